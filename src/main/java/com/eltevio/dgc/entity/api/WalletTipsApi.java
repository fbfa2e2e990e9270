/*
 * Gson model of a wallet-tip reply: ResultApi's ret and msg plus data, a list of items with a
 * title and content each.
 */
package com.eltevio.dgc.entity.api;

import java.util.List;

/**
 * 钱包提示列表
 */
public class WalletTipsApi extends ResultApi {

    private List<Item> data;

    public List<Item> getData() {
        return data;
    }

    public static class Item {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
