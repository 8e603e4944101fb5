/*
 * Shows a processed result, saves it to the device gallery and shares it through the WeChat SDK.
 * resultPath is settled once in initView, from the cached "resultPath" value or, when the page is
 * opened with a record id, from that User record. Every later step branches on it: a value
 * containing ".mp4" is handled as a video file, one longer than 300 characters as data for
 * BitmapUtils.stringToBitmap, and anything else as an image file path. The video only gets its
 * path and starts in onResume. The save and share buttons rebuild a Bitmap from resultPath each
 * time they are tapped.
 */
package com.zalrinix.zqrepair_java.view.home.activity;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXVideoFileObject;
import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.apps.MyApp;
import com.zalrinix.zqrepair_java.base.BaseActivity;
import com.zalrinix.zqrepair_java.greendao.bean.User;
import com.zalrinix.zqrepair_java.greendao.util.DaoManager;
import com.zalrinix.zqrepair_java.interfaces.IPresenter;
import com.zalrinix.zqrepair_java.utils.BitmapUtils;
import com.zalrinix.zqrepair_java.utils.RXSPTool;
import com.zalrinix.zqrepair_java.utils.UIUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 保存与分享：展示处理结果（图片或循环播放的视频），保存到相册，分享给微信好友或朋友圈。
 */
public class ZQSharePictureActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Kept as a field so onResume can restart playback. It stays hidden unless the result is a
     * video.
     */
    private VideoView videoView;
    /**
     * Read by every handler below and never changed after initView.
     */
    private String resultPath;

    /**
     * 从展示页打开，结果取自 id 对应的记录。
     */
    public static void getClassIntent(Activity context, Long id, int type, int isFrom, int freePosition) {
        // id is stored as a Long extra, and initView reads it back with -1 as the default. A type
        // of 4 makes the page ignore the id.
        Intent intent = new Intent(context, ZQSharePictureActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.putExtra("isFrom", isFrom);
        intent.putExtra("freePosition", freePosition);
        context.startActivity(intent);
    }

    /**
     * 从扫描图片页打开，图片取自缓存的 "resultPath"。
     */
    public static void getClassIntent(Context context, String from) {
        // Only whether "from" is present matters to this page: any non-null value skips the record
        // lookup.
        Intent intent = new Intent(context, ZQSharePictureActivity.class);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_zqshare_picture;
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // The cached value is the fallback for every entry point. It is replaced only when a
        // record is found that has its own result path.
        resultPath = RXSPTool.getString(this, "resultPath");
        // 表情变化展示的是当前选中的表情，展示页已把它写入 "resultPath"；其他结果以记录为准
        if (intent.getStringExtra("from") == null && intent.getIntExtra("type", 0) != 4) {
            // If no User matches the id, including the default -1, load returns null and the
            // cached path is kept.
            User user = DaoManager.getInstance().getDaoSession().getUserDao().load(intent.getLongExtra("id", -1));
            if (user != null && user.getResultPath() != null) {
                resultPath = user.getResultPath();
            }
        }
        ((TextView) findViewById(R.id.title_tv)).setText(R.string.share_picture_title);
        ImageView imageView = findViewById(R.id.activity_share_picture_img);
        videoView = findViewById(R.id.activity_share_picture_video);
        // Videos are only prepared here. The path is set and playback started in onResume, and
        // looping restarts the clip each time it ends.
        if (resultPath.contains(".mp4")) {
            imageView.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            videoView.setOnPreparedListener(mp -> mp.setLooping(true));
        } else if (resultPath.length() > 300) {
            Glide.with(this).load(BitmapUtils.stringToBitmap(resultPath)).into(imageView);
        } else {
            Glide.with(this).load(resultPath).into(imageView);
        }
        findViewById(R.id.return_img).setOnClickListener(this);
        findViewById(R.id.activity_share_picture_save).setOnClickListener(this);
        findViewById(R.id.activity_share_picture_wechat).setOnClickListener(this);
        findViewById(R.id.activity_share_picture_wechat2).setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        // Setting the path and calling start here makes the video play again from the start each
        // time the page returns to the foreground.
        super.onResume();
        if (resultPath.contains(".mp4")) {
            videoView.setVideoPath(resultPath);
            videoView.start();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_img:
                finish();
                break;
            case R.id.activity_share_picture_save:
                // Saving uses the same .mp4 test as display, so a video is copied byte for byte
                // and an image is handed over as a decoded Bitmap.
                if (resultPath.contains(".mp4")) {
                    saveVideoToGallery();
                } else {
                    BitmapUtils.saveImageToGallery(getBitmap(), this);
                }
                break;
            case R.id.activity_share_picture_wechat:
                shareToWeChat(SendMessageToWX.Req.WXSceneSession);
                break;
            case R.id.activity_share_picture_wechat2:
                shareToWeChat(SendMessageToWX.Req.WXSceneTimeline);
                break;
        }
    }

    private Bitmap getBitmap() {
        // Uses the same 300-character threshold as initView. For a file path, decodeFile returns
        // null when the file cannot be decoded, and shareToWeChat checks for that.
        return resultPath.length() > 300 ? BitmapUtils.stringToBitmap(resultPath) : BitmapFactory.decodeFile(resultPath);
    }

    /**
     * 把视频复制到系统相册
     */
    private void saveVideoToGallery() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, new File(resultPath).getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        // The insert creates the gallery entry and returns its uri, which the copy below writes
        // into.
        Uri uri = getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        // Both streams are closed by try-with-resources whether or not the copy succeeds. Any
        // exception while opening or copying, including a missing source file, ends in the failure
        // toast.
        try (InputStream in = new FileInputStream(resultPath); OutputStream out = getContentResolver().openOutputStream(uri)) {
            byte[] buffer = new byte[8192];
            int len;
            // Copies in 8 KB chunks until read returns -1 at the end of the file.
            while ((len = in.read(buffer)) > 0) {
                out.write(buffer, 0, len);
            }
            UIUtils.showToast("已保存到相册");
        } catch (Exception e) {
            UIUtils.showToast("保存失败");
        }
    }

    /**
     * 通过微信分享图片或视频，scene 为好友会话或朋友圈
     */
    private void shareToWeChat(int scene) {
        WXMediaMessage message;
        if (resultPath.contains(".mp4")) {
            // A video is shared by its local path, with no thumbnail.
            message = new WXMediaMessage(new WXVideoFileObject(resultPath));
        } else {
            Bitmap bitmap = getBitmap();
            if (bitmap == null) {
                UIUtils.showToast("分享失败");
                return;
            }
            message = new WXMediaMessage(new WXImageObject(bitmap));
            // The thumbnail is 150 pixels wide and keeps the aspect ratio. Multiplying before
            // dividing keeps integer precision: a 1080x1920 image gives 150 * 1920 / 1080 = 266
            // pixels high.
            message.setThumbImage(Bitmap.createScaledBitmap(bitmap, 150, 150 * bitmap.getHeight() / bitmap.getWidth(), true));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Adding the current time gives each request a distinct transaction tag.
        req.transaction = "share" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        // When sendReq returns false, the user sees the login_wechat_no_text message and no retry
        // is made.
        if (!MyApp.api.sendReq(req)) {
            UIUtils.showToast(getString(R.string.login_wechat_no_text));
        }
    }
}
