/*
 * Checks a chosen photo before repair. It shows the photo, fetches two pass thresholds from the
 * server, and rates the photo off the main thread. If the sharpness or face score falls below its
 * threshold, an in-page panel explains why and offers three choices: close, go to automatic repair
 * anyway, or open a manual-repair web page. Otherwise it goes straight on to
 * ZQPictureProcessActivity. The thresholds are shared state between the network callback and
 * handleResult. The rating starts only after the request ends, whether the request succeeds or
 * fails.
 */
package com.zalrinix.zqrepair_java.view.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.apps.MyApp;
import com.zalrinix.zqrepair_java.base.BaseActivity;
import com.zalrinix.zqrepair_java.constans.Constant;
import com.zalrinix.zqrepair_java.interfaces.IPresenter;
import com.zalrinix.zqrepair_java.network.NetUtil;
import com.zalrinix.zqrepair_java.network.huoshanpicutre.bean.HuoShanResultBean;
import com.zalrinix.zqrepair_java.network.huoshanpicutre.process.huoshan.PhotoRating;
import com.zalrinix.zqrepair_java.utils.DeviceIdUtil;
import com.zalrinix.zqrepair_java.utils.GsonUtils;
import com.zalrinix.zqrepair_java.utils.Loger;
import com.zalrinix.zqrepair_java.utils.RXSPTool;
import com.zalrinix.zqrepair_java.utils.RxUtils;
import com.zalrinix.zqrepair_java.utils.SignUtils;
import com.zalrinix.zqrepair_java.utils.UIUtils;
import com.zalrinix.zqrepair_java.view.activity.ZQWebViewActivity;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.SortedMap;
import java.util.TreeMap;

public class ZQPhotoAnalysisActivity extends BaseActivity {
    private static final String TAG = "ZQPhotoAnalysisActivity";

    /**
     * Filled in by ZQPhotoAnalysisActivity_ViewBinding, which writes these package-visible fields
     * directly, so they must not become private.
     */
    @BindView(R.id.rlDialogView)
    RelativeLayout rlDialogView;
    @BindView(R.id.analysis_close_btn)
    TextView closeBtn;
    @BindView(R.id.process_img)
    ImageView processImg;
    @BindView(R.id.analysis_sharpness_text)
    TextView sharpnessText;
    @BindView(R.id.analysis_recognition_text)
    TextView recognitionText;
    @BindView(R.id.manual_repair_btn)
    TextView manualRepairBtn;
    @BindView(R.id.intelligent_repair_btn)
    TextView intelligentRepairBtn;

    /**
     * Set in initView and used later as the launch context in gotoProcessImage.
     */
    private Context mContext;
    private String path;
    /**
     * Never read here except to pass it on unchanged to ZQPictureProcessActivity.
     */
    private int type;
    /**
     * Stored as fractions (0.6 for 60 percent) so they compare directly with the rating scores.
     * Both stay 0.0 until a successful response is parsed.
     */
    private double sharpnessThreshold, faceThreshold;
    /**
     * Subscription of the threshold request, held so onDestroy can dispose it.
     */
    private Disposable disposable;

