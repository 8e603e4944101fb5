/*
 * Full-screen preview shown before the photo-processing screens. It runs in one of two modes
 * chosen from the launch extras. A nonzero position shows one of nine bundled sample pictures.
 * Otherwise the picture at the passed path is shown and can be cropped through
 * ZQCropImageActivity, whose result replaces both the shown bitmap and path. An optional
 * risk-manager request sets residueNum, which the continue button checks before opening
 * ZQPhotoAnalysisActivity or ZQPictureProcessActivity and finishing. The fields path, type,
 * freePosition, cropImageUri and cropBitmap carry state between initView, the crop round trip and
 * the click handler.
 */
package com.zalrinix.zqrepair_java.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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

import com.bumptech.glide.Glide;
import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.apps.MyApp;
import com.zalrinix.zqrepair_java.base.BaseActivity;
import com.zalrinix.zqrepair_java.interfaces.IPresenter;
import com.zalrinix.zqrepair_java.model.bean.RiskManagerBean;
import com.zalrinix.zqrepair_java.network.NetUtil;
import com.zalrinix.zqrepair_java.utils.BitmapUtils;
import com.zalrinix.zqrepair_java.utils.DeviceIdUtil;
import com.zalrinix.zqrepair_java.utils.GsonUtils;
import com.zalrinix.zqrepair_java.utils.Loger;
import com.zalrinix.zqrepair_java.utils.RXSPTool;
import com.zalrinix.zqrepair_java.utils.RxUtils;
import com.zalrinix.zqrepair_java.utils.SignUtils;
import com.zalrinix.zqrepair_java.utils.UIUtils;
import com.zalrinix.zqrepair_java.view.home.activity.ZQPhotoAnalysisActivity;
import com.zalrinix.zqrepair_java.view.home.activity.ZQPictureProcessActivity;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.SortedMap;
import java.util.TreeMap;

public class ZQBigPictureImageActivity extends BaseActivity {
    private static final String TAG = "BigPictureImageActivity";

