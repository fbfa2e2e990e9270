/*
 * Base fragment holding index, the page number a list starts loading from.
 */
package com.eltevio.dgc.fragment;

import android.support.v4.app.Fragment;

/**
 * 列表界面的基类
 */
public class BaseListFragment extends Fragment {

    protected int index;    // 列表开始的页数

    public void setIndex(int index) {
        this.index = index;
    }
}
