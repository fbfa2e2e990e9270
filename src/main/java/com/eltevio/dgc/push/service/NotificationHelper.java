/*
 * Cancels a posted notification by its id, using the system NotificationManager service obtained
 * from the given context.
 */
package com.eltevio.dgc.push.service;

import android.app.NotificationManager;
import android.content.Context;

public class NotificationHelper {

    /**
     * 取消指定的通知
     */
    public static void cancel(Context context, int id) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);
    }
}
