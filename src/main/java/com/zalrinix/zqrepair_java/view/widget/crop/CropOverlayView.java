/*
 * Lets the user drag a four-cornered crop frame over a bitmap and cuts out the framed area.
 * resetPoints fits the bitmap in the view with a margin, keeps its displayed bounds in
 * mMinX..mMaxY as drag limits and places the corners, narrowed to destRatio when one is set.
 * onDraw rebuilds the frame when the view size changes, then dims the outside and draws handles,
 * edges and grid. A touch down snapshots the corners and picks a handle, and moves reshape the
 * frame inside the limits. crop maps the corners to bitmap pixels, masks and trims the bitmap, and
 * can warp the frame into a rectangle.
 */
package com.zalrinix.zqrepair_java.view.widget.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.utils.UIUtils;

/**
 * Corner points are replaced by resetPoints and moved in place by the drag handlers, the four
 * middle points are recomputed from them, and all of them stay null until resetPoints runs with a
 * bitmap.
 */
public class CropOverlayView extends View {
    private static final String TAG = "CropOverlayView";

    /**
     * Radius of each drawn handle in pixels; the hit zone is twice this, and opposite sides of the
     * frame must stay four times this apart.
     */
    private int touchRadius;
    /**
     * Inset between the view edges and the bitmap's fitted area, used both when placing the frame
     * and when mapping it back in crop.
     */
    private int margin;
    private Context context;
    /**
     * When true, middle handles are hidden and cannot be grabbed, and dragging a corner also moves
     * its two neighbours so the edges stay horizontal and vertical.
     */
    private boolean fixed;

    private Point topLeft;
    private Point topRight;
    private Point bottomLeft;
    private Point bottomRight;
    private Point topMiddle;
    private Point bottomMiddle;
    private Point middleLeft;
    private Point middleRight;
    /**
     * Number of inner grid lines in each direction; 3 splits each side into 4 equal parts.
     */
    private int gridSize = 3;
    /**
     * Last size seen by onDraw; it starts at 0, so the first draw with a nonzero size rebuilds the
     * frame.
     */
    private int currentWidth = 0;
    private int currentHeight = 0;

    /**
     * Width-to-height ratio the initial frame is narrowed to; 0 leaves the frame covering the
     * whole displayed bitmap.
     */
    private float destRatio = 0;

    /**
     * Columns of the mesh used to draw the warped crop; HEIGHT_BLOCK gives the rows.
     */
    private final int WIDTH_BLOCK = 40;
    private final int HEIGHT_BLOCK = 40;

    private Bitmap bitmap;

    /**
     * Edges of the bitmap as displayed, in view pixels, taken before any destRatio narrowing;
     * drags are clamped to them, and crop subtracts mMinX and mMinY to get bitmap offsets.
     */
    private int mMinX;
    private int mMinY;
    private int mMaxX;
    private int mMaxY;
    /**
     * Handle grabbed by the last touch down, or NONE when that touch missed every handle.
     */
    private CropPosition cropPosition;
    /**
     * Finger position at touch down; middle-handle drags move an edge by the distance from here.
     */
    private int touchDownX, touchDownY;
    //记录左上，右上，左下，右下位置
    private int topLeftDownX, topLeftDownY, topRightDownX, topRightDownY
            , bottomLeftDownX, bottomLeftDownY, bottomRightDownX, bottomRightDownY;

    public CropOverlayView(Context context) {
        this(context, null);
    }

    public CropOverlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Sets touchRadius and margin from UIUtils.dip2px and keeps the context for the toast shown by
     * crop.
     */
    private void init(Context context) {
        this.context = context;
        touchRadius = UIUtils.dip2px(9);
        margin = UIUtils.dip2px(10);
    }

    /**
     * Replacing the bitmap discards any dragged frame and rebuilds it; if the view has no size
     * yet, onDraw rebuilds it again once it does.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        resetPoints();
        invalidate();
    }

    /**
     * A ratio of 0 means the bitmap's own width-to-height ratio, which needs a bitmap to be set
     * first. The frame is rebuilt from scratch, so earlier drags are lost.
     */
    public void setRatio(float ratio, boolean fixed) {
        destRatio = ratio;
        this.fixed = fixed;
        if (ratio == 0) {
            destRatio = bitmap.getWidth() * 1.0f / bitmap.getHeight();
        }
        resetPoints();
        invalidate();
    }

