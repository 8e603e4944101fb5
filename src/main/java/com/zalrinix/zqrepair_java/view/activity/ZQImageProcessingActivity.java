/*
 * Shows a four-column grid of device images read from MediaStore, from which the user picks one
 * image to process with the feature chosen by the caller's "from" extra. initView maps that extra
 * to a title, a display name and an isFrom code, then builds the grid once storage permission is
 * held, either at once or later from onRequestPermissionsResult. Tapping a cell opens
 * ZQBigPictureImageActivity with the path, isFrom and name, while position -1 opens the camera
 * instead. Camera and gallery results come back through onActivityResult, which puts their paths
 * at the top of the shared imageList. The bottom text opens a half-screen popup of image folders,
 * and choosing one replaces the grid's list.
 */
package com.zalrinix.zqrepair_java.view.activity;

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
import com.zalrinix.zqrepair_java.base.BaseActivity;
import com.zalrinix.zqrepair_java.interfaces.IPresenter;
import com.zalrinix.zqrepair_java.utils.GlideEngine;
import com.zalrinix.zqrepair_java.utils.ImageDirectoryUtils;
import com.zalrinix.zqrepair_java.view.activity.adapter.ZQImageProcessingAdapter;
import com.zalrinix.zqrepair_java.view.activity.adapter.ZQImageProcessingPopupAdapter;
import com.zalrinix.zqrepair_java.view.activity.bean.ImgFolderBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 图片处理界面
 */

public class ZQImageProcessingActivity extends BaseActivity{

