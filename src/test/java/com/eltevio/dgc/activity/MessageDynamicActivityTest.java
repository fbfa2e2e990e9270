/*
 * Drives MessageDynamicActivity, which shows replies or praise depending on the "from" extra. It
 * checks the title, the clearing of the unread count and its notification, the list inside the
 * fragment, and what an unknown or missing extra does. The replies test reaches the screen the way
 * a user would: it taps the reply line in MessageActivity's head and starts the intent that tap
 * produced.
 */
package com.eltevio.dgc.activity;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.eltevio.dgc.Screens;
import com.eltevio.dgc.entity.TrendsInfo;
import com.eltevio.dgc.util.pref.UserPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import ibuger.jcwkejilianmeng.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessageDynamicActivityTest extends Screens {

    private ActivityController<MessageActivity> messages;
    private final NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);

    @After
    public void destroyScreens() {
        if (messages != null) {
            messages.destroy();
        }
    }

    private MessageDynamicActivity open(String from) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageDynamicActivity.class);
        // A null from leaves the extra out completely.
        if (from != null) {
            intent.putExtra("from", from);
        }
        return Robolectric.buildActivity(MessageDynamicActivity.class, intent).setup().get();
    }

    private static ListView list(MessageDynamicActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Null until the fragment is attached and has a view; the list is the first child of the
        // fragment's root view.
        return fragment == null || fragment.getView() == null ? null : (ListView) ((ViewGroup) fragment.getView()).getChildAt(0);
    }

    private static ListView waitForList(final MessageDynamicActivity activity, final int rows) throws InterruptedException {
        Screens.waitUntil(new Screens.Condition() {
            public boolean met() {
                // rows + 2 also counts the header and footer lines, so 3 rows gives 5.
                return list(activity) != null && list(activity).getAdapter().getCount() == rows + 2;
            }
        });
        return list(activity);
    }

    @Test
    public void showsTheRepliesOpenedFromTheMessagesHeadAndClearsItsDot() throws Exception {
        UserPrefs.getInstance().setReplyCount(2);
        notifications.notify(8872, new Notification());
        messages = Robolectric.buildActivity(MessageActivity.class).setup();
        ListView messageList = messages.get().listView;
        // Position 1 of the messages adapter is the head, and its child 0 is the reply line.
        ViewGroup replyLine = (ViewGroup) ((ViewGroup) messageList.getAdapter().getView(1, null, messageList)).getChildAt(0);
        replyLine.performClick();
        Intent started = shadowOf(messages.get()).getNextStartedActivity();
        MessageDynamicActivity activity = Robolectric.buildActivity(MessageDynamicActivity.class, started).setup().get();

        assertEquals("回复我的", Screens.title(activity));
        assertEquals(0, UserPrefs.getInstance().getReplyCount());
        assertNull(shadowOf(notifications).getNotification(8872));
        // The reply line's dot, child 1, is hidden once the dynamic screen has cleared the count.
        assertEquals(View.GONE, replyLine.getChildAt(1).getVisibility());
        ListView list = waitForList(activity, 3);
        // Position 1 is the first row, after the header line at 0.
        assertEquals("小红", ((TrendsInfo.Item) list.getAdapter().getItem(1)).getName());
    }

    @Test
    public void showsThePraise() throws Exception {
        UserPrefs.getInstance().setPraiseCount(4);
        notifications.notify(8873, new Notification());
        MessageDynamicActivity activity = open("赞我的");
        assertEquals("赞我的", Screens.title(activity));
        assertEquals(0, UserPrefs.getInstance().getPraiseCount());
        assertNull(shadowOf(notifications).getNotification(8873));
        ListView list = waitForList(activity, 3);
        assertEquals("小李", ((TrendsInfo.Item) list.getAdapter().getItem(1)).getName());
    }

    @Test
    public void anUnknownFromShowsAnErrorAndNoFromShowsNothing() {
        MessageDynamicActivity unknown = open("别的");
        // The toast goes through the main looper, so the looper is idled before the toast is read.
        ShadowLooper.idleMainLooper();
        assertEquals("无法打开该页面", ShadowToast.getTextOfLatestToast());
        assertNull(unknown.getSupportFragmentManager().findFragmentById(R.id.fragment_container));

        // Clears the last toast so that the null check below sees only toasts from this screen.
        ShadowToast.reset();
        MessageDynamicActivity none = open(null);
        ShadowLooper.idleMainLooper();
        assertNull(ShadowToast.getLatestToast());
        assertNull(none.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
    }
}
