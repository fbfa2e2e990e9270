/*
 * Shows wallet-tip search results by replacing the whole list; a failed reply or a network error
 * shows its text as the list's error instead.
 */
package com.eltevio.dgc.activity.wallet;

import com.eltevio.dgc.entity.api.WalletTipsApi;
import com.waychel.tools.utils.LogUtils;

import ibuger.jcwkejilianmeng.R;
import rx.Subscriber;

/**
 * 搜索结果替换列表；搜索失败时显示提示
 */
public class WalletTipsSearchSubscriber extends Subscriber<WalletTipsApi> {

    private final WalletTipsActivity activity;

    public WalletTipsSearchSubscriber(WalletTipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(WalletTipsApi api) {
        if (!api.isRet()) {
            activity.listView.setDataError(api.getMsg());
            // A failed reply leaves the rows already shown in place.
            return;
        }
        activity.adapter.setData(api.getData());
        // Search returns one unpaged result, so load-more is turned off once it is shown.
        activity.listView.setPullLoadEnable(false);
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
