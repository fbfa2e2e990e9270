/*
 * Receives message-list replies for MessageActivity and renders them through its adapter,
 * replacing or appending according to the activity's refreshing flag. The adapter's return value
 * decides whether load-more stays enabled.
 */
package com.eltevio.dgc.activity;

import com.eltevio.dgc.entity.api.ChatMsgApi;
import com.waychel.tools.utils.LogUtils;

import ibuger.jcwkejilianmeng.R;
import rx.Subscriber;

/**
 * 显示一页信息：刷新时替换，加载更多时追加
 */
public class ChatMsgSubscriber extends Subscriber<ChatMsgApi> {

    private final MessageActivity activity;

    public ChatMsgSubscriber(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(ChatMsgApi api) {
        // Only page 0 is cached under the activity's url, so the cached reply always holds the
        // first page.
        if (activity.page == 0) {
            activity.saveCache(activity.url, api);
        }
        activity.listView.setPullLoadEnable(activity.adapter.showPage(api.getData(), activity.refreshing));
    }

    @Override
    public void onCompleted() {
        activity.listView.stopRefresh();
        activity.listView.stopLoadMore();
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e(e.getMessage(), e);
        // Stops both list indicators before the network error text is shown.
        onCompleted();
        activity.listView.setDataError(activity.getString(R.string.oc_net_error));
    }
}
