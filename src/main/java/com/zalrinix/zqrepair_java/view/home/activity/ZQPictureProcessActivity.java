/*
 * Shows a progress screen while a picture is processed, then decides where the user goes next. In
 * the normal mode, initView loads the chosen photo, starts a 30-second on-screen countdown and
 * starts GetPictureService with the path, template and type. It then waits on EventBus for a
 * ProcessImageEvent that carries a stored User id. onImageProcessed reads that user's result path
 * and, based on MyApp's flags, opens the subscription screen or the result screen, or sends a
 * move-count request first. In free mode (nonzero freePosition) no service runs: a bundled sample
 * is shown, and a 3-second timer opens the free result.
 */
package com.zalrinix.zqrepair_java.view.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.tools.ScreenUtils;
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
import com.zalrinix.zqrepair_java.utils.Loger;
import com.zalrinix.zqrepair_java.utils.NumberUtils;
import com.zalrinix.zqrepair_java.utils.RXSPTool;
import com.zalrinix.zqrepair_java.utils.UIUtils;
import com.zalrinix.zqrepair_java.utils.Utils;
import com.zalrinix.zqrepair_java.view.activity.MoveCountRequest;
import com.zalrinix.zqrepair_java.view.activity.ZQSubscriptionAfterActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

public class ZQPictureProcessActivity extends BaseActivity {
    private static final String TAG = "ZQPictureProcessActivity";
    /**
     * Passed to both follow-up screens as the origin value, together with type and the user id.
     */
    private static final int PICTURE_PROCESS_ISFROM = 1100;

    @BindView(R.id.activity_picture_process_view)
    View processView;

    @BindView(R.id.activity_picture_process_img)
    ImageView imageView;
    @BindView(R.id.activity_picture_process_title)
    TextView processTitle;
    @BindView(R.id.activity_picture_process_video_content)
    TextView videoContent;
    @BindView(R.id.activity_picture_process_btn)
    Button processBtn;
    @BindView(R.id.activity_picture_process_reLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.activity_picture_process_start_text)
    TextView startText;
    @BindView(R.id.activity_picture_process_end_layout)
    RelativeLayout endLayout;

    private int type;
    private String path;           //原图
    private String templateUrl;    //模板图
    private int freePosition;      //免费体验位置

    private String resultPath;

    /**
     * Length of the normal countdown in milliseconds. It is read once, when timer is built, so
     * changing it later does not change that timer.
     */
    private int count = 30000;

    /**
     * The same for the free-mode timer: 3000 ms, also read once at construction.
     */
    private int freeCount = 3000;
    /**
     * Set when the user leaves by the back key or the process button. onImageProcessed then sends
     * the user to the subscription screen instead of the result.
     */
    private boolean backHome;

    /**
     * Ticks once a second for 30 s and switches which views show. From 30 down to 21 only the
     * start text shows; from 20 down to 1 the title and video text show; onFinish shows the title
     * and the process button.
     */
    private CountDownTimer timer = new CountDownTimer(count, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

            // Integer division truncates. 25400 ms gives 25 (start-text phase), while 800 ms gives
            // 0, which matches neither branch, so the views stay as they were until onFinish.
            long time = millisUntilFinished / 1000;
            if (time < 0) {
                onCancel();
            }
            Loger.d(TAG, "onTick: 倒计时：" + time);

            if (time > 20) {
                startText.setVisibility(View.VISIBLE);
                processBtn.setVisibility(View.GONE);
                videoContent.setVisibility(View.GONE);
                processTitle.setVisibility(View.GONE);
                endLayout.setVisibility(View.GONE);

            } else if (time <= 20 && time > 0) {
                startText.setVisibility(View.GONE);
                processBtn.setVisibility(View.GONE);
                videoContent.setVisibility(View.VISIBLE);
                processTitle.setVisibility(View.VISIBLE);
                endLayout.setVisibility(View.GONE);
            }

        }

