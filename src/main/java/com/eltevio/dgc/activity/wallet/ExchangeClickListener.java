/*
 * Click handler for the pay button: with no payment method chosen it only shows a hint, otherwise
 * it shows the loading dialog and starts the payment request with the order's currency id and
 * type.
 */
package com.eltevio.dgc.activity.wallet;

import android.view.View;

import ibuger.jcwkejilianmeng.R;

/**
 * 支付按钮：没有选择支付方式时提示选择，否则提交支付
 */
public class ExchangeClickListener implements View.OnClickListener {

    private final RMBPayActivity activity;

    public ExchangeClickListener(RMBPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // -1 means no row has been chosen yet; the item click listener replaces it with a row
        // position.
        if (activity.checkedPosition == -1) {
            activity.showToast(activity.getString(R.string.oc_pay_choice_hint));
            return;
        }
        activity.loadingDialog.show(activity.getString(R.string.oc_x_list_view_loading));
        activity.requestPay(activity.payInfo.getCurrency_id(), activity.payInfo.getCurrency_type());
    }
}
