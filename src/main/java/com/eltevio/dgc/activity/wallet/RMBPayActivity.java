/*
 * Payment screen for an order paid from the user's balance or through Alipay. loadData reads a
 * PointsPayApi from the intent and rejects it unless its app kind and uid match this app and user.
 * It then requests the balance for the order's currency. When the balance arrives, showPointsInfo
 * fills in the order details and disables the balance choice if the balance is below the required
 * integral. Only after that does it attach the pay button's listener, and requestPay is left
 * package-visible for the helper listeners. Any result from a launched activity is passed back to
 * the caller, and the screen closes.
 */
package com.eltevio.dgc.activity.wallet;

import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltevio.dgc.UrlUtils;
import com.eltevio.dgc.activity.basic.BaseFragmentActivity;
import com.eltevio.dgc.adapter.wallet.PayInfoListAdapter;
import com.eltevio.dgc.entity.PayChoiceEntity;
import com.eltevio.dgc.entity.api.PointsApi;
import com.eltevio.dgc.entity.api.PointsPayApi;
import com.eltevio.dgc.entity.api.SuperLinkJS;
import com.eltevio.dgc.util.http.HttpRequest;
import com.eltevio.dgc.util.pref.UserPrefs;
import com.eltevio.dgc.widget.custom.LoadingDialog;
import com.eltevio.dgc.widget.custom.OCTitleLayout;
import com.eltevio.dgc.widget.custom.PayListView;
import com.waychel.tools.utils.LogUtils;
import com.waychel.tools.widget.InnerListView;

import java.util.ArrayList;
import java.util.List;

import ibuger.jcwkejilianmeng.R;

/**
 * Description:余额或支付宝支付的Activity
 */
public class RMBPayActivity extends BaseFragmentActivity {
    private OCTitleLayout titleLayout;
    private TextView currentPointsText;
    private TextView payPointsText;
    private TextView exchangeNowText;
    private InnerListView innerListView;
    PayListView payListView;
    LinearLayout exchangeLayout;
    LoadingDialog loadingDialog;

    List<PayChoiceEntity> choices;
    ArrayAdapter adapter;
    PointsPayApi payInfo;
    /**
     * Starts at -1, which is not a valid list position.
     */
    int checkedPosition = -1;

    /**
     * Static bridge that lets package-level listener classes reach the private showPointsInfo.
     */
    static void showPointsInfo(RMBPayActivity activity, PointsApi api) {
        activity.showPointsInfo(api);
    }

    @Override
    protected void initContent() {
        setContentView(R.layout.activity_rmb_pay_layout);
        loadingDialog = new LoadingDialog(this);
    }

    @Override
    protected void initView() {
        titleLayout = findViewById(R.id.custom_title_layout);
        titleLayout.setTitleText("余额支付");
        currentPointsText = findViewById(R.id.points_exchange_current_points);
        innerListView = findViewById(R.id.inner_list_view);
        payPointsText = findViewById(R.id.points_exchange_pay_points);
        payListView = findViewById(R.id.pay_inner_list_view);
        choices = new ArrayList<>();
        // Order matters: index 0 is the balance choice that showPointsInfo may disable, and index
        // 1 is Alipay.
        choices.add(new PayChoiceEntity(R.drawable.rmb_ico, "余额支付", "推荐已充值余额用户使用", true));
        choices.add(new PayChoiceEntity(R.drawable.alipay_ico, "支付宝", "推荐支付宝用户使用", true));
        adapter = new PayChoiceAdapter(this, this, android.R.layout.simple_list_item_single_choice, choices);
        payListView.setAdapter(adapter);
        payListView.setOnItemClickListener(new PayChoiceItemClickListener(this));
        exchangeLayout = findViewById(R.id.points_exchange_ll);
        exchangeNowText = findViewById(R.id.points_exchange_now_tv);
        // The pay area starts grey.
        exchangeLayout.setBackgroundColor(0xffb5b5b6);
    }

    @Override
    protected void loadData() {
        try {
            // The extra is stored under SuperLinkJS's class name. A bad cast is caught, and the
            // method then only toasts and returns, leaving the screen open without loading.
            payInfo = (PointsPayApi) getIntent().getSerializableExtra(SuperLinkJS.class.getName());
        } catch (Exception e) {
            LogUtils.e(e.getMessage(), e);
            showToast(getString(R.string.oc_json_error));
            return;
        }

        // A missing payload, a different app kind or another user's uid closes the screen before
        // any request is made.
        if (payInfo == null || !payInfo.getApp_kind().equals(getString(R.string.ibg_kind)) || !payInfo.getUid().equals(UserPrefs.getInstance().getUid())) {
            showToast("app_kind or uid error");
            finish();
            return;
        }

        // The dialog is shown before the balance request is sent.
        loadingDialog.show(getString(R.string.oc_x_list_view_loading));
        requestPointsInfo(payInfo.getCurrency_id(), payInfo.getCurrency_type());
    }

