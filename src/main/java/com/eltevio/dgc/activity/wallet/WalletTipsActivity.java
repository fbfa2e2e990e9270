/*
 * Shows a paged list of wallet tips in an XListView that supports pull-to-refresh and load-more.
 * Each load concatenates a cached result with a network page of 10 items, filters it through
 * WalletTipsFilter and passes each notification to WalletTipsLoadObserver before
 * WalletTipsSubscriber. search sends a separate keyword request to its own subscriber. Both
 * subscriptions go into the shared subscriptions collection.
 */
package com.eltevio.dgc.activity.wallet;

import com.eltevio.dgc.activity.basic.BaseFragmentActivity;
import com.eltevio.dgc.adapter.wallet.WalletTipsAdapter;
import com.eltevio.dgc.entity.Constants;
import com.eltevio.dgc.entity.api.WalletTipsApi;
import com.eltevio.dgc.util.pref.UserPrefs;
import com.eltevio.dgc.widget.custom.OCTitleLayout;
import com.eltevio.net.ApiClient;
import com.eltevio.net.RxSchedulers;
import com.waychel.tools.widget.listview.XListView;

import ibuger.jcwkejilianmeng.R;
import rx.Observable;
import rx.Subscription;

/**
 * 钱包统计
 */
public class WalletTipsActivity extends BaseFragmentActivity implements XListView.IXListViewListener {

    WalletTipsAdapter adapter;
    XListView listView;
    boolean refreshing = true;   // 是否是下拉刷新
    String url;
    /**
     * Zero-based page index, so page 3 requests 10 tips starting at offset 30.
     */
    int page;                       // 页数
    Subscription listSubscription;
    /**
     * Kept apart from listSubscription so that a search does not replace the list load's
     * reference.
     */
    Subscription subscription;

    /**
     * Static bridge that lets package-level listener classes call the private loadTips.
     */
    static void loadTips(WalletTipsActivity activity, boolean useCache) {
        activity.loadTips(useCache);
    }

    @Override
    protected void initContent() {

        setContentView(R.layout.personal_main_layout);
    }

    @Override
    protected void initView() {
        OCTitleLayout title = findViewById(R.id.custom_title_layout);
        listView = findViewById(R.id.x_list_view);
        // The wallet-message title is used only when the inner version contains "qin" and no
        // "from" extra was passed. Every other case gets the wallet-tips title.
        if (Constants.XQ_INNER_VER.contains("qin") && getIntent().getStringExtra("from") == null) {
            title.setTitleText(getString(R.string.xn_wallet_message));
        } else {
            title.setTitleText(getString(R.string.oc_wallet_tips));
        }
        adapter = new WalletTipsAdapter(this);
        listView.setAdapter(adapter);
        listView.setXListViewListener(this);

    }

    @Override
    protected void loadData() {
        // Built from the current uid and used only as the cache argument, while the network
        // request below sends the app kind instead.
        url = getString(R.string.wallet_tips_url) + UserPrefs.getInstance().getUid();

        // Only this first load may read the cache, and refresh and load-more always pass false.
        loadTips(true);
    }

    /**
     * 获取钱包提示列表
     */
    private void loadTips(boolean useCache) {
        // doOnEach sees every emission and terminal event after the scheduler switch, just before
        // the subscriber does.
        listSubscription = Observable.concat(getCacheObservable(useCache, url, WalletTipsApi.class),
                ApiClient.getWalletApi().getWalletTips(getString(R.string.ibg_kind), page * 10, 10))
                .filter(new WalletTipsFilter(this)).compose(RxSchedulers.applySchedulers())
                .doOnEach(new WalletTipsLoadObserver(this)).subscribe(new WalletTipsSubscriber(this));

        subscriptions.add(listSubscription);

    }

    public void search(String keyword) {
        subscription = ApiClient.getWalletApi().searchWalletTips(keyword)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new WalletTipsSearchSubscriber(this));

        subscriptions.add(subscription);
    }

    @Override
    public void onRefresh() {
        page = 0;
        refreshing = true;
        // Load-more is switched off while a refresh reloads from page 0.
        listView.setPullLoadEnable(false);
        loadTips(false);
    }

    @Override
    public void onLoadMore() {
        page++;
        refreshing = false;
        loadTips(false);
    }
}
