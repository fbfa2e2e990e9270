/*
 * A pay-method list that only passes its constructor arguments on to InnerListView and adds no
 * behaviour of its own.
 */
package com.eltevio.dgc.widget.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.waychel.tools.widget.InnerListView;

/**
 * 支付方式列表，显示全部行
 */
public class PayListView extends InnerListView {

    public PayListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
