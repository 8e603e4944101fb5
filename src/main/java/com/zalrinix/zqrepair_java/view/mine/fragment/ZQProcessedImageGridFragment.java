/*
 * Shows a three-column grid of every User record whose Type is not 18, highest _id first, so it
 * holds exactly the rows the Type 18 grid leaves out. Loads start from initData or from EventBus
 * events. Each load sets the delete hint, builds the adapter once per view or replaces its list,
 * and reports the count to the optional listener. A tap logs an analytics event and, unless
 * treatmentCount is 1, opens ZQAfterTreatmentActivity. A long press offers deletion and reloads
 * afterwards.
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
import com.zalrinix.zqrepair_java.eventbus.ProcessImageEvent;
import com.zalrinix.zqrepair_java.greendao.bean.User;
import com.zalrinix.zqrepair_java.greendao.db.UserDao;
import com.zalrinix.zqrepair_java.greendao.util.DaoManager;
import com.zalrinix.zqrepair_java.interfaces.IPresenter;
import com.zalrinix.zqrepair_java.interfaces.common.OnDataLoadedListener;
import com.zalrinix.zqrepair_java.utils.EmptyViewUtil;
import com.zalrinix.zqrepair_java.utils.Loger;
import com.zalrinix.zqrepair_java.utils.RXSPTool;
import com.zalrinix.zqrepair_java.utils.RxUtils;
import com.zalrinix.zqrepair_java.view.home.activity.ZQAfterTreatmentActivity;
import com.zalrinix.zqrepair_java.view.widget.DeleteDialogUtil;
import com.zalrinix.zqrepair_java.view.widget.GridItemDecoration;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZQProcessedImageGridFragment extends BaseFragment {

    private static final String TAG = "ZQProcessedImageGridFragment";
    /**
     * Null until setOnDataLoadedListener is called; each later load passes it the list size, 0
     * included.
     */
    private OnDataLoadedListener mOnDataLoadedListener;

    public void setOnDataLoadedListener(OnDataLoadedListener onLoadListener) {
        mOnDataLoadedListener = onLoadListener;
    }

    /**
     * Assigned by ZQProcessedImageGridFragment_ViewBinding and nulled again on unbind.
     */
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.tvDeleteHint)
    TextView tvDeleteHint;

    /**
     * Set by initRecyclerView; later loads reuse it through setNewInstance.
     */
    private ProcessedImageAdapter mAdapter;

    private static final int SPAN_COUNT = 3;

    @Override
    protected void initView(View view) {
        // Prevents a second registration if initView runs again, which EventBus would refuse with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initData() {
        loadData();
    }

    private void loadData() {
        // Ordering by _id rather than Time makes the newest inserted row first; errors only reach
        // the logger.
        Flowable.create((FlowableOnSubscribe<List<User>>) emitter -> emitter.onNext(
                DaoManager.getInstance().getDaoSession().getUserDao().queryBuilder()
                        .where(UserDao.Properties.Type.notEq(18))
                        .orderDesc(UserDao.Properties._id)
                        .list()), BackpressureStrategy.BUFFER)
                .compose(RxUtils.rxScheduler())
                .subscribe(list -> {
                    // the hint stays until the user has long-pressed an item once
                    if (!RXSPTool.getBoolean(mContext, "isShowedScanDeleteHint") && list.size() > 0) {
                        tvDeleteHint.setVisibility(View.VISIBLE);
                    } else {
                        tvDeleteHint.setVisibility(View.GONE);
                    }
                    // The adapter is built once per view; later loads only replace its data so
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

    private void initRecyclerView(List<User> list) {
        GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, SPAN_COUNT);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new ProcessedImageAdapter(list);
        // Shown in place of cells whenever the list is empty, including on the first load.
        mAdapter.setEmptyView(EmptyViewUtil.getProcessImageGridEmptyView(mContext));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Logged on every tap, even for cells whose tap is then ignored.
            MobclickAgent.onEvent(mContext, "photos_click");
            User mUser = mAdapter.getItem(position);
            if (mUser.getTreatmentCount() != 1) {
                ZQAfterTreatmentActivity.getHistoryIntent(getLifecycleActivity(), mUser.get_id());
            }
        });
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Set before checking treatmentCount, so any long press counts as having seen the
            // hint.
            RXSPTool.putBoolean(mContext, "isShowedScanDeleteHint", true);
            User mUser = mAdapter.getItem(position);
            if (mUser.getTreatmentCount() != 1) {
                DeleteDialogUtil.showDeleteDialog(getLifecycleActivity(), mRecyclerView, mUser.getPath(), () -> {
                    // Invoked only on confirmation; the row leaves the database and loadData
                    // refreshes the grid and count.
                    DaoManager.getInstance().getDaoSession().getUserDao().delete(mUser);
                    loadData();
                });
            }
            return true;
        });
        // Reads the header count before the adapter is attached, so headers added later are not
        // counted.
        mRecyclerView.addItemDecoration(new GridItemDecoration(SPAN_COUNT, 2.0F, mAdapter.getHeaderLayoutCount()));
        mRecyclerView.setAdapter(mAdapter);
    }

    private static class ProcessedImageAdapter extends BaseQuickAdapter<User, BaseViewHolder> {

        private int wh;

        public ProcessedImageAdapter(List<User> data) {
            super(R.layout.item_scan_image_grid, data);
            // Three equal columns after subtracting 8 × DP1; a width of 720 with DP1 2 gives (720
            // - 16) / 3 ≈ 234.
            wh = (int) ((Constant.SCREEN_WIDTH - Constant.DP1 * 8.0F) / 3.0F);
        }

        @Override
        protected void convert(BaseViewHolder helper, User mUser) {
            RelativeLayout relativeLayout = helper.getView(R.id.mRootView);
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) relativeLayout.getLayoutParams();
            params.height = wh;
            ImageView imageView = helper.getView(R.id.ivImage);
            Glide.with(imageView).load(mUser.getPath()).into(imageView);
            RelativeLayout layoutProcessing = helper.getView(R.id.llProcessing);
            // Set every bind, since a recycled cell may still carry the overlay from a
            // treatmentCount 1 record.
            layoutProcessing.setVisibility(mUser.getTreatmentCount() == 1 ? View.VISIBLE : View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object object) {
        if (object instanceof AppEvent) {
            AppEvent appEvent = (AppEvent) object;
            if (appEvent.getCode() == 102) {
                loadData();
            }
        } else if (object instanceof ProcessImageEvent) {
            ProcessImageEvent event = (ProcessImageEvent) object;
            if (event.getCode() == 1002
                    && event.getType() != 18) {
                loadData();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration from initView.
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
