/*
 * Paged list fragment that loads reply or like entries from the relative address in its arguments,
 * ten per request. onRefresh resets to page 0 and onLoadMore advances one page; each then sends a
 * GET with uid, begin and plen. onResult renders the reply through TrendsAdapter, replacing or
 * appending according to the refreshing flag, and failed replies and network errors show their
 * text in the list.
 */
package com.eltevio.dgc.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltevio.dgc.adapter.TrendsAdapter;
import com.eltevio.dgc.entity.TrendsInfo;
import com.eltevio.dgc.util.http.HttpRequest;
import com.eltevio.dgc.util.pref.UserPrefs;
import com.google.gson.Gson;
import com.waychel.tools.utils.LogUtils;
import com.waychel.tools.widget.listview.XListView;

import ibuger.jcwkejilianmeng.R;

/**
 * 回复我的或赞我的列表
 */
public class AwareListFragment extends BaseListFragment implements XListView.IXListViewListener, HttpRequest.OnResultListener {

    private static final int PAGE_SIZE = 10;
    private XListView listView;
    private TrendsAdapter adapter;
    private int page;
    /**
     * Starts true so the first result replaces the list rather than appending to it.
     */
    private boolean refreshing = true;

    public static AwareListFragment newInstance(String url) {
        AwareListFragment fragment = new AwareListFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new XListView(getActivity());
        adapter = new TrendsAdapter(getActivity());
        listView.setAdapter(adapter);
        // The loading text sits in the error slot until the first reply replaces it.
        listView.setDataError(getString(R.string.oc_x_list_view_loading));
        listView.setXListViewListener(this);
        // The first page comes from index on BaseListFragment, so a list can open past page 0
        // while refreshing is still true.
        page = index;
        load();
        return listView;
    }

    private void load() {
        // The stored url is relative and is joined to host_url on every request.
        String url = getString(R.string.host_url) + getArguments().getString("url");
        new HttpRequest(this).send(url, true,
                "uid", UserPrefs.getInstance().getUid(),
                "begin", page * PAGE_SIZE,
                "plen", PAGE_SIZE);
    }

    @Override
    public void onRefresh() {
        page = 0;
        refreshing = true;
        // Load-more is hidden during a refresh and turned back on by onResult when the page has
        // items.
        listView.setPullLoadEnable(false);
        load();
    }

    @Override
    public void onLoadMore() {
        page++;
        // Appending mode: onResult adds this page after the rows already shown.
        refreshing = false;
        load();
    }

    @Override
    public void onResult(String result) {
        // Indicators are stopped before parsing so they end even when ret is false.
        listView.stopRefresh();
        listView.stopLoadMore();
        TrendsInfo info = new Gson().fromJson(result, TrendsInfo.class);
        if (!info.isRet()) {
            listView.setDataError(info.getMsg());
            return;
        }
        listView.setPullLoadEnable(adapter.showPage(info.getData(), refreshing));
    }

    @Override
    public void onError(Exception e) {
        // A detached fragment has no activity and getString would throw, so the error is dropped.
        if (getActivity() == null) {
            return;
        }
        LogUtils.e(e.getMessage(), e);
        listView.stopRefresh();
        listView.stopLoadMore();
        listView.setDataError(getString(R.string.oc_net_error));
    }
}
