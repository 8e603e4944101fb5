/*
 * First guide page: a before-and-after comparison with a draggable handle. Both pictures are sized
 * to the full screen width, with the original inside pathLayout, whose width starts at half the
 * screen and then follows the handle. setBottomDrag places the square handle once the top layout
 * has been measured, and onTouch moves the handle and resizes pathLayout as the finger moves.
 * Tapping the bottom layout asks ZQGuideActivity to show page 1.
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

public class GuideOneFragment extends BaseFragment implements View.OnTouchListener {

    @BindView(R.id.fragment_guide_one_topLayout)
    RelativeLayout topLayout;
    @BindView(R.id.fragment_guide_one_resultPathLayout)
    LinearLayout resultPathLayout;
    @BindView(R.id.fragment_guide_one_resultPath)
    ImageView resultPathImg;
    @BindView(R.id.fragment_guide_one_pathLayout)
    LinearLayout pathLayout;
    @BindView(R.id.fragment_guide_one_path)
    ImageView pathImg;
    @BindView(R.id.fragment_guide_one_bottomDrag)
    ImageView bottomDrag;

    /**
     * Read from the display metrics in initView; used to centre the handle and to bound the drag.
     */
    private int width;//屏幕宽度
    /**
     * Set on ACTION_DOWN so that later moves keep the finger at the same point of the handle.
     */
    private int xDelta;//滑动的X方向差值

    @Override
    protected IPresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_guide_one;
    }

    @Override
    protected void initView(View rootView) {
        WindowManager wm = (WindowManager) getLifecycleActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        width = dm.widthPixels;
        pathLayout.getLayoutParams().width = width / 2;
        bottomDrag.setOnTouchListener(this);

        // Both pictures get the full screen width whatever the width of the layout holding them.
        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        ViewGroup.LayoutParams layoutParams = resultPathImg.getLayoutParams();
        layoutParams.width = screenWidth;
        resultPathImg.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams params = pathImg.getLayoutParams();
        params.width = screenWidth;
        pathImg.setLayoutParams(params);

        Glide.with((Context) mContext).load(getLifecycleActivity().getDrawable(R.mipmap.guide_one_original)).into(pathImg);
        Glide.with((Context) mContext).load(getLifecycleActivity().getDrawable(R.mipmap.guide_one_change)).into(resultPathImg);
        setBottomDrag();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showErrMsg(String msg) {

    }

    private void setBottomDrag() {
        // Measured sizes are zero before layout, so the handle is placed in a global layout
        // callback.
        topLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int h = topLayout.getMeasuredHeight();
                int layoutwidth = topLayout.getWidth();
                // The top margin is margin minus the handle size, so the handle's bottom sits 25px
                // above the top layout's bottom. E.g. h 1000 and layoutwidth 720 give a 144px
                // handle at top 831 and, on a 720px screen, left 360 - 72 = 288, centred on the
                // screen.
                int margin = h - 25;
                RelativeLayout.LayoutParams layoutParams;
                // A layout 750px wide or less gets a handle of one fifth of the width, and a wider
                // one gets a quarter, with 5px more left offset.
                if (layoutwidth <= 750) {
                    int width = layoutwidth / 5;
                    layoutParams = new RelativeLayout.LayoutParams(width, width);
                    layoutParams.setMargins(GuideOneFragment.this.width / 2 - width / 2, margin - width, 0, 0);
                } else {
                    int width = layoutwidth / 4;
                    layoutParams = new RelativeLayout.LayoutParams(width, width);
                    layoutParams.setMargins(GuideOneFragment.this.width / 2 - width / 2 + 5, margin - width, 0, 0);
                }
                bottomDrag.setLayoutParams(layoutParams);
                // Removing the listener after its first run keeps later layout passes from moving
                // the handle back once onTouch has dragged it.
                bottomDrag.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    @OnClick({R.id.fragment_guide_one_bottom_layout})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.fragment_guide_one_bottom_layout:
                ((ZQGuideActivity)getLifecycleActivity()).setViewPagerItem(1);
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Touches whose raw X lies within 20dp of either screen edge move nothing, though every event
     * is still consumed. On a move the handle's left margin becomes X - xDelta and pathLayout's
     * width that plus half the handle, so the split sits at the handle's centre. E.g. xDelta 40, X
     * 400 and a 144px handle give margin 360 and width 432.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        final int X = (int) event.getRawX();
        int p = Utils.dp2px(getContext(), 20);
        if (X > p && X < width - p) {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    xDelta = X - ((RelativeLayout.LayoutParams) view.getLayoutParams()).leftMargin;
                    break;
                case MotionEvent.ACTION_MOVE:
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                    pathLayout.getLayoutParams().width = X - xDelta + bottomDrag.getWidth() / 2;
                    layoutParams.leftMargin = X - xDelta;
                    layoutParams.rightMargin = -50;
                    view.setLayoutParams(layoutParams);
                    // Keeps parent views from taking over the rest of the gesture once the handle
                    // is being dragged.
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                default:
                    break;
            }
            topLayout.invalidate();
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
