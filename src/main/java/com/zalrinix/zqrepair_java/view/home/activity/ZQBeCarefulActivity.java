/*
 * Shows a before/after comparison screen for a photo feature chosen by the integer "type" extra;
 * only types 13 and 17 get their own title, thumbnails and preview pairs. initView fills the
 * images, sizes the left preview layout to half the screen and places a drag handle once layout
 * has run. onTouch then resizes that preview layout so its edge follows the handle. getRiskManager
 * fetches a remaining-use count from the server into residueNum, which OnClick checks before
 * either action button leads to ZQPhotoSelectActivity. For types 13 and 17 the first press instead
 * shows a one-time tip popup with a three-second countdown.
 */
package com.zalrinix.zqrepair_java.view.home.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.base.BaseActivity;
import com.zalrinix.zqrepair_java.constans.CustomEvent;
import com.zalrinix.zqrepair_java.interfaces.IPresenter;
import com.zalrinix.zqrepair_java.model.bean.RiskManagerBean;
import com.zalrinix.zqrepair_java.network.NetUtil;
import com.zalrinix.zqrepair_java.utils.DeviceIdUtil;
import com.zalrinix.zqrepair_java.utils.GsonUtils;
import com.zalrinix.zqrepair_java.utils.Loger;
import com.zalrinix.zqrepair_java.utils.RXSPTool;
import com.zalrinix.zqrepair_java.utils.RxUtils;
import com.zalrinix.zqrepair_java.utils.SignUtils;
import com.zalrinix.zqrepair_java.utils.UIUtils;
import com.zalrinix.zqrepair_java.utils.Utils;
import com.zalrinix.zqrepair_java.view.activity.HandleLogRequest;
import com.zalrinix.zqrepair_java.view.activity.ZQPhotoSelectActivity;
import com.zalrinix.zqrepair_java.view.widget.RadiusImageView;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Implements View.OnTouchListener so the drag handle's touch events are routed to onTouch.
 */
public class ZQBeCarefulActivity extends BaseActivity implements View.OnTouchListener {

    @BindView(R.id.activity_be_careful_max_layout)
    LinearLayout maxLayout;

    @BindView(R.id.activity_be_careful_bottomDrag)
    ImageView imgDrag;//下面可拖动的图标。
    @BindView(R.id.activity_be_careful_pathLayout)
    ViewGroup pathLayout;
    @BindView(R.id.activity_be_careful_path)
    RadiusImageView pathImg;
    @BindView(R.id.activity_be_careful_resultPath)
    RadiusImageView resultPathImg;

    @BindView(R.id.activity_be_careful_free_btn)
    Button freeBtn;
    @BindView(R.id.activity_be_careful_btn)
    Button carefulBtn1;//1、仔细看尽。用户用完一次后不显示引导
    @BindView(R.id.activity_be_careful_btn2)//2、为我私享
    Button carefulBtn2;


    @BindView(R.id.activity_be_careful_big_picture_img1)
    RadiusImageView bigPictureImg1;
    @BindView(R.id.activity_be_careful_big_picture_img2)
    RadiusImageView bigPictureImg2;
    @BindView(R.id.activity_be_careful_big_picture_img3)
    RadiusImageView bigPictureImg3;
    @BindView(R.id.activity_be_careful_big_picture_layout1)
    RelativeLayout bigPictureLayout1;
    @BindView(R.id.activity_be_careful_big_picture_layout2)
    RelativeLayout bigPictureLayout2;
    @BindView(R.id.activity_be_careful_big_picture_layout3)
    RelativeLayout bigPictureLayout3;

    @BindView(R.id.activity_be_careful_big_picture_layout)
    RelativeLayout bigPictureLayout;


    @BindView(R.id.activity_be_careful_laojiu_text1)
    TextView oldText1;
    @BindView(R.id.activity_be_careful_laojiu_text2)
    TextView oldText2;
    @BindView(R.id.activity_be_careful_laojiu_text3)
    TextView oldText3;

    @BindView(R.id.title_tv)
    TextView titleTxt;

    /**
     * Distance between the touch's raw X and the handle's left margin at ACTION_DOWN, so a move
     * keeps the same point of the handle under the finger.
     */
    private int _xDelta;
    /**
     * Screen width in pixels, used to centre the handle and to compute the no-drag strips at both
     * screen edges.
     */
    private int width;
    private static final String TAG = "ZQBeCarefulActivity";
    /**
     * Intent extra; the default 0 skips the analytics event and picture setup, and types other
     * than 13 or 17 leave the default layout images in place.
     */
    private int type;

    /**
     * Set by showTipsDialog and cleared in onPause; null whenever no popup has been created or
     * after a pause dismissed it.
     */
    PopupWindow popupWindow;

