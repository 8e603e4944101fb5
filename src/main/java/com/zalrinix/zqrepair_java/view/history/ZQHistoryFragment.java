/*
 * Lists stored records grouped by time, newest group first, and lets a long press delete one
 * record. initView sets up the adapter and listener, registers on the default EventBus and loads
 * the data. getListData reads all records ordered by time descending, builds the ordered list of
 * distinct times and a map from time to records, and hands both to ZQHistoryAdapter. The list
 * reloads on resume, after a confirmed delete and on matching bus events. A long press opens a
 * popup that dims the window, previews the record's image and deletes the record on confirm.
 */
package com.zalrinix.zqrepair_java.view.history;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.base.BaseFragment;
import com.zalrinix.zqrepair_java.eventbus.AppEvent;
import com.zalrinix.zqrepair_java.eventbus.ProcessImageEvent;
import com.zalrinix.zqrepair_java.greendao.bean.User;
import com.zalrinix.zqrepair_java.greendao.util.DaoUtilsStore;
import com.zalrinix.zqrepair_java.interfaces.IPresenter;
import com.zalrinix.zqrepair_java.persenter.history.HistoryPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZQHistoryFragment extends BaseFragment {

    private static final String TAG = "Cannot invoke method length() on null object";


    @BindView(R.id.activity_history_recycler)
    RecyclerView recyclerView;

    private ZQHistoryAdapter zqHistoryAdapter;
    private ArrayList<String> dateList;
    /**
     * Time key to the records that share it; getListData rebuilds it on every load.
     */
    private HashMap<String, List> users;
    private List<User> list;
    /**
     * Record picked for the delete popup; the confirm handler reads this field at click time, not
     * when the popup opens.
     */
    private User user;

    @BindView(R.id.fragment_history_max_layout)
    RelativeLayout maxLayout;
    @BindView(R.id.history_no_list)
    ImageView noList;


    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        LinearLayoutManager manager;
        manager = new LinearLayoutManager(getLifecycleActivity());
        recyclerView.setLayoutManager(manager);
        zqHistoryAdapter = new ZQHistoryAdapter(getLifecycleActivity());
        recyclerView.setAdapter(zqHistoryAdapter);

        // The guard keeps a second run of initView from registering again, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        zqHistoryAdapter.setOnLongItemClickList(new ZQHistoryAdapter.OnItemClickListener() {
            @Override
            public void onClick(long id) {
                deleteGreendao(id);
            }
        });
        getListData();
    }

    private void deleteGreendao(long id) {
        // Looks up the record by primary key. The loop leaves the last match in the user field,
        // and the preview and the confirm handler both read it from there.
        List<User> lists = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("where _id = ?", new String[]{Long.toString(id)});
        for (User user : lists) {
            this.user = user;
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.history_delete_popup, null, false);

        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Setting a background drawable together with focusable lets a touch outside the popup or
        // the back key dismiss it, and that dismissal runs the listener below.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);

        // Dims the window before showing the popup; outside touch, cancel and confirm each put the
        // alpha back to 1.
        backgroundAlpha(0.5f);
        popupWindow.showAtLocation(maxLayout, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });

        ImageView delete = view.findViewById(R.id.history_delete_popup_img);
        Button cancel = view.findViewById(R.id.history_delete_popup_cancel);
        Button confirm = view.findViewById(R.id.history_delete_popup_confirm);

        Glide.with((Context) mContext).load(user.getPath()).into(delete);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1f);
                DaoUtilsStore.getInstance().getUserDaoUtils().delete(user);
                // Reloads before dismissing so the deleted record's cell disappears at once.
                getListData();
                popupWindow.dismiss();
            }
        });
    }


    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getLifecycleActivity().getWindow().getAttributes();
        // Alpha is read from the window's current attributes and written back, so a value such as
        // 0.5 dims the window and 1 restores it.
        getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        lp.alpha = bgAlpha; //0.0-1.0
        getLifecycleActivity().getWindow().setAttributes(lp);
    }

    public void getListData(){
        // The query orders records by time descending, and dateList adds each time at its first
        // appearance, so groups keep newest-first order.
        list = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("order by time desc", null);
        dateList = new ArrayList<>();
        users = new HashMap<>();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                User user = list.get(i);
                // For example, times b, b, a in query order give dateList [b, a] and users {b:
                // [r1, r2], a: [r3]}.
                if (!dateList.contains(user.getTime())) {
                    dateList.add(user.getTime());
                }
                List<User> sameTimeUsers = users.get(user.getTime());
                if (sameTimeUsers != null) {
                    sameTimeUsers.add(user);
                } else {
                    sameTimeUsers = new ArrayList<>();
                    sameTimeUsers.add(user);
                    users.put(user.getTime(), sameTimeUsers);
                }
            }
            // The placeholder image shows only when the query returns no records.
            noList.setVisibility(View.GONE);
        } else {
            noList.setVisibility(View.VISIBLE);
        }
        // Both setters call notifyDataSetChanged, and each load passes freshly built collections
        // instead of changing the old ones.
        zqHistoryAdapter.setList(dateList);
        zqHistoryAdapter.setUserList(users);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_history;
    }

    @Override
    protected IPresenter createPresenter() {
        return new HistoryPresenter();
    }

    /**
     * Receives every posted object on the main thread, and reloads only for an AppEvent with code
     * 102 or a ProcessImageEvent with code 1002.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {  //Object参数是组册事件时传入的对象
        //AppEvent 是自定义的数据类
        if (event instanceof AppEvent) {
            AppEvent appEvent = (AppEvent) event;
            if (appEvent.getCode() == 102) {
                getListData();
            }
        }else if (event instanceof ProcessImageEvent) {
            ProcessImageEvent processImageEvent = (ProcessImageEvent) event;
            if (processImageEvent.getCode() == 1002) {
                getListData();
            }
        }
    }

    @Override
    public void showErrMsg(String msg) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on resume picks up records added or changed while the fragment was not in
        // front.
        getListData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made in initView.
        EventBus.getDefault().unregister(this);

    }
}
