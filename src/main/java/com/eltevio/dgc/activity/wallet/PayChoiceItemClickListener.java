/*
 * Stores the tapped row as the chosen payment method, redraws the list so only that row shows
 * checked, and gives the pay bar its active color.
 */
package com.eltevio.dgc.activity.wallet;

import android.view.View;
import android.widget.AdapterView;

import ibuger.jcwkejilianmeng.R;

/**
 * 选择支付方式后，支付按钮变为可用的颜色
 */
public class PayChoiceItemClickListener implements AdapterView.OnItemClickListener {

    private final RMBPayActivity activity;

    public PayChoiceItemClickListener(RMBPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.checkedPosition = position;
        // The redraw is needed because getView reads checkedPosition to set each row's checked
        // state.
        activity.adapter.notifyDataSetChanged();
        activity.exchangeLayout.setBackgroundColor(activity.getResources().getColor(R.color.pay_active));
    }
}
