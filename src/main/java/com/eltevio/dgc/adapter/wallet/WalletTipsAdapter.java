/*
 * Adapts wallet-tip items to the two-line rows, showing each item's title on the first line and
 * its content below it.
 */
package com.eltevio.dgc.adapter.wallet;

import android.content.Context;

import com.eltevio.dgc.adapter.TwoLineAdapter;
import com.eltevio.dgc.entity.api.WalletTipsApi;

/**
 * 钱包提示列表
 */
public class WalletTipsAdapter extends TwoLineAdapter<WalletTipsApi.Item> {

    public WalletTipsAdapter(Context context) {
        super(context);
    }

    @Override
    protected String getTitle(WalletTipsApi.Item item) {
        return item.getTitle();
    }

    @Override
    protected String getText(WalletTipsApi.Item item) {
        return item.getContent();
    }
}
