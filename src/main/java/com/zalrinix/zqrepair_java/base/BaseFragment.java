/*
 * Base for the app's fragments. onCreateView inflates the subclass layout, binds ButterKnife
 * fields to it, builds and attaches the presenter, then calls initView and initData in that order,
 * so both hooks see bound views and an attached presenter. View bindings are released in
 * onDestroyView, but the presenter is detached only in onDestroy. A fragment whose view is rebuilt
 * runs onCreateView again, which calls createPresenter and attaches the new one.
 */
package com.zalrinix.zqrepair_java.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalrinix.zqrepair_java.interfaces.IBaseView;
import com.zalrinix.zqrepair_java.interfaces.IPresenter;

/**
 * Inflates getLayout, binds ButterKnife to the view, attaches the presenter, then runs
 * initView(view) before initData, once per created view. Registers nothing with EventBus.
 */
public abstract class BaseFragment extends Fragment implements IBaseView {

    /**
     * Filled in onAttach from getActivity, so it is null before the fragment is attached; nothing
     * here clears it afterwards.
     */
    protected Activity mContext;
    protected IPresenter presenter;
    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here as well would add it twice.
        View view = inflater.inflate(getLayout(), container, false);
        // Binding must come before initView so the subclass's bound fields already point at views
        // in this layout.
        unbinder = ButterKnife.bind(this, view);
        // createPresenter may return null for fragments without one; the null checks here and in
        // onDestroy allow for that.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        initView(view);
        initData();
        return view;
    }

    protected abstract IPresenter createPresenter();

    protected abstract int getLayout();

    protected abstract void initView(View view);

    protected abstract void initData();

    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set only by onCreateView, so the check covers a fragment whose view was
        // never created.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
