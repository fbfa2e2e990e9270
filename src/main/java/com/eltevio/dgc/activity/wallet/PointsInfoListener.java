/*
 * Handles the points-detail reply for RMBPayActivity. A successful reply is passed to
 * showPointsInfo, while a failed reply or a network error shows a message and closes the activity,
 * so the payment page is never left open without the details.
 */
package com.eltevio.dgc.activity.wallet;

import com.eltevio.dgc.entity.api.PointsApi;
import com.eltevio.dgc.util.http.HttpRequest;
import com.google.gson.Gson;
import com.waychel.tools.utils.LogUtils;

import ibuger.jcwkejilianmeng.R;

/**
 * 积分详情：成功时显示，失败时提示并关闭界面
 */
public class PointsInfoListener implements HttpRequest.OnResultListener {

    private final RMBPayActivity activity;

    public PointsInfoListener(RMBPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String result) {
        // Dismissing first means the dialog closes whichever branch follows.
        activity.loadingDialog.dismiss();
        PointsApi api = new Gson().fromJson(result, PointsApi.class);
        if (api.isRet()) {
            RMBPayActivity.showPointsInfo(activity, api);
        } else {
            activity.showToast(api.getMsg());
            activity.finish();
        }
    }

    @Override
    public void onError(Exception e) {
        LogUtils.e(e.getMessage(), e);
        activity.loadingDialog.dismiss();
        activity.showToast(activity.getString(R.string.oc_net_error));
        activity.finish();
    }
}
