// Stand-in for the OkGo library, written for this project.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class AbsCallback<T> {
    public abstract T convertResponse(okhttp3.Response r) throws Throwable;

    public abstract void onSuccess(Response<T> r);

    public void onError(Response<T> r) {
    }

    public void onFinish() {
    }
}
