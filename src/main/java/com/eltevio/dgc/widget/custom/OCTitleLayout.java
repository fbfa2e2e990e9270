/*
 * Title bar: a centred horizontal layout in the title_bg colour that holds one white 18sp
 * TextView, whose text is set through setTitleText.
 */
package com.eltevio.dgc.widget.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import ibuger.jcwkejilianmeng.R;

/**
 * 标题栏
 */
public class OCTitleLayout extends LinearLayout {

    private final TextView titleText;

    public OCTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This is the same colour that ActivityHelper gives the status bar.
        setBackgroundColor(getResources().getColor(R.color.title_bg));
        setGravity(Gravity.CENTER);
        titleText = new TextView(context);
        titleText.setTextColor(Color.WHITE);
        titleText.setTextSize(18);
        titleText.setPadding(0, 24, 0, 24);
        // The TextView is the layout's only child, so it sits at index 0.
        addView(titleText);
    }

    public void setTitleText(String text) {
        titleText.setText(text);
    }
}