    /**
     * Both permissions are requested together when write access is missing;
     * onRequestPermissionsResult checks only the first result, which belongs to the read
     * permission.
     */
    private static String[] PERMISSIONS_STORAGE = new String[]{
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Request code used by requestPermissions in initView and matched in
     * onRequestPermissionsResult; results under any other code are ignored there.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    /**
     * Grid adapter, assigned only in initAdapter, so it stays null until initAdapter has run after
     * permission is held.
     */
    private ZQImageProcessingAdapter adapter;

    @BindView(R.id.image_recycler)
    RecyclerView recyclerView;

    @BindView(R.id.title_tv)
    TextView textView;

    /**
     * Paths shown by the grid. The list is static, so all instances of this activity share it, and
     * getSystemPhotoList and the folder popup each replace it wholesale.
     */
    private static List<String> imageList;

    /**
     * Raw "from" extra; initView handles only the values 1 to 6.
     */
    private int from;

    /**
     * Code passed to ZQBigPictureImageActivity together with the chosen path. initView derives it
     * from from, and both from 3 and from 4 give 7.
     */
    private int isFrom;

    /**
     * Display name of the chosen feature, read from the same string resource as the title and
     * passed along with each opened image.
     */
    private String name;

    private static final int HOME_BLACK_WHITE_COLORING =1;    //黑白上色

    private static final int HOME_DEFINITION_ENHANCE = 2; // 清晰度增强

    private static final int HOME_PICTURE_DEFOGGING = 3; // 图片去雾

    private static final int HOME_CONTRASTRATIO_ENHANCE = 4; // 对比度提升

    private static final int HOME_STRETCHING_REPAIR = 5; // 拉伸修复

    private static final int HOME_CHARACTER_ANIMATION = 6;  // 人物动画化

    //底部图库文字控件
    @BindView(R.id.activity_image_processing_bottom_text)
    TextView bottomText;

    //整体控件
    @BindView(R.id.activity_image_processing_layout)
    RelativeLayout relativeLayout;

    /**
     * Reloaded on every tap of the bottom text, then read by showDialog's popup adapter and by its
     * click handler through the list position.
     */
    private List<ImgFolderBean> imageFolders;

    /**
     * Each showDialog call creates a new popup and overwrites this reference; the dismiss listener
     * and the folder click act on whatever it holds.
     */
    private PopupWindow popupWindow;

    /**
     * Theme for the gallery picker, set in initView before showAlbum reads it.
     */
    private int themeId;//主题样式
    private int chooseMode = PictureMimeType.ofImage();//图片/视频/全部
    private PictureParameterStyle mPictureParameterStyle;//样式
    private PictureWindowAnimationStyle mWindowAnimationStyle = PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle();//动画效果
    /**
     * Filled as a side effect of getWeChatStyle, so it stays null until initView has called that
     * method.
     */
    private PictureCropParameterStyle mCropParameterStyle;//裁剪样式
    private PictureSelectorUIStyle mSelectorUIStyle;//风格

    /**
     * Grid position of the image last opened, overwritten on each tap.
     */
    private int positions;

    /**
     * Starts the screen with the feature code in the "from" extra, which initView reads back.
     */
    public static void getClassIntent(Context context, int from) {
        Intent intent = new Intent(context, ZQImageProcessingActivity.class);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    /**
     * Same as getClassIntent, but FLAG_ACTIVITY_CLEAR_TOP clears the activities above an existing
     * instance of this screen in the task.
     */
    public static void getShareIntent(Context context, int from) {
        Intent intent = new Intent(context, ZQImageProcessingActivity.class);
        intent.putExtra("from", from);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * The back icon finishes the screen. The bottom text reloads the folder list before showing
     * the popup, so the popup lists the folders that exist at tap time.
     */
    @OnClick({R.id.return_img,R.id.activity_image_processing_bottom_text})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.return_img:
                finish();
                break;
            case R.id.activity_image_processing_bottom_text:
                imageFolders = ImageDirectoryUtils.getImageDirectory(ZQImageProcessingActivity.this);
                showDialog();
                break;
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_imgae_processing;
    }

    @Override
    protected void initView() {
        // The default 0 matches no case, so a missing extra leaves the title as laid out, name
        // null and isFrom 0.
        from = getIntent().getIntExtra("from", 0);
        switch (from) {
            case 1:
                textView.setText(R.string.home_old_photo_repair);
                name = getString(R.string.home_old_photo_repair);
                isFrom = 13;
                break;
            case 2:
                textView.setText(R.string.home_black_white_coloring);
                name = getString(R.string.home_black_white_coloring);
                isFrom = 17;
                break;
            case 3:
                textView.setText(R.string.home_picture_Defogging);
                name = getString(R.string.home_picture_Defogging);
                isFrom = 7;
                break;
            case 4:
                textView.setText(R.string.home_contrastratio_enhance);
                name = getString(R.string.home_contrastratio_enhance);
                isFrom = 7;
                break;
            case 5:
                textView.setText(R.string.home_stretching_repair);
                name = getString(R.string.home_stretching_repair);
                isFrom = 8;
                break;
            case 6:
                textView.setText(R.string.home_character_Animation);
                name = getString(R.string.home_character_Animation);
                isFrom = 6;
                break;
        }

        // Only the write permission is checked. If it is missing, both permissions are requested
        // and the grid is built later in onRequestPermissionsResult; otherwise the grid is built
        // now.
        if (ActivityCompat.checkSelfPermission(ZQImageProcessingActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(ZQImageProcessingActivity.this,PERMISSIONS_STORAGE,REQUEST_EXTERNAL_STORAGE);
        }else {
            initAdapter();
        }

        // Picker styling is prepared whatever the permission outcome; getWeChatStyle also fills
        // mCropParameterStyle.
        themeId = R.style.picture_WeChat_style;
        //获取样式
        mPictureParameterStyle = getWeChatStyle();
        //获取选择样式
        mSelectorUIStyle = PictureSelectorUIStyle.ofNewStyle();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPresenter initPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    /**
     * Builds the grid: getSystemPhotoList refills imageList, a 4-column adapter is installed, and
     * the list is reversed so the last rows of the query are shown first. Call it only once
     * storage permission is held, because the query reads external image paths.
     */
    public void initAdapter () {
        getSystemPhotoList(this);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(ZQImageProcessingActivity.this,
                4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new ZQImageProcessingAdapter(ZQImageProcessingActivity.this);
        recyclerView.setAdapter(adapter);

        // Reverses in place, so query order [a, b, c] is shown as c, b, a; onActivityResult relies
        // on this order when it reverses the list back.
        Collections.reverse(imageList);

        adapter.setImageList(imageList);

        adapter.setOnItemClickListener(new ZQImageProcessingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // A position of -1 opens the camera; any other position indexes imageList
                // directly.
                if(position == -1) {
                    // Captures a photo through the picture library with free cropping and
                    // quality-75 compression. The result arrives in onActivityResult under
                    // CHOOSE_REQUEST.
                    PictureSelector.create(ZQImageProcessingActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isEnableCrop(true)
                            .synOrAsy(false)
                            .isCompress(true)
                            .compressQuality(75)
                            .freeStyleCropEnabled(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                } else  {
                    // Reads the shared static list, which the folder popup may have replaced, so
                    // the position indexes the list the adapter last received.
                    String imagePath = imageList.get(position);
                    positions = position;

                    ZQBigPictureImageActivity.getClassIntent(ZQImageProcessingActivity.this, imagePath,isFrom,name);
                }
            }
        });
    }

    /**
     * Builds the grid only if the first result, for the read permission, was granted, and shows a
     * toast otherwise. An empty result array, which Android delivers when the request is
     * interrupted, does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE:
                if (grantResults.length > 0){
                    if(grantResults[0] == PackageManager.PERMISSION_GRANTED){
                        initAdapter();
                    }else {
                        Toast.makeText(ZQImageProcessingActivity.this, getResources().getString(R.string.imageProcessing_quanxian), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    /**
     * Replaces the static imageList with the paths from every row of the external images table,
     * keeping only paths whose file exists. A null or empty cursor leaves the list empty, so the
     * grid shows no images. No sort order is given, so rows come in the provider's default order.
     */
    public static void getSystemPhotoList(Context context) {

        imageList = new ArrayList<>();
        // 图片
        Uri imguri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = contentResolver.query(imguri, null, null, null, null);

        if (cursor == null || cursor.getCount() <= 0) {
            if (cursor != null) {
                cursor.close();
            }
            return;
        }

        while (cursor.moveToNext()) {
            // The column index is looked up again on every row; getColumnIndexOrThrow throws
            // IllegalArgumentException if the DATA column is absent.
            int index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            String path = cursor.getString(index);
            File file = new File(path);
            // Skips rows that are still indexed but whose file is no longer on disk.
            if (file.exists()) {
                imageList.add(path);
            }
        }
        cursor.close();
    }

    /**
     * Opens the gallery picker in single-select mode with the WeChat-style theme, cropping, the
     * editor and compression. As with the camera, the chosen image returns to onActivityResult
     * under CHOOSE_REQUEST.
     */
    public void showAlbum() {
        PictureSelector.create(ZQImageProcessingActivity.this)
                .openGallery(chooseMode)//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(themeId)//选择样式
                .isWeChatStyle(true)
                .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                .setPictureWindowAnimationStyle(mWindowAnimationStyle)// 自定义相册启动退出动画
                .setPictureUIStyle(mSelectorUIStyle)
                .isEnableCrop(true)
                .freeStyleCropEnabled(true)
                .setPictureCropStyle(mCropParameterStyle)
                .minSelectNum(1)// 最小选择数量
                .synOrAsy(true)//异步 true 同步 fasle 压缩 默认同步
                .isCompress(true)//是否压缩
                .isReturnEmpty(true)//没有数据是否能确定
                .imageSpanCount(4)
                .compressQuality(75)
                .isDisplayOriginalSize(true)//原图
                .isEditorImage(true)
                .selectionMode(PictureConfig.SINGLE)// 单选 or 多选
                .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    /**
     * Merges picked or captured images into the grid. imageList is reversed back to query order,
     * the real paths are appended, and the list is reversed again so the new paths come first. For
     * example, [c, b, a] becomes [a, b, c], then [a, b, c, d], then [d, c, b, a]. Results that are
     * not RESULT_OK are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    //图片选择结果回调
                    Collections.reverse(imageList);

                    // Reads the selected media from the returned intent; in single-select mode
                    // this list holds at most one item.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                    for (LocalMedia localMedia : selectList) {
                        String path = localMedia.getRealPath();
                        imageList.add(path);

                    }

                    Collections.reverse(imageList);

                    adapter.setImageList(imageList);
                    adapter.notifyDataSetChanged();

            }
        }
    }

    //弹窗
    private void showDialog() {
        // 加载布局
        LayoutInflater inflater = LayoutInflater.from(this);
        // 把当前视图转换成View对象
        View v = inflater.inflate(R.layout.image_processing_popup, null);
        //获取屏幕高度
        int screenHeight = ScreenUtils.getScreenHeight(this);

        // The popup spans the full width and half the screen height, for example 960 pixels on a
        // 1920-pixel screen.
        popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT,  screenHeight / 2);
        // With a background set, a touch outside the focusable popup dismisses it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // 获取焦点
        popupWindow.setFocusable(true);

        // 产生背景变暗效果
        backgroundAlpha(0.5f);

        // Anchored to the root layout and pinned to the bottom edge with no offset.
        popupWindow.showAtLocation(relativeLayout, Gravity.BOTTOM, 0 , 0);

        // Restores full window opacity whenever the popup closes, by folder click or by an outside
        // touch, undoing the 0.5 dim applied before it was shown.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // popupWindow隐藏时恢复屏幕正常透明度
                backgroundAlpha(1.0f);
                popupWindow.dismiss();
            }
        });

        // This local RecyclerView and the adapter below shadow the fields of the same names, so
        // the click handler reaches the grid adapter through ZQImageProcessingActivity.this.
        RecyclerView recyclerView = v.findViewById(R.id.image_processing_popup_recycler);

        recyclerView.setLayoutManager(new LinearLayoutManager(ZQImageProcessingActivity.this));

        ZQImageProcessingPopupAdapter adapter = new ZQImageProcessingPopupAdapter(ZQImageProcessingActivity.this,imageFolders);

        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new ZQImageProcessingPopupAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Replaces the shared list with the files of the folder at this position and gives
                // it to the grid adapter. Unlike in initAdapter, this list is not reversed.
                imageList = ImageDirectoryUtils.getFilesAllName(imageFolders.get(position).getDir());

                ZQImageProcessingActivity.this.adapter.setImageList(imageList);

                popupWindow.dismiss();

            }
        });

    }

    /**
     * 设置添加屏幕的背景透明度.
     * @param bgAlpha 窗口透明度
     */

    public void backgroundAlpha(float bgAlpha) {
        // The alpha applies to the whole activity window: 0.5 while the popup shows and 1.0 after
        // it closes. FLAG_BLUR_BEHIND is added on each call.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Builds the dark picker style that showAlbum uses. As a side effect it stores the matching
     * crop style in mCropParameterStyle, whose last argument reuses the status-bar font flag so
     * the crop screen matches the picker.
     */
    private PictureParameterStyle getWeChatStyle() {
        // 相册主题
        PictureParameterStyle mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)风格
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择风格
        mPictureParameterStyle.isOpenCheckNumStyle = true;

        // 状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 相册列表标题栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 相册父容器背景色
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(ZQImageProcessingActivity.this, R.color.black);
        // 相册列表标题栏右侧上拉箭头
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        // 相册列表标题栏右侧下拉箭头
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        // 相册文件夹列表选中图标样式
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        // 标题栏字样
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(ZQImageProcessingActivity.this, R.color.picture_color_white);
        // 标题栏右侧字样取消
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(ZQImageProcessingActivity.this, R.color.picture_color_53575e);
        // 标题栏右侧字样完成
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(ZQImageProcessingActivity.this, R.color.picture_color_53575e);
        // Right-hand text color once an image is selected, paired with the default color above.
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(ZQImageProcessingActivity.this, R.color.picture_color_white);
        // 相册右侧未完成样式
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        // 相册右侧完成样式
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        // 相册列表勾选图片样式
        mPictureParameterStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        // 相册列表已选择图片数字样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 微信样式 标题栏背景
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 微信样式 选择框样式
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 微信样式 标题栏返回箭头
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        // 底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(ZQImageProcessingActivity.this, R.color.picture_color_grey);
        // 数字选择样式背景
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 相册预览字样
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(ZQImageProcessingActivity.this, R.color.picture_color_white);
        // Preview text color while nothing is selected.
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(ZQImageProcessingActivity.this, R.color.picture_color_9b);
        // 相册完成字样
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(ZQImageProcessingActivity.this, R.color.picture_color_white);
        // Completion text color before any selection.
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(ZQImageProcessingActivity.this, R.color.picture_color_53575e);
        // 预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(ZQImageProcessingActivity.this, R.color.picture_color_half_grey);
        // 外部预览删除样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // Checkbox drawable and text color for the original-size option that showAlbum enables
        // with isDisplayOriginalSize.
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(ZQImageProcessingActivity.this, R.color.white);
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        //底部NavBar背景色
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");
        //标题栏高度
        mPictureParameterStyle.pictureTitleBarHeight = ScreenUtils.dip2px(ZQImageProcessingActivity.this, 48);
        //标题栏右侧箭头左边距
        mPictureParameterStyle.pictureTitleRightArrowLeftPadding  = ScreenUtils.dip2px(ZQImageProcessingActivity.this, 3);
        // 裁剪样式
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(ZQImageProcessingActivity.this, R.color.app_color_grey),
                ContextCompat.getColor(ZQImageProcessingActivity.this, R.color.app_color_grey),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(ZQImageProcessingActivity.this, R.color.white),
                mPictureParameterStyle.isChangeStatusBarFontColor);
        return mPictureParameterStyle;
    }
}
