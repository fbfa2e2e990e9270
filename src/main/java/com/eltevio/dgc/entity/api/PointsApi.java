/*
 * Gson model of a points reply: ResultApi's fields plus currency_name and sum, both kept as
 * strings.
 */
package com.eltevio.dgc.entity.api;

/**
 * 指定货币的积分详情
 */
public class PointsApi extends ResultApi {

    private String currency_name;
    private String sum;

    public String getCurrency_name() {
        return currency_name;
    }

    public String getSum() {
        return sum;
    }
}
