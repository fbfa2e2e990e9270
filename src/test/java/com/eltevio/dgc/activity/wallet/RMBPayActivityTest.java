/*
 * Drives RMBPayActivity with an order passed as a PointsPayApi in the intent. It checks the
 * balance and price shown in points or yuan, the pay-method list and which entries can be picked,
 * an order for another user, and the paid and unpaid server answers. Tests wait for the balance
 * text, which shows that the balance request has returned, before they act.
 */
package com.eltevio.dgc.activity.wallet;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.eltevio.dgc.Screens;
import com.eltevio.dgc.entity.api.PointsPayApi;
import com.eltevio.dgc.entity.api.SuperLinkJS;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ibuger.jcwkejilianmeng.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RMBPayActivityTest extends Screens {

    /**
     * Gson reads these single-quoted strings and unquoted names leniently; the uid matches the
     * signed-in 10001, and currency 1 shows amounts in points.
     */
    private static final String ORDER = "{app_kind:'ibuger_sampleapp',uid:'10001',currency_id:'1',currency_type:'1',"
            + "integral:'8',money:'8',diy_name:'会员一个月',diy_sure_text:'确认支付',list:['订单号 1001','会员一个月']}";

    private static RMBPayActivity open(String order) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RMBPayActivity.class);
        // The extra's key is SuperLinkJS's class name, and its value is the parsed PointsPayApi.
        intent.putExtra(SuperLinkJS.class.getName(), new Gson().fromJson(order, PointsPayApi.class));
        return Robolectric.buildActivity(RMBPayActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static RMBPayActivity openAndWaitForPoints(String order, final String balance) throws InterruptedException {
        final RMBPayActivity activity = open(order);
        Screens.waitUntil(new Screens.Condition() {
            public boolean met() {
                return balance.equals(text(activity, R.id.points_exchange_current_points));
            }
        });
        return activity;
    }

    @Test
    public void showsThePointsAndTheOrderAndTheUnpaidAnswerKeepsTheScreen() throws Exception {
        RMBPayActivity activity = openAndWaitForPoints(ORDER, "120积分");
        assertEquals("积分支付", Screens.title(activity));
        assertEquals("8积分", text(activity, R.id.points_exchange_pay_points));
        assertEquals("需要支付的积分", text(activity, R.id.points_exchange_need_points_hint_tv));
        assertEquals("会员一个月", text(activity, R.id.points_exchange_goods_text_tv));
        assertEquals("确认支付", text(activity, R.id.points_exchange_now_tv));
        assertEquals(2, activity.<android.widget.ListView>findViewById(R.id.inner_list_view).getAdapter().getCount());
        assertFalse(activity.loadingDialog.isShowing());

        // Picks position 1 and pays; the server has not been set to paid, so it answers unpaid.
        activity.payListView.performItemClick(null, 1, 1);
        activity.exchangeLayout.performClick();
        Screens.waitForToast("订单未支付");
        // An unpaid answer leaves the screen open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void payDataForAnotherUserClosesTheScreen() {
        // The uid becomes 10002 while 10001 is signed in; the toast and the finish both happen
        // during setup, so nothing needs to wait.
        RMBPayActivity activity = open(ORDER.replace("10001", "10002"));
        assertEquals("app_kind or uid error", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aBalanceBelowThePriceLeavesOnlyAlipayInYuan() throws Exception {
        // Currency 2 switches the amounts to yuan and diy_title replaces the title; the balance of
        // 5.5 is below the price of 8.
        RMBPayActivity activity = openAndWaitForPoints(ORDER.replace("currency_id:'1',currency_type:'1'",
                "currency_id:'2',currency_type:'2',diy_title:'会员充值'"), "5.5元");
        assertEquals("会员充值", Screens.title(activity));
        assertEquals("8元", text(activity, R.id.points_exchange_pay_points));
        // The balance entry at position 0 cannot be picked, and position 1 still can.
        assertFalse(activity.adapter.isEnabled(0));
        assertTrue(activity.adapter.isEnabled(1));
    }

    @Test
    public void payingAsksForAChoiceAndAPaidOrderClosesWithResultOk() throws Exception {
        final RMBPayActivity activity = openAndWaitForPoints(ORDER, "120积分");
        activity.exchangeLayout.performClick();
        // With nothing picked, paying only shows a toast, which appears at once.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());

        // From this point the server answers that the order is paid.
        server.setPaid(true);
        activity.payListView.performItemClick(null, 0, 0);
        activity.exchangeLayout.performClick();
        Screens.waitUntil(new Screens.Condition() {
            public boolean met() {
                return activity.isFinishing();
            }
        });
        // A paid order sets RESULT_OK before the screen finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }
}
