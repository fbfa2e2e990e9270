/*
 * Builds one Retrofit lazily from the host_url string, with Gson conversion and RxJava call
 * adapting. It then creates each of the two API interfaces from it once and caches the result in a
 * static field. All three getters are synchronized on the class, so first calls made at the same
 * time still produce a single instance. The base URL is read only on the first build, so every
 * later call goes to that host.
 */
package com.eltevio.net;

import com.eltevio.api.ApiService;
import com.eltevio.api.WalletApi;
import com.eltevio.dgc.MainApplication;

import ibuger.jcwkejilianmeng.R;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 服务器接口，按设置的服务器地址创建一次
 */
public class ApiClient {

    private static Retrofit retrofit;
    private static ApiService messageApi;
    private static WalletApi walletApi;

    private static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(MainApplication.getContext().getString(R.string.host_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public static synchronized ApiService getMessageApi() {
        if (messageApi == null) {
            // getRetrofit locks the same class monitor, and Java allows the thread that already
            // holds it to enter again.
            messageApi = getRetrofit().create(ApiService.class);
        }
        return messageApi;
    }

    public static synchronized WalletApi getWalletApi() {
        if (walletApi == null) {
            walletApi = getRetrofit().create(WalletApi.class);
        }
        return walletApi;
    }
}
