/*
 * Draws the image clipped to a rectangle with rounded corners of radius radiusSize pixels. The
 * clip path is rebuilt from the current width and height on every draw, so a resize or a call to
 * setRadiusSize needs no other step.
 */
package com.zalrinix.zqrepair_java.view.home.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 自定义圆角
 **/
public class RadiusImageView extends ImageView {
    /**
     * Field initializers run after the super constructor, so getContext() is already set here; 5
     * dp at density 3.0 gives (int)(15 + 0.5) = 15 px.
     */
    private int radiusSize = dip2px(getContext(), 5);


    public RadiusImageView(Context context) {
        super(context, null);
    }


    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }


    public RadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
    }


    public void setRadiusSize(int size) {
        // The size is taken in dp and stored in pixels; invalidate() triggers a redraw with the
        // new clip.
        radiusSize = dip2px(getContext(), size);
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // A view no larger than the radius in either dimension skips clipping and draws with
        // square corners.
        if (getWidth() > radiusSize && getHeight() > radiusSize) {
            Path path = new Path();
            path.moveTo(radiusSize, 0);
            path.lineTo(getWidth() - radiusSize, 0);
            path.quadTo(getWidth(), 0, getWidth(), radiusSize);
            path.lineTo(getWidth(), getHeight() - radiusSize);
            path.quadTo(getWidth(), getHeight(), getWidth() - radiusSize, getHeight());
            path.lineTo(radiusSize, getHeight());
            path.quadTo(0, getHeight(), 0, getHeight() - radiusSize);
            path.lineTo(0, radiusSize);
            path.quadTo(0, 0, radiusSize, 0);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }


    /**
     * 根据手机的分辨率从 dip 的单位 转成为 px(像素)
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel, e.g. 2.5 dp
        // at density 1.5 is 3.75 + 0.5 = 4.25, which becomes 4.
        return (int) (dpValue * scale + 0.5f);
    }
}
