/*
 * Shows a three-column grid of the device's photos for one processing feature, chosen by the
 * "type" extra, and opens the large-picture screen for the tapped photo. initView sets the title
 * and feature name from the type and asks for storage permission. Once permission is granted,
 * either at once or in onRequestPermissionsResult, initAdapter builds the grid and starts a
 * MediaStore scan on a worker thread. The scan hands its paths back to the UI thread. The static
 * imageList is the shared state that grid positions index into: each scan start and each folder
 * picked in the bottom popup replace it, and camera results are inserted at its front.
 */
package com.zalrinix.zqrepair_java.view.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.ScreenUtils;
import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.apps.MyApp;
import com.zalrinix.zqrepair_java.base.BaseActivity;
import com.zalrinix.zqrepair_java.constans.CustomEvent;
import com.zalrinix.zqrepair_java.interfaces.IPresenter;
import com.zalrinix.zqrepair_java.utils.GlideEngine;
import com.zalrinix.zqrepair_java.utils.ImageDirectoryUtils;
import com.zalrinix.zqrepair_java.view.activity.adapter.ZQImageProcessingAdapter;
import com.zalrinix.zqrepair_java.view.activity.adapter.ZQImageProcessingPopupAdapter;
import com.zalrinix.zqrepair_java.view.activity.bean.ImgFolderBean;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @des 图片选择
 */

public class ZQPhotoSelectActivity extends BaseActivity {

    @BindView(R.id.image_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.activity_image_processing_layout)
    RelativeLayout relativeLayout;
    @BindView(R.id.title_tv)
    TextView textView;
    @BindView(R.id.activity_image_processing_bottom_text)
    TextView bottomText;

    /**
     * Created only in initAdapter and reused by the scan callback, the folder popup and
     * onActivityResult to push new path lists to the grid.
     */
    private ZQImageProcessingAdapter adapter;
    private PopupWindow popupWindow;
    /**
     * Feature code read from the "type" extra (0 when absent); it picks the title and is passed on
     * to the large-picture screen.
     */
    private int type;
    /**
     * Title text for the feature; stays null for any type the switch in initView does not list,
     * such as 0 or 14.
     */
    private String name;

    /**
     * Static, so every instance of this screen shares one list; a grid position is an index into
     * whatever list it holds at click time.
     */
    private static List<String> imageList;
    /**
     * Reloaded on each tap of the bottom text, just before the popup opens; popup item positions
     * index into it.
     */
    private List<ImgFolderBean> imageFolders;

    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Both permissions are asked together; only the first result, for the read permission, decides
     * whether the grid is loaded.
     */
    private static String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final String TAG = "Cannot invoke method length() on null object";
    /**
     * Set to the index of the photo last opened from the grid.
     */
    private int positions;

