/*
 * An ImageView that clips its drawing to a rounded rectangle before the normal image drawing runs.
 * The corner radius starts at 5 dp and can be changed in dp through setRadiusSize, which triggers
 * a redraw. Each onDraw builds a fresh path with quadratic curves at the four corners.
 */
package com.zalrinix.zqrepair_java.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RadiusImageView extends ImageView {
    /**
     * Held in pixels; this field initialiser runs after the super constructor, so getContext is
     * already available.
     */
    private int radiusSize =  dip2px(getContext(),5); // 圆角大小

    public RadiusImageView(Context context) {
        super(context, null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public RadiusImageView(Context context,
                           AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * The size is in dp and is converted to pixels before the redraw.
     */
    public void setRadiusSize(int size){
        this.radiusSize = dip2px(getContext(),size);
        invalidate();
    }

    private void init() {

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Clipping happens only when both sides exceed the radius; smaller views draw unclipped.
        if(getWidth() > radiusSize && getHeight() > radiusSize ) {
            Path path = new Path();
            path.moveTo(radiusSize, 0);
            path.lineTo(getWidth() - radiusSize, 0);
            // Using the corner itself as the control point gives an approximately round corner,
            // not an exact arc.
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
     * dp转换px
     */
    public int dip2px(Context context, float dip) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel: 5 dp at density 2.75 gives
        // 13.75 + 0.5 = 14.25, which becomes 14.
        return (int) (dip * scale + 0.5f);
    }

}
