/*
 * Checks MainActivity's home tab under Robolectric with native graphics, so views really draw into
 * bitmaps. One test clicks each card, checks the activity it starts and its int extra, then builds
 * that screen from the intent. Another draws the before/after view and compares sampled pixels
 * with the two source images. A third checks the first-day offer countdown derived from
 * FirstDayTime. Every test builds the screen through main(), which keeps the controller the @After
 * method destroys.
 */
package com.zalrinix.zqrepair_java.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import com.zalrinix.zqrepair_java.MainActivity;
import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.StubTestBase;
import com.zalrinix.zqrepair_java.utils.RXSPTool;
import com.zalrinix.zqrepair_java.view.activity.FusionCameraActivity;
import com.zalrinix.zqrepair_java.view.activity.SubscriptionActivity;
import com.zalrinix.zqrepair_java.view.activity.ZQImageProcessingActivity;
import com.zalrinix.zqrepair_java.view.activity.ZQPhotoSelectActivity;
import com.zalrinix.zqrepair_java.view.home.activity.ZQBeCarefulActivity;
import com.zalrinix.zqrepair_java.view.home.activity.ZQFreeExperienceActivity;
import com.zalrinix.zqrepair_java.view.home.activity.ZQPictureExhibitionActivity;

/** The home tab: the before/after sample, the first-day offer and the cards. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeFragmentTest extends StubTestBase {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Set by main(); destroy() needs it, so every test must build the screen through main().
     */
    private ActivityController<MainActivity> controller;

    /** Destroyed, the screen leaves EventBus. */
    @After
    public void destroy() {
        // Taking the screen through pause, stop and destroy means no earlier test's screen is
        // still alive during the next test.
        controller.pause().stop().destroy();
    }

    private Activity main() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Idles so that layout and start-up work posted to the main looper are done before views
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void cardsOpenTheirFlows() {
        Activity main = main();
        // Each row holds the view to click, the activity it must open, and an int extra key with
        // its expected value; a null key means only the target class is checked.
        Object[][] cards = {
                {R.id.photo_repair_container, ZQBeCarefulActivity.class, "type", 13},
                {R.id.black_white_coloring_container, ZQBeCarefulActivity.class, "type", 17},
                {R.id.photo_move, ZQPhotoSelectActivity.class, "type", 18},
                {R.id.skin_beautifying, ZQPhotoSelectActivity.class, "type", 2},
                {R.id.freckle_removing, ZQPhotoSelectActivity.class, "type", 3},
                {R.id.expression_change, ZQPhotoSelectActivity.class, "type", 4},
                {R.id.photo_enhance, ZQPhotoSelectActivity.class, "type", 7},
                {R.id.stretch_repair, ZQPhotoSelectActivity.class, "type", 8},
                {R.id.photo_defogging, ZQImageProcessingActivity.class, "from", 3},
                {R.id.portrait_fusion, FusionCameraActivity.class, null, 0},
                {R.id.home_repair_case1_layout, ZQFreeExperienceActivity.class, null, 0},
                {R.id.certificate_photo_repair1, ZQPictureExhibitionActivity.class, "freePosition", 1},
                {R.id.certificate_photo_repair2, ZQPictureExhibitionActivity.class, "freePosition", 2},
                {R.id.certificate_photo_repair3, ZQPictureExhibitionActivity.class, "freePosition", 3},
                {R.id.home_vip_discount_img, SubscriptionActivity.class, null, 0}};
        for (Object[] card : cards) {
            // Each click starts one intent, and it is popped straight away, so every row reads the
            // intent from its own click.
            main.findViewById((Integer) card[0]).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) card[1]).getName(), intent.getComponent().getClassName());
            if (card[2] != null) {
                // A missing extra reads as -1, which matches none of the expected values.
                assertEquals(card[3], intent.getIntExtra((String) card[2], -1));
            }
            // The screen opens.
            Robolectric.buildActivity(((Class<?>) card[1]).asSubclass(Activity.class), intent).setup();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void sampleComparesBeforeAndAfterSplitByADraggableDivider() {
        View compare = main().findViewById(R.id.home_compare_view);
        // The reference colours are the centre pixels of the two source images; they must differ,
        // or the checks below would prove nothing.
        int before = centre(BitmapFactory.decodeResource(app.getResources(), R.mipmap.be_careful_old_photo_repair_original1));
        int after = centre(BitmapFactory.decodeResource(app.getResources(), R.mipmap.be_careful_old_photo_repair_change1));
        assertNotEquals(before, after);
        // At first, 25% of the width shows the original and 75% shows the repaired image, so the
        // divider starts between those two points.
        assertEquals(before, pixel(compare, 0.25f));
        assertEquals(after, pixel(compare, 0.75f));
        long now = SystemClock.uptimeMillis();
        // A down event at 90% of the width moves the divider past the 75% point, so that point now
        // shows the original.
        compare.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, compare.getWidth() * 0.9f, 10, 0));
        assertEquals(before, pixel(compare, 0.75f));
    }

    @Test
    public void firstDayOfferShowsWhatIsLeft() {
        // FirstDayTime one hour ago leaves 23 h of a 24 h offer. A few milliseconds pass before
        // the text is drawn and whole minutes are kept, so the text shows 22 h 59 min, not 23 h 0
        // min.
        RXSPTool.putLong(app, "FirstDayTime", System.currentTimeMillis() - 3600 * 1000);
        Activity main = main();
        TextView left = main.findViewById(R.id.home_vip_time_text);
        assertEquals("首日特惠 仅剩22小时59分", left.getText().toString());
        // Over a day later the offer is gone when the tab shows again.
        RXSPTool.putLong(app, "FirstDayTime", System.currentTimeMillis() - 25 * 3600 * 1000);
        // Switching away from the home tab and back makes the home tab check the time again.
        main.findViewById(R.id.tab_album).performClick();
        main.findViewById(R.id.tab_home).performClick();
        assertEquals(View.GONE, left.getVisibility());
    }

    private static int centre(Bitmap bitmap) {
        // Centre pixel of a source image, compared with the colour the view draws at mid-height.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private static int pixel(View view, float x) {
        // Draws the view into an ARGB_8888 bitmap of its own size and reads the pixel at the given
        // fraction of its width, at mid-height; 0.25 on a 1000 px wide view reads column 250.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel((int) (view.getWidth() * x), view.getHeight() / 2);
    }
}
