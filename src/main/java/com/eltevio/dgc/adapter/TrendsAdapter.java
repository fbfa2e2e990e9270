/*
 * Shows reply or like entries in two-line rows, with the item's name as the title and its content
 * as the second line.
 */
package com.eltevio.dgc.adapter;

import android.content.Context;

import com.eltevio.dgc.entity.TrendsInfo;

/**
 * 回复或赞的列表
 */
public class TrendsAdapter extends TwoLineAdapter<TrendsInfo.Item> {

    public TrendsAdapter(Context context) {
        super(context);
    }

    @Override
    protected String getTitle(TrendsInfo.Item item) {
        return item.getName();
    }

    @Override
    protected String getText(TrendsInfo.Item item) {
        return item.getContent();
    }
}
