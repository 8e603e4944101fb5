/*
 * Binds each row by reducing its position to an index into the two parallel lists, so the same
 * text and icon pair repeats every textList.size() rows.
 */
package com.zalrinix.zqrepair_java.view.activity.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinix.zqrepair_java.R;

import java.util.List;

/**
 * 订阅页 功能轮播：文字与图标两个列表一一对应，条目数无限大并按 position % size 取值，
 * 所以 AutoPollRecyclerView 可以一直滚下去。
 */
public class ZQSubscriptionAfterAdapter extends RecyclerView.Adapter<ZQSubscriptionAfterAdapter.ViewHolder> {
    private List<String> textList;
    /**
     * Must hold at least as many entries as textList, because the index is computed from textList
     * alone.
     */
    private List<Drawable> imgList;
    private Context context;

    public ZQSubscriptionAfterAdapter(List<String> textList, List<Drawable> imgList, Context context) {
        this.textList = textList;
        this.imgList = imgList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_subscription_after, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // With five texts, position 12 gives 12 % 5 = 2. An empty textList makes the modulo throw
        // ArithmeticException.
        int index = position % textList.size();
        viewHolder.textView.setText(textList.get(index));
        viewHolder.imageView.setImageDrawable(imgList.get(index));
    }

    @Override
    public int getItemCount() {
        // Reporting Integer.MAX_VALUE rows lets scrolling run far past the lists' length;
        // positions stay non-negative, so the modulo never yields a negative index.
        return Integer.MAX_VALUE;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.item_subscription_after_img);
            textView = itemView.findViewById(R.id.item_subscription_after_text);
        }
    }
}