    private void resetPoints() {
        if (bitmap == null) {
            return;
        }
        // Bitmap pixels per view pixel along each axis once the margin is removed; the larger one
        // belongs to the axis that limits the fit. Example: a 1000 by 800 view with margin 20 and
        // a 2000 by 1000 bitmap gives 2000/960 = 2.083 and 1000/760 = 1.316, so ratio is 2.083.
        float ratioWidth = bitmap.getWidth() * 1.0f / (getWidth() - margin * 2);
        float ratioHeight = bitmap.getHeight() * 1.0f / (getHeight() - margin * 2);
        float ratio = Math.max(ratioWidth, ratioHeight);

        int minX = margin;
        int maxX = getWidth() - margin;
        int minY = margin;
        int maxY = getHeight() - margin;
        // When height limits the fit, the width is centred; equal ratios also land here. Otherwise
        // the height is centred: in the example the displayed height is 1000/2.083 = 480, so minY
        // = (800-480)/2 = 160 and maxY = 640, while x keeps 20..980.
        if (ratio == ratioHeight) {
            int realWidth = (int) (bitmap.getWidth() / ratio);
            minX = (getWidth() - realWidth) / 2;
            maxX = getWidth() - minX;
        } else {
            int realHeight = (int) (bitmap.getHeight() / ratio);
            minY = (getHeight() - realHeight) / 2;
            maxY = getHeight() - minY;
        }
        // Saved before narrowing, so the drag limits stay the full displayed bitmap.
        mMinX = minX;
        mMinY = minY;
        mMaxX = maxX;
        mMaxY = maxY;

        if (destRatio > 0) {
            float bitmapRatio = bitmap.getWidth() * 1.0f / bitmap.getHeight();
            // A bitmap wider than the target ratio trims the sides equally, otherwise the top and
            // bottom. Continuing the example with destRatio 1: the box is 960 by 480, diff =
            // (960-480)/2 = 240, so x becomes 260..740 and the frame is a centred 480 square.
            if (bitmapRatio >= destRatio) {
                int diff = (int) ((maxX - minX - (maxY - minY) * destRatio) / 2f);
                minX += diff;
                maxX -= diff;
            } else {
                int diff = (int) ((maxY - minY - (maxX - minX) / destRatio) / 2f);
                minY += diff;
                maxY -= diff;
            }
        }

        // The frame starts as an axis-aligned rectangle; later drags may turn it into any
        // four-cornered shape.
        topLeft = new Point(minX, minY);
        topRight = new Point(maxX, minY);
        bottomLeft = new Point(minX, maxY);
        bottomRight = new Point(maxX, maxY);

        //不用调整顶点，只用调中间点
        updateMiddle();
    }

    /**
     * Each middle handle sits at the integer midpoint of its side, so it follows that side when
     * its corners move at an angle.
     */
    private void updateMiddle() {
        topMiddle = new Point((topLeft.x + topRight.x) / 2, (topLeft.y + topRight.y) / 2);
        middleLeft = new Point((topLeft.x + bottomLeft.x) / 2, (topLeft.y + bottomLeft.y) / 2);
        middleRight = new Point((topRight.x + bottomRight.x) / 2, (topRight.y + bottomRight.y) / 2);
        bottomMiddle = new Point((bottomLeft.x + bottomRight.x) / 2, (bottomLeft.y + bottomRight.y) / 2);
    }

    /**
     * Checks the size first, so a relayout rebuilds the frame before drawing, which also discards
     * any dragged shape. Nothing is drawn until a bitmap exists.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getWidth() != currentWidth || getHeight() != currentHeight) {
            currentWidth = getWidth();
            currentHeight = getHeight();
            resetPoints();
        }

        if (bitmap == null) {
            return;
        }
        drawBackground(canvas);
        drawVertex(canvas);
        drawEdge(canvas);
        drawGrid(canvas);
    }

    /**
     * Clipping with DIFFERENCE leaves only the area outside the frame drawable, so drawColor dims
     * that area and leaves the framed area untouched.
     */
    private void drawBackground(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#66000000"));
        paint.setStyle(Paint.Style.FILL);

        Path path = new Path();
        path.moveTo(topLeft.x, topLeft.y);
        path.lineTo(topRight.x, topRight.y);
        path.lineTo(bottomRight.x, bottomRight.y);
        path.lineTo(bottomLeft.x, bottomLeft.y);
        path.close();
        canvas.save();
        // save and restore limit the clip to this fill, so the handles, edges and grid drawn next
        // are not clipped away.
        canvas.clipPath(path, Region.Op.DIFFERENCE);
        canvas.drawColor(Color.parseColor("#66000000"));
        canvas.restore();
    }

