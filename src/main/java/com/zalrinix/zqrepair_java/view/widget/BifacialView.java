package com.zalrinix.zqrepair_java.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 前后对比控件: drawableLeft is drawn left of the delimiter and drawableRight right of it, both
 * stretched over the whole view so the two halves line up. Dragging moves the delimiter.
 */
public class BifacialView extends View {

    private Drawable drawableLeft;
    private Drawable drawableRight;
    /**
     * The delimiter as a fraction of the width, so it keeps its place when the size changes.
     */
    private float delimiterPosition = 0.5f;
    private final Paint delimiterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BifacialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        delimiterPaint.setColor(Color.WHITE);
        delimiterPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setDrawableLeft(Drawable drawable) {
        drawableLeft = drawable;
        invalidate();
    }

    public void setDrawableRight(Drawable drawable) {
        drawableRight = drawable;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: width 300 and position 0.5 put the delimiter at x = 150.
        int x = (int) (getWidth() * delimiterPosition);
        drawPart(canvas, drawableLeft, 0, x);
        drawPart(canvas, drawableRight, x, getWidth());
        canvas.drawLine(x, 0, x, getHeight(), delimiterPaint);
    }

    private void drawPart(Canvas canvas, Drawable drawable, int left, int right) {
        if (drawable == null) {
            return;
        }
        // save/restore keeps this clip from cutting off the other half and the delimiter line.
        canvas.save();
        canvas.clipRect(left, 0, right, getHeight());
        // Bounds cover the whole view, not the clip, so both drawables are scaled alike and line
        // up at the delimiter; only the clip decides which one shows.
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // Keeps the parent ScrollView from taking the drag while the delimiter moves.
            getParent().requestDisallowInterceptTouchEvent(true);
            // Clamped to 0..1 so a drag past either edge pins the delimiter at that edge.
            delimiterPosition = Math.max(0f, Math.min(1f, event.getX() / getWidth()));
            invalidate();
        }
        // Always true, so the view keeps getting the gesture after ACTION_DOWN.
        return true;
    }
}
