/*
 * Lets the user pick a portrait-fusion template from one of three groups, then starts processing
 * the host's photo with it. Templates are fetched per group from the home API, cached in resultMap
 * by group number and shown in a horizontal list. The item selected in that list is also loaded
 * large into ivImage. The radio group sets type and then either reuses the cached list or empties
 * the list and sends a request, while initData requests group 0 at start. startFusion reads the
 * adapter's selection to pass the chosen template's picUrl on, then finishes the host. Pending
 * requests are held in disposables, which is cleared along with the view.
 */
package com.zalrinix.zqrepair_java.view.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.base.BaseFragment;
import com.zalrinix.zqrepair_java.interfaces.IPresenter;
import com.zalrinix.zqrepair_java.model.bean.FusionListBean;
import com.zalrinix.zqrepair_java.network.NetUtil;
import com.zalrinix.zqrepair_java.utils.DeviceIdUtil;
import com.zalrinix.zqrepair_java.utils.EmptyViewUtil;
import com.zalrinix.zqrepair_java.utils.GsonUtils;
import com.zalrinix.zqrepair_java.utils.Loger;
import com.zalrinix.zqrepair_java.utils.RXSPTool;
import com.zalrinix.zqrepair_java.utils.RxUtils;
import com.zalrinix.zqrepair_java.utils.SignUtils;
import com.zalrinix.zqrepair_java.utils.UIUtils;
import com.zalrinix.zqrepair_java.view.activity.PhotoFusionActivity;
import com.zalrinix.zqrepair_java.view.home.activity.ZQPictureProcessActivity;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class FusionProcessFragment extends BaseFragment {

    private static final String TAG = "FusionProcessFragment";

    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.mRadioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private PhotoFusionActivity mActivity;
    private FusionTemplateAdapter mAdapter;

    // 0:青年 1:中年 2:老年
    private int type;
    /**
     * Group number to template list; stays null until the first successful response and only gains
     * entries there.
     */
    private Map<Integer, List<FusionListBean.Result>> resultMap;
    /**
     * Owns the subscription of every template request so they can be dropped together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected IPresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_fusion_process;
    }

    @Override
    protected void initView(View rootView) {
        mActivity = (PhotoFusionActivity) getLifecycleActivity();
        initRecyclerView();
        // A checked id matching none of the three buttons leaves type as it was, so that group's
        // list is shown again.
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rbYouth)
                type = 0;
            else if (checkedId == R.id.rbMiddle)
                type = 1;
            else if (checkedId == R.id.rbOld)
                type = 2;
            // A missing key means the group was never loaded or its request failed or is still
            // pending, so it is requested again.
            List<FusionListBean.Result> list = resultMap == null ? null : resultMap.get(type);
            // 看map里是否已经有数据
            if (list != null) {
                mAdapter.setSelectIndex(0); // 默认选中第一项
                mRecyclerView.scrollToPosition(0);
                mAdapter.setNewInstance(list);
                // An empty cached list leaves ivImage showing whatever picture it held before.
                if (list.size() > 0)
                    // glide加载图片
                    Glide.with(this)
                            .load(mAdapter.getItem(0).picUrl)
                            .into(ivImage);
            } else {
                // Until the group's templates come, none of another group's can be chosen.
                mAdapter.setSelectIndex(0);
                // BaseQuickAdapter stores an empty list for null, so the empty view shows and
                // startFusion refuses to start until the group's data arrives.
                mAdapter.setNewInstance(null);
                // 访问接口
                getTemplateList(type);
            }
        });
    }

    @Override
    protected void initData() {
        // type starts at 0, so this fills the list for the first group without any radio event.
        getTemplateList(0);
    }

    @Override
    public void showErrMsg(String msg) {

    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new FusionTemplateAdapter();
        // This view is what the list shows while the current group is loading, failed or has no
        // templates.
        mAdapter.setEmptyView(EmptyViewUtil.getScanImageGridEmptyView(mContext));
        // A tap moves the border to the tapped row and loads that template's full picture.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.setSelectIndex(position);
            // 加载图片
            Glide.with(this)
                    .load(mAdapter.getItem(position).picUrl)
                    .into(ivImage);
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    private void getTemplateList(int typeParam) {
        Loger.e(TAG,"getTemplateList");
        // A missing token is replaced by the literal "login", so the request always carries a
        // token field.
        String token = RXSPTool.getString(mContext, "token");
        if (TextUtils.isEmpty(token)) {
            token = "login";
        }
        HashMap<String, String> deviceInfoMap = DeviceIdUtil.getDeviceInfo();
        // TreeMap keeps the keys in sorted order; the sign is computed from the map while it holds
        // the six other entries and is then added, so any field put after the sign is left out of
        // it.
        SortedMap<String, String> map = new TreeMap<>();
        map.put("appKey", "picPlatform");
        map.put("bundleId", deviceInfoMap.get("bundleId"));
        map.put("country", "0");
        map.put("timestamp", deviceInfoMap.get("timestamp"));
        map.put("token", token);
        map.put("type", String.valueOf(typeParam));
        map.put("sign", SignUtils.getRequestSign(map));
        // The whole map, sign included, is serialized to JSON and sent as the request body.
        String json = GsonUtils.toJson(map);
        // The subscription goes into disposables so onDestroyView can cancel it.
        disposables.add(NetUtil.getHomeApi()
                .portraitFusionList(NetUtil.getJsonRequestBody(json))
                .compose(RxUtils.rxScheduler())
                .subscribe(bean -> {
                    Loger.e(TAG,"bean.code : " + bean.code);
                    // Any other code, and any error, leaves the cache and the list unchanged, so
                    // the group is requested again the next time it is chosen.
                    if (bean.code == 200) {
                        Loger.e(TAG,"bean.result.size() : " + bean.result.size());
                        // A group chosen again before its answer arrives is requested twice, and
                        // each response overwrites its cache entry.
                        if (resultMap == null)
                            resultMap = new HashMap<>();
                        // The result is stored under typeParam, not the current type, so a late
                        // response for another group is cached under the right key, and it is shown
                        // only if its group is still the chosen one.
                        resultMap.put(typeParam, bean.result);
                        if (typeParam != type)
                            return;
                        // Same reset as the cached path: select the first row, show the new list
                        // and scroll back to its start.
                        mAdapter.setSelectIndex(0); // 默认选中第一项
                        mAdapter.setNewInstance(bean.result);
                        mRecyclerView.scrollToPosition(0);
                        if (bean.result.size() > 0)
                            // glide加载图片
                            Glide.with(this)
                                    .load(bean.result.get(0).picUrl)
                                    .into(ivImage);
                    }
                }, throwable -> Loger.e(TAG,throwable.getMessage())));
    }

    @Override
    public void onDestroyView() {
        // A template list that comes after the view is gone is dropped.
        disposables.clear();
        super.onDestroyView();
    }

    /**
     * Returns without doing anything while the shown list is empty. Otherwise it passes the host's
     * photo path, the value 19 and the chosen template URL to
     * ZQPictureProcessActivity.getClassIntent, then finishes the host.
     */
    public void startFusion(){
        // 没有模板可选时不开始
        if (mAdapter.getData().isEmpty())
            return;
        // 进入图片处理页面
        ZQPictureProcessActivity.getClassIntent(mActivity,mActivity.getPath(), 19,getTemplateUrl());
        mActivity.finish();
    }

    // 获取选择的模板URL
    private String getTemplateUrl(){
        // startFusion only calls this with a list that is not empty.
        int index = mAdapter.getSelectIndex();
        // selectIndex is set to 0 whenever a list is shown and set on each tap, so it points into
        // the list now in the adapter.
        return mAdapter.getItem(index).picUrl;
    }

    /**
     * Shows each template's smallPicUrl as a rounded thumbnail and gives the row equal to
     * selectIndex a 3dp border while the other rows get none; selectIndex starts at 0.
     */
    private static class FusionTemplateAdapter extends BaseQuickAdapter<FusionListBean.Result, BaseViewHolder> {

        private int selectIndex;  // 选中位置

        public FusionTemplateAdapter() {
            super(R.layout.item_fusion_template);
        }

        @Override
        protected void convert(BaseViewHolder holder, FusionListBean.Result item) {
            RoundedImageView ivImage = holder.getView(R.id.ivImage);
            Glide.with(getContext()).load(item.smallPicUrl).into(ivImage);
            // The row's layout position is compared with selectIndex, so rebinding a row after
            // setSelectIndex sets its border to match.
            int position = holder.getLayoutPosition();
            // 设置选中
            if (selectIndex == position)
                ivImage.setBorderWidth((float) UIUtils.dip2px(3.0F));
            else
                ivImage.setBorderWidth(0.0F);
        }

        public int getSelectIndex() {
            return selectIndex;
        }

        /**
         * Only a real change notifies anything; both the old and the new row are rebound, so just
         * those two borders change, e.g. going from 3 to 1 redraws rows 3 and 1.
         */
        public void setSelectIndex(int selectIndex) {
            if (this.selectIndex != selectIndex) {
                int oldIndex = this.selectIndex;
                this.selectIndex = selectIndex;
                notifyItemChanged(oldIndex);
                notifyItemChanged(selectIndex);
            }
        }
    }
}
