/*
 * Sends one OkHttp request on the shared client's background threads and hands the outcome back on
 * the main thread. send builds either a GET with query parameters or a form POST; OkHttp then
 * calls onFailure or onResponse, which store error or result and post this object as a Runnable
 * through MainThreadExecutor. run then calls exactly one of the listener's two methods.
 */
package com.eltevio.dgc.util.http;

import com.eltevio.net.MainThreadExecutor;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 后台线程发送请求，在主线程把结果交给监听器
 */
public class HttpRequest implements Callback, Runnable {

    public interface OnResultListener {
        void onResult(String result);

        void onError(Exception e);
    }

    /**
     * One client shared by every request, so OkHttp reuses its connection pool and threads.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private final OnResultListener listener;
    /**
     * result and error are written on OkHttp's callback thread and read in run on the main thread
     * after the post.
     */
    private String result;
    private Exception error;

    public HttpRequest(OnResultListener listener) {
        this.listener = listener;
    }

    /**
     * @param url           地址
     * @param get           true为GET（参数在地址中），false为表单POST
     * @param keysAndValues 参数名和值，依次排列；值为null的参数不发送
     */
    public void send(String url, boolean get, Object... keysAndValues) {
        // HttpUrl.get throws for an address it cannot parse, before any request is made.
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        FormBody.Builder form = new FormBody.Builder();
        // Keys and values are taken in pairs, and a trailing key without a value is skipped
        // because i + 1 must stay in range. Example: ("uid", null, "begin", 20) sends only
        // begin=20.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            if (keysAndValues[i + 1] == null) {
                continue;
            }
            // Non-string values such as ints become text through String.valueOf.
            String key = String.valueOf(keysAndValues[i]);
            String value = String.valueOf(keysAndValues[i + 1]);
            if (get) {
                urlBuilder.addQueryParameter(key, value);
            } else {
                form.add(key, value);
            }
        }
        Request.Builder request = new Request.Builder().url(urlBuilder.build());
        // With no body set, the builder sends a GET.
        if (!get) {
            request.post(form.build());
        }
        client.newCall(request.build()).enqueue(this);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        error = e;
        new MainThreadExecutor().execute(this);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        try {
            if (response.isSuccessful()) {
                result = response.body().string();
            } else {
                // A non-2xx status becomes an error carrying the code, for example HTTP 404, and
                // result stays null.
                error = new IOException("HTTP " + response.code());
            }
        } finally {
            // Closing in finally releases the connection even if reading the body throws.
            response.close();
        }
        new MainThreadExecutor().execute(this);
    }

    @Override
    public void run() {
        // An error takes precedence, so a failed status reaches the listener as onError and never
        // as a null result.
        if (error != null) {
            listener.onError(error);
        } else {
            listener.onResult(result);
        }
    }
}
