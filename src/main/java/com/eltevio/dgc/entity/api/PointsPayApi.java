/*
 * Serializable order details passed to the payment screen and exposed through getters only, with
 * no setters and no constructor that takes values. ExchangeClickListener reads currency_id and
 * currency_type from it to start the payment request. Every value, amounts included, is held as a
 * string, so any arithmetic on money or integral needs parsing first.
 */
package com.eltevio.dgc.entity.api;

import java.io.Serializable;
import java.util.List;

/**
 * 支付订单的信息，由页面传给支付界面
 */
public class PointsPayApi implements Serializable {

    private String app_kind;
    private String uid;
    private String currency_id;
    private String currency_type;
    private String diy_title;
    private String diy_name;
    private String diy_money;
    private String diy_sure_text;
    private String integral;
    private String money;
    private String title;
    private String info;
    private String details_url;
    private String order_name;
    private String param;
    private String callback_url;
    /**
     * The only non-string field: a list of text lines.
     */
    private List<String> list;

    public String getApp_kind() {
        return app_kind;
    }

    public String getUid() {
        return uid;
    }

    public String getCurrency_id() {
        return currency_id;
    }

    public String getCurrency_type() {
        return currency_type;
    }

    public String getDiy_title() {
        return diy_title;
    }

    public String getDiy_name() {
        return diy_name;
    }

    public String getDiy_money() {
        return diy_money;
    }

    public String getDiy_sure_text() {
        return diy_sure_text;
    }

    public String getIntegral() {
        return integral;
    }

    public String getMoney() {
        return money;
    }

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }

    /**
     * Unlike the other getters, this name drops the underscore used in its field.
     */
    public String getDetailsUrl() {
        return details_url;
    }

    public String getOrder_name() {
        return order_name;
    }

    public String getParam() {
        return param;
    }

    public String getCallback_url() {
        return callback_url;
    }

    public List<String> getList() {
        return list;
    }
}
