/*
 * RxJava filter for wallet-tip replies: successful ones pass on, while failed ones show their
 * server message as the list's error text and are dropped.
 */
package com.eltevio.dgc.activity.wallet;

import com.eltevio.dgc.entity.api.WalletTipsApi;

import rx.functions.Func1;

/**
 * 只放过成功的结果；失败的在列表中显示其提示
 */
public class WalletTipsFilter implements Func1<WalletTipsApi, Boolean> {

    private final WalletTipsActivity activity;

    public WalletTipsFilter(WalletTipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public Boolean call(WalletTipsApi api) {
        if (!api.isRet()) {
            activity.listView.setDataError(api.getMsg());
        }
        return api.isRet();
    }
}
