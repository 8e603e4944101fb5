/*
 * A settings-style row that inflates its layout into itself and sets up its icon, text, arrow and
 * divider from the RowView XML attributes. The child views are found once, in the constructor.
 * After that, only the right-hand text can be changed from code, through setRightText.
 */
package com.zalrinix.zqrepair_java.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrinix.zqrepair_java.R;

public class RowView extends RelativeLayout {

    private static final String TAG = "RowView";

    private ImageView ivImage;
    private TextView tvRightText;
    private TextView tvText;
    private ImageView ivArrow;
    private View vDivider;

    public RowView(Context context) {
        this(context, null);
    }

    public RowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // With attachToRoot set to true, this layout becomes the parent of the inflated views, so
        // the findViewById calls below search inside it.
        LayoutInflater.from(context).inflate(R.layout.widget_row_view, this, true);

        ivImage = findViewById(R.id.ivImage);
        tvText = findViewById(R.id.tvText);
        tvRightText = findViewById(R.id.tvRightText);
        ivArrow = findViewById(R.id.ivArrow);
        vDivider = findViewById(R.id.vDivider);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RowView);
        if(ta != null) {
            // A value of -1 means no image attribute was given, and the layout's own image is
            // kept.
            int imageId = ta.getResourceId(R.styleable.RowView_image, -1);
            if(imageId != -1) {
                ivImage.setImageResource(imageId);
            }

            String text = ta.getString(R.styleable.RowView_text);
            // Colour and size are applied only when text is given; with missing or empty text the
            // layout defaults stay. The colour defaults to black and the size falls back to the
            // text_size dimension.
            if(!TextUtils.isEmpty(text)) {
                tvText.setText(text);
                tvText.setTextColor(ta.getColor(R.styleable.RowView_textColor, Color.BLACK));
                int textSize = ta.getDimensionPixelSize(R.styleable.RowView_textSize, getContext().getResources().getDimensionPixelSize(R.dimen.text_size));
                Log.e(TAG, "textSize : " + textSize);
                // getDimensionPixelSize already returns pixels, so the unit is set to PX to avoid
                // scaling the size a second time.
                tvText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }

            // The arrow and the divider are shown unless their attribute is explicitly set to
            // false.
            ivArrow.setVisibility(ta.getBoolean(R.styleable.RowView_showArrow, true) ? View.VISIBLE : View.GONE);
            vDivider.setVisibility(ta.getBoolean(R.styleable.RowView_showDivider, true) ? View.VISIBLE : View.GONE);
            // Recycling has to come after the last attribute read.
            ta.recycle();
        }
    }

    /**
     * The right-hand label is never set from XML attributes, only through this method.
     */
    public void setRightText(String text) {
        tvRightText.setText(text);
    }
}
