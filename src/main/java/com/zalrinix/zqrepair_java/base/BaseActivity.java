package com.zalrinix.zqrepair_java.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalrinix.zqrepair_java.interfaces.IBaseView;
import com.zalrinix.zqrepair_java.interfaces.IPresenter;
import com.zalrinix.zqrepair_java.utils.UIUtils;

/**
 * Sets the content view, binds ButterKnife, attaches the presenter and then runs initView and
 * initData, all inside onCreate. Every screen draws under a transparent status bar; screens push
 * their title bar down by Constant.STATUS_BAR_HEIGHT where they need to.
 */
public abstract class BaseActivity extends AppCompatActivity implements IBaseView {

    protected Context mContext;
    protected IPresenter presenter;
    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up views in this content.
        setContentView(getLayout());
        unbinder = ButterKnife.bind(this);
        mContext = this;
        // Every screen starts with a transparent status bar and dark icons; a subclass can call
        // this again with its own color.
        requestTranslucentStatusBar(0, true);
        // The presenter is attached before initView and initData so both can use it. A null
        // presenter is allowed for screens that have none.
        presenter = initPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        initView();
        initData();
    }

    protected abstract int getLayout();

    protected abstract IPresenter initPresenter();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public void showErrMsg(String msg) {
        UIUtils.showToast(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // The presenter is detached before the views are unbound.
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * The same as MainActivity's: color 0 is fully transparent, and dark icons need API 23.
     */
    protected void requestTranslucentStatusBar(int color, boolean isTextBlack) {
        // setStatusBarColor exists from API 21; below that the status bar is left as it is.
        if (Build.VERSION.SDK_INT >= 21) {
            // LIGHT_STATUS_BAR exists from API 23; on API 21 and 22, isTextBlack is ignored and
            // the icons stay light.
            if (Build.VERSION.SDK_INT >= 23 && isTextBlack) {
                // LAYOUT_FULLSCREEN lets content draw under the status bar; LAYOUT_STABLE keeps
                // the insets steady when the system bars show or hide.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            getWindow().setStatusBarColor(color);
        }
    }
}
