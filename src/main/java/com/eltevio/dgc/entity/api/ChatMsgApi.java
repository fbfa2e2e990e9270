/*
 * Gson model of a message-list reply: ResultApi's ret and msg plus data, whose items each carry a
 * name and their own msg text.
 */
package com.eltevio.dgc.entity.api;

import java.util.List;

/**
 * 用户的信息列表
 */
public class ChatMsgApi extends ResultApi {

    private List<Item> data;

    public List<Item> getData() {
        return data;
    }

    public static class Item {
        private String name;
        private String msg;

        public String getName() {
            return name;
        }

        public String getMsg() {
            return msg;
        }
    }
}