    @BindView(R.id.big_picture_img)
    ImageView bigImg;
    @BindView(R.id.big_picture_layoutbtn)
    RelativeLayout bigLayoutBtn;
    @BindView(R.id.activity_big_picture_layout)
    LinearLayout linearLayout;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.ivCropImage)
    ImageView cuttingImage;

    /**
     * Picture path from the launch extras; the crop result's path replaces it, and the saved crop
     * file's path replaces it again before it is passed on.
     */
    private String path;
    private int type;
    /**
     * Sample number from the position extra; 0, which is also the default when the extra is
     * absent, selects path mode.
     */
    private int freePosition;
    private Uri cropImageUri = null;    // 裁剪之后的图片Uri
    public boolean finishing;
    /**
     * Bitmap read from the last crop result; it is written to a file only when the continue button
     * is pressed.
     */
    private Bitmap cropBitmap;
    /**
     * Starts at 1, so the continue button's limit check passes until a 200 risk-manager reply sets
     * another value. It stays 1 when no token is stored or the request fails.
     */
    private int residueNum = 1;
    /**
     * Static, so the popup toggle keeps its value across instances of this activity in the same
     * process.
     */
    private static boolean SELECT_VIP_VIDEO = false;

    /**
     * Path-mode launch without the risk-manager request.
     */
    public static void getClassIntent(Activity classActivity, String path, int type, String name) {
        ZQBigPictureImageActivity.getClassIntent(classActivity,path,type,name,false);
    }
    /**
     * The extra keys here must match those read in initView; the type extra later picks the next
     * screen and the code sent to the risk manager.
     */
    public static void getClassIntent(Activity classActivity, String path, int type, String name, boolean isNeedRiskManager) {
        Intent intent = new Intent(classActivity, ZQBigPictureImageActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("type", type);
        intent.putExtra("name", name);
        intent.putExtra("needRiskManager", isNeedRiskManager);
        classActivity.startActivity(intent);
    }

    /**
     * Sample-mode launch; only positions 1 to 9 show a picture, and position 0 is read as path
     * mode because it equals the default.
     */
    public static void getClassIntent(Activity classActivity, int position) {
        Intent intent = new Intent(classActivity, ZQBigPictureImageActivity.class);
        intent.putExtra("position", position);
        classActivity.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_big_picture_image;
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        MyApp.addDestroyActivity(this, "动画请求页面");

        Intent intent = getIntent();
        path = intent.getStringExtra("path");
        String name = intent.getStringExtra("name");
        type = intent.getIntExtra("type", 0);
        freePosition = intent.getIntExtra("position", 0);
        boolean needRiskManager = intent.getBooleanExtra("needRiskManager", false);

        // Sample mode hides the crop icon, so the crop branch of OnClick, which builds a File from
        // path, is only reachable in path mode.
        if (freePosition != 0) {
            setBigImage(freePosition);
            cuttingImage.setVisibility(View.GONE);
            titleTv.setText(getString(R.string.home_old_photo_repair));
        } else {
            // A null path leaves the title and image unset, but the risk check below still runs
            // when requested.
            if (path != null) {
                titleTv.setText(name);
                Glide.with(this).load(path).into(bigImg);
            }
            if (needRiskManager) {
                getRiskManager();
            }
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Builds a signed request and, on a 200 reply, stores residueNum and switches the continue
     * button's background. Without a stored token it returns before any request, and residueNum
     * keeps its value.
     */
    private void getRiskManager() {
        Loger.e(TAG,"getRiskManager");
        String token = RXSPTool.getString(this, "token");
        if (TextUtils.isEmpty(token)) {
            Loger.e(TAG, "token is null");
            return;
        }
        HashMap<String, String> map = DeviceIdUtil.getDeviceInfo();
        // TreeMap keeps keys sorted, so the signature input lists appKey, bundleId, code,
        // timestamp, token in that order.
        SortedMap<String, String> tmpMap = new TreeMap<>();
        tmpMap.put("appKey", "picPlatform");
        tmpMap.put("bundleId", map.get("bundleId"));
        tmpMap.put("code", HandleLogRequest.getActionString(type));
        tmpMap.put("timestamp", map.get("timestamp"));
        tmpMap.put("token", token);
        // The sign is computed over the five fields before it is added; after insertion the JSON
        // body order is appKey, bundleId, code, sign, timestamp, token.
        String sign = SignUtils.getRequestSign(tmpMap);
        tmpMap.put("sign", sign);
        String jsonString = GsonUtils.toJson(tmpMap);
        NetUtil.getHomeApi().getRiskManage(NetUtil.getJsonRequestBody(jsonString))
                .compose(RxUtils.rxScheduler())
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        RiskManagerBean.Result result = bean.getResult();
                        residueNum = result.getResidueNum();
                        String code = result.getCode();
                        int choice = result.getChoice();
                        Loger.e(TAG, "code : " + code + ", residueNum : " + residueNum + ", choice : " + choice);
                        // For example, residueNum 3 gives the enabled drawable and 0 gives the
                        // disabled one; with 0 a continue click stops at the limit toast.
                        bigLayoutBtn.setBackground((residueNum > 0)
                                ? AppCompatResources.getDrawable(mContext, R.drawable.careful_btn_enable)
                                : AppCompatResources.getDrawable(mContext, R.drawable.careful_btn_unable));
                    } else {
                        // Non-200 replies and request errors are only logged, leaving residueNum
                        // and the background unchanged.
                        Loger.e(TAG, "error code : " + bean.getCode() + ", message : " + bean.getMessage());
                    }
                }, e -> Loger.e(TAG, e.getMessage()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        finishing = isFinishing();
    }

    @OnClick({R.id.return_img, R.id.big_picture_layoutbtn, R.id.ivCropImage})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.return_img:
                finish();
                break;
            case R.id.ivCropImage:
                // After a crop, re-cropping starts from the cropped image rather than from the
                // original file.
                if (cropImageUri != null) {
                    ZQCropImageActivity.getClassIntent(this,cropImageUri);
                } else {
                    ZQCropImageActivity.getClassIntent(this,Uri.fromFile(new File(path)));
                }
                break;

            case R.id.big_picture_layoutbtn:
                // Checks run in order: repeated fast clicks are dropped, then a null IP address is
                // treated as no network, then a residueNum of zero or less shows the limit toast.
                // Each of these stops the click without navigating.
                if (DeviceIdUtil.isFastClick()){
                    return;
                }
                if (DeviceIdUtil.getIPAddress() == null) {
                    UIUtils.showToast("当前无网络");
                    return;
                }
                if (residueNum <= 0) {
                    UIUtils.showToast(getString(R.string.upper_limit_today_continue_tomorrow));
                    return;
                }

                if (freePosition == 0) {
                    // The cropped bitmap is saved to a new file, and that file's path replaces
                    // path before the next screen opens.
                    if (cropImageUri != null) {
                        path = BitmapUtils.saveBitmapToCrop(this, cropBitmap);
                    }
                    // Type 13 goes to ZQPhotoAnalysisActivity and every other type to
                    // ZQPictureProcessActivity; both receive the possibly replaced path, and this
                    // activity then finishes.
                    if (type == 13) {
                        ZQPhotoAnalysisActivity.getClassIntent(this, path, type);
                    } else {
                        ZQPictureProcessActivity.getClassIntent(this, path, type);
                    }
                    finish();
                } else {
                    // Sample mode passes only the position on.
                    ZQPictureProcessActivity.getClassIntent(this, freePosition);
                    finish();
                }
                break;
        }
    }

    /**
     * Positions 1 to 9 map to the matching bundled picture; any other value leaves bigImg as it
     * was.
     */
    public void setBigImage(int position) {
        switch (position) {
            case 1:
                Glide.with(this).load(R.mipmap.free_experience_original1).into(bigImg);
                break;
            case 2:
                Glide.with(this).load(R.mipmap.free_experience_original2).into(bigImg);
                break;
            case 3:
                Glide.with(this).load(R.mipmap.free_experience_original3).into(bigImg);
                break;
            case 4:
                Glide.with(this).load(R.mipmap.free_experience_original4).into(bigImg);
                break;
            case 5:
                Glide.with(this).load(R.mipmap.free_experience_original5).into(bigImg);
                break;
            case 6:
                Glide.with(this).load(R.mipmap.free_experience_original6).into(bigImg);
                break;
            case 7:
                Glide.with(this).load(R.mipmap.free_experience_original7).into(bigImg);
                break;
            case 8:
                Glide.with(this).load(R.mipmap.free_experience_original8).into(bigImg);
                break;
            case 9:
                Glide.with(this).load(R.mipmap.free_experience_original9).into(bigImg);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the crop screen started in OnClick is handled; cancelled
        // results carry no data and are ignored.
        if (requestCode == ZQCropImageActivity.REQUEST_CODE_CROP_IMAGE && resultCode == RESULT_OK) {
            final Uri resultUri = data.getParcelableExtra(ZQCropImageActivity.RESULT_URI);
            try {
                cropBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), resultUri);
                // cropImageUri is set only after the bitmap has been read, so a failed read keeps
                // the previous crop state.
                cropImageUri = resultUri;
            } catch (IOException e) {
                // A crop that can't be read leaves the picture and path as they were.
                e.printStackTrace();
                return;
            }
            Glide.with(this).load(cropBitmap).into(bigImg);
            // For a file Uri, getPath gives the file-system path, so path now points at the
            // cropped JPEG written by ZQCropImageActivity.
            path = resultUri.getPath();
            Loger.d(TAG, "onActivityResult: 1111" + path);
        }

    }

    /**
     * 改变背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();  //0.0-1.0
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        // showDialog passes 0.5 to dim the window while the popup is up and 1 on dismiss to
        // restore it; the blur flag stays set after restoring.
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * 体验版弹窗
     */
    private void showDialog() {
        //设置contentView
        View contentView = LayoutInflater.from(this).inflate(R.layout.select_vip_video_pupupwindow, null);
        // -1 is MATCH_PARENT, so the popup spans the full width at a fixed height of 900 pixels
        // and is anchored to the bottom of linearLayout.
        PopupWindow popupWindow = new PopupWindow(contentView, -1, 900);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // Focusable lets the popup receive key input, so back dismisses it.
        popupWindow.setFocusable(true);
        backgroundAlpha(0.5f);  //透明度
        popupWindow.showAtLocation(linearLayout, Gravity.BOTTOM, 0, 0);
        // Each way of closing the popup, including the buttons below, ends here and restores full
        // window alpha.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });
        ImageView messageImg = (ImageView) contentView.findViewById(R.id.select_vip_video_close);
        Button vipButton = (Button) contentView.findViewById(R.id.select_vip_video_btnVip);
        Button videoButton = (Button) contentView.findViewById(R.id.select_vip_video_btnVideo);
        LinearLayout bottomLayout = (LinearLayout) contentView.findViewById(R.id.select_vip_video_bottomLayout);
        ImageView bottomImg = (ImageView) contentView.findViewById(R.id.select_vip_video_bottomImg);

        //设置contentView里面控件的点击事件
        vipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubscriptionActivity.getClassIntent(ZQBigPictureImageActivity.this);
            }
        });

        //设置contentView里面控件的点击事件
        videoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the current toggle under SelectVipVideo and saves a copy of the picture,
                // decoded within 480 by 400, to the gallery. It then opens processing with path
                // and type and closes the popup without finishing this activity.
                RXSPTool.putBoolean(ZQBigPictureImageActivity.this, "SelectVipVideo", SELECT_VIP_VIDEO);

                Bitmap scanImgBitmap = BitmapUtils.decodeBitmapFromFilePath(path, 480, 400);
                BitmapUtils.saveImageToGallery(scanImgBitmap, ZQBigPictureImageActivity.this);

                ZQPictureProcessActivity.getClassIntent(ZQBigPictureImageActivity.this, path, type);
                popupWindow.dismiss();
            }
        });
        messageImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon shown reflects the value before the flip: false shows vip_select and
                // becomes true, and the next tap shows video_select and becomes false.
                if (SELECT_VIP_VIDEO) {
                    bottomImg.setImageResource(R.mipmap.video_select);
                } else {
                    bottomImg.setImageResource(R.mipmap.vip_select);
                }
                SELECT_VIP_VIDEO = !SELECT_VIP_VIDEO;
            }
        });
    }

    public interface OnItemClickListener {
        void onClick(String url, long totalTime);
    }

}