    /**
     * Corner handles are always drawn and middle handles only when not fixed, matching the handles
     * onActionDown can grab.
     */
    private void drawVertex(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        canvas.drawCircle(topLeft.x, topLeft.y, touchRadius, paint);
        canvas.drawCircle(topRight.x, topRight.y, touchRadius, paint);
        canvas.drawCircle(bottomLeft.x, bottomLeft.y, touchRadius, paint);
        canvas.drawCircle(bottomRight.x, bottomRight.y, touchRadius, paint);
        if (!fixed) {
            canvas.drawCircle(topMiddle.x, topMiddle.y, touchRadius, paint);
            canvas.drawCircle(middleLeft.x, middleLeft.y, touchRadius, paint);
            canvas.drawCircle(middleRight.x, middleRight.y, touchRadius, paint);
            canvas.drawCircle(bottomMiddle.x, bottomMiddle.y, touchRadius, paint);
        }
    }

    /**
     * Lines join the corners as they stand, so a skewed frame shows its real shape.
     */
    private void drawEdge(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(3);
        paint.setAntiAlias(true);
        canvas.drawLine(topLeft.x, topLeft.y, topRight.x, topRight.y, paint);
        canvas.drawLine(topLeft.x, topLeft.y, bottomLeft.x, bottomLeft.y, paint);
        canvas.drawLine(bottomRight.x, bottomRight.y, topRight.x, topRight.y, paint);
        canvas.drawLine(bottomRight.x, bottomRight.y, bottomLeft.x, bottomLeft.y, paint);
    }

    /**
     * For each i, the first line joins the point i/(gridSize+1) along the top edge to the same
     * fraction along the bottom edge, and the second does the same between the left and right
     * edges, so the grid follows a skewed frame. The ternaries step from the first corner towards
     * the second on each axis, whichever way the edge runs.
     */
    private void drawGrid(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(getResources().getColor(R.color.crop_grid_line));
        paint.setStrokeWidth(2);
        paint.setAntiAlias(true);
        for (int i = 1; i <= gridSize; i++) {
            Point startPoint;
            // Dividing before multiplying truncates the step: a top edge from x 100 to 503 with
            // gridSize 3 gives 403/4 = 100, so the line for i = 2 starts at x 300.
            int diffX = Math.abs(topLeft.x - topRight.x) / (gridSize + 1) * i;
            int diffY = Math.abs((topLeft.y - topRight.y) / (gridSize + 1) * i);
            startPoint = new Point(topLeft.x < topRight.x ? topLeft.x + diffX : topLeft.x - diffX, topLeft.y < topRight.y ? topLeft.y + diffY : topLeft.y - diffY);

            Point endPoint;
            diffX = Math.abs((bottomLeft.x - bottomRight.x) / (gridSize + 1) * i);
            diffY = Math.abs((bottomLeft.y - bottomRight.y) / (gridSize + 1) * i);
            endPoint = new Point(bottomLeft.x < bottomRight.x ? bottomLeft.x + diffX : bottomLeft.x - diffX, bottomLeft.y < bottomRight.y ? bottomLeft.y + diffY : bottomLeft.y - diffY);
            canvas.drawLine(startPoint.x, startPoint.y, endPoint.x, endPoint.y, paint);

            diffX = Math.abs((topLeft.x - bottomLeft.x) / (gridSize + 1) * i);
            diffY = Math.abs((topLeft.y - bottomLeft.y) / (gridSize + 1) * i);
            startPoint = new Point(topLeft.x < bottomLeft.x ? topLeft.x + diffX : topLeft.x - diffX, topLeft.y < bottomLeft.y ? topLeft.y + diffY : topLeft.y - diffY);

            diffX = Math.abs((topRight.x - bottomRight.x) / (gridSize + 1) * i);
            diffY = Math.abs((topRight.y - bottomRight.y) / (gridSize + 1) * i);
            endPoint = new Point(topRight.x < bottomRight.x ? topRight.x + diffX : topRight.x - diffX, topRight.y < bottomRight.y ? topRight.y + diffY : topRight.y - diffY);
            canvas.drawLine(startPoint.x, startPoint.y, endPoint.x, endPoint.y, paint);
        }
    }

