/*
 * A dialog that cannot be cancelled and whose only content is one padded TextView; show(String)
 * sets that text before showing the dialog.
 */
package com.eltevio.dgc.widget.custom;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

/**
 * 加载中的提示框
 */
public class LoadingDialog extends Dialog {

    private final TextView textView;

    public LoadingDialog(Context context) {
        super(context);
        textView = new TextView(context);
        textView.setPadding(48, 48, 48, 48);
        setContentView(textView);
        // Back presses and outside taps cannot close it, so its owner must dismiss it.
        setCancelable(false);
    }

    public void show(String text) {
        textView.setText(text);
        show();
    }
}
