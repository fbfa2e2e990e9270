/*
 * Side observer for the wallet-tip request: it caches the page 0 reply under the activity's url
 * and, on completion or error, stops the list's refresh and load-more indicators. It draws no rows
 * itself.
 */
package com.eltevio.dgc.activity.wallet;

import com.eltevio.dgc.entity.api.WalletTipsApi;

import rx.Observer;

/**
 * 保存第一页，请求结束时停止刷新和加载更多
 */
public class WalletTipsLoadObserver implements Observer<WalletTipsApi> {

    private final WalletTipsActivity activity;

    public WalletTipsLoadObserver(WalletTipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(WalletTipsApi api) {
        if (activity.page == 0) {
            activity.saveCache(activity.url, api);
        }
    }

    @Override
    public void onCompleted() {
        activity.listView.stopRefresh();
        activity.listView.stopLoadMore();
    }

    @Override
    public void onError(Throwable e) {
        // An error only ends the indicators here; no error text is shown.
        onCompleted();
    }
}
