/*
 * Shows each message item in a two-line row, with the item's name as the title and its msg text as
 * the second line.
 */
package com.eltevio.dgc.activity.message;

import android.content.Context;

import com.eltevio.dgc.adapter.TwoLineAdapter;
import com.eltevio.dgc.entity.api.ChatMsgApi;

/**
 * 信息列表
 */
public class MessageAdapter extends TwoLineAdapter<ChatMsgApi.Item> {

    public MessageAdapter(Context context) {
        super(context);
    }

    @Override
    protected String getTitle(ChatMsgApi.Item item) {
        return item.getName();
    }

    @Override
    protected String getText(ChatMsgApi.Item item) {
        return item.getMsg();
    }
}
