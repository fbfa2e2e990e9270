/*
 * RxJava filter for message-list replies: successful replies pass through, while a failed one
 * shows its server message as the list's error text and is dropped.
 */
package com.eltevio.dgc.activity;

import com.eltevio.dgc.entity.api.ChatMsgApi;

import rx.functions.Func1;

/**
 * 只放过成功的结果；失败的在列表中显示其提示
 */
public class ChatMsgFilter implements Func1<ChatMsgApi, Boolean> {

    private final MessageActivity activity;

    public ChatMsgFilter(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public Boolean call(ChatMsgApi api) {
        if (!api.isRet()) {
            activity.listView.setDataError(api.getMsg());
        }
        return api.isRet();
    }
}
