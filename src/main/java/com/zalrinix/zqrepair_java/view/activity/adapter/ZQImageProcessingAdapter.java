/*
 * Shows a list of image paths behind a fixed leading camera cell, so every index is shifted by one
 * between adapter positions and list indices. setImageList swaps in the list by reference and
 * redraws everything. The click listener is read at tap time, so it can be set before or after
 * binding.
 */
package com.zalrinix.zqrepair_java.view.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalrinix.zqrepair_java.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择图片的网格。第一格是相机，点击时回调位置-1；其余格子回调图片在列表中的下标。
 */
public class ZQImageProcessingAdapter extends RecyclerView.Adapter<ZQImageProcessingAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts empty, so the grid shows only the camera cell; passing null to setImageList makes
     * getItemCount throw.
     */
    private List<String> imageList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public ZQImageProcessingAdapter(Context context) {
        this.context = context;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_image_processing, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // Both views are set on every bind because holders are recycled: a holder that showed the
        // camera can come back for an image, and the other way round.
        if (position == 0) {
            viewHolder.cameraLayout.setVisibility(View.VISIBLE);
            viewHolder.imageView.setVisibility(View.GONE);
        } else {
            viewHolder.cameraLayout.setVisibility(View.GONE);
            viewHolder.imageView.setVisibility(View.VISIBLE);
            // Adapter position 3 loads imageList.get(2).
            Glide.with(context).load(imageList.get(position - 1)).centerCrop().into(viewHolder.imageView);
        }
        viewHolder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The camera cell gives 0 - 1 = -1, and the image at position 3 gives index 2. If
                // the holder has no current position, RecyclerView returns NO_POSITION (-1), so
                // the callback receives -2.
                onItemClickListener.onItemClick(viewHolder.getAdapterPosition() - 1, v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One extra cell for the camera; an empty list yields 1.
        return imageList.size() + 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private RelativeLayout cameraLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.img);
            cameraLayout = itemView.findViewById(R.id.item_processing_camera_img);
        }
    }
}
