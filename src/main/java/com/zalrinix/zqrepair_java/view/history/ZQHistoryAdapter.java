/*
 * Shows history as one row per time key, each row holding a three-column grid of the records
 * stored under that key. The fragment supplies the ordered keys through setList and the
 * key-to-records map through setUserList, and each setter triggers a full refresh. Each bind looks
 * up its row's key in the map, builds a fresh ZQHistoryImageAdapter for that row, and passes that
 * inner adapter's long-press ids on to the listener registered here.
 */
package com.zalrinix.zqrepair_java.view.history;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinix.zqrepair_java.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ZQHistoryAdapter extends RecyclerView.Adapter<ZQHistoryAdapter.ViewHolder> {

    public Activity context;
    /**
     * Ordered time keys; row i of the list shows timeList.get(i), so this order is the on-screen
     * order.
     */
    private List<String> timeList = new ArrayList();
    /**
     * Records grouped by time key; each key in timeList is looked up here when its row binds.
     */
    private HashMap<String, List> userList = new HashMap<>();
    public OnItemClickListener onItemClickListener;

    public ZQHistoryAdapter(Activity context) {
        this.context = context;
    }


    public void setList(List<String> list) {
        timeList = list;
        notifyDataSetChanged();
    }

    public void setUserList(HashMap<String, List> userList) {
        this.userList = userList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ZQHistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_history, viewGroup, false);
        ZQHistoryAdapter.ViewHolder viewHolder = new ZQHistoryAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ZQHistoryAdapter.ViewHolder viewHolder, int i) {
        String time = timeList.get(i);
        // For example, if row 0 has key k, its grid shows the records in userList.get(k).
        List list = userList.get(time);
        // A new inner adapter and grid layout manager are made on every bind, so a recycled row
        // never keeps an earlier row's records.
        ZQHistoryImageAdapter zqHistoryImageAdapter = new ZQHistoryImageAdapter(context, list, time);
        viewHolder.time.setText(time);
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        viewHolder.recyclerView.setAdapter(zqHistoryImageAdapter);
        viewHolder.recyclerView.setLayoutManager(manager);
        // Long-press ids from any grid cell are passed on unchanged. The outer listener must be
        // set before a long press, because it is called here without a null check.
        zqHistoryImageAdapter.setOnLongItemClickList(new ZQHistoryImageAdapter.OnItemClickListener() {
            @Override
            public void onClick(long id) {
                onItemClickListener.onClick(id);
            }
        });
    }

    public void setOnLongItemClickList(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {

        void onClick(long id);
    }


    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Counts time keys, not records; the grids inside the rows hold the records.
        return timeList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerView recyclerView;
        TextView time;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.item_history_recycler);

            time = itemView.findViewById(R.id.item_history_time);
        }
    }
}
