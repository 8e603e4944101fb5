/*
 * Shows an about screen with the app version and lets a logged-in user cancel their account from a
 * bottom popup. initView fills the title and version text and adds a long press on the image that
 * shows the stored openid. OnClick handles the back image and the cancellation link. Confirming in
 * the popup wipes the stored login values and the user table, posts an AppEvent with code 102 and
 * closes the activity. backgroundAlpha dims the window while the popup is up and restores it when
 * the popup closes.
 */
package com.zalrinix.zqrepair_java.view.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.apps.MyApp;
import com.zalrinix.zqrepair_java.base.BaseActivity;
import com.zalrinix.zqrepair_java.eventbus.AppEvent;
import com.zalrinix.zqrepair_java.greendao.util.DaoUtilsStore;
import com.zalrinix.zqrepair_java.interfaces.IPresenter;
import com.zalrinix.zqrepair_java.utils.RXSPTool;
import com.zalrinix.zqrepair_java.utils.SystemUtils;
import com.zalrinix.zqrepair_java.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;

public class ZQAboutActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.about_version_number)
    TextView versionNumber;
    @BindView(R.id.cancellation_text)
    TextView cancellationText;
    @BindView(R.id.activity_about_max_layout)
    RelativeLayout maxLayout;
    @BindView(R.id.activity_about_show_token)
    TextView tokenText;


    @BindView(R.id.about_img)
    ImageView imageView;

    /**
     * Starts this activity from any context rather than returning an Intent.
     */
    public static void getIntent(Context context) {
        Intent intent = new Intent(context,ZQAboutActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        titleTv.setText(R.string.mine_Aboutus);
        // The cancellation link is shown on this screen; OnClick checks login before acting on it.
        cancellationText.setVisibility(View.VISIBLE);
        String version = SystemUtils.getVersionName(this);
        // Prefixes the version name, e.g. 1.2.0 is shown as v1.2.0.
        versionNumber.setText("v"+version);
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Reads the value stored under WeXinOpenid; returning true consumes the long press
                // so no click follows it.
                String openID = RXSPTool.getString(ZQAboutActivity.this, "WeXinOpenid");
                tokenText.setText(openID);
                return true;
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPresenter initPresenter() {
        // No presenter: this screen works with storage and views directly.
        return null;
    }

    @OnClick({R.id.return_img, R.id.cancellation_text})
    public void OnClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.return_img:
                finish();
                break;
            case R.id.cancellation_text:
                // Only a logged-in user gets the confirm popup; anyone else sees a login prompt
                // toast.
                if (MyApp.whetherTheLanding()) {
                    showDialog();
                } else {
                    UIUtils.showToast(getString(R.string.login_prompt));
                }
                break;
        }
    }

    private void showDialog() {
        // Inflated with a null parent, so the PopupWindow sizes the content itself: full width,
        // content height.
        View view = LayoutInflater.from(this).inflate(R.layout.cancellation_popup, null);
        PopupWindow popupWindow = new PopupWindow(view,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        // A background drawable plus focusable lets the popup close on an outside tap or a back
        // press, which fires the dismiss listener below.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);

        // Dims the window before showing; each close path restores alpha 1, through the buttons or
        // the dismiss listener.
        backgroundAlpha(0.5f);
        popupWindow.showAtLocation(maxLayout, Gravity.BOTTOM,0,0);
        //监听到窗口消失的时候也将透明度还原
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });

        Button cancellationYes = view.findViewById(R.id.cancellation_btn_yes);
        Button cancellationNo = view.findViewById(R.id.cancellation_btn_no);
        cancellationYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                backgroundAlpha(1f);
                // Clears each stored login value: the strings are set to null, loginId to 0 and
                // purchaseTime to the string 0, and then all saved users are deleted.
                RXSPTool.putString(ZQAboutActivity.this,"userInfo",null);
                RXSPTool.putString(ZQAboutActivity.this,"WeXinOpenid",null);
                RXSPTool.putString(ZQAboutActivity.this,"openid",null);
                RXSPTool.putString(ZQAboutActivity.this,"token",null);
                RXSPTool.putInt(ZQAboutActivity.this,"loginId",0);
                RXSPTool.putString(ZQAboutActivity.this,"endTime",null);
                RXSPTool.putString(ZQAboutActivity.this,"purchaseTime","0");
                DaoUtilsStore.getInstance().getUserDaoUtils().deleteAll();
                // Posts code 102 on the default bus so subscribers can react to the cleared login
                // before this screen finishes.
                EventBus.getDefault().post(new AppEvent(102));
                finish();
            }
        });

        cancellationNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                backgroundAlpha(1f);
            }
        });

    }

    /**
     * 设置添加屏幕的背景透明度
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha)
    {
        // Changes to these params only take effect once setAttributes writes them back; an alpha
        // of 0.5 makes the whole window half transparent.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_about;
    }
}
