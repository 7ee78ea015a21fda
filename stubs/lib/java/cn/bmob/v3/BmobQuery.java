// Stand-in for the Bmob SDK, written for this project.
package cn.bmob.v3;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.List;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class BmobQuery<T> {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public void findObjects(final FindListener<T> l) {
        final Class<?> c = (Class<?>) ((ParameterizedType) l.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        String url = System.getProperty("stubs.server", "https://api2.bmob.cn") + "/1/classes/" + c.getSimpleName();
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                done(l, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                List<T> list;
                try (Response r = response) {
                    if (!r.isSuccessful()) throw new IOException("HTTP " + r.code() + " " + r.message());
                    list = new Gson().fromJson(JsonParser.parseString(r.body().string()).getAsJsonObject().get("results"),
                            TypeToken.getParameterized(List.class, c).getType());
                } catch (Exception e) {
                    done(l, null, e);
                    return;
                }
                done(l, list, null);
            }
        });
    }

    private void done(final FindListener<T> l, final List<T> list, final Exception e) {
        // Errors reach the listener as a BmobException that carries only the exception text, with
        // no Bmob error code as the SDK sets.
        new Handler(Looper.getMainLooper()).post(() -> l.done(list, e == null ? null : new BmobException(e.toString())));
    }
}
