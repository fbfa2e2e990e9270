/*
 * Shows each order-detail string as one row, using the platform's default one-line
 * simple_list_item_1 layout.
 */
package com.eltevio.dgc.adapter.wallet;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * 订单信息，每行一条
 */
public class PayInfoListAdapter extends ArrayAdapter<String> {

    public PayInfoListAdapter(Context context, List<String> list) {
        super(context, android.R.layout.simple_list_item_1, list);
    }
}
