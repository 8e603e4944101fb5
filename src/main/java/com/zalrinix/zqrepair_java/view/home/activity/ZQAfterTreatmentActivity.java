/*
 * Shows the before-and-after result of one photo-processing job: a looping video, a single image
 * for type 4 with four selectable expression variants, or an original/result pair with thumbnails
 * that switch a large preview. initView picks the data source from the launch extras: a numbered
 * free sample (freePosition 1–9, bundled images only), the processing screen (isFrom 1100, paths
 * from RXSPTool or WeakDataHolder), or a database record looked up by _id. showWatermark then
 * applies the membership and purchase rules and may hand off to ZQSubscriptionAfterActivity.
 * Expression variants missing from the database are produced by GetPictureService, and the
 * activity reloads them when a ProcessImageEvent arrives on EventBus.
 */
package com.zalrinix.zqrepair_java.view.home.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.zalrinix.zqrepair_java.MainActivity;
import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.apps.MyApp;
import com.zalrinix.zqrepair_java.base.BaseActivity;
import com.zalrinix.zqrepair_java.eventbus.ProcessImageEvent;
import com.zalrinix.zqrepair_java.greendao.bean.User;
import com.zalrinix.zqrepair_java.greendao.util.DaoManager;
import com.zalrinix.zqrepair_java.greendao.util.DaoUtilsStore;
import com.zalrinix.zqrepair_java.interfaces.IPresenter;
import com.zalrinix.zqrepair_java.model.bean.MoveCountBean;
import com.zalrinix.zqrepair_java.service.GetPictureService;
import com.zalrinix.zqrepair_java.utils.BitmapUtils;
import com.zalrinix.zqrepair_java.utils.NumberUtils;
import com.zalrinix.zqrepair_java.utils.RXSPTool;
import com.zalrinix.zqrepair_java.view.activity.MoveCountRequest;
import com.zalrinix.zqrepair_java.view.activity.ZQSubscriptionAfterActivity;
import com.zalrinix.zqrepair_java.view.widget.RadiusImageView;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZQAfterTreatmentActivity extends BaseActivity {

    @BindView(R.id.activity_after_treatment_title)
    TextView title;
    @BindView(R.id.activity_after_treatment_expression_exposed_teeth_text)
    TextView expressionExposedTeeth;
    @BindView(R.id.activity_after_treatment_expression_pout_text)
    TextView expressionPout;
    @BindView(R.id.activity_after_treatment_expression_shut_up_text)
    TextView expressionShutUp;
    @BindView(R.id.activity_after_treatment_expression_unhappy_text)
    TextView expressionUnhappy;
    @BindView(R.id.activity_after_treatment_expression_change_layout)
    RelativeLayout expressionLayout;
    @BindView(R.id.activity_after_treatment_expression_change_contrast_layout)
    RelativeLayout contrastLayout;
    @BindView(R.id.activity_after_treatment_expression_change_img_resultPath)
    ImageView expressionImg;
    @BindView(R.id.activity_after_treatment_path_layout)
    RelativeLayout pathLayout;
    @BindView(R.id.activity_after_treatment_resultPath_layout)
    RelativeLayout resultPathLayout;
    @BindView(R.id.activity_after_treatment_leftImg)
    ImageView backImg;
    @BindView(R.id.activity_after_treatment_llayout)
    LinearLayout llayout;
    @BindView(R.id.activity_after_treatment_big_picture)
    ImageView pictureImg;
    @BindView(R.id.activity_after_treatment_big_picture2)
    ImageView pictureImg2;
    @BindView(R.id.activity_after_treatment_path)
    RadiusImageView pathImg;
    @BindView(R.id.activity_after_treatment_resultPath)
    RadiusImageView resultPathImg;
    @BindView(R.id.activity_after_treatment_picture_layout)
    LinearLayout pictureLayout;
    @BindView(R.id.activity_after_treatment_video)
    VideoView videoView;
    @BindView(R.id.activity_after_treatment_video_layout)
    RelativeLayout videoLayout;
    @BindView(R.id.activity_after_treatment_share_btn)
    LinearLayout topShareBtn;

    /**
     * Original image location; a source for the thumbnails, the large preview and
     * GetPictureService.
     */
    private String path;
    /**
     * Processed result: a video path when it contains ".mp4", or an image. Strings longer than 300
     * characters are decoded with BitmapUtils.stringToBitmap, and shorter ones go to Glide as a
     * path or URL. getExpressionData replaces it when another expression is chosen.
     */
    private String resultPath;
    /**
     * Processing type code. It selects the layout (4 is the expression view), the title in
     * setAfterTitle and the purchase rules in showWatermark. It stays 0 in free-sample mode.
     */
    public int type;
    private static final String TAG = "ZQAfterTreatmentActivity";
    /**
     * Database key of the record. It is -1 when the launch intent has no _id, and it is
     * overwritten with the loaded record's own _id.
     */
    private Long id;
    /**
     * Launch origin; 1100 (PICTURE_PROCESS_ISFROM) makes the back button reopen MainActivity.
     */
    private int isFrom = 0;
    private static final int PICTURE_PROCESS_ISFROM = 1100;
    private Intent intent;
    private Dialog dialog;
    private int width;
    public List list1;
    private String time;
    /**
     * Record loaded in initView's database branch and null in every other path; showWatermark
     * branches on it.
     */
    private User user;
    private HashMap<String, List<User>> users;
    private ProgressDialog mProgressDialog;
    private int xDelta;
    public int position;
    /**
     * 0 means a real result is shown. 1–9 selects a bundled sample pair in setAfterImage and
     * setAfterImageFree.
     */
    private int freePosition;

    // 打开免费体验示例的展示页
    public static void getFreeIntent(Context context,int id) {
        // Only freePosition is set, so _id reads as -1 and isFrom as 0 in initView. An id of 0
        // would not enter free mode, so callers are expected to pass 1–9.
        Intent intent = new Intent(context, ZQAfterTreatmentActivity.class);
        intent.putExtra("freePosition", id);
        context.startActivity(intent);
    }

    /**
     * With isFrom 1100, initView reads the paths from RXSPTool when isBuy is 1 and from
     * WeakDataHolder otherwise. Any other isFrom makes initView load the record with the given id
     * from the database.
     */
    public static void getClassIntent(Activity context, int type, int isFrom, Long id, int isBuy) {
        Intent intent = new Intent(context, ZQAfterTreatmentActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("isFrom", isFrom);
        intent.putExtra("_id", id);
        intent.putExtra("isBuy", isBuy);
        context.startActivity(intent);
    }

    /**
     * Only _id is passed, so isFrom is 0 and initView takes the database branch for this record.
     */
    public static void getHistoryIntent(Activity context, long id) {
        Intent intent = new Intent(context, ZQAfterTreatmentActivity.class);
        intent.putExtra("_id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_after_treatment;
    }

    @Override
    protected IPresenter initPresenter() {
        // No presenter; all work happens directly in this activity.
        return null;
    }

    @Override
    protected void initView() {
        intent = getIntent();
        // Defaults when an extra is absent: _id -1, isFrom 0, freePosition 0. The last one is what
        // selects the non-sample path below.
        id = intent.getLongExtra("_id", -1);
        isFrom = intent.getIntExtra("isFrom", 0);
        freePosition=intent.getIntExtra("freePosition",0);
        MyApp.addDestroyActivity(this, "展示页面");
        // Needed for onMessageEvent to receive service results. It is paired with the unregister
        // in onDestroy.
        EventBus.getDefault().register(this);
        resultPathImg.setRadiusSize(10);
        pathImg.setRadiusSize(10);
        // postInvalidate queues a redraw so the new 10-pixel corner radius takes effect.
        resultPathImg.postInvalidate();
        pathImg.postInvalidate();
        if (freePosition==0){
            if (isFrom == PICTURE_PROCESS_ISFROM) {
                backImg.setBackgroundResource(R.mipmap.go_home);
                type = intent.getIntExtra("type", 0);
                int isBuy = intent.getIntExtra("isBuy", 0);
                // isBuy 1 reads the paths last saved under "path" and "resultPath". Those keys are
                // written by the database branch below and by getExpressionData.
                if (isBuy == 1) {
                    path = (String) RXSPTool.getString(this, "path");
                    resultPath = (String) RXSPTool.getString(this, "resultPath");
                } else {
                    path = WeakDataHolder.getPath();
                    resultPath = WeakDataHolder.getResultPath();
                }
            } else {
                backImg.setBackgroundResource(R.mipmap.return_icon);
                // The id is a bound argument of the native SQL. With the default id of -1 no row
                // matches, the loop does not run, resultPath stays null and the activity finishes
                // at the check below.
                List<User> lists = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("where _id = ?", new String[]{Long.toString(id)});
                for (User user : lists) {
                    this.user = user;
                    path = user.getPath();
                    resultPath = user.getResultPath();
                    // Saving both paths here lets a later launch with isBuy 1 show the same record
                    // without a database lookup.
                    id = user.get_id();
                    RXSPTool.putString(this, "resultPath", resultPath);
                    RXSPTool.putString(this, "path", path);
                    type = user.getType();
                }
            }
            // 判断是否已经是会员，如果是的话，则取消二次消费
            topShareBtn.setVisibility(View.VISIBLE);
            // Must run after the record is loaded, because it reads user and type. When it calls
            // finish(), that only schedules the close, so the rest of initView still runs. For a
            // non-member with no record, it loads path and resultPath from the intent itself.
            showWatermark();
            // A record that is gone, or a result lost with the process, has nothing to show.
            if (resultPath == null) {
                finish();
                return;
            }

            // 判断是否为视频，是的话，使用VideoView播放
            if (resultPath.contains(".mp4")) {
                pictureLayout.setVisibility(View.GONE);
                videoLayout.setVisibility(View.VISIBLE);
                expressionLayout.setVisibility(View.GONE);
                videoView.setVideoPath(resultPath);
                videoView.start();
                // 循环播放视频
                videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        videoView.setVideoPath(resultPath);
                        videoView.start();
                    }
                });
            } else if (type == 4) {
                pictureLayout.setVisibility(View.GONE);
                videoLayout.setVisibility(View.GONE);
                expressionLayout.setVisibility(View.VISIBLE);
                if (resultPath.length() > 300) {
                    Bitmap bitmap = BitmapUtils.stringToBitmap(resultPath);
                    Glide.with(this).load(bitmap).into(expressionImg);
                } else {
                    Glide.with(this).load(resultPath).into(expressionImg);
                }
            } else {
                pictureLayout.setVisibility(View.VISIBLE);
                videoLayout.setVisibility(View.GONE);
                expressionLayout.setVisibility(View.GONE);
                // Both strings must be non-null and non-empty. Otherwise no image is loaded and
                // the picture views stay blank.
                if (path != null && path.length() > 0 && resultPath != null && resultPath.length() > 0) {
                    // 超长的结果是图片编码字符串，需先转成Bitmap
                    if (resultPath.length() > 300) {
                        Bitmap bitmap = BitmapUtils.stringToBitmap(resultPath);
                        Glide.with(this).load(bitmap).into(resultPathImg);
                    } else {
                        Glide.with(this).load(resultPath).into(resultPathImg);
                    }
                    // The original feeds both the thumbnail and the large preview, so the preview
                    // starts on the original, matching the pictureImg/pictureImg2 toggle in
                    // OnClick.
                    Glide.with(this).load(path).into(pathImg);
                    Glide.with(this).load(path).into(pictureImg);
                }
            }
        }else {
            // Free-sample mode skips the record lookup and showWatermark. Sharing is hidden, and
            // type stays 0, so setAfterTitle leaves the layout's title.
            backImg.setBackgroundResource(R.mipmap.return_icon);
            setAfterImage(freePosition);
            topShareBtn.setVisibility(View.GONE);
        }
        setAfterTitle(type);
        // Press-and-hold comparison: ACTION_DOWN shows the original and ACTION_UP or ACTION_CANCEL
        // restores the result. Using the current drawable as placeholder, with dontAnimate, keeps
        // the old frame visible until the new one loads, so the image does not blink. Returning
        // true consumes the gesture, which is what lets the UP and CANCEL events reach this
        // listener.
        contrastLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Glide.with(ZQAfterTreatmentActivity.this).load(path).dontAnimate().placeholder(expressionImg.getDrawable()).into(expressionImg);
                } else if (event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (resultPath.length() > 300) {
                        Bitmap bitmap = BitmapUtils.stringToBitmap(resultPath);
                        Glide.with(ZQAfterTreatmentActivity.this).load(bitmap).dontAnimate().placeholder(expressionImg.getDrawable()).into(expressionImg);
                    } else {
                        Glide.with(ZQAfterTreatmentActivity.this).load(resultPath).dontAnimate().placeholder(expressionImg.getDrawable()).into(expressionImg);
                    }
                }
                return true;
            }
        });

    }

    /**
     * Decides whether the current record may be shown. Members pass, except for a type-18 record
     * with no ResultPathTwo. Non-members with a record pass only if ResultPathTwo is set. A record
     * that may not be shown goes either to getMoveSurplusCount (when MyApp.isMoveCount is true and
     * the type is 18) or to ZQSubscriptionAfterActivity with code 130, after which this activity
     * finishes. Example: a non-member opens a type-3 record whose ResultPathTwo is null, so it is
     * redirected and finished regardless of isMoveCount.
     */
    public void showWatermark() {
        // 判断是否已经是会员，如果是的话，则取消二次消费
        boolean isMember = MyApp.isMembers();
        boolean isMoveCount = MyApp.isMoveCount();
        if (isMember) {
            // A member is only checked for type 18, and only when a record was loaded. Sample and
            // processing-screen launches leave user null and skip this.
            if (user != null && user.getResultPathTwo() == null && type == 18) {
                if (isMoveCount) {
                    getMoveSurplusCount(user.get_id());
                } else {
                    ZQSubscriptionAfterActivity.getAfterTreatmentIntent(this, 130, id,user.getType());
                    finish();
                }
            }
        } else {
            // Without a record, the paths come from the launch intent, using the same rules as the
            // isFrom 1100 branch of initView.
            if (user == null) {
                backImg.setBackgroundResource(R.mipmap.go_home);
                type = intent.getIntExtra("type", 0);
                int isBuy = intent.getIntExtra("isBuy", 0);
                if (isBuy == 1) {
                    path = (String) RXSPTool.getString(this, "path");
                    resultPath = (String) RXSPTool.getString(this, "resultPath");
                } else {
                    path = WeakDataHolder.getPath();
                    resultPath = WeakDataHolder.getResultPath();
                }
            } else {
                // getMoveSurplusCount sets ResultPathTwo to a marker string. A record that has
                // been through it therefore skips this whole branch on later visits.
                if (user.getResultPathTwo() == null) {
                    if (type == 18) {
                        if (isMoveCount) {
                            getMoveSurplusCount(user.get_id());
                        } else {
                            ZQSubscriptionAfterActivity.getAfterTreatmentIntent(this, 130, id,user.getType());
                            finish();
                        }
                    } else {
                        ZQSubscriptionAfterActivity.getAfterTreatmentIntent(this, 130, id,user.getType());
                        finish();
                    }
                }
            }
        }
    }

    /**
     * 在Resume中播放视频
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 判断是否为视频，是的话，使用VideoView播放
        if (videoLayout.getVisibility() == View.VISIBLE) {
            videoView.setVideoPath(resultPath);
            videoView.start();
            // 循环播放视频
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    videoView.setVideoPath(resultPath);
                    videoView.start();

                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register in initView. Without it, EventBus would keep
        // delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.activity_after_treatment_leftImg,
            R.id.activity_after_treatment_path_layout,
            R.id.activity_after_treatment_resultPath_layout,
            R.id.activity_after_treatment_share_btn,
            R.id.activity_after_treatment_expression_exposed_teeth_text,
            R.id.activity_after_treatment_expression_pout_text,
            R.id.activity_after_treatment_expression_shut_up_text,
            R.id.activity_after_treatment_expression_unhappy_text})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.activity_after_treatment_leftImg:
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity forward and removes the
                // activities above it in the task. This is done only when the screen was opened
                // from processing, where a plain finish would return to the processing flow.
                if (isFrom == PICTURE_PROCESS_ISFROM) {
                    Intent homeIntent = new Intent(this, MainActivity.class);
                    homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(homeIntent);
                }
                finish();
                break;
            // Shows the original in the large preview and highlights its tab. In sample mode the
            // bundled image is used instead of path.
            case R.id.activity_after_treatment_path_layout:
                //原图
                pictureImg.setVisibility(View.VISIBLE);
                pictureImg2.setVisibility(View.GONE);
                pathLayout.setBackground(this.getDrawable(R.mipmap.be_careful_dianji_icon));
                resultPathLayout.setBackground(null);
                if (freePosition!=0){
                    setAfterImageFree(freePosition,true);
                }else {
                    Glide.with(this).load(path).dontAnimate().placeholder(expressionImg.getDrawable()).into(pictureImg);

                }
                break;
            // Shows the result in the large preview, decoding long encoded strings first the same
            // way initView does.
            case R.id.activity_after_treatment_resultPath_layout:
                pictureImg.setVisibility(View.GONE);
                pictureImg2.setVisibility(View.VISIBLE);
                //改后图
                resultPathLayout.setBackground(this.getDrawable(R.mipmap.be_careful_dianji_icon));
                pathLayout.setBackground(null);
                if (freePosition!=0){
                    setAfterImageFree(freePosition,false);
                }else {
                    if (resultPath.length() > 300) {
                        Bitmap bitmap = BitmapUtils.stringToBitmap(resultPath);
                        Glide.with(this).load(bitmap).dontAnimate().placeholder(expressionImg.getDrawable()).into(pictureImg2);
                    } else {
                        Glide.with(this).load(resultPath).dontAnimate().placeholder(expressionImg.getDrawable()).into(pictureImg2);
                    }
                }
                break;
            case R.id.activity_after_treatment_share_btn:
                // Passes freePosition along so the share screen can tell a bundled sample from a
                // real record.
                ZQSharePictureActivity.getClassIntent(this, id, type, isFrom,freePosition);
                break;
            // The four expression buttons each highlight themselves, reset the other three and
            // request index 0 (teeth), 1 (pout), 2 (unhappy) or 3 (shut up). getExpressionData
            // maps these indices to getResultPath, getResultPath1, getResultPath2 and
            // getResultPath3.
            case R.id.activity_after_treatment_expression_exposed_teeth_text://露齿微笑
                expressionExposedTeeth.setTextColor(getResources().getColor(R.color.after_expression_select_yes_color));
                expressionExposedTeeth.setBackground(getBaseContext().getResources().getDrawable(R.drawable.expression_change_select_yes_bg));
                expressionPout.setTextColor(getResources().getColor(R.color.be_careful_bottom_layout_case_color));
                expressionPout.setBackground(null);
                expressionUnhappy.setTextColor(getResources().getColor(R.color.be_careful_bottom_layout_case_color));
                expressionUnhappy.setBackground(null);
                expressionShutUp.setTextColor(getResources().getColor(R.color.be_careful_bottom_layout_case_color));
                expressionShutUp.setBackground(null);
                getExpressionData(0);
                break;
            case R.id.activity_after_treatment_expression_pout_text://撅嘴
                expressionExposedTeeth.setTextColor(getResources().getColor(R.color.be_careful_bottom_layout_case_color));
                expressionExposedTeeth.setBackground(null);
                expressionPout.setTextColor(getResources().getColor(R.color.after_expression_select_yes_color));
                expressionPout.setBackground(getBaseContext().getResources().getDrawable(R.drawable.expression_change_select_yes_bg));
                expressionUnhappy.setTextColor(getResources().getColor(R.color.be_careful_bottom_layout_case_color));
                expressionUnhappy.setBackground(null);
                expressionShutUp.setTextColor(getResources().getColor(R.color.be_careful_bottom_layout_case_color));
                expressionShutUp.setBackground(null);
                getExpressionData(1);
                break;
            case R.id.activity_after_treatment_expression_unhappy_text://不开心
                expressionExposedTeeth.setTextColor(getResources().getColor(R.color.be_careful_bottom_layout_case_color));
                expressionExposedTeeth.setBackground(null);
                expressionPout.setTextColor(getResources().getColor(R.color.be_careful_bottom_layout_case_color));
                expressionPout.setBackground(null);
                expressionUnhappy.setTextColor(getResources().getColor(R.color.after_expression_select_yes_color));
                expressionUnhappy.setBackground(getBaseContext().getResources().getDrawable(R.drawable.expression_change_select_yes_bg));
                expressionShutUp.setTextColor(getResources().getColor(R.color.be_careful_bottom_layout_case_color));
                expressionShutUp.setBackground(null);
                getExpressionData(2);
                break;
            case R.id.activity_after_treatment_expression_shut_up_text://闭嘴
                expressionExposedTeeth.setTextColor(getResources().getColor(R.color.be_careful_bottom_layout_case_color));
                expressionExposedTeeth.setBackground(null);
                expressionPout.setTextColor(getResources().getColor(R.color.be_careful_bottom_layout_case_color));
                expressionPout.setBackground(null);
                expressionUnhappy.setTextColor(getResources().getColor(R.color.be_careful_bottom_layout_case_color));
                expressionUnhappy.setBackground(null);
                expressionShutUp.setTextColor(getResources().getColor(R.color.after_expression_select_yes_color));
                expressionShutUp.setBackground(getBaseContext().getResources().getDrawable(R.drawable.expression_change_select_yes_bg));
                getExpressionData(3);
                break;
        }
    }

    /**
     * 点击表情动作按钮之后从数据库从读取数据，没有则启动服务获取
     * @param subType 需要从数据库获取的数据
     */
    public void getExpressionData(int subType) {
        // The record is reloaded on every call, so results stored by GetPictureService since the
        // screen opened are picked up.
        User user = DaoManager.getInstance().getDaoSession().getUserDao().load(id);
        if (subType == 0) {
            String expression = user.getResultPath();
            if (expression != null) {
                // The chosen variant becomes the current result. That affects the press-and-hold
                // comparison and the value saved below.
                resultPath = expression;
                Glide.with(this).load(resultPath).dontAnimate().placeholder(expressionImg.getDrawable()).into(expressionImg);
            } else {
                startService(0);
            }
        } else if (subType == 1) {
            String expression = user.getResultPath1();
            if (expression != null) {
                resultPath = expression;
                Glide.with(this).load(resultPath).dontAnimate().placeholder(expressionImg.getDrawable()).into(expressionImg);
            } else {
                startService(1);
            }
        } else if (subType == 2) {
            String expression = user.getResultPath2();
            if (expression != null) {
                resultPath = expression;
                Glide.with(this).load(resultPath).dontAnimate().placeholder(expressionImg.getDrawable()).into(expressionImg);
            } else {
                startService(2);
            }
        } else if (subType == 3) {
            String expression = user.getResultPath3();
            if (expression != null) {
                resultPath = expression;
                Glide.with(this).load(resultPath).dontAnimate().placeholder(expressionImg.getDrawable()).into(expressionImg);
            } else {
                startService(3);
            }
        }
        // Runs even when the service was started, so it then saves the previously shown result. A
        // later isBuy 1 launch reads this key.
        RXSPTool.putString(this, "resultPath", resultPath);
    }

    /**
     * MAIN mode delivers on the UI thread, so the dialog and image views can be touched directly.
     * The Object parameter receives every posted event type, hence the instanceof filter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
        if (event instanceof ProcessImageEvent) {
            int code = ((ProcessImageEvent) event).getCode();
            int subType = ((ProcessImageEvent) event).getSubType();
            if (code == 1002) {
                // Dismisses the WaitDialog shown by startService(int) for any status carried by a
                // code-1002 event.
                WaitDialog.dismiss();
                // Only a stored result is reloaded: reloading after a failure would start the job again.
                if (((ProcessImageEvent) event).getStatus() == 2001) {
                    getExpressionData(subType);
                }
            }
        }
    }

    /**
     * 将该记录标记为已单次购买，并请求剩余次数，保存购买时间
     * @param id 记录的_id
     */
    private void getMoveSurplusCount(long id) {
        // The marker string written to ResultPathTwo is what makes showWatermark skip the purchase
        // branch for this record from then on. The update runs before the network request, so it
        // is kept whether or not the request succeeds.
        List<User> lists = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("where _id = ?", new String[]{Long.toString(id)});
        for (User user : lists) {
            user.setResultPathTwo("已购买单次");
            DaoUtilsStore.getInstance().getUserDaoUtils().update(user);
        }
        MoveCountRequest request = new MoveCountRequest();
        request.getMoveCountReqyest(this);
        request.setOnItemClickList(new MoveCountRequest.OnItemClickListener() {
            @Override
            public void onClick(MoveCountBean moveCountBean) {
                // Only code 200 is handled. The result is converted to text and cut at its first
                // ".". For example, if its text is "3.0", "3" is stored under "purchaseTime".
                if (moveCountBean.code == 200) {
                    String result = String.valueOf(moveCountBean.result);
                    String s = result.substring(0, result.indexOf("."));
                    RXSPTool.putString(ZQAfterTreatmentActivity.this, "purchaseTime", s);
                }
            }
        });
    }

    /**
     * Shows a blocking wait message and hands the job to GetPictureService. The subType tells the
     * service which expression variant to produce, and a fresh random processId is sent with each
     * request. onMessageEvent dismisses the message and reloads the data.
     */
    private void startService(int subType) {
        WaitDialog.show("刷新数据中，请勿退出");
        Intent serviceIntent = new Intent(this, GetPictureService.class);
        serviceIntent.putExtra("path", path);
        serviceIntent.putExtra("type", type);
        serviceIntent.putExtra("id", id);
        serviceIntent.putExtra("subType", subType);
        serviceIntent.putExtra("processId", NumberUtils.getUUIDRandom());
        // This call takes an Intent, so it resolves to Context.startService, not to this int
        // overload.
        startService(serviceIntent);
    }

    private void createProgressDialog() {
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Neither the back key nor a touch outside closes the dialog; only code can dismiss it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setTitle("提示");
        mProgressDialog.setMessage("正在刷新数据，请稍等一会");
        mProgressDialog.show();
    }

    /**
     * Loads one bundled sample into the large preview: the original into pictureImg when isPath is
     * true, otherwise the changed version into pictureImg2. Any id outside 1–9 matches no case and
     * leaves both views unchanged.
     */
    public void setAfterImageFree(int id,boolean isPath){
        switch (id){
            case 1:
                if (isPath){
                    Glide.with(this).load(R.mipmap.free_experience_original1).into(pictureImg);
                }else {
                    Glide.with(this).load(R.mipmap.free_experience_change1).into(pictureImg2);
                }

                break;
            case 2:
                if (isPath){
                    Glide.with(this).load(R.mipmap.free_experience_original2).into(pictureImg);
                }else {
                    Glide.with(this).load(R.mipmap.free_experience_change2).into(pictureImg2);
                }
                break;
            case 3:
                if (isPath){
                    Glide.with(this).load(R.mipmap.free_experience_original3).into(pictureImg);
                }else {
                    Glide.with(this).load(R.mipmap.free_experience_change3).into(pictureImg2);
                }
                break;
            case 4:
                if (isPath){
                    Glide.with(this).load(R.mipmap.free_experience_original4).into(pictureImg);
                }else {
                    Glide.with(this).load(R.mipmap.free_experience_change4).into(pictureImg2);
                }
                break;
            case 5:
                if (isPath){
                    Glide.with(this).load(R.mipmap.free_experience_original5).into(pictureImg);
                }else {
                    Glide.with(this).load(R.mipmap.free_experience_change5).into(pictureImg2);
                }
                break;
            case 6:
                if (isPath){
                    Glide.with(this).load(R.mipmap.free_experience_original6).into(pictureImg);
                }else {
                    Glide.with(this).load(R.mipmap.free_experience_change6).into(pictureImg2);
                }
                break;
            case 7:
                if (isPath){
                    Glide.with(this).load(R.mipmap.free_experience_original7).into(pictureImg);
                }else {
                    Glide.with(this).load(R.mipmap.free_experience_change7).into(pictureImg2);
                }
                break;
            case 8:
                if (isPath){
                    Glide.with(this).load(R.mipmap.free_experience_original8).into(pictureImg);
                }else {
                    Glide.with(this).load(R.mipmap.free_experience_change8).into(pictureImg2);
                }
                break;
            case 9:
                if (isPath){
                    Glide.with(this).load(R.mipmap.free_experience_original9).into(pictureImg);
                }else {
                    Glide.with(this).load(R.mipmap.free_experience_change9).into(pictureImg2);
                }
                break;
        }
    }

    /**
     * Fills both thumbnails and the large preview for bundled sample id (1–9), with the original
     * in the preview to match initView's non-sample layout. Other ids load nothing.
     */
    public void setAfterImage(int id){
        switch (id){
            case 1:
                Glide.with(this).load(R.mipmap.free_experience_original1).into(pathImg);
                Glide.with(this).load(R.mipmap.free_experience_change1).into(resultPathImg);
                Glide.with(this).load(R.mipmap.free_experience_original1).into(pictureImg);
                break;
            case 2:
                Glide.with(this).load(R.mipmap.free_experience_original2).into(pathImg);
                Glide.with(this).load(R.mipmap.free_experience_change2).into(resultPathImg);
                Glide.with(this).load(R.mipmap.free_experience_original2).into(pictureImg);
                break;
            case 3:
                Glide.with(this).load(R.mipmap.free_experience_original3).into(pathImg);
                Glide.with(this).load(R.mipmap.free_experience_change3).into(resultPathImg);
                Glide.with(this).load(R.mipmap.free_experience_original3).into(pictureImg);
                break;
            case 4:
                Glide.with(this).load(R.mipmap.free_experience_original4).into(pathImg);
                Glide.with(this).load(R.mipmap.free_experience_change4).into(resultPathImg);
                Glide.with(this).load(R.mipmap.free_experience_original4).into(pictureImg);
                break;
            case 5:
                Glide.with(this).load(R.mipmap.free_experience_original5).into(pathImg);
                Glide.with(this).load(R.mipmap.free_experience_change5).into(resultPathImg);
                Glide.with(this).load(R.mipmap.free_experience_original5).into(pictureImg);
                break;
            case 6:
                Glide.with(this).load(R.mipmap.free_experience_original6).into(pathImg);
                Glide.with(this).load(R.mipmap.free_experience_change6).into(resultPathImg);
                Glide.with(this).load(R.mipmap.free_experience_original6).into(pictureImg);
                break;
            case 7:
                Glide.with(this).load(R.mipmap.free_experience_original7).into(pathImg);
                Glide.with(this).load(R.mipmap.free_experience_change7).into(resultPathImg);
                Glide.with(this).load(R.mipmap.free_experience_original7).into(pictureImg);
                break;
            case 8:
                Glide.with(this).load(R.mipmap.free_experience_original8).into(pathImg);
                Glide.with(this).load(R.mipmap.free_experience_change8).into(resultPathImg);
                Glide.with(this).load(R.mipmap.free_experience_original8).into(pictureImg);
                break;
            case 9:
                Glide.with(this).load(R.mipmap.free_experience_original9).into(pathImg);
                Glide.with(this).load(R.mipmap.free_experience_change9).into(resultPathImg);
                Glide.with(this).load(R.mipmap.free_experience_original9).into(pictureImg);
                break;
        }
    }
    /**
     * Sets the title for known types: 2–13, 17, 18 and 19. Any other value, such as 0 in sample
     * mode or 14, leaves the title defined in the layout.
     */
    private void setAfterTitle(int type) {
        switch (type) {
            case 2:
                title.setText(getString(R.string.home_skin_beautifying_text));
                break;
            case 3:
                title.setText(getString(R.string.home_despeckle_text));
                break;
            case 4:
                title.setText(getString(R.string.home_expression_text));
                break;
            case 5:
                title.setText(getString(R.string.home_open_eyes_text));
                break;
            case 6:
                title.setText(getString(R.string.home_animation_subtitle_text));
                break;
            case 7:
                title.setText(getString(R.string.home_contrastratio_enhance));
                break;
            case 8:
                title.setText(getString(R.string.home_stretching_repair));
                break;
            case 9:
                title.setText(getString(R.string.portrait_correction_text));
                break;
            case 10:
                title.setText(getString(R.string.background_decolor_text));
                break;
            case 11:
                title.setText(getString(R.string.hitchcock_text));
                break;
            case 12:
                title.setText(getString(R.string.photo_flow_text));
                break;
            case 13:
                title.setText(getString(R.string.home_old_photo_repair));
                break;
            case 17:
                title.setText(getString(R.string.home_black_white_coloring));
                break;
            case 18:
                title.setText(R.string.照片动一动);
                break;
            case 19:
                title.setText(R.string.人像融合);
                break;
            default:
                break;
        }
    }
}
