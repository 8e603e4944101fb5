/*
 * Builds placeholder views for the scan, processed and moves image grids by inflating one shared
 * layout and setting its tvText label to the string resource chosen for that grid.
 */
package com.zalrinix.zqrepair_java.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalrinix.zqrepair_java.R;

/**
 * Empty views for the grids; each call returns a new view.
 */
public class EmptyViewUtil {

    public static View getScanImageGridEmptyView(Context context) {
        return getEmptyView(context, R.string.empty_scan_image_grid);
    }

    public static View getProcessImageGridEmptyView(Context context) {
        return getEmptyView(context, R.string.empty_processed_image_grid);
    }

    public static View getMovesImageGridEmptyView(Context context) {
        return getEmptyView(context, R.string.empty_moves_image_grid);
    }

    private static View getEmptyView(Context context, int textId) {
        // Inflated without a parent, so the root's layout params from the XML are not applied
        // here; the container that later receives the view decides its size.
        View view = LayoutInflater.from(context).inflate(R.layout.empty_view_scan_image_grid, null);
        TextView tvText = view.findViewById(R.id.tvText);
        // Takes a resource id, not a string, so the text follows the current locale.
        tvText.setText(textId);
        return view;
    }
}
