/*
 * Base reply model: ret flags success and msg carries the server's text.
 */
package com.eltevio.dgc.entity.api;

/**
 * 接口返回的基本结果：是否成功及提示信息
 */
public class ResultApi {

    private boolean ret;
    private String msg;

    public boolean isRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }
}
