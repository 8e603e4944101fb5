package com.zalrinix.zqrepair_java.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalrinix.zqrepair_java.MainActivity;
import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.base.BaseActivity;
import com.zalrinix.zqrepair_java.interfaces.IPresenter;
import com.zalrinix.zqrepair_java.utils.RXSPTool;

/**
 * 启动页: the first launch asks for consent to the user agreement and privacy policy. Once it is
 * given the page goes on at once, to the guide until MainActivity has set isGuideAd, else to the
 * main screen.
 */
public class ZQStartPageActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_start_page;
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // The first-day offer runs 24 hours from the first launch (home page, subscription screen).
        if (RXSPTool.getLong(this, "FirstDayTime") == 0) {
            RXSPTool.putLong(this, "FirstDayTime", System.currentTimeMillis());
        }
        // Once consent is stored, the popup never appears again.
        if (RXSPTool.getBoolean(this, "isAgreePrivacy")) {
            goOn();
        } else {
            View rootView = findViewById(R.id.activity_start_page_relativelayout);
            // A popup needs the window token, which the root has only once it is attached.
            rootView.post(() -> showPrivacyPopup(rootView));
        }
    }

    @Override
    protected void initData() {

    }

    private void goOn() {
        // Until MainActivity sets isGuideAd, every launch after consent goes through the guide.
        if (RXSPTool.getBoolean(this, "isGuideAd")) {
            MainActivity.getClassIntent(this);
        } else {
            startActivity(new Intent(this, ZQGuideActivity.class));
        }
        // Finished in both branches, so Back does not return to the start page.
        finish();
    }

    /**
     * 隐私政策弹框: not dismissed by outside touches; disagree closes the app, agree stores the
     * consent and goes on.
     */
    private void showPrivacyPopup(View rootView) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.start_page_popupwindow, null, false);
        // The popup is four fifths of the screen width; for example, 1080 px gives 864 px.
        int width = getResources().getDisplayMetrics().widthPixels * 4 / 5;
        PopupWindow popupWindow = new PopupWindow(popupView, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView contentText = popupView.findViewById(R.id.start_page_popupwindow_content2);
        // Without LinkMovementMethod, taps on the ClickableSpans are not delivered.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        contentText.setText(generateSp(contentText.getText().toString()));
        popupView.findViewById(R.id.start_page_popupwindow_bottom1).setOnClickListener(v -> {
            popupWindow.dismiss();
            // Disagreeing stores nothing, so the next launch asks again.
            finish();
        });
        popupView.findViewById(R.id.start_page_popupwindow_bottom2).setOnClickListener(v -> {
            // Consent is stored before goOn, so it survives this page finishing.
            RXSPTool.putBoolean(this, "isAgreePrivacy", true);
            popupWindow.dismiss();
            goOn();
        });
        popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    /**
     * 生成高亮内容: the links open the same pages, in the same style, as on the login screen.
     */
    private SpannableString generateSp(String str) {
        SpannableString spannableString = new SpannableString(str);
        setLinkSpan(spannableString, str, "《用户协议》", "http://docs.example/policy/userPolicy.html", "用户协议");
        setLinkSpan(spannableString, str, "《隐私政策》", "http://privacy.example/", "隐私政策");
        return spannableString;
    }

    private void setLinkSpan(SpannableString spannableString, String str, String highlightStr, String url, String title) {
        int textColor = ContextCompat.getColor(this, R.color.login_bottom_text);
        int bgColor = QMUIResHelper.getAttrColor(this, R.attr.actionBarDivider);
        // Every occurrence is linked. The search resumes after the end of the previous match, and
        // text that does not contain the phrase gets no span.
        for (int start = str.indexOf(highlightStr); start > -1; start = str.indexOf(highlightStr, start + highlightStr.length())) {
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    ZQWebViewActivity.getClassIntent(ZQStartPageActivity.this, url, title);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(textColor);
                    // A bgColor of 0, which is what a non-colour attribute gives, draws no
                    // highlight.
                    ds.bgColor = bgColor;
                    ds.setUnderlineText(false);
                }
            }, start, start + highlightStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    public static class QMUIResHelper {

        /**
         * Resolves a theme attribute to a colour; an attribute that is not a colour (such as a
         * divider drawable) gives 0, transparent.
         */
        public static int getAttrColor(Context context, int attrRes) {
            TypedValue typedValue = new TypedValue();
            // With resolveRefs set to true, a reference to a colour resource is followed down to
            // its value. Only the colour int types from #argb through #rgb pass this check.
            if (!context.getTheme().resolveAttribute(attrRes, typedValue, true)
                    || typedValue.type < TypedValue.TYPE_FIRST_COLOR_INT
                    || typedValue.type > TypedValue.TYPE_LAST_COLOR_INT) {
                return 0;
            }
            return typedValue.data;
        }
    }
}
