package com.waychel.tools.widget.listview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Stand-in for the waychel tools library's XListView, which is not available here: a ListView
 * with a header line that, tapped while refresh is enabled, refreshes, and a footer line that,
 * tapped while load-more is enabled, loads more; the footer also shows a line of text such as
 * "loading" or a failure. Refresh starts enabled, load-more disabled.
 */
public class XListView extends ListView implements View.OnClickListener, Runnable {

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    private static final String REFRESH_HINT = "点击刷新";
    private static final String LOAD_MORE_HINT = "点击加载更多";
    private static final String LOADING = "正在加载…";

    private final TextView headerView;
    private final TextView footerView;
    private IXListViewListener listener;
    private boolean pullRefreshEnable;
    private boolean pullLoadEnable;
    private boolean loadingMore;
    private String dataError;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headerView = createLine(context);
        footerView = createLine(context);
        addHeaderView(headerView);
        addFooterView(footerView);
        setPullRefreshEnable(true);
    }

    private TextView createLine(Context context) {
        TextView line = new TextView(context);
        line.setPadding(32, 24, 32, 24);
        line.setOnClickListener(this);
        return line;
    }

    public void setXListViewListener(IXListViewListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
        headerView.setText(enable ? REFRESH_HINT : "");
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        footerView.setText(enable ? LOAD_MORE_HINT : "");
    }

    /**
     * Shows the text in the footer line; may be called from any thread.
     */
    public void setDataError(String text) {
        dataError = text;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            run();
        } else {
            new Handler(Looper.getMainLooper()).post(this);
        }
    }

    @Override
    public void run() {
        loadingMore = false;
        footerView.setText(dataError);
    }

    public void stopRefresh() {
        if (pullRefreshEnable) {
            headerView.setText(REFRESH_HINT);
        }
    }

    public void stopLoadMore() {
        if (loadingMore) {
            loadingMore = false;
            footerView.setText(pullLoadEnable ? LOAD_MORE_HINT : "");
        }
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        if (v == headerView && pullRefreshEnable) {
            headerView.setText(LOADING);
            listener.onRefresh();
        } else if (v == footerView && pullLoadEnable) {
            loadingMore = true;
            footerView.setText(LOADING);
            listener.onLoadMore();
        }
    }
}
