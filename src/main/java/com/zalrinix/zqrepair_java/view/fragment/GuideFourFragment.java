/*
 * Last guide page, with one button that opens MainActivity, closes the guide activity with no exit
 * animation and records a guide-entry analytics event. The rest of the fragment's hooks are empty
 * and it creates no presenter.
 */
package com.zalrinix.zqrepair_java.view.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.zalrinix.zqrepair_java.MainActivity;
import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.base.BaseFragment;
import com.zalrinix.zqrepair_java.interfaces.IPresenter;
import com.umeng.analytics.MobclickAgent;

public class GuideFourFragment extends BaseFragment {

    @Override
    protected IPresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_guide_four;
    }

    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void showErrMsg(String msg) {

    }

    @OnClick({R.id.fragment_guide_three_btn})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.fragment_guide_three_btn:
                Intent intent = new Intent(getLifecycleActivity(), MainActivity.class);
                startActivity(intent);
                // finish only schedules the close, so getLifecycleActivity still returns the
                // activity for the calls after it.
                getLifecycleActivity().finish();
                // Passing 0 for both animations right after finish suppresses the activity's
                // closing transition.
                getLifecycleActivity().overridePendingTransition(0, 0);
                // 统计“引导页”进入事件
                MobclickAgent.onEvent(getLifecycleActivity(), "Guide_page_entry");
                break;
        }
    }
}