    /**
     * Down always claims the gesture so later moves arrive here, but the parent may still
     * intercept until a handle is actually dragged.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // No frame to drag before a bitmap is set.
        if (topLeft == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(false);
                onActionDown(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (cropPosition != CropPosition.NONE) {
                    // While a handle is dragged, the parent is blocked from taking the gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    onActionMove(event);

                }
                return true;
            // Up lets the parent intercept again, then falls through with cancel and returns
            // false.
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
            case MotionEvent.ACTION_CANCEL:

            default:
                break;
        }
        return false;
    }

    /**
     * The whole frame is snapshotted because middle-handle drags move edges relative to their
     * positions at touch down, not to the finger's absolute position.
     */
    private void onActionDown(MotionEvent event) {
        touchDownX = (int) event.getX();
        touchDownY = (int) event.getY();
        topLeftDownX = topLeft.x;
        topLeftDownY = topLeft.y;
        topRightDownX = topRight.x;
        topRightDownY = topRight.y;
        bottomLeftDownX = bottomLeft.x;
        bottomLeftDownY = bottomLeft.y;
        bottomRightDownX = bottomRight.x;
        bottomRightDownY = bottomRight.y;

        cropPosition = CropPosition.NONE;
        Point downPoint = new Point((int) event.getX(), (int) event.getY());
        // Corners are tried in order, and the first one within reach wins.
        if (isInArea(distance(downPoint, topLeft))) {
            cropPosition = CropPosition.TOP_LEFT;
        } else if (isInArea(distance(downPoint, topRight))) {
            cropPosition = CropPosition.TOP_RIGHT;
        } else if (isInArea(distance(downPoint, bottomLeft))) {
            cropPosition = CropPosition.BOTTOM_LEFT;
        } else if (isInArea(distance(downPoint, bottomRight))) {
            cropPosition = CropPosition.BOTTOM_RIGHT;
        }
        // Middle handles are tested after the corners and replace a corner hit, so on a small
        // frame a touch near both grabs the middle handle.
        if (!fixed) {
            if (isInArea(distance(downPoint, topMiddle))) {
                cropPosition = CropPosition.TOP_MIDDLE;
            } else if (isInArea(distance(downPoint, middleLeft))) {
                cropPosition = CropPosition.MIDDLE_LEFT;
            } else if (isInArea(distance(downPoint, middleRight))) {
                cropPosition = CropPosition.MIDDLE_RIGHT;
            } else if (isInArea(distance(downPoint, bottomMiddle))) {
                cropPosition = CropPosition.BOTTOM_MIDDLE;
            }
        }
    }

    /**
     * The hit zone has twice the radius of the drawn handle.
     */
    private boolean isInArea(int distance) {
        return distance < touchRadius * 2f;
    }

    /**
     * Euclidean distance truncated to whole pixels.
     */
    private int distance(Point p1, Point p2) {
        return (int) Math.sqrt(Math.pow(p1.x - p2.x, 2) + Math.pow(p1.y - p2.y, 2));
    }

    /**
     * Each case clamps and moves points in place, then redraws; NONE moves nothing.
     */
    private void onActionMove(MotionEvent event) {
        int touchX = (int) event.getX();
        int touchY = (int) event.getY();
        switch (cropPosition) {
            case TOP_LEFT:
                adjustTopLeft(touchX, touchY);
                invalidate();
                break;
            case TOP_RIGHT:
                adjustTopRight(touchX, touchY);
                invalidate();
                break;
            case BOTTOM_LEFT:
                adjustBottomLeft(touchX, touchY);
                invalidate();
                break;
            case BOTTOM_RIGHT:
                adjustBottomRight(touchX, touchY);
                invalidate();
                break;
            case TOP_MIDDLE:
                adjustTopMiddle(touchX, touchY);
                invalidate();
                break;
            case BOTTOM_MIDDLE:
                adjustBottomMiddle(touchX, touchY);
                invalidate();
                break;
            case MIDDLE_LEFT:
                adjustMiddleLeft(touchX, touchY);
                invalidate();
                break;
            case MIDDLE_RIGHT:
                adjustMiddleRight(touchX, touchY);
                invalidate();
                break;
            default:
                break;
        }
    }

    /**
     * When not fixed, only this corner moves, so the frame can become any four-sided shape; when
     * fixed, the top-right corner takes its y and the bottom-left corner its x, keeping the frame
     * rectangular. Middle points are not refreshed when fixed, since they are neither drawn nor
     * grabbed then.
     */
    private void adjustTopLeft(int touchX, int touchY) {
        Point adjust = getAdjustXY(touchX, touchY);
        topLeft.set(adjust.x, adjust.y);
        if (!fixed) {
            updateMiddle();
        } else {
            topRight.set(topRight.x, adjust.y);
            bottomLeft.set(adjust.x, bottomLeft.y);
        }
    }

