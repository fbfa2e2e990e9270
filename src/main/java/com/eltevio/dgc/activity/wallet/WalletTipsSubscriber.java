/*
 * Renders one page of wallet tips, replacing the list while refreshing and appending otherwise,
 * and shows the network error text in the list when the request fails.
 */
package com.eltevio.dgc.activity.wallet;

import com.eltevio.dgc.entity.api.WalletTipsApi;
import com.waychel.tools.utils.LogUtils;

import ibuger.jcwkejilianmeng.R;
import rx.Subscriber;

/**
 * 显示一页提示：刷新时替换，加载更多时追加
 */
public class WalletTipsSubscriber extends Subscriber<WalletTipsApi> {

    private final WalletTipsActivity activity;

    public WalletTipsSubscriber(WalletTipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(WalletTipsApi api) {
        // For example, a null or empty page makes showPage return false, which hides load-more; a
        // page with items keeps it enabled.
        activity.listView.setPullLoadEnable(activity.adapter.showPage(api.getData(), activity.refreshing));
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e(e.getMessage(), e);
        activity.listView.setDataError(activity.getString(R.string.oc_net_error));
    }
}
