/*
 * Retrofit declarations of two wallet-tip requests, each returning an RxJava Observable of the
 * parsed tip list: one paged listing and one keyword search.
 */
package com.eltevio.api;

import com.eltevio.dgc.entity.api.WalletTipsApi;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * 钱包接口
 */
public interface WalletApi {

    @GET("sampleapp?action=wallet/wallet_tips")
    Observable<WalletTipsApi> getWalletTips(
            @Query("app_kind") String appKind,
            @Query("begin") int begin,
            @Query("plen") int plen
    );

    /**
     * Search takes no paging parameters, and its subscriber turns load-more off after showing the
     * result.
     */
    @GET("sampleapp?action=wallet/wallet_tips_search")
    Observable<WalletTipsApi> searchWalletTips(@Query("keyword") String keyword);
}