    /**
     * Mirror of adjustTopLeft: here the top-left corner takes the new y and the bottom-right
     * corner the new x.
     */
    private void adjustTopRight(int touchX, int touchY) {
        Point adjust = getAdjustXY(touchX, touchY);
        topRight.set(adjust.x, adjust.y);
        if (!fixed) {
            updateMiddle();
        } else {
            topLeft.set(topLeft.x, adjust.y);
            bottomRight.set(adjust.x, bottomRight.y);
        }
    }

    /**
     * Mirror of adjustTopLeft: here the top-left corner takes the new x and the bottom-right
     * corner the new y.
     */
    private void adjustBottomLeft(int touchX, int touchY) {
        Point adjust = getAdjustXY(touchX, touchY);
        bottomLeft.set(adjust.x, adjust.y);
        if (!fixed) {
            updateMiddle();
        } else {
            topLeft.set(adjust.x, topLeft.y);
            bottomRight.set(bottomRight.x, adjust.y);
        }
    }

    /**
     * Mirror of adjustTopLeft: here the top-right corner takes the new x and the bottom-left
     * corner the new y.
     */
    private void adjustBottomRight(int touchX, int touchY) {
        Point adjust = getAdjustXY(touchX, touchY);
        bottomRight.set(adjust.x, adjust.y);
        if (!fixed) {
            updateMiddle();
        } else {
            topRight.set(adjust.x, topRight.y);
            bottomLeft.set(bottomLeft.x, adjust.y);
        }
    }


    /**
     * Clamps a corner to the displayed bitmap on its outer sides and keeps it at least four handle
     * radii from the nearer opposite corner on its inner sides; the final else covers
     * BOTTOM_RIGHT. Example for TOP_LEFT with mMinX 20, topRight.x 500, bottomRight.x 480 and
     * touchRadius 27: x is held to 20..372, so a touch at 5 gives 20 and a touch at 400 gives 372.
     */
    private Point getAdjustXY(int x, int y) {
        Point point = new Point();
        //获取xy的最小值和最大值
        int minX = 0, maxX = 0, minY = 0, maxY = 0;
        if (cropPosition == CropPosition.TOP_LEFT) {
            minX = mMinX;
            maxX = Math.min(topRight.x, bottomRight.x) - touchRadius * 4;
            minY = mMinY;
            maxY = Math.min(bottomLeft.y, bottomRight.y) - touchRadius * 4;
        } else if (cropPosition == CropPosition.TOP_RIGHT) {
            minX = Math.max(topLeft.x, bottomLeft.x) + touchRadius * 4;
            maxX = mMaxX;
            minY = mMinY;
            maxY = Math.min(bottomLeft.y, bottomRight.y) - touchRadius * 4;
        } else if (cropPosition == CropPosition.BOTTOM_LEFT) {
            minX = mMinX;
            maxX = Math.min(topRight.x, bottomRight.x) - touchRadius * 4;
            minY = Math.max(topLeft.y, topRight.y) + touchRadius * 4;
            maxY = mMaxY;
        } else {
            minX = Math.max(topLeft.x, bottomLeft.x) + touchRadius * 4;
            maxX = mMaxX;
            minY = Math.max(topLeft.y, topRight.y) + touchRadius * 4;
            maxY = mMaxY;
        }

        // The lower limit is checked first, so if the limits cross, the result takes the lower
        // one.
        if (x < minX) {
            point.x = minX;
        } else {
            point.x = Math.min(x, maxX);
        }
        if (y < minY) {
            point.y = minY;
        } else {
            point.y = Math.min(y, maxY);
        }
        return point;
    }

    /**
     * Moves the top edge by the finger's vertical travel since touch down, added to both top
     * corners' starting y, so a slanted top edge keeps its slant and x stays unchanged.
     */
    private void adjustTopMiddle(int touchX, int touchY) {
        int topTopMinY = Math.min(topLeftDownY, topRightDownY);
        int topTopMaxY = Math.max(topLeftDownY, topRightDownY);
        int bottomTopMinY = Math.min(bottomLeftDownY, bottomRightDownY);
        int bottomTopMaxY = Math.max(bottomLeftDownY, bottomRightDownY);
        int changeY = touchY - touchDownY;
        // Upward travel stops when the higher top corner reaches mMinY, and downward travel stops
        // when the lower top corner is four radii above the higher bottom corner. Example: top
        // corners starting at y 100 and 120, bottom corners at 500 and 520, mMinY 80 and
        // touchRadius 27 hold changeY to -20..272.
        if (changeY < mMinY - topTopMinY) {
            changeY = mMinY - topTopMinY;
        } else if (changeY > bottomTopMinY - topTopMaxY - touchRadius * 4) {
            changeY = bottomTopMinY - topTopMaxY - touchRadius * 4;
        }
        topLeft.set(topLeft.x, topLeftDownY + changeY);
        topRight.set(topRight.x, topRightDownY + changeY);
        updateMiddle();
    }

