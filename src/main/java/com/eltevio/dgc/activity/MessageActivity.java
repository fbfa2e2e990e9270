/*
 * Shows the current user's messages in a pull-to-refresh list with a header layout above them.
 * Each page of messages comes from a cached copy followed by a network request. The load goes
 * through ChatMsgFilter and ChatMsgSubscriber on the schedulers from RxSchedulers. onRefresh
 * restarts at page 0 and onLoadMore advances one page, and both share page, refreshing and url.
 * The activity is registered on EventBus from initContent until onDestroy. While registered, a
 * ChatMsgEvent reloads the list and a DynamicInfoEvent updates the header's red dots.
 */
package com.eltevio.dgc.activity;

import android.app.Activity;

import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.activity.basic.BaseFragmentActivity;
import com.eltevio.dgc.activity.message.MessageAdapter;
import com.eltevio.dgc.entity.api.ChatMsgApi;
import com.eltevio.dgc.entity.event.ChatMsgEvent;
import com.eltevio.dgc.entity.event.DynamicInfoEvent;
import com.eltevio.dgc.push.service.NotificationHelper;
import com.eltevio.dgc.util.ActivityStack;
import com.eltevio.dgc.util.pref.UserPrefs;
import com.eltevio.dgc.widget.custom.MessageHeadLayout;
import com.eltevio.dgc.widget.custom.OCTitleLayout;
import com.eltevio.net.ApiClient;
import com.eltevio.net.RxSchedulers;
import com.waychel.tools.utils.LogUtils;
import com.waychel.tools.widget.listview.XListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ibuger.jcwkejilianmeng.R;
import rx.Observable;
import rx.Subscription;

/**
 * 信息
 */
public class MessageActivity extends BaseFragmentActivity implements XListView.IXListViewListener {

    private OCTitleLayout titleLayout;
    MessageAdapter adapter;
    XListView listView;
    private MessageHeadLayout headLayout;
    /**
     * Set to true by onRefresh and to false by onLoadMore before each load, and it starts as true
     * for the initial load.
     */
    boolean refreshing = true;
    String url;
    /**
     * Zero-based page index, turned into an offset of page * pageSize, so page 2 asks for 10
     * messages starting at offset 20.
     */
    int page;
    private final int pageSize = 10;   // 每页的数量
    Subscription subscription;
    private boolean firstResume = true;
    float lastTouchX = -1;
    float lastTouchY = -1;

    @Override
    protected void initContent() {
        // Clears the app-wide unread counter as soon as the message screen opens.
        MainApplication.unreadCount = 0;
        setContentView(R.layout.xn_activity_message);
        // Must stay paired with the unregister in onDestroy, or the bus keeps a reference to the
        // finished activity.
        EventBus.getDefault().register(this);
        try {
            // Any failure while cancelling the notification is only logged, so opening the screen
            // goes on.
            NotificationHelper.cancel(this, 88887);
        } catch (Exception e) {
            LogUtils.e(e.getMessage(), e);
        }
    }

    @Override
    protected void initView() {
        initTitle();
        initListView();
    }

    /**
     * 初始化标题栏
     */
    private void initTitle() {
        titleLayout = findViewById(R.id.custom_title_layout);
        titleLayout.setTitleText(getString(R.string.xn_message));
    }

    /**
     * 初始化列表
     */
    private void initListView() {
        listView = findViewById(R.id.message_xlv);
        listView.setPullRefreshEnable(true);
        listView.setDataError(getString(R.string.oc_x_list_view_loading));
        listView.setXListViewListener(this);
        adapter = new MessageAdapter(this);
        headLayout = new MessageHeadLayout(this, null);
        listView.addHeaderView(headLayout);
        listView.setAdapter(adapter);
        listView.setOnTouchListener(new MessageListTouchListener(this));
    }

    @Override
    public void loadData() {
        // Combines a string resource with the current uid and is used only as the cache argument
        // in loadMessages.
        url = getString(R.string.sns_user_msgs) + UserPrefs.getInstance().getUid();
        // firstResume is still true only until the first onResume, so only a load made before then
        // may read the cache.
        loadMessages(firstResume);
    }

    /**
     * 读取信息
     *
     * @param useCache
     */
    private void loadMessages(boolean useCache) {
        // concat emits the cached result first, then the network page, and both pass through
        // ChatMsgFilter before reaching the subscriber.
        subscription = Observable.concat(getCacheObservable(useCache, url, ChatMsgApi.class),
                ApiClient.getMessageApi().getUserMessages(UserPrefs.getInstance().getUid(), page * pageSize, pageSize))
                .filter(new ChatMsgFilter(this)).compose(RxSchedulers.applySchedulers()).subscribe(new ChatMsgSubscriber(this));

        // Kept in the shared subscriptions collection along with the latest single reference.
        subscriptions.add(subscription);
    }

    @Override
    public void onRefresh() {
        page = 0;
        refreshing = true;
        // Load-more stays off while a refresh is running.
        listView.setPullLoadEnable(false);
        loadMessages(false);
    }

    @Override
    public void onLoadMore() {
        page++;
        refreshing = false;
        loadMessages(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume after creation skips the refresh because loadData has already started a
        // load; every later return to the screen reloads from page 0 without the cache.
        if (firstResume) {
            firstResume = false;
        } else {
            onRefresh();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChatMsgEvent event) {
        this.onRefresh();
    }

    //判断信息是否在显示
    public boolean isMessageActivityOnTop() {
        // Returns true when the top activity on ActivityStack is any MessageActivity instance, not
        // only this one, and false when the stack is empty.
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            try {
                if (activity instanceof MessageActivity) {
                    return true;
                }
            } catch (Exception e) {
                LogUtils.e(e.getMessage(), e);
            }
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DynamicInfoEvent event) {
        // headLayout is created in initListView, so this handler relies on initView having run.
        this.headLayout.updateRedDots();

    }

    public MessageAdapter getAdapter() {
        return adapter;
    }
}
