/*
 * Builds a full address by appending the string resource resId to the host_url resource, with no
 * separator added between them.
 */
package com.eltevio.dgc;

import android.content.Context;

import ibuger.jcwkejilianmeng.R;

public class UrlUtils {

    /**
     * 服务器地址加上指定的路径
     */
    public static String getUrl(Context context, int resId) {
        return context.getString(R.string.host_url) + context.getString(resId);
    }
}
