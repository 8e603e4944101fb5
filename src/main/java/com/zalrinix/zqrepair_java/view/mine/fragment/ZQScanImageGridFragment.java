/*
 * Shows every ScanImage row in a three-column grid, newest Time first, read from the greenDAO
 * session inside an RxJava Flowable. initData, AppEvent 102 and ScanImageEvent 1001 all call
 * loadData. Each result updates the delete hint, builds the adapter on the first result for a view
 * or swaps its list, and reports the count to the optional listener. Tapping a cell opens the
 * original image in ImageViewActivity; a long press always offers deletion and reloads on
 * confirmation.
 */
package com.zalrinix.zqrepair_java.view.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.base.BaseFragment;
import com.zalrinix.zqrepair_java.constans.Constant;
import com.zalrinix.zqrepair_java.eventbus.AppEvent;
import com.zalrinix.zqrepair_java.eventbus.ScanImageEvent;
import com.zalrinix.zqrepair_java.greendao.bean.ScanImage;
import com.zalrinix.zqrepair_java.greendao.db.ScanImageDao;
import com.zalrinix.zqrepair_java.greendao.util.DaoManager;
import com.zalrinix.zqrepair_java.interfaces.IPresenter;
import com.zalrinix.zqrepair_java.interfaces.common.OnDataLoadedListener;
import com.zalrinix.zqrepair_java.utils.EmptyViewUtil;
import com.zalrinix.zqrepair_java.utils.Loger;
import com.zalrinix.zqrepair_java.utils.RXSPTool;
import com.zalrinix.zqrepair_java.utils.RxUtils;
import com.zalrinix.zqrepair_java.view.activity.ImageViewActivity;
import com.zalrinix.zqrepair_java.view.widget.DeleteDialogUtil;
import com.zalrinix.zqrepair_java.view.widget.GridItemDecoration;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZQScanImageGridFragment extends BaseFragment {

    private static final String TAG = "ZQScanImageGridFragment";
    /**
     * Optional receiver of every loaded list's size, including 0; null skips the callback.
     */
    private OnDataLoadedListener mOnDataLoadedListener;

    public void setOnDataLoadedListener(OnDataLoadedListener onLoadListener) {
        mOnDataLoadedListener = onLoadListener;
    }

    /**
     * Assigned by ZQScanImageGridFragment_ViewBinding and cleared on unbind.
     */
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.tvDeleteHint)
    TextView tvDeleteHint;

    /**
     * Built by initRecyclerView on the first result per view; later loads call setNewInstance on
     * it.
     */
    private ScanImageAdapter mAdapter;

    private static final int SPAN_COUNT = 3;

    @Override
    protected void initView(View view) {
        // Avoids the exception EventBus throws if initView registers the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initData() {
        loadData();
    }

    private void loadData() {
        // The whole ScanImage table is read without any filter; any failure only logs the message.
        Flowable.create((FlowableOnSubscribe<List<ScanImage>>) emitter -> emitter.onNext(DaoManager.getInstance().getDaoSession().getScanImageDao().queryBuilder()
                .orderDesc(ScanImageDao.Properties.Time)
                .list()), BackpressureStrategy.BUFFER)
                .compose(RxUtils.rxScheduler())
                .subscribe(list -> {
                    // the hint stays until the user has long-pressed an item once
                    if (!RXSPTool.getBoolean(mContext, "isShowedScanDeleteHint") && list.size() > 0) {
                        tvDeleteHint.setVisibility(View.VISIBLE);
                    } else {
                        tvDeleteHint.setVisibility(View.GONE);
                    }
                    // The adapter is created once per view; later loads replace its data so
                    // listeners and decorations are not added twice.
                    if (mRecyclerView.getAdapter() == null) {
                        initRecyclerView(list);
                    } else {
                        mAdapter.setNewInstance(list);
                    }
                    if (mOnDataLoadedListener != null) {
                        mOnDataLoadedListener.onDataLoaded(list.size());
                    }
                }, throwable -> Loger.e(TAG, throwable.getMessage()));
    }

    private static class ScanImageAdapter extends BaseQuickAdapter<ScanImage, BaseViewHolder> {

        private int wh;
        private List<ScanImage> data;

        public ScanImageAdapter(List<ScanImage> data) {
            super(R.layout.item_scan_image_grid, data);
            this.data = data;
            // Cell height from three columns, e.g. width 1080 and DP1 3 give (1080 - 24) / 3 =
            // 352.
            wh = (int) ((Constant.SCREEN_WIDTH - Constant.DP1 * 8.0F) / 3.0F);
        }

        @Override
        protected void convert(BaseViewHolder helper, ScanImage mScanImage) {
            RelativeLayout layout = helper.getView(R.id.mRootView);
            // Height set on the params before layout; width comes from the grid span.
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) layout.getLayoutParams();
            params.height = wh;
            ImageView imageView = helper.getView(R.id.ivImage);
            Glide.with(imageView).load(mScanImage.getOriginalPath()).into(imageView);
        }
    }

    private void initRecyclerView(List<ScanImage> list) {
        GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, SPAN_COUNT);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new ScanImageAdapter(list);
        // Displayed instead of cells when the list has no items.
        mAdapter.setEmptyView(EmptyViewUtil.getScanImageGridEmptyView(mContext));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ScanImage scanImage = mAdapter.getItem(position);
            ImageViewActivity.getClassIntent(mContext, scanImage.getOriginalPath());
        });
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Marks the hint as seen before the dialog opens, so it disappears at the next load
            // whether or not anything is deleted.
            RXSPTool.putBoolean(mContext, "isShowedScanDeleteHint", true);
            ScanImage mScanImage = mAdapter.getItem(position);
            DeleteDialogUtil.showDeleteDialog(getLifecycleActivity(), mRecyclerView, mScanImage.getOriginalPath(), () -> {
                // Only on confirmation; loadData then refreshes the grid, hint and count.
                DaoManager.getInstance().getDaoSession().getScanImageDao().delete(mScanImage);
                loadData();
            });
            return true;
        });
        // The header count is taken before setAdapter, so headers added later are not counted.
        mRecyclerView.addItemDecoration(new GridItemDecoration(SPAN_COUNT, 2.0F, mAdapter.getHeaderLayoutCount()));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object object) {
        if (object instanceof AppEvent) {
            AppEvent appEvent = (AppEvent) object;
            if (appEvent.getCode() == 102) {
                loadData();
            }
        } else if (object instanceof ScanImageEvent) {
            ScanImageEvent scanImageEvent = (ScanImageEvent) object;
            if (scanImageEvent.getCode() == 1001) {
                loadData();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the registration made in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected IPresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_scan_image_grid;
    }

    @Override
    public void showErrMsg(String err) {

    }
}
