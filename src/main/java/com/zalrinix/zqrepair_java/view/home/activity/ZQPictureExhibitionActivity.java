/*
 * Shows one image under a title, taken from one of three sources. A non-empty URL extra is loaded
 * first. If there is none, the bitmap held by WeakDataHolder is shown. A freePosition of 1 to 9
 * picks a bundled sample instead, with isPath choosing its original or changed version. The save
 * button passes the bitmap on display to DownLoadSaveImg, and the share button only shows a toast.
 */
package com.zalrinix.zqrepair_java.view.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.base.BaseActivity;
import com.zalrinix.zqrepair_java.interfaces.IPresenter;
import com.zalrinix.zqrepair_java.utils.DownLoadSaveImg;
import com.zalrinix.zqrepair_java.utils.UIUtils;

public class ZQPictureExhibitionActivity extends BaseActivity {

    @BindView(R.id.activity_picture_exhibition_title)
    TextView titleTxt;
    @BindView(R.id.activity_picture_exhibition_exhibition_img)
    ImageView imageView;

    /**
     * Read in initView on every start, even when another source ends up being displayed.
     */
    private Bitmap bitmap;
    private String url;
    /**
     * freePosition 0 means no sample is wanted, which is also its value when the URL overload is
     * used. isPath 1 selects the original sample, and any other value selects the changed one.
     */
    private int freePosition, isPath;

    /**
     * Leaves freePosition and isPath unset, so initView reads both as 0 and takes the URL or
     * bitmap branch.
     */
    public static void getClassIntent(Context mContext, String title, String url) {
        Intent intent = new Intent(mContext, ZQPictureExhibitionActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        mContext.startActivity(intent);
    }

    /**
     * Sends no URL; a freePosition from 1 to 9 makes initView load a bundled sample.
     */
    public static void getClassIntent(Context mContext, String title, int freePosition, int isPath) {
        Intent intent = new Intent(mContext, ZQPictureExhibitionActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("freePosition", freePosition);
        intent.putExtra("isPath", isPath);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_picture_exhibition;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        url = intent.getStringExtra("url");
        freePosition = intent.getIntExtra("freePosition", 0);
        isPath = intent.getIntExtra("isPath", 0);
        // Read every time, even when a URL or a sample is shown.
        bitmap = WeakDataHolder.getBitmap();
        titleTxt.setText(title);

        // Example: freePosition 0 with an empty URL shows the held bitmap. If that bitmap is also
        // null, nothing is loaded and the view keeps its layout default.
        if (freePosition == 0) {
            if (url != null && url.length() > 0) {
                Glide.with(this).load(url).into(imageView);
            } else {
                if (bitmap != null) {
                    Glide.with(this).load(bitmap).into(imageView);
                }
            }
        } else {
            // Only positions 1 to 9 match a case in setPictureImage; any other nonzero value loads
            // nothing.
            setPictureImage(freePosition, isPath);
        }
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    @OnClick({R.id.activity_picture_exhibition_return, R.id.activity_picture_exhibition_save, R.id.activity_picture_exhibition_share})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.activity_picture_exhibition_return:
                finish();
                break;
            case R.id.activity_picture_exhibition_save:
                // Saves the image shown, whether it came from the URL, the held bitmap or a sample
                // (null while none is shown, which the save reports as failed).
                DownLoadSaveImg.downBitmapImg(this, imageView.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) imageView.getDrawable()).getBitmap() : null);
                break;
            case R.id.activity_picture_exhibition_share:
                // Only a toast; nothing is shared.
                UIUtils.showToast("分享");
                break;
        }
    }

    /**
     * Maps position 1 to 9 onto nine pairs of mipmap images. For example, (3, 1) loads
     * free_experience_original3 and (3, 0) loads free_experience_change3. Unmatched positions
     * leave imageView unchanged.
     */
    public void setPictureImage(int position, int isPath) {
        switch (position) {
            case 1:
                if (isPath == 1) {
                    Glide.with(this).load(R.mipmap.free_experience_original1).into(imageView);
                } else {
                    Glide.with(this).load(R.mipmap.free_experience_change1).into(imageView);
                }
                break;
            case 2:
                if (isPath == 1) {
                    Glide.with(this).load(R.mipmap.free_experience_original2).into(imageView);
                } else {
                    Glide.with(this).load(R.mipmap.free_experience_change2).into(imageView);
                }
                break;
            case 3:
                if (isPath == 1) {
                    Glide.with(this).load(R.mipmap.free_experience_original3).into(imageView);
                } else {
                    Glide.with(this).load(R.mipmap.free_experience_change3).into(imageView);
                }
                break;
            case 4:
                if (isPath == 1) {
                    Glide.with(this).load(R.mipmap.free_experience_original4).into(imageView);
                } else {
                    Glide.with(this).load(R.mipmap.free_experience_change4).into(imageView);
                }
                break;
            case 5:
                if (isPath == 1) {
                    Glide.with(this).load(R.mipmap.free_experience_original5).into(imageView);
                } else {
                    Glide.with(this).load(R.mipmap.free_experience_change5).into(imageView);
                }
                break;
            case 6:
                if (isPath == 1) {
                    Glide.with(this).load(R.mipmap.free_experience_original6).into(imageView);
                } else {
                    Glide.with(this).load(R.mipmap.free_experience_change6).into(imageView);
                }
                break;
            case 7:
                if (isPath == 1) {
                    Glide.with(this).load(R.mipmap.free_experience_original7).into(imageView);
                } else {
                    Glide.with(this).load(R.mipmap.free_experience_change7).into(imageView);
                }
                break;
            case 8:
                if (isPath == 1) {
                    Glide.with(this).load(R.mipmap.free_experience_original8).into(imageView);
                } else {
                    Glide.with(this).load(R.mipmap.free_experience_change8).into(imageView);
                }
                break;
            case 9:
                if (isPath == 1) {
                    Glide.with(this).load(R.mipmap.free_experience_original9).into(imageView);
                } else {
                    Glide.with(this).load(R.mipmap.free_experience_change9).into(imageView);
                }
                break;
        }
    }
}
