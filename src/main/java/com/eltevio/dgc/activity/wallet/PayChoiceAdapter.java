/*
 * Lists payment methods in checkable rows. The checked row follows the activity's checkedPosition,
 * and a method whose canChoice is false is both drawn disabled and reported as disabled, so it
 * cannot be clicked.
 */
package com.eltevio.dgc.activity.wallet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import com.eltevio.dgc.entity.PayChoiceEntity;

import java.util.List;

/**
 * 支付方式：图标、名称和说明；不能选择的显示为不可用
 */
public class PayChoiceAdapter extends ArrayAdapter<PayChoiceEntity> {

    private final RMBPayActivity activity;

    public PayChoiceAdapter(Context context, RMBPayActivity activity, int resource, List<PayChoiceEntity> choices) {
        super(context, resource, choices);
        this.activity = activity;
    }

    @Override
    public boolean isEnabled(int position) {
        // ListView does not deliver item clicks for disabled positions, so a false here keeps the
        // click listener from selecting this method.
        return getItem(position).isCanChoice();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast requires the row layout passed as resource to be a CheckedTextView.
        CheckedTextView view = (CheckedTextView) super.getView(position, convertView, parent);
        PayChoiceEntity entity = getItem(position);
        view.setText(entity.getName() + "\n" + entity.getDesc());
        // The icon is a drawable resource id drawn on the left; the zeros leave the other sides
        // empty.
        view.setCompoundDrawablesWithIntrinsicBounds(entity.getIcon(), 0, 0, 0);
        view.setChecked(position == activity.checkedPosition);
        view.setEnabled(entity.isCanChoice());
        return view;
    }
}