    /**
     * Same as the top edge but reversed: downward travel stops when the lower bottom corner
     * reaches mMaxY, and upward travel stops when the higher bottom corner is four radii below the
     * lower top corner; the mMaxY limit is checked first.
     */
    private void adjustBottomMiddle(int touchX, int touchY) {
        int topTopMinY = Math.min(topLeftDownY, topRightDownY);
        int topTopMaxY = Math.max(topLeftDownY, topRightDownY);
        int bottomTopMinY = Math.min(bottomLeftDownY, bottomRightDownY);
        int bottomTopMaxY = Math.max(bottomLeftDownY, bottomRightDownY);

        int changeY = touchY - touchDownY;
        if (changeY > mMaxY - bottomTopMaxY) {
            changeY = mMaxY - bottomTopMaxY;
        } else if (changeY < topTopMaxY - bottomTopMinY + touchRadius * 4) {
            changeY = topTopMaxY - bottomTopMinY + touchRadius * 4;
        }
        bottomLeft.set(bottomLeft.x, bottomLeftDownY + changeY);
        bottomRight.set(bottomRight.x, bottomRightDownY + changeY);
        updateMiddle();
    }

    /**
     * Horizontal counterpart of adjustTopMiddle for the left edge: leftward travel stops when the
     * leftmost left corner reaches mMinX, and rightward travel stops when the rightmost left
     * corner is four radii from the leftmost right corner.
     */
    private void adjustMiddleLeft(int touchX, int touchY) {
        int leftTopMinX = Math.min(topLeftDownX, bottomLeftDownX);
        int leftTopMaxX = Math.max(topLeftDownX, bottomLeftDownX);
        int rightTopMinX = Math.min(topRightDownX, bottomRightDownX);
        int rightTopMaxX = Math.max(topRightDownX, bottomRightDownX);
        int changeX = touchX - touchDownX;
        if (changeX < mMinX - leftTopMinX) {
            changeX = mMinX - leftTopMinX;
        } else if (changeX > rightTopMinX - leftTopMaxX - touchRadius * 4) {
            changeX = rightTopMinX - leftTopMaxX - touchRadius * 4;
        }
        topLeft.set(topLeftDownX + changeX, topLeft.y);
        bottomLeft.set(bottomLeftDownX + changeX, bottomLeft.y);
        updateMiddle();
    }

    /**
     * Horizontal counterpart of adjustBottomMiddle for the right edge, with the mMaxX limit
     * checked first.
     */
    private void adjustMiddleRight(int touchX, int touchY) {
        int leftTopMinX = Math.min(topLeftDownX, bottomLeftDownX);
        int leftTopMaxX = Math.max(topLeftDownX, bottomLeftDownX);
        int rightTopMinX = Math.min(topRightDownX, bottomRightDownX);
        int rightTopMaxX = Math.max(topRightDownX, bottomRightDownX);

        int changeX = touchX - touchDownX;
        if (changeX > mMaxX - rightTopMaxX) {
            changeX = mMaxX - rightTopMaxX;
        } else if (changeX < leftTopMaxX - rightTopMinX + touchRadius * 4) {
            changeX = leftTopMaxX - rightTopMinX + touchRadius * 4;
        }
        topRight.set(topRightDownX + changeX, topRight.y);
        bottomRight.set(bottomRightDownX + changeX, bottomRight.y);
        updateMiddle();
    }

    /**
     * Each cross product of the vectors from p to two vertices tells which side of their line p
     * lies on, and p counts as inside when all three agree; a zero counts only with the
     * non-positive group. Example: triangle (0,0), (10,0), (0,10) with p (2,2) gives 20, 60 and
     * 20, so true; p (20,20) gives 200 and then -300, so false.
     */
    public static boolean isInTriangle(Point p1, Point p2, Point p3, Point p) {
        //当p点在p1p2p3的内或者边上时，收尾相接走p1,p2,p3,p1,能是逆时针（方向是在p点进行观察）
        //当p点在p1p2p3外部时，收尾相接走p1,p2,p3,p1，能是顺时针
        Point v1 = new Point(p.x - p1.x, p.y - p1.y);
        Point v2 = new Point(p.x - p2.x, p.y - p2.y);
        Point v3 = new Point(p.x - p3.x, p.y - p3.y);
        int interval1 = v1.x * v2.y - v1.y * v2.x;
        int interval2 = v2.x * v3.y - v2.y * v3.x;
        int interval3 = v3.x * v1.y - v3.y * v1.x;
        return (interval1 <= 0 && interval2 <= 0 && interval3 <= 0)
                || (interval1 > 0 && interval2 > 0 && interval3 > 0);
    }