    /**
     * The extra keys "path" and "type" must match the keys initView reads.
     */
    public static void getClassIntent(Activity activity, String path, int type) {
        Intent intent = new Intent(activity, ZQPhotoAnalysisActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_picture_analysis;
    }

    @Override
    protected void initView() {
        mContext = this;
        Intent intent = getIntent();
        path = intent.getStringExtra("path");
        // A missing type defaults to 0.
        type = intent.getIntExtra("type",0);

        // The existing params object is changed in place, pushing the close button down by the
        // status bar height.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) closeBtn.getLayoutParams();
        layoutParams.topMargin = Constant.STATUS_BAR_HEIGHT;

        // setFlags replaces the whole flag set with only the underline flag, which clears
        // anti-aliasing, so the next line turns anti-aliasing back on.
        intelligentRepairBtn.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        intelligentRepairBtn.getPaint().setAntiAlias(true);

        Glide.with(this).load(path).into(processImg);

        // The whole flow starts here. If the request or the number parsing fails, the rating runs
        // with thresholds of 0.
        getAnalysisNumeric();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    /**
     * The fields are collected in a TreeMap so they are in key order when SignUtils signs them.
     * The sign entry is added only after it is computed, so it is not part of its own input but is
     * sent in the JSON body. With no saved token, the literal "login" is sent in its place.
     */
    private void getAnalysisNumeric() {
        Loger.e(TAG, "getAnalysisNumeric");
        String token = RXSPTool.getString(this, "token");
        token = TextUtils.isEmpty(token) ? "login" : token;
        HashMap<String, String> map = DeviceIdUtil.getDeviceInfo();
        SortedMap<String, String> mapSign = new TreeMap<>();
        mapSign.put("appKey", "picPlatform");
        mapSign.put("bundleId", map.get("bundleId"));
        mapSign.put("code", "s9");
        mapSign.put("timestamp", map.get("timestamp"));
        mapSign.put("token", token);
        mapSign.put("sign", SignUtils.getRequestSign(mapSign));

        String json = GsonUtils.toJson(mapSign);
        // The success handler and the error handler each call checkMachineRepairEnable once, so
        // every request leads to exactly one rating.
        disposable = NetUtil.getHomeApi().getAnalysisNumeric(NetUtil.getJsonRequestBody(json))
                .compose(RxUtils.rxScheduler())
                .subscribe(bean -> {
                    Loger.e(TAG, "bean.code : " + bean.code);
                    // Any other code leaves both thresholds at 0 and the two reason texts
                    // unformatted.
                    if(bean.code == 200){
                        try {
                            // The server gives percentages as text, for example "60" becomes 0.6
                            // so it can be compared with the rating scores. A value that is not a
                            // number skips the texts, and a threshold not yet read stays 0.
                            sharpnessThreshold = Double.parseDouble(bean.result.str1) / 100;
                            faceThreshold = Double.parseDouble(bean.result.str2) / 100;
                            // The raw strings ("60", not 0.6) fill the texts so they read as
                            // percentages.
                            setNumericText(bean.result.str1, bean.result.str2);
                        } catch (NumberFormatException e) {
                            Loger.e(TAG, e.getMessage());
                            e.printStackTrace();
                        }
                    }
                    // Without thresholds (0) the rating still runs and lets the photo through.
                    checkMachineRepairEnable();
                }, throwable -> {
                    Loger.e(TAG, throwable.getMessage());
                    checkMachineRepairEnable();
                });
    }

    /**
     * Only fills the texts; handleResult decides which of them become visible.
     */
    private void setNumericText(String sharpnessPercent, String recognitionPercent) {
        sharpnessText.setText(String.format(getString(R.string.photo_sharpness_below), sharpnessPercent));
        recognitionText.setText(String.format(getString(R.string.portrait_recognition_lower_than), recognitionPercent));
    }

    private void checkMachineRepairEnable(){
        // The wait dialog opens on the main thread before the rating starts, and handleResult
        // closes it.
        WaitDialog.show(getString(R.string.photo_analysis_in_progress));

        // PhotoRating.processPhoto blocks, so it runs on its own thread. The result is posted back
        // with runOnUiThread because handleResult touches views.
        new Thread(() -> {
            HuoShanResultBean bean = PhotoRating.processPhoto(path);
            runOnUiThread(() -> {
                handleResult(bean);
            });
        }).start();
    }

    private void handleResult(HuoShanResultBean bean) {
        WaitDialog.dismiss();
        // A code of 0 counts as a successful rating; anything else skips the threshold checks.
        if(bean.getCode() == 0){
            HuoShanResultBean.Data data = bean.getData();
            Double faceScore = data.getFaceScore();
            Double meaninglessScore = data.getMeaninglessScore();
            Double qualityScore = data.getQualityScore();
            Double sharpnessScore = data.getSharpnessScore();
            Double score = data.getScore();
            Loger.e(TAG, "score : " + score + ", faceScore : " + faceScore
                    + ", meaninglessScore : " + meaninglessScore + ", qualityScore : " + qualityScore
                    + ", sharpnessScore : " + sharpnessScore);

            // Each score is checked on its own. For example, sharpness 0.5 against 0.6 fails and
            // shows the sharpness text, while face 0.8 against 0.7 passes and leaves the
            // recognition text hidden; one failure is enough to show the panel.
            if(sharpnessScore < sharpnessThreshold || faceScore < faceThreshold){
                if(sharpnessScore < sharpnessThreshold){
                    sharpnessText.setVisibility(View.VISIBLE);
                }
                if(faceScore < faceThreshold){
                    recognitionText.setVisibility(View.VISIBLE);
                }
                showDialogView();
            }else{
                gotoProcessImage();
            }
        }else{
            // A failed rating does not block the user: its message is shown and processing
            // continues as if the photo had passed.
            Loger.e(TAG, "fail message : " + bean.getMessage());
            UIUtils.showToast(bean.getMessage());
            gotoProcessImage();
        }
    }

    /**
     * The panel stays open until the user picks one of the three buttons handled in OnClick.
     */
    private void showDialogView() {
        rlDialogView.setVisibility(View.VISIBLE);
    }

    /**
     * The binding class routes clicks from these three ids here, so adding a button needs both the
     * id and a new case.
     */
    @OnClick({R.id.analysis_close_btn, R.id.intelligent_repair_btn, R.id.manual_repair_btn})
    public void OnClick(View view) {
        switch(view.getId()){
            case R.id.analysis_close_btn: //关闭
                finish();
                break;

            // Goes on to automatic repair even though a threshold failed.
            case R.id.intelligent_repair_btn: //智能修复
                gotoProcessImage();
                break;

            case R.id.manual_repair_btn: //人工修复
                // Logs an analytics event before leaving for the manual-repair page, then finishes
                // this screen and calls MyApp.destroyActivity.
                MobclickAgent.onEvent(this, "Artificial_repair");
                String url = "http://repair-service.example/#/dama";
                ZQWebViewActivity.getClassIntent(this, url, getString(R.string.contact_manual_repair_title));
                finish();
                MyApp.destroyActivity();
                break;
        }
    }

    /**
     * The same path and type go to the next screen, and finishing stops Back from returning to
     * this analysis.
     */
    private void gotoProcessImage() {
        ZQPictureProcessActivity.getClassIntent(mContext, path, type);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Thresholds that come after the screen is closed are dropped.
        if (disposable != null) {
            disposable.dispose();
        }
    }

}