        @Override
        public void onFinish() {
            // After 30 s the process button appears, offering the route back to MainActivity in
            // OnClick.
            startText.setVisibility(View.GONE);
            processBtn.setVisibility(View.VISIBLE);
            videoContent.setVisibility(View.GONE);
            processTitle.setVisibility(View.VISIBLE);
            endLayout.setVisibility(View.GONE);
        }
    };

    /**
     * Only logs each tick; its effect comes in onFinish after 3 s.
     */
    private CountDownTimer freeTimer = new CountDownTimer(freeCount, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

            long time = millisUntilFinished / 1000;
            if (time < 0) {
                onCancel();
            }
            Loger.d(TAG, "onTick: 免费体验" + time);

        }

        @Override
        public void onFinish() {
            // Only in free mode: opens the free result for the same position and closes this
            // screen.
            if (freePosition != 0) {
                ZQAfterTreatmentActivity.getFreeIntent(ZQPictureProcessActivity.this, freePosition);
                finish();
            }

        }
    };

    public static void getClassIntent(Context context, String path, int type) {
        getClassIntent(context, path, type, null);
    }

    /**
     * templateUrl is added only when non-empty; otherwise initView reads null for it. freePosition
     * is not sent, so it defaults to 0 and selects the normal mode.
     */
    public static void getClassIntent(Context context, String path, int type, String templateUrl) {
        Intent intent = new Intent(context, ZQPictureProcessActivity.class);
        intent.putExtra("path", path);

        if (!TextUtils.isEmpty(templateUrl)) {
            intent.putExtra("templateUrl", templateUrl);
        }

        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Free-mode entry. Only freePosition is sent, so initView gets a null path and type 0, and the
     * nonzero position selects free mode.
     */
    public static void getClassIntent(Context context, int freePosition) {
        Intent intent = new Intent(context, ZQPictureProcessActivity.class);
        intent.putExtra("freePosition", freePosition);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_picture_process;
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        backHome = false;

        Intent intent = getIntent();
        path = intent.getStringExtra("path");
        templateUrl = intent.getStringExtra("templateUrl");
        type = intent.getIntExtra("type", 0);
        freePosition = intent.getIntExtra("freePosition", 0);
        // Registered before the free-mode return, so the unregister in onDestroy matches a
        // registration in both modes.
        EventBus.getDefault().register(this);
        setAnimation();

        // Free mode stops here: no photo load, no normal timer and no service.
        if (freePosition != 0) {
            freeTimer.start();
            setBigImage(freePosition);
            return;
        }

        // A null or empty path skips loading and saving the photo, but the timer and the service
        // still start.
        if (path != null && path.length() > 0) {
            Glide.with(this).load(path).into(imageView);
            WeakDataHolder.setPath(path);
            RXSPTool.putString(this, "path", path);
        }
        timer.start();
        startService();

    }

    private void startService() {
        Intent intent = new Intent(this, GetPictureService.class);
        intent.putExtra("path", path);
        if (!TextUtils.isEmpty(templateUrl)) {
            intent.putExtra("templateUrl", templateUrl);
        }
        intent.putExtra("type", type);

        // A fresh random id is made on each start and sent to the service with the request.
        String processId = NumberUtils.getUUIDRandom();
        intent.putExtra("processId", processId);

        startService(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen at once and consumes the key; backHome records that the user did
        // not wait for the result.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            backHome = true;

            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setAnimation() {
        // Slides the bar from its start to the screen width minus the 128-dp bar width and back,
        // once a second, forever. For example, a 1080 px screen and a 384 px bar give 696 px of
        // travel.
        int width = ScreenUtils.getScreenWidth(this);
        int barWidth = Utils.dp2px(this, 128);
        TranslateAnimation translateAnimation = new TranslateAnimation(0, width - barWidth, 0, 0);
        translateAnimation.setDuration(1000);
        translateAnimation.setRepeatMode(Animation.REVERSE);
        translateAnimation.setRepeatCount(Animation.INFINITE);
        processView.setAnimation(translateAnimation);
        translateAnimation.startNow();
    }

    @OnClick({R.id.activity_picture_process_btn, R.id.activity_picture_process_end_return,
            R.id.activity_picture_process_end_continue})
    public void OnClick(View view) {
        // The process button sets backHome and returns to MainActivity's album tab with the type,
        // clearing activities above it. It then calls MyApp.destroyActivity before finishing.
        switch (view.getId()) {
            case R.id.activity_picture_process_btn:
                backHome = true;
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("TabAlbum", true);
                intent.putExtra("type", type);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                MyApp.destroyActivity();
                finish();
                break;
        }
    }

    /**
     * Loads the User row saved under the event's id. A missing row, an empty result path or a
     * non-positive id shows the failure toast and closes the screen.
     */
    private void onImageProcessed(long id) {

        final User user = DaoManager.getInstance().getDaoSession()
                .getUserDao().load(id);

        if (user == null || user.getResultPath() == null || user.getResultPath().length() <= 0 || id <= 0) {
            runOnUiThread(() -> UIUtils.showToast(getString(R.string.picture_process_failed)));
            finish();
            return;
        }

        // The result path is kept through WeakDataHolder and saved under the "resultPath" key with
        // RXSPTool before any screen opens.
        resultPath = user.getResultPath();
        WeakDataHolder.setResultPath(resultPath);
        RXSPTool.putString(this, "resultPath", resultPath);
        boolean members = MyApp.isMembers();
        boolean moveCount = MyApp.isMoveCount();

        // When MyApp.whetherTheLanding() is false, the user always goes to the subscription
        // screen. For type 18, a set move-count flag without backHome leads to
        // getMoveSurplusCount. For other types, membership without backHome opens the result
        // directly; for example, type 5 as a member with backHome false opens
        // ZQAfterTreatmentActivity.
        if (MyApp.whetherTheLanding()) {
            if (type == 18) {
                if (backHome || !moveCount) {
                    ZQSubscriptionAfterActivity.getProcessIntent(this, 140, type, PICTURE_PROCESS_ISFROM, id);
                    finish();
                } else {
                    // This branch does not finish here; the screen closes only when the count
                    // request answers with code 200.
                    getMoveSurplusCount(id);
                }
            } else {
                if (backHome || !members) {

                    ZQSubscriptionAfterActivity.getProcessIntent(this, 140, type, PICTURE_PROCESS_ISFROM, id);
                } else {
                    ZQAfterTreatmentActivity.getClassIntent(this, type, PICTURE_PROCESS_ISFROM, id, 0);
                }
                finish();
            }
        } else {
            ZQSubscriptionAfterActivity.getProcessIntent(this, 140, type, PICTURE_PROCESS_ISFROM, id);
            finish();
        }
    }

    private void getMoveSurplusCount(long id) {
        // Writes a fixed text into resultPathTwo of the matching user rows and saves each one
        // before the request is sent.
        List<User> userList = DaoUtilsStore.getInstance().getUserDaoUtils()
                .queryByNativeSql("where _id = ?", new String[]{Long.toString(id)});
        for (User user : userList) {
            user.setResultPathTwo("已购买单次");
            DaoUtilsStore.getInstance().getUserDaoUtils().update(user);
        }

        MoveCountRequest request = new MoveCountRequest();
        request.getMoveCountReqyest(this);
        request.setOnItemClickList(new MoveCountRequest.OnItemClickListener() {
            @Override
            public void onClick(MoveCountBean moveCountBean) {
                // Any other code leaves this screen open and shows no message.
                if (moveCountBean.code == 200) {
                    String time = String.valueOf(moveCountBean.result);
                    // Keeps the text before the first dot of result's string form; for example,
                    // 12.0 gives "12". That string must contain a dot.
                    int timeEnd = time.indexOf(".");
                    String endTime = time.substring(0, timeEnd);
                    RXSPTool.putString(ZQPictureProcessActivity.this, "purchaseTime", endTime);
                    ZQAfterTreatmentActivity.getClassIntent(ZQPictureProcessActivity.this, type, PICTURE_PROCESS_ISFROM, id, 0);
                    finish();
                }
            }
        });
    }


    /**
     * Subscribes to Object, so every posted event arrives on the main thread and is filtered here
     * by type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object message) {
        if (message instanceof ProcessImageEvent) {
            final ProcessImageEvent event = (ProcessImageEvent) message;
            final int code = event.getCode();
            final int status = event.getStatus();

            // Only code 1002 is handled. Status 2001 goes to onImageProcessed with the event's id,
            // 2003 shows the no-face toast for 3000, and any other status shows the failure toast.
            // Both failure cases close the screen.
            if (code == 1002) {
                if (status == 2001) {
                    onImageProcessed(event.getId());
                } else if (status == 2003) {
                    runOnUiThread(() -> UIUtils.showToast(getString(R.string.no_face_detected), 3000));
                    finish();
                } else {
                    runOnUiThread(() -> UIUtils.showToast(getString(R.string.picture_process_failed)));
                    finish();
                }
            }

        }
    }

    /**
     * Positions 1 to 9 pick a bundled sample image; any other value leaves the image view unset.
     */
    public void setBigImage(int position) {
        switch (position) {
            case 1:
                Glide.with(this).load(R.mipmap.free_experience_original1).into(imageView);
                break;
            case 2:
                Glide.with(this).load(R.mipmap.free_experience_original2).into(imageView);

                break;
            case 3:
                Glide.with(this).load(R.mipmap.free_experience_original3).into(imageView);

                break;
            case 4:
                Glide.with(this).load(R.mipmap.free_experience_original4).into(imageView);

                break;
            case 5:
                Glide.with(this).load(R.mipmap.free_experience_original5).into(imageView);

                break;
            case 6:
                Glide.with(this).load(R.mipmap.free_experience_original6).into(imageView);

                break;
            case 7:
                Glide.with(this).load(R.mipmap.free_experience_original7).into(imageView);

                break;
            case 8:
                Glide.with(this).load(R.mipmap.free_experience_original8).into(imageView);

                break;
            case 9:
                Glide.with(this).load(R.mipmap.free_experience_original9).into(imageView);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer this mode used, so no tick or finish callback touches views after
        // destruction, then stops receiving events.
        onCancel();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Picks the timer by freePosition, which matches the one initView started, and resets that
     * timer's length field.
     */
    public void onCancel() {
        if (freePosition == 0) {
            //取消
            count = 30000;
            timer.cancel();
        } else {
            freeCount = 3000;
            freeTimer.cancel();
        }

    }

}