    /**
     * 获取指定货币类型中积分详情
     *
     * @param currency_id   货币ID
     * @param currency_type 货币类型
     */
    private void requestPointsInfo(String currency_id, String currency_type) {
        String url = UrlUtils.getUrl(this, R.string.wallet_points_url);

        // Parameters after the URL are passed as alternating name and value pairs.
        new HttpRequest(new PointsInfoListener(this))
                .send(url, false,
                        "app_kind", getString(R.string.ibg_kind),
                        "currency_id", currency_id,
                        "currency_type", currency_type);
    }

    /**
     * 显示积分信息
     *
     * @param pointsApi 积分详情
     */
    private void showPointsInfo(PointsApi pointsApi) {
        String currencyName = pointsApi.getCurrency_name();
        String unitName = currencyName;
        // Currency type "2" shows the unit as "元", and any other type uses the currency name, so a
        // sum of "120" shows as "120元" or "120" followed by the name.
        if (payInfo.getCurrency_type().equals("2")) {
            unitName = "元";
        }
        String diy_title = payInfo.getDiy_title();
        String title;
        // A null or empty custom title falls back to the currency name plus "支付".
        if (diy_title == null || diy_title.equals("")) {
            title = currencyName + "支付";
        } else {
            title = diy_title;
        }
        titleLayout.setTitleText(title);

        currentPointsText.setText(pointsApi.getSum() + unitName);
        innerListView.setAdapter(new PayInfoListAdapter(this, payInfo.getList()));

        ((TextView) findViewById(R.id.points_exchange_goods_text_tv)).setText(payInfo.getDiy_name());
        String diy_money = payInfo.getDiy_money();
        String needPoints;
        // A null or empty custom amount text falls back to the hint resource plus the currency
        // name.
        if (diy_money == null || diy_money.equals("")) {
            needPoints = getString(R.string.oc_points_exchange_need_points_hint) + currencyName;
        } else {
            needPoints = diy_money;
        }
        ((TextView) findViewById(R.id.points_exchange_need_points_hint_tv)).setText(needPoints);
        payPointsText.setText(payInfo.getIntegral() + unitName);
        exchangeNowText.setText(payInfo.getDiy_sure_text());

        try {
            // Example: a sum of "50.5" and an integral of "80" give 50.5 < 80, so the balance
            // choice is disabled and only Alipay stays usable. Equal values keep the balance
            // choice.
            double currentPoints = Double.parseDouble(pointsApi.getSum());
            double exchangePoints = Double.parseDouble(payInfo.getIntegral());
            if (currentPoints >= exchangePoints) {

            } else {
                choices.get(0).setIsCanChoice(false);
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // A non-numeric sum or integral ends up here. finish() closes the screen, but the
            // click listener below is still attached.
            LogUtils.e(e.getMessage(), e);
            showToast(getString(R.string.oc_start_activity_error));
            finish();
        }

        // The pay area has no click listener until the balance has been shown.
        exchangeLayout.setOnClickListener(new ExchangeClickListener(this));
    }

    /**
     * 提交支付
     *
     * @param currency_id   货币ID
     * @param currency_type 货币类型
     */
    final void requestPay(String currency_id, String currency_type) {
        String url = UrlUtils.getUrl(this, R.string.wallet_order_pay_url);

        // rate 1, order_from 1 and order_way 6 are sent as fixed values with every pay request,
        // and the other fields come from payInfo.
        new HttpRequest(new OrderPayListener(this))
                .send(url, false,
                        "app_kind", getString(R.string.ibg_kind),
                        "pay_money", payInfo.getMoney(),
                        "integral", payInfo.getIntegral(),
                        "rate", 1,
                        "currency_id", currency_id,
                        "currency_type", currency_type,
                        "order_from", 1,
                        "order_way", 6,
                        "title", payInfo.getTitle(),
                        "info", payInfo.getInfo(),
                        "details_url", payInfo.getDetailsUrl(),
                        "order_name", payInfo.getOrder_name(),
                        "param", payInfo.getParam(),
                        "callback_url", payInfo.getCallback_url());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Whatever requestCode it has, the child's result code and data go back to this activity's
        // caller unchanged, and the screen closes.
        setResult(resultCode, data);
        finish();
    }
}
