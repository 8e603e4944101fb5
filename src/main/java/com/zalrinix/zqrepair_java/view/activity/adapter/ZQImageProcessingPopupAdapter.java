/*
 * Shows album folders from ImgFolderBean, one row each, and reports a tap as the row's index in
 * the constructor's list, with no offset. The list is kept by reference and never reassigned here.
 * Callers that change it must notify the adapter themselves, as RecyclerView requires.
 */
package com.zalrinix.zqrepair_java.view.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.view.activity.bean.ImgFolderBean;

import java.util.List;

/**
 * 相册文件夹列表：封面、名称和图片数量，点击回调文件夹下标。
 */
public class ZQImageProcessingPopupAdapter extends RecyclerView.Adapter<ZQImageProcessingPopupAdapter.ViewHolder> {
    private Context context;
    /**
     * Must not be null, since getItemCount and onBindViewHolder read it directly.
     */
    private List<ImgFolderBean> folderList;
    private OnItemClickListener onItemClickListener;

    public ZQImageProcessingPopupAdapter(Context context, List<ImgFolderBean> folderList) {
        this.context = context;
        this.folderList = folderList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.image_processing_popup_adapter, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        ImgFolderBean folder = folderList.get(position);
        // The cover comes from the folder's first image path, center-cropped to fill the
        // thumbnail.
        Glide.with(context).load(folder.getFirstImagePath()).centerCrop().into(viewHolder.imageView);
        viewHolder.nameText.setText(folder.getName());
        // A folder with 12 images reads (12).
        viewHolder.countText.setText("(" + folder.getCount() + ")");
        viewHolder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read at tap time rather than captured at bind time, so a row
                // that has moved still reports its current index. A holder without a position
                // reports NO_POSITION (-1).
                onItemClickListener.onItemClick(viewHolder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return folderList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private TextView nameText;
        private TextView countText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.image_processing_popup_adapter_img);
            nameText = itemView.findViewById(R.id.image_processing_popup_adapter_name);
            countText = itemView.findViewById(R.id.image_processing_popup_adapter_count);
        }
    }
}
