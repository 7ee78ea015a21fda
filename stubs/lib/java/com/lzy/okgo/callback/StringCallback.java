// Stand-in for the OkGo library, written for this project.
package com.lzy.okgo.callback;

public abstract class StringCallback extends AbsCallback<String> {
    @Override
    public String convertResponse(okhttp3.Response r) throws Throwable {
        return r.body().string();
    }
}