    /**
     * The feature code goes under the "type" key, which initView reads back with a default of 0.
     */
    public static void getShareIntent(Context context, int type) {
        Intent intent = new Intent(context, ZQPhotoSelectActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Default window animations, handed to the album picker in showAlbum.
     */
    private PictureWindowAnimationStyle mWindowAnimationStyle = PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle();

    /**
     * Limits the album picker in showAlbum to images.
     */
    private int chooseMode = PictureMimeType.ofImage();
    /**
     * The theme and the three styles below are only set at the end of initView and are only read
     * by showAlbum.
     */
    private int themeId;
    private PictureParameterStyle mPictureParameterStyle;
    /**
     * Filled as a side effect of getWeChatStyle, not by its return value.
     */
    private PictureCropParameterStyle mCropParameterStyle;
    private PictureSelectorUIStyle mSelectorUIStyle;

    @Override
    protected int getLayout() {
        return R.layout.activity_imgae_processing;
    }

    @Override
    protected void initData() {

    }

    /**
     * The title and name are set before the permission check, so they are in place whichever path
     * later loads the grid.
     */
    @Override
    protected void initView() {
        MyApp.addDestroyActivity(this, "选择图片页面");
        Intent intent = getIntent();
        // The list until initAdapter starts a scan with a new one.
        imageList = new ArrayList<>();
        type = intent.getIntExtra("type", 0);
        // Reports an Umeng analytics event keyed by the feature type, with a "select" sub-event.
        MobclickAgent.onEventObject(mContext, CustomEvent.getEventByType(type), CustomEvent.getSubEvent("select"));
        // For example, type 3 sets the despeckle title. A value with no case leaves the layout's
        // title text and a null name.
        switch (type) {
            case 2:
                textView.setText(R.string.home_skin_beautifying_text);
                name = getString(R.string.home_skin_beautifying_text);
                break;
            case 3:
                textView.setText(R.string.home_despeckle_text);
                name = getString(R.string.home_despeckle_text);
                break;
            case 4:
                textView.setText(R.string.home_expression_text);
                name = getString(R.string.home_expression_text);
                break;
            case 5:
                textView.setText(R.string.home_open_eyes_text);
                name = getString(R.string.home_open_eyes_text);
                break;
            case 6:
                textView.setText(R.string.home_character_Animation);
                name = getString(R.string.home_character_Animation);
                break;
            case 7:
                textView.setText(R.string.home_contrastratio_enhance);
                name = getString(R.string.home_contrastratio_enhance);
                break;
            case 8:
                textView.setText(R.string.home_stretching_repair);
                name = getString(R.string.home_stretching_repair);
                break;
            case 9:
                textView.setText(R.string.portrait_correction_text);
                name = getString(R.string.portrait_correction_text);
                break;
            case 10:
                textView.setText(R.string.background_decolor_text);
                name = getString(R.string.background_decolor_text);
                break;
            case 11:
                textView.setText(R.string.hitchcock_text);
                name = getString(R.string.hitchcock_text);
                break;
            case 12:
                textView.setText(R.string.photo_flow_text);
                name = getString(R.string.photo_flow_text);
                break;
            case 17:
                textView.setText(R.string.home_black_white_coloring);
                name = getString(R.string.home_black_white_coloring);
                break;
            case 13:
                textView.setText(R.string.home_old_photo_repair);
                name = getString(R.string.home_old_photo_repair);
                break;
            case 18:
                textView.setText(R.string.照片动一动);
                name = getString(R.string.照片动一动);
                break;
        }
        // Write permission is the test. When it is missing, both permissions are requested and
        // loading waits for the answer; otherwise the grid is built now.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        } else {

            initAdapter();
        }

        themeId = R.style.picture_WeChat_style;

        // Also assigns mCropParameterStyle, so this call must come before any showAlbum.
        mPictureParameterStyle = getWeChatStyle();

        mSelectorUIStyle = PictureSelectorUIStyle.ofNewStyle();
    }

    /**
     * The scan thread starts before the adapter exists. Its result reaches the grid through
     * runOnUiThread, which posts from a worker thread, so it can only run after this method,
     * already on the UI thread, has set adapter.
     */
    public void initAdapter() {
        // Each scan fills a list of its own, so a repeated permission answer lists no photo twice.
        imageList = new ArrayList<>();

        new Thread(new Runnable() {
            @Override
            public void run() {
                getSystemPhotoList(ZQPhotoSelectActivity.this);
            }
        }).start();

        // Three columns, scrolling vertically.
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new ZQImageProcessingAdapter(this);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new ZQImageProcessingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // A position of -1 opens the camera. The shot comes back to onActivityResult under
                // CHOOSE_REQUEST.
                if (position == -1) {
                    // 打开相机
                    PictureSelector.create(ZQPhotoSelectActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                } else {

                    // Any other position indexes imageList, which must be the list the adapter
                    // currently shows for the tap to open the right photo.
                    String path = imageList.get(position);
                    positions = position;
                    // Passes the path together with the feature type and name, so the next screen
                    // knows which processing to run.
                    ZQBigPictureImageActivity.getClassIntent(ZQPhotoSelectActivity.this, path, type, name);

                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as when the request is interrupted, does nothing, and no other
        // request code is handled here.
        if (requestCode == REQUEST_EXTERNAL_STORAGE && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initAdapter();
            } else {

                // On denial only a toast is shown; the grid stays unbuilt until permission is
                // granted by a later request.
                Toast.makeText(this, R.string.imageProcessing_quanxian, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Runs on the worker thread from initAdapter. It reads the DATA column of every row in the
     * external images table, keeps only paths whose file still exists, reverses their order and
     * posts them to the UI thread.
     */
    public void getSystemPhotoList(Context context) {
        final Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver mContentResolver = context.getContentResolver();
        Cursor mCursor = mContentResolver.query(mImageUri, null, null, null, null);
        // The list this scan was started for; the photos are collected apart and handed to it on
        // the UI thread, where camera shots and a chosen folder change the list too.
        final List<String> scanList = imageList;
        // Filled only on this thread and read on the UI thread after the loop ends.
        final List<String> photoList = new ArrayList<>();
        // A null or empty cursor posts nothing, so the list this scan was started for stays as it
        // was.
        if (mCursor != null && mCursor.getCount() > 0) {
            while (mCursor.moveToNext()) {
                // getColumnIndexOrThrow throws if the DATA column is missing from the result,
                // ending the scan thread.
                String path = mCursor.getString(mCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));

                // Rows whose file has been deleted since indexing are dropped here.
                if (new File(path).exists()) {
                    photoList.add(path);
                }
            }

            // Cursor order a, b, c becomes c, b, a in the grid.
            Collections.reverse(photoList);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Camera shots taken meanwhile stay first; a folder chosen meanwhile stays shown.
                    scanList.addAll(photoList);
                    // The grid is only refreshed when the shared list is still the one this scan
                    // filled.
                    if (imageList == scanList) {
                        adapter.setImageList(imageList);
                    }
                }
            });
        }
        // Closed after any count, including zero.
        if (mCursor != null) {
            mCursor.close();
        }
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    /**
     * Clicks arrive through the view binding, which ignores rapid repeats.
     */
    @OnClick({R.id.return_img, R.id.activity_image_processing_bottom_text})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.return_img:
                finish();
                break;
            // 下拉选择框
            case R.id.activity_image_processing_bottom_text:
                // When permission is missing it is requested again. A grant then runs initAdapter,
                // not the popup, so the user must tap again to see folders.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                } else {
                    // Reloaded on every tap so the popup lists the folders present now.
                    imageFolders = ImageDirectoryUtils.getImageDirectory(this);
                    showPictureListDialog();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
            // Camera shots and album picks both use CHOOSE_REQUEST and are handled alike.
            if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Each path goes to index 0, so picks x then y leave y first, then x, then the
                    // older photos.
                    for (LocalMedia media : selectList) {
                        String path = media.getRealPath();
                        imageList.add(0,path);
                    }
                    adapter.setImageList(imageList);
                    adapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens a popup half the screen tall at the bottom of the root layout, with the window behind
     * dimmed. For example, a screen 2000 px high gives a 1000 px popup.
     */
    private void showPictureListDialog(){
        View view = LayoutInflater.from(this).inflate(R.layout.image_processing_popup,null);
        int screenHeight = ScreenUtils.getScreenHeight(this);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,screenHeight/2);
        // A background plus focus let a touch outside or the back key dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        // Dimmed before showing; the dismiss listener below restores full opacity.
        backgroundAlpha(0.5f);
        popupWindow.showAtLocation(relativeLayout, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });

        RecyclerView popupRecyclerView = view.findViewById(R.id.image_processing_popup_recycler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        popupRecyclerView.setLayoutManager(linearLayoutManager);
        ZQImageProcessingPopupAdapter popupAdapter = new ZQImageProcessingPopupAdapter(this,imageFolders);
        popupRecyclerView.setAdapter(popupAdapter);
        popupAdapter.setOnItemClickListener(new ZQImageProcessingPopupAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Replaces the shared list with this folder's files. A scan still running then
                // fills only its own older list and does not overwrite the grid.
                imageList = ImageDirectoryUtils.getFilesAllName(imageFolders.get(position).getDir());
                adapter.setImageList(imageList);
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Sets the whole window's alpha, from 0.0 (transparent) to 1.0 (opaque). The blur-behind flag
     * is added on every call.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Opens the album for one image with free-style cropping, editing and 75-quality compression,
     * four items per row. The pick returns under CHOOSE_REQUEST and is inserted at the front of
     * the grid like a camera shot.
     */
    public void showAlbum() {
        PictureSelector.create(ZQPhotoSelectActivity.this)
                .openGallery(chooseMode)
                .theme(themeId)
                .isWeChatStyle(true)
                .setPictureStyle(mPictureParameterStyle)
                .setPictureWindowAnimationStyle(mWindowAnimationStyle)
                .setPictureUIStyle(mSelectorUIStyle)
                .isEnableCrop(true)
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .setPictureCropStyle(mCropParameterStyle)
                .minSelectNum(1)
                .synOrAsy(true)//同步true或异步false 压缩
                .isCompress(true)//是否压缩
                .isReturnEmpty(true)
                .imageSpanCount(4)// 每行显示个数
                .compressQuality(75)
                .isDisplayOriginalSize(true)
                .isEditorImage(true)
                .selectionMode(PictureConfig.SINGLE)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Builds a dark album style and, as a side effect, the matching crop style in
     * mCropParameterStyle, whose last argument reuses the album's status-bar font setting.
     */
    private PictureParameterStyle getWeChatStyle() {
        // 相册主题
        PictureParameterStyle mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)风格
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选中效果(1/9)
        mPictureParameterStyle.isOpenCheckNumStyle = true;
        // 状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 相册列表标题栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 相册父容器背景色
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(this, R.color.black);
        // 相册列表标题栏右侧上拉图标
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        // 相册列表标题栏右侧下拉图标
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        // 相册文件夹列表选中图标样式
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        // 标题栏字体颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 相册右侧取消按钮字体颜色
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        // 相册右侧按钮字体默认颜色
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        // 相册右侧按钮字体选中颜色
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 相册右侧未完成样式
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        // 相册右侧已完成样式
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        // 选择相册样式
        mPictureParameterStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        // 选择图片样式0/9
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 微信样式 标题栏背景样式
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 微信样式 选择按钮样式
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 微信样式 标题栏返回箭头
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        // 图片列表底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_grey);
        // 已选数量圆点背景样式
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 预览按钮字体颜色
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 预览按钮未选中字体颜色
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_9b);
        // 已完成按钮字体颜色
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 未完成按钮字体颜色
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        // 预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_half_grey);
        // 外部预览界面删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 原图按钮勾选样式
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(this, R.color.white);
        // 外部预览界面是否显示删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        // 设置NavBar Color
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");
        // 设置标题栏高度 单位为dp
        mPictureParameterStyle.pictureTitleBarHeight = ScreenUtils.dip2px(this, 48);
        // 微信样式 标题栏右边箭头到文字距离 单位为dp
        mPictureParameterStyle.pictureTitleRightArrowLeftPadding = ScreenUtils.dip2px(this, 3);

        // 以下是裁剪主题设置
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(this, R.color.app_color_grey),
                ContextCompat.getColor(this, R.color.app_color_grey),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(this, R.color.white),
                mPictureParameterStyle.isChangeStatusBarFontColor);
        // The title bar height is 48 dp converted to pixels above, so its pixel value depends on
        // screen density.
        return mPictureParameterStyle;
    }

}
