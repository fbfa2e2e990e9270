/*
 * Drives MessageActivity against the PlatformServer with uid 10001. It covers the first-page load,
 * paging through the footer line, refreshing through the header line, reloads on resume and on a
 * ChatMsgEvent, failure lines, the unread head and whether the screen is on top. Each test opens
 * the screen through open, which keeps the controller so @After can destroy it. Counts of 10 and
 * 12 are the first page alone and the first page plus the next one.
 */
package com.eltevio.dgc.activity;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.Screens;
import com.eltevio.dgc.activity.wallet.WalletTipsActivity;
import com.eltevio.dgc.entity.event.ChatMsgEvent;
import com.eltevio.dgc.entity.event.DynamicInfoEvent;
import com.eltevio.dgc.util.pref.UserPrefs;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest extends Screens {

    /**
     * Holds the screen opened most recently, so a test that opens another screen destroys the
     * earlier one itself.
     */
    private ActivityController<MessageActivity> controller;

    @After
    public void destroyScreens() {
        controller.destroy();
    }

    private MessageActivity open() {
        controller = Robolectric.buildActivity(MessageActivity.class).setup();
        return controller.get();
    }

    @Test
    public void listsPagesAndRefreshesTheUsersMessages() throws Exception {
        // Opening the screen must reset this count to zero and cancel notification 88887.
        MainApplication.unreadCount = 3;
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        notifications.notify(88887, new Notification());
        MessageActivity activity = open();
        assertEquals("消息", Screens.title(activity));
        assertEquals(0, MainApplication.unreadCount);
        assertNull(shadowOf(notifications).getNotification(88887));

        Screens.waitForCount(activity.getAdapter(), 10);
        assertEquals("小明", activity.getAdapter().getItem(0).getName());
        // A footer click appends the next page, and 10 plus 2 rows gives 12.
        Screens.footer(activity.listView).performClick();
        Screens.waitForCount(activity.getAdapter(), 12);
        assertEquals("小周", activity.getAdapter().getItem(11).getName());
        // A header click reloads the first page in place of the loaded rows, so the count falls
        // back from 12 to 10.
        Screens.header(activity.listView).performClick();
        Screens.waitForCount(activity.getAdapter(), 10);
    }

    @Test
    public void aReturnToTheScreenOrAChatMessageEventReloadsTheFirstPage() throws Exception {
        MessageActivity activity = open();
        Screens.waitForCount(activity.getAdapter(), 10);
        Screens.footer(activity.listView).performClick();
        Screens.waitForCount(activity.getAdapter(), 12);
        // Pausing and resuming reloads the first page, which drops the two rows of the second
        // page.
        controller.pause().resume();
        Screens.waitForCount(activity.getAdapter(), 10);

        Screens.footer(activity.listView).performClick();
        Screens.waitForCount(activity.getAdapter(), 12);
        // The list is paged again first, so the drop back to 10 can only come from this event.
        EventBus.getDefault().post(new ChatMsgEvent());
        Screens.waitForCount(activity.getAdapter(), 10);
    }

    @Test
    public void failuresShowALineAndTheStoredFirstPageShowsWhileTheServerIsDown() throws Exception {
        // With an empty uid, the footer shows the sign-in prompt.
        Screens.signIn("");
        final MessageActivity signedOut = open();
        waitForFooter(signedOut, "请先登录");
        controller.destroy();

        Screens.signIn("10001");
        MessageActivity activity = open();
        Screens.waitForCount(activity.getAdapter(), 10);
        controller.destroy();
        // The server stops after one good load, and clearing the field keeps stopServer from
        // stopping it again.
        server.stop();
        server = null;
        activity = open();
        // Ten rows still appear without a server, taken from the first page stored by the earlier
        // load.
        Screens.waitForCount(activity.getAdapter(), 10);
        waitForFooter(activity, "网络连接失败，请稍后再试");
        // After the failure the rows stay in place and the list is not cleared.
        assertEquals(10, activity.getAdapter().getCount());
    }

    private void waitForFooter(final MessageActivity activity, final String text) throws InterruptedException {
        Screens.waitUntil(new Screens.Condition() {
            public boolean met() {
                return text.equals(Screens.footer(activity.listView).getText().toString());
            }
        });
    }

    @Test
    public void theHeadShowsUnreadDotsAndOpensTheTappedLine() {
        UserPrefs.getInstance().setReplyCount(2);
        MessageActivity activity = open();
        // Adapter position 1 is the head, after the header line at 0; its children 0 and 1 are the
        // reply and praise lines, and child 1 of each line is its dot.
        ViewGroup head = (ViewGroup) activity.listView.getAdapter().getView(1, null, activity.listView);
        ViewGroup reply = (ViewGroup) head.getChildAt(0);
        ViewGroup praise = (ViewGroup) head.getChildAt(1);
        assertEquals(View.VISIBLE, reply.getChildAt(1).getVisibility());
        assertEquals(View.GONE, praise.getChildAt(1).getVisibility());

        UserPrefs.getInstance().setPraiseCount(1);
        // The check that follows does not wait, so the event must update the dots on the thread
        // that posts it.
        EventBus.getDefault().post(new DynamicInfoEvent());
        assertEquals(View.VISIBLE, praise.getChildAt(1).getVisibility());

        praise.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageDynamicActivity.class.getName(), started.getComponent().getClassName());
        // The from extra carries the praise line's label.
        assertEquals("赞我的", started.getStringExtra("from"));
    }

    @Test
    public void isOnTopUntilAnotherScreenOpensOverIt() {
        MessageActivity activity = open();
        assertTrue(activity.isMessageActivityOnTop());
        // Creating the other screen is enough to turn the flag false.
        Robolectric.buildActivity(WalletTipsActivity.class).create();
        assertFalse(activity.isMessageActivityOnTop());
    }
}
