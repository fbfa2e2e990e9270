/*
 * Keeps the signed-in uid and the unread reply and praise counts in the private "user_prefs"
 * SharedPreferences, reached through one shared instance. Each call looks the preferences up again
 * through the application context, so the class holds no values of its own and sees values written
 * to that file by other code, as the tests' signIn does.
 */
package com.eltevio.dgc.util.pref;

import android.content.Context;
import android.content.SharedPreferences;

import com.eltevio.dgc.MainApplication;

/**
 * 用户信息：登录的uid，未读的回复和赞的数量
 */
public class UserPrefs {

    public static final String NAME = "user_prefs";
    public static final String KEY_UID = "uid";
    private static final String KEY_REPLY_COUNT = "reply_count";
    private static final String KEY_PRAISE_COUNT = "praise_count";
    private static final UserPrefs instance = new UserPrefs();

    public static UserPrefs getInstance() {
        return instance;
    }

    private SharedPreferences prefs() {
        return MainApplication.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public String getUid() {
        // A missing uid reads as the empty string.
        return prefs().getString(KEY_UID, "");
    }

    public int getReplyCount() {
        return prefs().getInt(KEY_REPLY_COUNT, 0);
    }

    public void setReplyCount(int count) {
        // apply writes to disk in the background, but the new value can be read from the same
        // preferences at once.
        prefs().edit().putInt(KEY_REPLY_COUNT, count).apply();
    }

    public int getPraiseCount() {
        return prefs().getInt(KEY_PRAISE_COUNT, 0);
    }

    public void setPraiseCount(int count) {
        prefs().edit().putInt(KEY_PRAISE_COUNT, count).apply();
    }
}
