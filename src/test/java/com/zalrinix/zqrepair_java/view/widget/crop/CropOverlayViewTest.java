/*
 * Tests CropOverlayView on an 800x600 all-blue bitmap shown in a 420x320 parent, in native
 * graphics mode so cropped pixels can be read. Drags are sent as down, move and up events in view
 * pixels, and each crop result is caught in cropped through the callback; a refused crop leaves it
 * null.
 */
package com.zalrinix.zqrepair_java.view.widget.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.StubTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The crop frame's rules: ratios, concave frames refused, the flattened cut. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropOverlayViewTest extends StubTestBase {

    private CropOverlayView overlay;
    /**
     * JUnit builds a new test instance per method, so cropped starts null in every test.
     */
    private Bitmap cropped;

    /** An 800x600 picture in a 420x320 view (mdpi, 10 px margin): shown at half size from (10, 10). */
    @Before
    public void showPicture() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        overlay = new CropOverlayView(parent.getContext());
        parent.addView(overlay);
        // The parent is measured and laid out at exactly 420x320 before setBitmap, so the overlay
        // already has its size when the picture arrives.
        parent.measure(View.MeasureSpec.makeMeasureSpec(420, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 420, 320);
        Bitmap picture = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        // Blue marks every kept pixel, so it tells picture from the transparent area outside the
        // frame.
        picture.eraseColor(Color.BLUE);
        overlay.setBitmap(picture);
        overlay.setRatio(0, false);
    }

    @Test
    public void aRatioShapesTheFrameOnTheLongerSide() {
        overlay.setRatio(0.5f, true);
        overlay.crop(bitmap -> cropped = bitmap, false);
        // A tolerance is allowed because the cut is in whole pixels.
        assertEquals(0.5f, cropped.getWidth() / (float) cropped.getHeight(), 0.01f);
        overlay.setRatio(16f / 9f, true);
        overlay.crop(bitmap -> cropped = bitmap, false);
        assertEquals(16f / 9f, cropped.getWidth() / (float) cropped.getHeight(), 0.01f);
    }

    @Test
    public void aConcaveFrameIsRefused() {
        drag(10, 10, 300, 200); // the top-left corner pulled past the diagonal
        // The frame is refused, so the callback never runs and cropped stays null.
        overlay.crop(bitmap -> cropped = bitmap, true);
        assertNull(cropped);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.readjust_the_crop_box), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theFrameIsCutToItsBoundsInThePictureAndFlattened() {
        drag(10, 160, 110, 160); // left edge in by 100 view px = 200 picture px
        drag(110, 10, 160, 60); // top-left corner in: a trapezoid
        overlay.crop(bitmap -> cropped = bitmap, false);
        // The frame spans view x 110 to 410 and y 10 to 310, so at half scale it is 300 by 300
        // view px, 600 by 600 picture px.
        assertEquals(600, cropped.getWidth());
        assertEquals(600, cropped.getHeight());
        // The top-left corner moved 50 view px right and down, 100 picture px into the cut, so
        // pixel (20, 20) lies outside the trapezoid.
        assertEquals(Color.TRANSPARENT, cropped.getPixel(20, 20)); // outside the trapezoid
        overlay.crop(bitmap -> cropped = bitmap, true);
        assertEquals(600, cropped.getWidth());
        assertEquals(600, cropped.getHeight());
        assertEquals(Color.BLUE, cropped.getPixel(20, 20)); // the trapezoid stretched over the whole cut
    }

    @Test
    public void aTouchBeforeAnyPictureIsIgnored() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // No picture is set and the view is never laid out.
        CropOverlayView empty = new CropOverlayView(parent.getContext());
        parent.addView(empty);
        // False means the overlay did not consume the touch.
        assertFalse(empty.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));
    }

    /**
     * A single move covers the whole distance, so each drag is one jump from start to end point.
     */
    private void drag(int fromX, int fromY, int toX, int toY) {
        overlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        overlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, toX, toY, 0));
        overlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, toX, toY, 0));
    }
}
