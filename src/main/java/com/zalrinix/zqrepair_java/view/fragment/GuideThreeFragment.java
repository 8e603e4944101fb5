/*
 * Shows a before-and-after guide page with two screen-wide images and a drag handle at the bottom
 * of topLayout, where the handle's horizontal position sets the width of pathLayout. initView
 * reads the display width into the width field, starts pathLayout at half of it, loads both images
 * with Glide and then calls setBottomDrag. setBottomDrag waits for topLayout's first layout before
 * it sizes and centres the handle. After that, onTouch turns each drag into a new handle left
 * margin and pathLayout width, using the xDelta saved on ACTION_DOWN. Tapping the bottom layout
 * asks the hosting ZQGuideActivity to move its pager to item 3.
 */
package com.zalrinix.zqrepair_java.view.fragment;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.tools.ScreenUtils;
import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.base.BaseFragment;
import com.zalrinix.zqrepair_java.interfaces.IPresenter;
import com.zalrinix.zqrepair_java.utils.Utils;
import com.zalrinix.zqrepair_java.view.activity.ZQGuideActivity;

public class GuideThreeFragment extends BaseFragment implements View.OnTouchListener {

    @BindView(R.id.fragment_guide_three_topLayout)
    RelativeLayout topLayout;
    @BindView(R.id.fragment_guide_three_resultPathLayout)
    LinearLayout resultPathLayout;
    @BindView(R.id.fragment_guide_three_resultPath)
    ImageView resultPathImg;
    @BindView(R.id.fragment_guide_three_pathLayout)
    LinearLayout pathLayout;
    @BindView(R.id.fragment_guide_three_path)
    ImageView pathImg;
    @BindView(R.id.fragment_guide_three_bottomDrag)
    ImageView bottomDrag;

    /**
     * Finger x minus the handle's left margin, taken on ACTION_DOWN; subtracting it on ACTION_MOVE
     * keeps the handle at the same offset under the finger instead of snapping its left edge to
     * the touch point.
     */
    private int xDelta;
    /**
     * Display width in pixels, set in initView; it centres the handle and bounds touches in
     * onTouch. The local width inside onGlobalLayout shadows it, which is why that code writes
     * GuideThreeFragment.this.width.
     */
    private int width;

    @Override
    protected void initView(View view) {
        WindowManager wm = (WindowManager) getLifecycleActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        width = outMetrics.widthPixels;
        // Starts the split at the middle of the screen, matching the handle that setBottomDrag
        // centres at width / 2.
        pathLayout.getLayoutParams().width = width / 2;
        bottomDrag.setOnTouchListener(this);

        // Both images are pinned to the full screen width, so their own width stays fixed while
        // dragging changes pathLayout's width.
        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        ViewGroup.LayoutParams rLayoutParams = resultPathImg.getLayoutParams();
        rLayoutParams.width = screenWidth;
        resultPathImg.setLayoutParams(rLayoutParams);
        ViewGroup.LayoutParams pLayoutParams = pathImg.getLayoutParams();
        pLayoutParams.width = screenWidth;
        pathImg.setLayoutParams(pLayoutParams);

        // Each drawable is fetched from the activity first and handed to Glide as an already
        // loaded Drawable.
        Glide.with((Context) mContext).load(getLifecycleActivity().getDrawable(R.mipmap.guide_three_original)).into(pathImg);
        Glide.with((Context) mContext).load(getLifecycleActivity().getDrawable(R.mipmap.guide_three_change)).into(resultPathImg);
        setBottomDrag();

    }
    @Override
    protected void initData() {

    }
    @Override
    protected IPresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_guide_three;
    }

    @Override
    public void showErrMsg(String msg) {

    }

    /**
     * Item 3 is the pager index this page moves to; the cast throws ClassCastException if the host
     * activity is not ZQGuideActivity.
     */
    @OnClick({R.id.fragment_guide_three_bottom_layout, })
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_guide_three_bottom_layout:
                ((ZQGuideActivity) getLifecycleActivity()).setViewPagerItem(3);
                break;
        }
    }
    /**
     * The handle's size and top margin depend on topLayout's measured size, which is zero before
     * layout, so the work is done in a global layout callback.
     */
    private void setBottomDrag(){
        ViewTreeObserver viewTreeObserver = topLayout.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = topLayout.getMeasuredHeight();
                int width = topLayout.getWidth();
                //防止到达底部被覆盖
                int bottomHeight = height - 25;
                // Narrow layouts get a square handle one fifth of topLayout's width, wider ones a
                // quarter. For a 720 px layout on a 720 px display: size 144, left margin 360 - 72
                // = 288, top margin height - 25 - 144. For 1080 px: size 270, left margin 540 -
                // 135 + 5 = 410.
                if (width <= 750){
                    width = width/5;
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width,width);
                    layoutParams.setMargins(GuideThreeFragment.this.width / 2-width/2, bottomHeight-width,0,0);
                    bottomDrag.setLayoutParams(layoutParams);
                    // Removing the listener after the first pass stops later layouts, including
                    // those caused by dragging, from putting the handle back in the middle.
                    bottomDrag.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    width = width/4;
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width,width);
                    layoutParams.setMargins(GuideThreeFragment.this.width / 2-width/2+5,bottomHeight-width,0,0);
                    bottomDrag.setLayoutParams(layoutParams);
                    bottomDrag.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
    }
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Raw x is in screen coordinates, so it compares directly with the display width and does
        // not shift as the handle itself moves.
        final int eX = (int) motionEvent.getRawX();
        int minX = Utils.dp2px(getContext(),20);
        //超过边界会消失
        if (eX <= minX  || eX >= width-minX){return true;}
        // Masking with 0xFF drops the pointer index bits, giving the same action code as
        // getActionMasked for multi-touch events.
        switch (motionEvent.getAction() & 0xFF) {
            case MotionEvent.ACTION_DOWN:
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                // Example: with a left margin of 288 and a finger down at x 320, xDelta becomes
                // 32.
                xDelta = eX - layoutParams.leftMargin;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                break;
            case MotionEvent.ACTION_POINTER_UP:
                break;
            case MotionEvent.ACTION_MOVE:
                RelativeLayout.LayoutParams moveParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                // Continuing the example with a 144 px handle, a move to x 400 gives left margin
                // 368 and pathLayout width 368 + 72 = 440, so the split sits under the handle's
                // centre.
                pathLayout.getLayoutParams().width = eX - xDelta + bottomDrag.getWidth()/2;
                moveParams.leftMargin = eX - xDelta;
                moveParams.rightMargin = -50;
                view.setLayoutParams(moveParams);
                // Stops ancestors from intercepting the rest of this gesture, so a horizontal drag
                // moves the handle rather than being taken over by a scrolling parent.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                break;
        }
        topLayout.invalidate();

        // Returning true even for ignored events keeps this listener receiving the whole gesture.
        return true;
    }
}
