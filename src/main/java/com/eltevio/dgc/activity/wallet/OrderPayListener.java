/*
 * Handles the payment reply on the main thread. The loading dialog is closed in every case and the
 * server message is shown. Only a successful reply sets RESULT_OK for the caller and closes the
 * activity.
 */
package com.eltevio.dgc.activity.wallet;

import android.app.Activity;

import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.util.http.HttpRequest;
import com.google.gson.Gson;
import com.waychel.tools.utils.LogUtils;

import ibuger.jcwkejilianmeng.R;

/**
 * 支付结果：成功时返回RESULT_OK并关闭界面，失败时提示并留在界面
 */
public class OrderPayListener implements HttpRequest.OnResultListener {

    private final RMBPayActivity activity;

    public OrderPayListener(RMBPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String result) {
        activity.loadingDialog.dismiss();
        // Parsing as ResultApi reads only the ret flag and msg text from the reply.
        ResultApi api = new Gson().fromJson(result, ResultApi.class);
        activity.showToast(api.getMsg());
        if (api.isRet()) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void onError(Exception e) {
        // On a network or HTTP failure the activity stays open and only the generic network error
        // text is shown.
        LogUtils.e(e.getMessage(), e);
        activity.loadingDialog.dismiss();
        activity.showToast(activity.getString(R.string.oc_net_error));
    }
}
