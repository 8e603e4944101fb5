/*
 * Shows one time group's records as image cells. A record whose treatment count is 1 shows a
 * processing label and takes no taps or long presses. Every other record opens its detail screen
 * on tap and reports its id on long press to the listener set by setOnLongItemClickList. The
 * number of cells equals the size of the list passed to the constructor.
 */
package com.zalrinix.zqrepair_java.view.history;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.greendao.bean.User;
import com.zalrinix.zqrepair_java.view.home.activity.ZQAfterTreatmentActivity;

import java.util.List;

public class ZQHistoryImageAdapter extends RecyclerView.Adapter<ZQHistoryImageAdapter.ViewHolder> {
    private Activity context;
    private List<User> imageList;
    private String time;
    public OnItemClickListener onItemClickListener;

    public ZQHistoryImageAdapter(Activity context, List<User> imageList, String time) {
        this.context = context;
        this.imageList = imageList;
        this.time = time;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_history_image_adapter, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        User user = imageList.get(i);
        // Treatment count 1 takes the processing branch, and the early return skips attaching the
        // tap and long-press listeners below.
        if (user.getTreatmentCount() == 1) {
            viewHolder.theProcessing.setVisibility(View.VISIBLE);
            Glide.with(context).load(user.getPath()).into(viewHolder.imageView);
            // A recycled holder may still carry an earlier item's listeners: clear them first.
            viewHolder.imageView.setOnClickListener(null);
            viewHolder.imageView.setOnLongClickListener(null);
            viewHolder.imageView.setClickable(false);
            viewHolder.theProcessing.setClickable(false);
            return;
        } else {
            viewHolder.theProcessing.setVisibility(View.GONE);
        }
        // Restores clickability, because a recycled holder may have been made unclickable by a
        // processing record.
        viewHolder.imageView.setClickable(true);
        Glide.with(context).load(user.getPath()).into(viewHolder.imageView);

        viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record is captured from this bind, so a tap opens the record shown in the
                // cell, e.g. the one with _id 7.
                ZQAfterTreatmentActivity.getHistoryIntent(context, user.get_id());
            }
        });

        viewHolder.imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Without a listener, a long press does nothing but is still consumed.
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(user.get_id());
                }
                // Returning true consumes the long press, so no tap click fires when the finger
                // lifts.
                return true;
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
    public int getItemCount() {
        return imageList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private TextView theProcessing;
        private RelativeLayout relativeLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.item_history_image_img);
            theProcessing = itemView.findViewById(R.id.item_history_the_processing_text);
            relativeLayout = itemView.findViewById(R.id.item_history_image_layout);
        }
    }
}
