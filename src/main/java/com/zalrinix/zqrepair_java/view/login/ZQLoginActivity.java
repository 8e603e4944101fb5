/*
 * Runs the login screen. The bottom text gets tappable agreement and privacy links, and the
 * tick-box image toggles a flag that must be set before the WeChat button sends an OAuth request.
 * The actual server login happens in onResume: when preferences hold a non-empty userInfo string
 * and no progress dialog is showing, it parses nickname and avatar, gathers device details, signs
 * a sorted parameter map and calls LoginPresenter. LoginDataReturn receives the result, stores
 * token and membership fields in preferences, reports analytics events and closes the screen.
 * mProgressDialog is shared between these steps: onResume creates and shows it, and
 * LoginDataReturn dismisses it.
 */
package com.zalrinix.zqrepair_java.view.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.apps.MyApp;
import com.zalrinix.zqrepair_java.base.BaseActivity;
import com.zalrinix.zqrepair_java.interfaces.IPresenter;
import com.zalrinix.zqrepair_java.interfaces.me.LoginConstract;
import com.zalrinix.zqrepair_java.model.bean.LoginBean;
import com.zalrinix.zqrepair_java.persenter.me.LoginPresenter;
import com.zalrinix.zqrepair_java.utils.DeviceIdUtil;
import com.zalrinix.zqrepair_java.utils.Loger;
import com.zalrinix.zqrepair_java.utils.RXSPTool;
import com.zalrinix.zqrepair_java.utils.SignUtils;
import com.zalrinix.zqrepair_java.utils.UIUtils;
import com.zalrinix.zqrepair_java.view.activity.ZQStartPageActivity;
import com.zalrinix.zqrepair_java.view.activity.ZQWebViewActivity;
import com.reyun.tracking.sdk.Tracking;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.SortedMap;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ZQLoginActivity extends BaseActivity implements LoginConstract.MineView {
    private static final String TAG = "Cannot invoke method length() on null object";

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.activity_login_bottom_select_img)
    ImageView selectImg;

    @BindView(R.id.activity_login_bottom_text)
    TextView bottomText;

    //是否选中协议
    private boolean isSelectBottomImg = false;

    /**
     * Filled in initView and copied into every span that generateSp builds; both background colors
     * come from the same attribute, so a link's background looks the same pressed or not.
     */
    private int highlightTextNormalColor;
    private int highlightTextPressedColor;
    private int highlightBgNormalColor;
    private int highlightBgPressedColor;

    /**
     * Created and shown by onResume just before the login request and dismissed in both branches
     * of LoginDataReturn; onResume also checks it, so resuming while it is showing does not send a
     * second request.
     */
    private ProgressDialog mProgressDialog;

    public static void getClassIntent(Context context) {
        Intent intent = new Intent(context, ZQLoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initView() {
        titleTv.setVisibility(View.GONE);

        // These colors must be set before generateSp runs below, because each span copies the four
        // values in its constructor and does not read the fields again.
        highlightTextNormalColor = ContextCompat.getColor(this, R.color.login_bottom_text);
        highlightTextPressedColor = ContextCompat.getColor(this, R.color.login_btn2);
        highlightBgNormalColor = ZQStartPageActivity.QMUIResHelper.getAttrColor(this, R.attr.actionBarDivider);
        highlightBgPressedColor = ZQStartPageActivity.QMUIResHelper.getAttrColor(this, R.attr.actionBarDivider);

        // The link text comes from the layout's own string; only the marker substrings found in it
        // become clickable, and text without them is shown unchanged.
        String str = bottomText.getText().toString();
        //必须要有下面一行代码，不然不会出现想要的高亮效果
        bottomText.setMovementMethod(LinkMovementMethod.getInstance());
        //调用上面设置好的方法加载文字到textview中
        SpannableString spannableString = generateSp(str);
        bottomText.setText(spannableString);

    }

    /**
     * Builds a spinner dialog that neither the back key nor an outside touch can dismiss, then
     * shows it at once. Each call replaces the field with a new dialog object.
     */
    private void createProgressDialog() {

        mProgressDialog = new ProgressDialog(this);
        //设置进度条风格，风格为圆形，旋转的
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // 设置ProgressDialog 是否可以按退回按键取消
        mProgressDialog.setCancelable(false);
        //设置点击外部是否可以取消弹窗
        mProgressDialog.setCanceledOnTouchOutside(false);
        // 设置ProgressDialog 标题
        mProgressDialog.setTitle("提示");
        // 设置ProgressDialog 提示信息
        mProgressDialog.setMessage("登录中，请稍后");
        // 显示
        mProgressDialog.show();
    }


    /**
     * description:生成高亮内容
     *
     * @param str
     * @return
     */
    private SpannableString generateSp(String str) {

        // Each occurrence of a marker gets its own span. For example, if str holds "《用户协议》" at
        // index 5, the marker is 6 characters long, so the span covers [5, 11). The next search
        // starts at 11, returns -1, and the loop ends.
        SpannableString spannableString = new SpannableString(str);
        String highlightStr = "《用户协议》";

        int startIndexOfLink = 0;
        while (true) {//需要全部高亮显示用while，不然只会有第一个可以有高亮效果
            //一次取highlightStr字符串的长度作为增量顺序查找要高亮的文字的位置

            startIndexOfLink = str.indexOf(highlightStr, startIndexOfLink);
            // 避免搜索不到时候 when indexofstart is -1, +length would be wrong too ，退出循环
            if (startIndexOfLink <= -1) {
                break;
            }
            //设置高亮和点击部分,及位置
            QMUITouchableSpan span = new QMUITouchableSpan(highlightTextNormalColor, highlightTextPressedColor,
                    highlightBgNormalColor, highlightBgPressedColor) {
                @Override
                public void onSpanClick(View widget) {
                    ZQWebViewActivity.getClassIntent(ZQLoginActivity.this, "http://docs.example/policy/userPolicy.html", "用户协议");
                }
            };
            // INCLUSIVE_EXCLUSIVE means text inserted at the start of the range joins the link,
            // and text inserted at its end does not.
            spannableString.setSpan(span, startIndexOfLink, startIndexOfLink + highlightStr.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Advancing past the whole match is what ends the loop; searching again from the same
            // index would find the same occurrence forever.
            startIndexOfLink += highlightStr.length(); //需要全部高亮显示用+=，不然只会有第一个可以有高亮效果
        }

        // The second marker is searched from index 0 of the original str, independently of the
        // first loop, and its spans go onto the same SpannableString.
        String highlightStr2 = "《隐私政策》";
        int startIndexOfLink2 = 0;
        while (true) {//需要全部高亮显示用while，不然只会有第一个可以有高亮效果
            //一次取highlightStr字符串的长度作为增量顺序查找要高亮的文字的位置
            startIndexOfLink2 = str.indexOf(highlightStr2, startIndexOfLink2);
            if (startIndexOfLink2 <= -1) {
                break;
            }
            //设置高亮和点击部分,及位置
            QMUITouchableSpan span = new QMUITouchableSpan(highlightTextNormalColor, highlightTextPressedColor,
                    highlightBgNormalColor, highlightBgPressedColor) {
                @Override
                public void onSpanClick(View widget) {
                    ZQWebViewActivity.getClassIntent(ZQLoginActivity.this, "http://privacy.example/", "隐私政策");
                }
            };

            spannableString.setSpan(span, startIndexOfLink2, startIndexOfLink2 + highlightStr2.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            startIndexOfLink2 += highlightStr2.length(); //需要全部高亮显示用+=，不然只会有第一个可以有高亮效果
        }

        return spannableString;

    }


    /**
     * ClickableSpan that draws with a normal or a pressed pair of text and background colors,
     * chosen by mIsPressed. Subclasses supply onSpanClick. As an inner class, each instance keeps
     * a reference to the activity.
     */
    public abstract class QMUITouchableSpan extends ClickableSpan {
        private boolean mIsPressed;
        private int mNormalTextColor;
        private int mPressedTextColor;
        private int mNormalBackgroundColor;
        private int mPressedBackgroundColor;
        private boolean mIsNeedUnderline = false;

        public QMUITouchableSpan(int normalTextColor, int pressedTextColor, int normalBackgroundColor, int pressedBackgroundColor) {
            mNormalTextColor = normalTextColor;
            mPressedTextColor = pressedTextColor;
            mNormalBackgroundColor = normalBackgroundColor;
            mPressedBackgroundColor = pressedBackgroundColor;
        }

        @Override
        public final void onClick(View widget) {
            // A click is forwarded only while the widget is attached to a window, so a late click
            // after the view is gone opens nothing; onClick is final so subclasses cannot skip
            // this check.
            if (ViewCompat.isAttachedToWindow(widget)) {
                onSpanClick(widget);
            }
        }

        public int getNormalBackgroundColor() {
            return mNormalBackgroundColor;
        }

        public void setNormalTextColor(int color) {
            mNormalTextColor = color;
        }

        public void setPressedTextColor(int color) {
            mPressedTextColor = color;
        }

        public int getNormalTextColor() {
            return mNormalTextColor;
        }

        public int getPressedBackgroundColor() {
            return mPressedBackgroundColor;
        }

        public int getPressedTextColor() {
            return mPressedTextColor;
        }

        public void setPressed(boolean isSelected) {
            mIsPressed = isSelected;
        }

        public boolean isPressed() {
            return mIsPressed;
        }

        public void setIsNeedUnderline(boolean isNeedUnderline) {
            mIsNeedUnderline = isNeedUnderline;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The colors are picked on every redraw, so after setPressed the text must be redrawn
            // before the change shows; by default mIsPressed is false and the normal pair is used.
            ds.setColor(mIsPressed ? mPressedTextColor : mNormalTextColor);
            ds.bgColor = mIsPressed ? mPressedBackgroundColor : mNormalBackgroundColor;
            // Underline is off unless setIsNeedUnderline(true) is called.
            ds.setUnderlineText(mIsNeedUnderline);
        }

        public abstract void onSpanClick(View widget);
    }


    /**
     * One handler for three views, told apart by view id.
     */
    @OnClick({R.id.return_img, R.id.activity_login_bottom_select_img, R.id.activity_wechat_login})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.return_img:
                ZQLoginActivity.this.finish();
                break;
            case R.id.activity_login_bottom_select_img:
                // Flips both the icon and the flag; the flag is the only thing the WeChat branch
                // checks for agreement.
                if (isSelectBottomImg) {
                    selectImg.setImageResource(R.mipmap.video_select);
                    isSelectBottomImg = false;
                } else {
                    selectImg.setImageResource(R.mipmap.yes_select_icon);
                    isSelectBottomImg = true;
                }
                break;

            case R.id.activity_wechat_login:
                // 判断当前网络连接状态
                if (DeviceIdUtil.getIPAddress() == null) {
                    UIUtils.showToast("当前无网络");
                    return;
                }

                // The request goes out only when the tick box is set and the WeChat app is
                // installed; otherwise a toast explains why.
                if (isSelectBottomImg) {
                    // send oauth request
                    if (!MyApp.api.isWXAppInstalled()) {
                        Toast.makeText(ZQLoginActivity.this, R.string.login_wechat_no_text, Toast.LENGTH_SHORT).show();
                    } else {
                        SendAuth.Req req = new SendAuth.Req();
                        //应用授权作用域，如获取用户个人信息则填写
                        req.scope = "snsapi_userinfo";
                        //用于保持请求和回调的状态，授权请求后原样带回给第三方。
                        // 该参数可用于防止 csrf 攻击（跨站请求伪造攻击），建议第三方带上该参数，可设置为简单的随机数加 session 进行校验
                        req.state = "wechat_sdk_demo_test";
                        MyApp.api.sendReq(req);
                    }
                } else {
                    UIUtils.showToast("请勾选已阅读用户协议和隐私政策");
                }

                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        String userInfo = RXSPTool.getString(ZQLoginActivity.this, "userInfo");
        String openId = RXSPTool.getString(ZQLoginActivity.this, "WeXinOpenid");

        // Runs only when userInfo is non-empty and no dialog is visible, so a second resume while
        // a request is pending is skipped.
        if (!userInfo.isEmpty() && (mProgressDialog == null || !mProgressDialog.isShowing())) {

            createProgressDialog();
            // Both values stay null if parsing throws; if only headimgurl is missing, nickname is
            // kept and null is stored for the avatar.
            String nickname = null;
            String headimgurl = null;
            try {

                //创建一个JSONObject 对象,将json字符串作为参数传入
                JSONObject jsonObject = new JSONObject(userInfo);

                //解析数据
                nickname = jsonObject.getString("nickname");
                headimgurl = jsonObject.getString("headimgurl");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RXSPTool.putString(ZQLoginActivity.this, "nickname", nickname);
            RXSPTool.putString(ZQLoginActivity.this, "headimgurl", headimgurl);

            // The fixed string "login" is sent as the token and is also part of the signed map.
            String token = "login";
            String user_only = RXSPTool.getString(ZQLoginActivity.this, "UserOnly");
            int openType = 1;
            //请求签名
            String androidId;
            String appChannel;
            String appKey;
            String appVersion;
            String bundleId;
            String deviceBrand;
            String imei1;
            String imei2;
            String mac1;
            String mac2;
            String modle;
            String oaid;
            String phoneLanguage;
            String phoneSystem;
            String pushId;
            String sign;
            String timestamp;

            //获取设备信息
            HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();

            androidId = deviceInfo.get("androidId");
            appChannel = deviceInfo.get("appChannel");
            appKey = "picPlatform";
            appVersion = deviceInfo.get("appVersion");
            bundleId = deviceInfo.get("bundleId");
            deviceBrand = deviceInfo.get("deviceBrand");
            // imei1/imei2 and mac1/mac2 are each filled from the same device-info key, so each
            // pair holds equal values.
            imei1 = deviceInfo.get("imei");
            imei2 = deviceInfo.get("imei");
            mac1 = deviceInfo.get("MAC");
            mac2 = deviceInfo.get("MAC");
            modle = deviceInfo.get("modle");
            oaid = deviceInfo.get("OAID");
            phoneLanguage = deviceInfo.get("phoneLanguage");
            phoneSystem = deviceInfo.get("phoneSystem");
            // pushId is the empty string, but it is still put into the signed map and passed to
            // the presenter.
            pushId = "";
            timestamp = deviceInfo.get("timestamp");

            /*用于签名的map*/
            SortedMap<String, String> map = new TreeMap<String, String>();
            map.put("androidId", androidId);
            map.put("appChannel", appChannel);
            map.put("appKey", appKey);
            map.put("appVersion", appVersion);
            map.put("bundleId", bundleId);
            map.put("deviceBrand", deviceBrand);
            map.put("imei1", imei1);
            map.put("imei2", imei2);
            map.put("mac1", mac1);
            map.put("mac2", mac2);
            map.put("modle", modle);
            map.put("oaid", oaid);
            map.put("openId", openId);
            map.put("openType", "" + openType);
            map.put("phoneLanguage", phoneLanguage);
            map.put("phoneSystem", phoneSystem);
            map.put("pushId", pushId);
            map.put("stId", user_only);
            map.put("timestamp", timestamp);
            map.put("token", token);
            // The sign covers every entry put above but not itself. The presenter gets the same
            // values again as separate arguments, so any value changed in one place must be
            // changed in the other, or the sign will not match what is sent.
            sign = SignUtils.getRequestSign(map);

            ((LoginPresenter) presenter).getLoginData(androidId,
                    appChannel,
                    appKey,
                    appVersion,
                    bundleId,
                    deviceBrand,
                    imei1,
                    imei2,
                    mac1,
                    mac2,
                    modle,
                    oaid,
                    openId,
                    openType,
                    phoneLanguage,
                    phoneSystem,
                    pushId,
                    sign,
                    timestamp,
                    token,
                    user_only);
        }
    }

    @Override
    protected IPresenter initPresenter() {
        return new LoginPresenter();
    }

    /**
     * Code 200 is the only success case; any other code goes to the else branch.
     */
    @Override
    public void LoginDataReturn(LoginBean loginBean) {
        if (loginBean.code == 200) {
            MobclickAgent.onEvent(ZQLoginActivity.this, "Login");

            LoginBean.ResultBean resultBean = loginBean.result;
            // The dialog was created by onResume before the request was sent, so it is dismissed
            // here on success as well as on failure.
            mProgressDialog.dismiss();
            UIUtils.showToast(getString(R.string.login_yes));

            RXSPTool.putString(ZQLoginActivity.this, "token", resultBean.token);
            RXSPTool.putString(ZQLoginActivity.this, "vip", resultBean.vip);
            RXSPTool.putString(ZQLoginActivity.this, "loginId", resultBean.cuId);


            // endTime is written only when vip equals "1"; otherwise any earlier stored value is
            // left as it is.
            if (resultBean.vip.equals("1")) {
                RXSPTool.putString(ZQLoginActivity.this, "endTime", resultBean.deadTime);
            }
            RXSPTool.putString(mContext, "purchaseTime", resultBean.purchaseTime);
            String openId = RXSPTool.getString(ZQLoginActivity.this, "WeXinOpenid");
            // isUser "0" is reported as a new registration, and any other value as a login; both
            // use the stored openId.
            if (resultBean.isUser.equals("0")) {
                Tracking.setEvent("event_1");
                Tracking.setRegisterWithAccountID(openId);
            } else {
                Tracking.setLoginSuccessBusiness(openId);
            }

            finish();
        } else {
            // On failure the screen stays open, so the user can try again after the toast.
            mProgressDialog.dismiss();
            UIUtils.showToast(getString(R.string.login_no));
            Loger.d(TAG, "LoginDataReturn: " + loginBean.toString());
        }
    }
}