    /**
     * Clamps a mapped x to 0..bitmap width inclusive; the width itself is allowed because crop
     * uses it as an exclusive right edge.
     */
    private int adjustX(float x) {
        if (x < 0) {
            return 0;
        } else if (x > bitmap.getWidth()) {
            return bitmap.getWidth();
        }
        return (int) x;
    }

    /**
     * Clamps a mapped y to 0..bitmap height inclusive, for use as an exclusive bottom edge.
     */
    private int adjustY(float y) {
        if (y < 0) {
            return 0;
        } else if (y > bitmap.getHeight()) {
            return bitmap.getHeight();
        }
        return (int) y;
    }

    /**
     * With adjust false the caller gets the masked, trimmed bitmap; with adjust true it also gets
     * warped so the four frame corners become the output's corners. A refused frame only shows a
     * toast and never calls the listener.
     */
    public void crop(CropListener listener, boolean adjust) {
        if (topLeft == null) {
            return;
        }
        // Each test asks whether one corner lies in the triangle formed by the other three, which
        // is the case for a concave frame; such a frame is refused.
        if (isInTriangle(topLeft, topRight, bottomLeft, bottomRight)
                || isInTriangle(topLeft, topRight, bottomRight, bottomLeft)
                || isInTriangle(topLeft, bottomLeft, bottomRight, topRight)
                || isInTriangle(topRight, bottomLeft, bottomRight, topLeft)) {
            Toast.makeText(context, context.getString(R.string.readjust_the_crop_box), Toast.LENGTH_SHORT).show();
            return;
        }

        //将截取后的的图片在parent中的位置转换为在bitmap中的位置
        float ratioWidth = bitmap.getWidth() * 1.0f / (getWidth() - margin * 2);
        // Uses the same scale as resetPoints, so a view offset from mMinX or mMinY multiplied by
        // ratio gives a bitmap pixel offset. Example with ratio 2.083 and mMinX 20: a corner at
        // view x 260 maps to 240 * 2.083 = 500.
        float ratioHeight = bitmap.getHeight() * 1.0f / (getHeight() - margin * 2);
        float ratio = Math.max(ratioWidth, ratioHeight);

        Point realTopLeft = new Point((int) ((topLeft.x - mMinX) * ratio), (int) ((topLeft.y - mMinY) * ratio));
        // Right corners get one extra view pixel before scaling, and right and bottom values are
        // clamped into the bitmap; with the numbers above, a right corner at x 980 gives about
        // 2002, clamped to 2000.
        Point realTopRight = new Point(adjustX((topRight.x - mMinX + 1) * ratio), (int) ((topRight.y - mMinY) * ratio));
        Point realBottomLeft = new Point((int) ((bottomLeft.x - mMinX) * ratio), adjustY((bottomLeft.y - mMinY) * ratio));
        Point realBottomRight = new Point(adjustX((bottomRight.x - mMinX + 1) * ratio), adjustY((bottomRight.y - mMinY) * ratio));
        // The default paint fills the path opaque on a transparent bitmap, and drawing the bitmap
        // with SRC_IN then keeps its pixels only where the path was filled, so everything outside
        // the frame becomes transparent.
        Bitmap maskedBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(maskedBitmap);
        Paint paint = new Paint();
        Path path = new Path();
        path.moveTo(realTopLeft.x, realTopLeft.y);
        path.lineTo(realTopRight.x, realTopRight.y);
        path.lineTo(realBottomRight.x, realBottomRight.y);
        path.lineTo(realBottomLeft.x, realBottomLeft.y);
        path.close();
        canvas.drawPath(path, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);


        // Bounding box of the mapped corners, built from the outermost left, top, right and bottom
        // values; createBitmap then trims the masked bitmap to it.
        Rect rect = new Rect(Math.min(realTopLeft.x, realBottomLeft.x)
                , Math.min(realTopLeft.y, realTopRight.y)
                , Math.max(realBottomRight.x, realTopRight.x)
                , Math.max(realBottomRight.y, realBottomLeft.y));

        Bitmap resultBitmap = Bitmap.createBitmap(maskedBitmap, rect.left, rect.top, rect.width(), rect.height());
        // Without adjust, the trimmed bitmap stays transparent outside a non-rectangular frame.
        if (!adjust) {
            listener.onFinish(resultBitmap);

        } else {
            //对bitmap进行调整，拉平裁剪区域

            Point srcNewTopLeft = new Point();
            Point srcNewTopRight = new Point();
            Point srcNewBottomRight = new Point();
            Point srcNewBottomLeft = new Point();

            //四个点相对于rect的位置


            srcNewTopLeft.x = realTopLeft.x > realBottomLeft.x ? realTopLeft.x - realBottomLeft.x : 0;
            // Each corner's place inside the box comes from which of its neighbours sticks out
            // further. Example: corners (110,50), (500,40), (510,300) and (100,310) give a 410 by
            // 270 box starting at (100,40), and these lines yield (10,10), (400,0), (410,260) and
            // (0,270) for top-left, top-right, bottom-right and bottom-left.
            srcNewTopLeft.y = realTopLeft.y > realTopRight.y ? realTopLeft.y - realTopRight.y : 0;
            srcNewTopRight.x = realTopRight.x > realBottomRight.x ? rect.width() : rect.width() - Math.abs(realBottomRight.x - realTopRight.x);
            srcNewTopRight.y = realTopLeft.y > realTopRight.y ? 0 : Math.abs(realTopLeft.y - realTopRight.y);

            srcNewBottomLeft.x = realTopLeft.x > realBottomLeft.x ? 0 : Math.abs(realTopLeft.x - realBottomLeft.x);
            srcNewBottomLeft.y = realBottomLeft.y > realBottomRight.y ? rect.height() : rect.height() - Math.abs(realBottomRight.y - realBottomLeft.y);
            srcNewBottomRight.x = realTopRight.x > realBottomRight.x ? rect.width() - Math.abs(realBottomRight.x - realTopRight.x) : rect.width();
            srcNewBottomRight.y = realBottomLeft.y > realBottomRight.y ? rect.height() - Math.abs(realBottomRight.y - realBottomLeft.y) : rect.height();

            //将4个点的坐标进行划分拉伸


            float width = resultBitmap.getWidth();
            // The target corners are the trimmed bitmap's own corners, so the output has the same
            // size as the box.
            float height = resultBitmap.getHeight();


            float src[] = {srcNewTopLeft.x, srcNewTopLeft.y
                    , srcNewTopRight.x, srcNewTopRight.y
                    , srcNewBottomRight.x, srcNewBottomRight.y
                    , srcNewBottomLeft.x, srcNewBottomLeft.y};
            float dst[] = {0, 0, width, 0, width, height, 0, height};

            Matrix matrix = new Matrix();
            // With four point pairs, setPolyToPoly builds the matrix that carries each frame
            // corner to the matching output corner, which straightens the frame into the full
            // rectangle.
            matrix.setPolyToPoly(src, 0, dst, 0, 4);


            Bitmap adjustBitmap = Bitmap.createBitmap(resultBitmap.getWidth(), resultBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas stretchCanvas = new Canvas(adjustBitmap);
            // The warp is applied through the canvas, so every mesh vertex drawn next is
            // transformed by it.
            stretchCanvas.concat(matrix);

            int meshWidth = WIDTH_BLOCK;
            int meshHeight = HEIGHT_BLOCK;
            // The mesh vertices match the bitmap's own layout, so the mesh alone changes nothing
            // and the canvas matrix does the warp; no colors or offsets are passed.
            stretchCanvas.drawBitmapMesh(resultBitmap, meshWidth, meshHeight, generateVertices(resultBitmap.getWidth(), resultBitmap.getHeight()), 0, null, 0, null);
            listener.onFinish(adjustBitmap);
        }
    }

    /**
     * Builds an even grid of (meshWidth+1) by (meshHeight+1) x,y pairs covering w by h, row after
     * row. With 40 blocks that is 41 * 41 = 1681 points, or 3362 floats, and for w = 400 the x
     * step is 10.
     */
    private float[] generateVertices(int w, int h) {
        int meshWidth = WIDTH_BLOCK;
        int meshHeight = HEIGHT_BLOCK;
        float[] vertices = new float[2 * (meshHeight + 1) * (meshWidth + 1)];

        final float bitmapX = w / (float) meshWidth;
        final float bitmapY = h / (float) meshHeight;
        int index = 0;

        for (int y = 0; y <= meshHeight; y++) {
            for (int x = 0; x <= meshWidth; x++) {
                vertices[index + 0] = x * bitmapX;
                vertices[index + 1] = y * bitmapY;
                index += 2;
            }
        }
        return vertices;
    }
}
