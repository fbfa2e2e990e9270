/*
 * ArrayAdapter base for two-line rows built on the platform simple_list_item_2 layout; subclasses
 * only map an item to its title and its text. showPage combines setData and addData for paged
 * lists and reports whether a page had items.
 */
package com.eltevio.dgc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * 两行的列表项：标题和内容
 */
public abstract class TwoLineAdapter<T> extends ArrayAdapter<T> {

    public TwoLineAdapter(Context context) {
        // text1 is given as the field id, but getView overwrites it with getTitle.
        super(context, android.R.layout.simple_list_item_2, android.R.id.text1);
    }

    protected abstract String getTitle(T item);

    protected abstract String getText(T item);

    public void setData(List<T> data) {
        clear();
        addData(data);
    }

    public void addData(List<T> data) {
        // A null page adds nothing instead of being passed to addAll.
        if (data != null) {
            addAll(data);
        }
    }

    /**
     * 显示一页：refreshing时替换，否则追加
     *
     * @return 这一页是否有数据，即是否可以继续加载更多
     */
    public boolean showPage(List<T> data, boolean refreshing) {
        if (refreshing) {
            setData(data);
        } else {
            addData(data);
        }
        // Example: refreshing with an empty list clears all rows and returns false, so callers
        // turn load-more off; a page of 10 items returns true.
        return data != null && !data.isEmpty();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // super.getView reuses convertView when given and fills text1 with the item's toString;
        // both lines are then replaced.
        View view = super.getView(position, convertView, parent);
        T item = getItem(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(getTitle(item));
        ((TextView) view.findViewById(android.R.id.text2)).setText(getText(item));
        return view;
    }
}
