/*
 * Receives the result of a WeChat login request, trades its authorisation code for an access token
 * and then the user's profile over HTTP on a background thread, and writes the profile and openid
 * to preferences before closing. The screen closes at once for any incoming request, for an intent
 * the SDK does not handle, and for any response that is not a successful auth. Otherwise it stays
 * open until the network thread has finished.
 */
package com.zalrinix.zqrepair_java.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.zalrinix.zqrepair_java.apps.MyApp;
import com.zalrinix.zqrepair_java.constans.Constant;
import com.zalrinix.zqrepair_java.utils.Loger;
import com.zalrinix.zqrepair_java.utils.RXSPTool;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;

/**
 * 微信登录回调：用授权码换取 access_token 和用户信息，存入 userInfo / WeXinOpenid / openid 后关闭，
 * 登录页 onResume 再向后台登录
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "WXEntryActivity";
    /**
     * Static, so one client is reused by every instance of this screen.
     */
    private static final OkHttpClient client = new OkHttpClient();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent dispatches to onReq or onResp on this object; when it returns false neither
        // callback runs to close the screen, so it is finished here.
        if (!MyApp.api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (!(baseResp instanceof SendAuth.Resp) || baseResp.errCode != BaseResp.ErrCode.ERR_OK) {
            finish();
            return;
        }
        String code = ((SendAuth.Resp) baseResp).code;
        // Both requests block, so they run on a new thread; closing goes back to the main thread
        // through runOnUiThread.
        new Thread(() -> {
            try {
                JSONObject token = new JSONObject(get("sns/oauth2/access_token?appid=" + Constant.WECHAT_APP_ID
                        + "&secret=" + Constant.WECHAT_APP_SECRET + "&code=" + code + "&grant_type=authorization_code"));
                // This request needs the access_token and openid from the first answer, so the two
                // calls are strictly ordered.
                String userInfo = get("sns/userinfo?access_token=" + token.getString("access_token")
                        + "&openid=" + token.getString("openid"));
                // An error answer has no openid, and then nothing is stored.
                String openid = new JSONObject(userInfo).getString("openid");
                RXSPTool.putString(this, "userInfo", userInfo);
                RXSPTool.putString(this, "WeXinOpenid", openid);
                RXSPTool.putString(this, "openid", openid);
            } catch (Exception e) {
                Loger.e(TAG, e.getMessage());
            }
            // Runs after the success path and after any caught exception alike, so a failed login
            // still closes the screen.
            runOnUiThread(this::finish);
        }).start();
    }

    private static String get(String path) throws Exception {
        // Blocks until the whole body is read; a non-2xx answer still comes back as text and is
        // left to the JSON parsing in onResp.
        return client.newCall(new Request.Builder().url(Constant.WECHAT_API_URL + path).build())
                .execute().body().string();
    }
}
