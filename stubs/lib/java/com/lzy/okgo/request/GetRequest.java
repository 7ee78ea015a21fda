// Stand-in for the OkGo library, written for this project.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class GetRequest<T> {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final HttpUrl.Builder url;

    public GetRequest(String url) {
        this.url = HttpUrl.get(url).newBuilder();
    }

    /**
     * The trailing flags are ignored and every call appends, so a repeated key is sent twice,
     * whereas OkGo replaces an existing key by default.
     */
    public GetRequest<T> params(String k, String v, boolean... r) {
        url.addQueryParameter(k, v);
        return this;
    }

    public GetRequest<T> params(String k, int v, boolean... r) {
        return params(k, String.valueOf(v));
    }

    public void execute(final AbsCallback<T> cb) {
        HttpUrl u = url.build();
        String s = System.getProperty("stubs.server");
        if (s != null) {
            HttpUrl b = HttpUrl.get(s);
            u = u.newBuilder().scheme(b.scheme()).host(b.host()).port(b.port()).build();
        }
        CLIENT.newCall(new Request.Builder().url(u).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(cb, new Response<T>(null, e.toString()));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response r) {
                Response<T> res;
                try {
                    res = r.isSuccessful() ? new Response<>(cb.convertResponse(r), null)
                            : new Response<T>(null, "HTTP " + r.code() + " " + r.message());
                } catch (Throwable t) {
                    res = new Response<>(null, t.toString());
                } finally {
                    r.close();
                }
                deliver(cb, res);
            }
        });
    }

    private void deliver(final AbsCallback<T> cb, final Response<T> r) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (r.message() == null) cb.onSuccess(r);
            else cb.onError(r);
            cb.onFinish();
        });
    }
}
