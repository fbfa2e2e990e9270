/*
 * Gson model of a reply-or-like list reply: it inherits ret and msg from ResultApi and adds data,
 * a list of items that each have a name and content.
 */
package com.eltevio.dgc.entity;

import com.eltevio.dgc.entity.api.ResultApi;

import java.util.List;

/**
 * 动态列表：回复或赞
 */
public class TrendsInfo extends ResultApi {

    private List<Item> data;

    public List<Item> getData() {
        return data;
    }

    public static class Item {
        private String name;
        private String content;

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }
    }
}
