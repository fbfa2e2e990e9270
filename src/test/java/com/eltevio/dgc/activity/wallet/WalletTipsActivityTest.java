/*
 * Robolectric tests that start WalletTipsActivity, with or without a "from" extra, and check its
 * title, the paging and refreshing of the tips list, keyword search, and the line shown when the
 * server cannot be reached. Results arrive asynchronously, so the checks wait on the adapter's
 * item count or the list footer's text rather than reading them at once. The inherited server
 * field is shared state: the last test stops it before the activity loads.
 */
package com.eltevio.dgc.activity.wallet;

import android.content.Intent;

import com.eltevio.dgc.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class WalletTipsActivityTest extends Screens {


    /**
     * setup() runs the activity through its start-up calls, so its adapter and list exist before a
     * test reads them; a null from leaves the extra out.
     */
    private static WalletTipsActivity open(String from) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalletTipsActivity.class);
        if (from != null) {
            intent.putExtra("from", from);
        }
        return Robolectric.buildActivity(WalletTipsActivity.class, intent).setup().get();
    }

    /**
     * The footer text is set after a reply arrives, so this polls until it equals the expected
     * text.
     */
    private static void waitForFooter(final WalletTipsActivity activity, final String text) throws InterruptedException {
        Screens.waitUntil(new Screens.Condition() {
            public boolean met() {
                return text.equals(Screens.footer(activity.listView).getText().toString());
            }
        });
    }

    @Test
    public void listsPagesAndRefreshesTheTips() throws Exception {
        WalletTipsActivity activity = open(null);
        assertEquals("钱包消息", Screens.title(activity));
        Screens.waitForCount(activity.adapter, 10);
        assertEquals("如何充值", activity.adapter.getItem(0).getTitle());
        // Tapping the footer loads more and raises the count from 10 to 12; tapping the header
        // refreshes, and the count drops back to 10, so a refresh replaces the list instead of
        // adding to it.
        Screens.footer(activity.listView).performClick();
        Screens.waitForCount(activity.adapter, 12);
        Screens.header(activity.listView).performClick();
        Screens.waitForCount(activity.adapter, 10);
    }

    @Test
    public void aFromExtraGivesTheTipsTitle() {
        assertEquals("钱包提示", Screens.title(open("wallet")));
    }

    @Test
    public void searchShowsTheMatchingTipsOrTheFailedSearchsMessage() throws Exception {
        WalletTipsActivity activity = open(null);
        Screens.waitForCount(activity.adapter, 10);
        activity.search("提现");
        Screens.waitForCount(activity.adapter, 2);
        // An empty keyword gives no new list; the footer shows the prompt instead.
        activity.search("");
        waitForFooter(activity, "请输入关键词");
    }

    @Test
    public void anUnreachableServerShowsAFailureLine() throws Exception {
        server.stop();
        server = null;
        waitForFooter(open(null), "网络连接失败，请稍后再试");
    }
}