    /**
     * Callers pass 13 or 17 to get a filled-in screen; any other value opens it with the layout's
     * default content.
     */
    public static void getClassIntent(Context context, int type) {
        Intent intent = new Intent(context, ZQBeCarefulActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type", 0);
        if (type != 0) {
            MobclickAgent.onEventObject(mContext, CustomEvent.getEventByType(type), CustomEvent.getSubEvent("attention"));

            processingPictures(type);
        }

        bigPictureImg1.setRadiusSize(5);
        resultPathImg.setRadiusSize(10);
        pathImg.setRadiusSize(10);
        resultPathImg.postInvalidate();
        pathImg.postInvalidate();


        // Example: a 1080 px wide display gives width 1080 and a preview layout 535 px wide.
        WindowManager mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        mWindowManager.getDefaultDisplay().getMetrics(dm);
        width = dm.widthPixels;
        pathLayout.getLayoutParams().width = width / 2 - 5;
        //布局加载完成后回调 onGlobalLayout
        bigPictureLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = bigPictureLayout.getHeight();
                int imgWidth = bigPictureLayout.getWidth();
                Loger.d("TAG", "onGlobalLayout: " + imgWidth);
                RelativeLayout.LayoutParams layoutParams;
                // Layouts 700 px wide or narrower get a handle a fifth of the layout width; wider
                // ones get a quarter. For example, 600 px gives a handle of 120 px.
                if (imgWidth <= 700) {
                    imgWidth = imgWidth / 5;
                    layoutParams = new RelativeLayout.LayoutParams(imgWidth, imgWidth);
                    // This centres the handle on the screen midpoint and places it 30 px above the
                    // layout's vertical middle.
                    layoutParams.setMargins(width / 2 - imgWidth / 2 - 15, height / 2 - 30, 0, 0);
                } else {
                    // Example: an 800 px layout gives a 200 px handle; with width 1080 its left
                    // margin is 540 - 100 - 10 = 430.
                    imgWidth = imgWidth / 4;
                    layoutParams = new RelativeLayout.LayoutParams(imgWidth, imgWidth);
                    layoutParams.setMargins(width / 2 - imgWidth / 2 - 10, height / 2 - 30, 0, 0);
                }
                imgDrag.setLayoutParams(layoutParams);
                // Removing the listener after the first pass keeps later layouts, including the
                // one setLayoutParams triggers, from snapping a dragged handle back to the centre.
                imgDrag.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        imgDrag.setOnTouchListener(this);
        // Runs after the views are set up because its success callback changes carefulBtn2's
        // background.
        getRiskManager();

    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_be_careful;
    }

    /**
     * Starts at 1 so the action buttons still work when the request is skipped for a missing token
     * or fails; only a code-200 response replaces it.
     */
    private int residueNum = 1;

    @SuppressLint("CheckResult")
    private void getRiskManager() {
        Loger.e(TAG, "getRiskManager");

        String token = RXSPTool.getString(this, "token");
        // Without a token no request is sent, so residueNum keeps its starting value.
        if (TextUtils.isEmpty(token)) {
            Loger.e(TAG, "token is null");
            return;
        }
        HashMap<String, String> result = DeviceIdUtil.getDeviceInfo();
        // TreeMap keeps the keys in sorted order, and the JSON is serialised from this same map.
        SortedMap<String, String> params = new TreeMap<>();
        params.put("appKey", "picPlatform");
        params.put("bundleId", result.get("bundleId"));
        params.put("code", HandleLogRequest.getActionString(type));
        params.put("timestamp", result.get("timestamp"));
        params.put("token", token);
        // The sign is computed over the five entries put before it, so it must be added last and
        // any new parameter must go above this line.
        params.put("sign", SignUtils.getRequestSign(params));
        String json = GsonUtils.toJson(params);

        NetUtil.getHomeApi().getRiskManage(NetUtil.getJsonRequestBody(json))
                .compose(RxUtils.rxScheduler())
                .subscribe(data -> {
                            // Other response codes and transport errors only log, leaving
                            // residueNum and the button background unchanged.
                            if (data.getCode() == 200) {
                                RiskManagerBean.Result result1 = data.getResult();
                                residueNum = result1.getResidueNum();
                                String code = result1.getCode();
                                int choice = result1.getChoice();
                                Loger.e(TAG, "code : " + code
                                                + ", residueNum : " + residueNum
                                                + ", choice : " + choice
                                );
                                // A count of 0 or below gives the disabled-looking background; the
                                // click handler enforces the same limit separately.
                                carefulBtn2.setBackground(residueNum > 0 ?
                                        AppCompatResources.getDrawable(mContext, R.drawable.careful_btn_enable)
                                        : AppCompatResources.getDrawable(mContext, R.drawable.careful_btn_unable)
                                );
                            } else {
                                Loger.e(TAG, "error code : " + data.getCode() + ", message : " + data.getMessage());
                            }
                        }
                        , error -> {
                            Loger.e(TAG, error.getMessage());
                        });

    }

    @OnClick({R.id.activity_be_careful_free_btn, R.id.return_img, R.id.activity_be_careful_btn, R.id.activity_be_careful_btn2, R.id.activity_be_careful_big_picture_img1, R.id.activity_be_careful_big_picture_img2, R.id.activity_be_careful_big_picture_img3})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.return_img:
                finish();
                break;
            case R.id.activity_be_careful_free_btn:
                ZQFreeExperienceActivity.getClassIntent(this);
                break;
            case R.id.activity_be_careful_big_picture_img1://设置预览图
                // Each thumbnail loads its preview pair and moves the highlight background onto
                // its own layout while clearing the other two, so only one thumbnail is marked.
                setBigPictureImg(type, 1);
                bigPictureLayout1.setBackground(getResources().getDrawable(R.mipmap.be_careful_dianji_icon));
                bigPictureLayout2.setBackground(null);
                bigPictureLayout3.setBackground(null);
                maxLayout.invalidate();
                break;
            case R.id.activity_be_careful_big_picture_img2:
                setBigPictureImg(type, 2);
                bigPictureLayout1.setBackground(null);
                bigPictureLayout2.setBackground(getResources().getDrawable(R.mipmap.be_careful_dianji_icon));
                bigPictureLayout3.setBackground(null);
                maxLayout.invalidate();
                break;
            case R.id.activity_be_careful_big_picture_img3:
                setBigPictureImg(type, 3);
                bigPictureLayout1.setBackground(null);
                bigPictureLayout2.setBackground(null);
                bigPictureLayout3.setBackground(getResources().getDrawable(R.mipmap.be_careful_dianji_icon));
                maxLayout.invalidate();
                break;
            case R.id.activity_be_careful_btn://1、仔细看尽照片
            case R.id.activity_be_careful_btn2://2、选择照片为我私享
                // The daily limit is checked before anything else, so with a count of 0 neither
                // the tip nor the photo picker opens.
                if (residueNum <= 0) {
                    UIUtils.showToast(getString(R.string.upper_limit_today_continue_tomorrow));
                    return;
                }
                // For types 13 and 17 each has its own stored flag; when the stored value is empty
                // the tip has not been shown yet. The flag is written before the popup appears, so
                // the tip shows at most once even if the user leaves without confirming.
                if (type == 13) {
                    String hasUsed = RXSPTool.getString(this, "attention");
                    if (hasUsed.isEmpty()) {
                        RXSPTool.putString(this, "attention", "attention");
                        showTipsDialog();
                    } else {
                        ZQPhotoSelectActivity.getShareIntent(this, type);
                        finish();
                    }
                } else if (type == 17) {
                    String hasUsed = RXSPTool.getString(this, "attention1");
                    if (hasUsed.isEmpty()) {
                        RXSPTool.putString(this, "attention1", "attention1");
                        showTipsDialog();
                    } else {
                        ZQPhotoSelectActivity.getShareIntent(this, type);
                        finish();
                    }
                } else {
                    ZQPhotoSelectActivity.getShareIntent(this, type);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 设置预览图
     *
     * @param index
     */
    public void setBigPictureImg(int type, int index) {
        switch (type) {
            case 13: {
                if (index == 1) {
                    pathImg.setImageResource(R.mipmap.be_careful_old_photo_repair_original1);
                    resultPathImg.setImageResource(R.mipmap.be_careful_old_photo_repair_change1);
                } else if (index == 2) {
                    pathImg.setImageResource(R.mipmap.be_careful_old_photo_repair_original2);
                    resultPathImg.setImageResource(R.mipmap.be_careful_old_photo_repair_change2);
                } else {
                    pathImg.setImageResource(R.mipmap.be_careful_old_photo_repair_original3);
                    resultPathImg.setImageResource(R.mipmap.be_careful_old_photo_repair_change3);
                }
                break;
            }
            case 17: {
                if (index == 1) {
                    pathImg.setImageResource(R.mipmap.be_careful_black_white_original1);
                    resultPathImg.setImageResource(R.mipmap.be_careful_black_white_change1);
                } else if (index == 2) {
                    pathImg.setImageResource(R.mipmap.be_careful_black_white_original2);
                    resultPathImg.setImageResource(R.mipmap.be_careful_black_white_change2);
                } else {
                    pathImg.setImageResource(R.mipmap.be_careful_black_white_original3);
                    resultPathImg.setImageResource(R.mipmap.be_careful_black_white_change3);
                }
                break;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * 弹窗,样式设置
     */
    private void showTipsDialog() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.be_careful_popup, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background together with focusable lets a touch outside the popup or the back
        // key close it, which also triggers the alpha restore.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        backgroundAlpha(0.5f);
        popupWindow.showAtLocation(maxLayout, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            popupWindow.dismiss();
        });

        Button button = contentView.findViewById(R.id.be_careful_popup_btn);
        String btnText = getString(R.string.be_careful_popup_btn_text);
        // The confirm button stays disabled while ticks arrive once per second over three seconds;
        // integer division shows whole seconds left, for example 2500 ms shows "2S". onFinish
        // enables it and swaps in the active background.
        new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                button.setEnabled(false);
                button.setText(btnText + "（" + millisUntilFinished / 1000 + "S）");
            }

            @Override
            public void onFinish() {
                button.setEnabled(true);
                button.setText(btnText);
                button.setBackground(getDrawable(R.drawable.popup_bottom_btn_30));
            }
        }.start();

        // Confirming opens photo selection for the current type and finishes this screen;
        // dismissal by the listener is not needed because finishing removes the window.
        button.setOnClickListener(v -> {

            ZQPhotoSelectActivity.getShareIntent(this, type);
            finish();
        });
    }

    /**
     * Changes the whole activity window's alpha and adds the blur-behind flag; 0.5f dims while the
     * tip shows, 1f restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        final WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        lp.alpha = bgAlpha;
        this.getWindow().setAttributes(lp);
    }

    /**
     * 设置对应的图片
     */
    public void processingPictures(int type) {
        switch (type) {
            case 13: {
                titleTxt.setText(R.string.home_old_photo_repair);
                oldText1.setVisibility(View.VISIBLE);
                oldText2.setVisibility(View.VISIBLE);
                oldText3.setVisibility(View.VISIBLE);
                freeBtn.setVisibility(View.VISIBLE);
                carefulBtn1.setVisibility(View.VISIBLE);
                carefulBtn2.setVisibility(View.GONE);
                bigPictureImg1.setImageResource(R.mipmap.be_careful_old_photo_repair_original1);
                bigPictureImg2.setImageResource(R.mipmap.be_careful_old_photo_repair_original2);
                bigPictureImg3.setImageResource(R.mipmap.be_careful_old_photo_repair_original3);
                pathImg.setImageResource(R.mipmap.be_careful_old_photo_repair_original1);
                resultPathImg.setImageResource(R.mipmap.be_careful_old_photo_repair_change1);
                break;
            }
            case 17: {
                titleTxt.setText(R.string.home_black_white_coloring);
                oldText1.setVisibility(View.VISIBLE);
                oldText2.setVisibility(View.VISIBLE);
                oldText3.setVisibility(View.VISIBLE);
                freeBtn.setVisibility(View.VISIBLE);
                carefulBtn1.setVisibility(View.VISIBLE);
                carefulBtn2.setVisibility(View.GONE);
                bigPictureImg1.setImageResource(R.mipmap.be_careful_black_white_original1);
                bigPictureImg2.setImageResource(R.mipmap.be_careful_black_white_original2);
                bigPictureImg3.setImageResource(R.mipmap.be_careful_black_white_original3);
                pathImg.setImageResource(R.mipmap.be_careful_black_white_original1);
                resultPathImg.setImageResource(R.mipmap.be_careful_black_white_change1);
                break;
            }
        }
    }

    /**
     * Moves the handle horizontally and resizes the preview layout so its edge follows the drag;
     * every event is consumed so the handle keeps receiving moves after the down.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int x = (int) event.getRawX();
        int buffer = Utils.dp2px(this, 30);
        // 靠近屏幕两侧时不响应拖动
        if (x <= buffer || x >= width - buffer) {
            return true;
        }
        final int X = (int) event.getRawX();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
                // Example: a down at X 600 with a left margin of 550 stores 50, so later moves
                // place the margin at X - 50.
                _xDelta = X - lParams.leftMargin;
                // Stops ancestors from intercepting the gesture, so a parent cannot take over a
                // horizontal drag.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
                ViewGroup.LayoutParams pathLayoutLayoutParams = pathLayout.getLayoutParams();
                // Sets the preview width to the new left margin plus half the handle width, lining
                // its edge up with the handle centre; for example, margin 550 with a 200 px handle
                // gives 650.
                pathLayoutLayoutParams.width = X - _xDelta + imgDrag.getWidth() / 2;
                layoutParams.leftMargin = X - _xDelta;
                layoutParams.rightMargin = -40;
                v.setLayoutParams(layoutParams);
                v.getParent().requestDisallowInterceptTouchEvent(true);
                break;
        }
        // Redraws the outer layout after every handled event so the resized preview and moved
        // handle appear together.
        maxLayout.invalidate();
        return true;
    }
}
