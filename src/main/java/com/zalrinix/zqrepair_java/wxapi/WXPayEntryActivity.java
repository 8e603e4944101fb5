/*
 * Lets the SDK's shared API object parse the launch intent and report back through this handler,
 * then finishes without showing anything.
 */
package com.zalrinix.zqrepair_java.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.zalrinix.zqrepair_java.apps.MyApp;
import com.zalrinix.zqrepair_java.utils.RXSPTool;

/**
 * 微信支付结果回调页(微信SDK按包名约定打开)。支付成功时把预支付单号存为 "orderId"，
 * 回到发起支付的页面后在 onResume 中向后台确认；其它结果不记录。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApp.api.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only a pay response with ERR_OK is stored; the cast to PayResp relies on the type check
        // that comes first in the condition.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            RXSPTool.putString(this, "orderId", ((PayResp) baseResp).prepayId);
        }
    }
}
