/*
 * Launches the start page, waits for its consent popup, records both, taps the popup's agree
 * button and then follows up to two started screens, numbered 3 and 4. Only a guide screen is
 * advanced, by moving its pager to the last page and tapping the button on GuideFourFragment; any
 * other screen ends the run. Each screen passes through show, which idles the main looper for 1.5
 * seconds, lays out views that have no size yet, prints the visible texts and writes a PNG under
 * target/.
 */
package com.zalrinix.zqrepair_java;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.FileOutputStream;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.zalrinix.zqrepair_java.view.activity.ZQGuideActivity;
import com.zalrinix.zqrepair_java.view.activity.ZQStartPageActivity;
import com.zalrinix.zqrepair_java.view.fragment.GuideFourFragment;

/**
 * The start command (README): starts the stub server, launches the launcher activity under
 * Robolectric, agrees to the consent popup and follows the app to the screen it opens next, printing
 * the texts of each screen and saving a screenshot of each to target/start-*.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
public class StartApp extends StubTestBase {

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(ZQStartPageActivity.class).setup().get();
        await("the consent popup", () -> popup() != null);
        View popupView = popup().getContentView();
        show("start page", activity.getWindow().getDecorView(), "start-1.png");
        show("consent popup", popupView, "start-2.png");
        popupView.findViewById(R.id.start_page_popupwindow_bottom2).performClick();
        // Stops early when the previous screen started nothing or when the screen just opened is
        // not the guide.
        for (int screen = 3; screen <= 4; screen++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                break;
            }
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            show(activity.getClass().getSimpleName(), activity.getWindow().getDecorView(), "start-" + screen + ".png");
            if (!(activity instanceof ZQGuideActivity)) {
                break;
            }
            // The guide's last page opens the main screen.
            ((ZQGuideActivity) activity).setViewPagerItem(3);
            // Idling lets the page change settle so that the fragment views exist before
            // GuideFourFragment is searched for.
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment page : ((ZQGuideActivity) activity).getSupportFragmentManager().getFragments()) {
                if (page instanceof GuideFourFragment) {
                    page.getView().findViewById(R.id.fragment_guide_three_btn).performClick();
                }
            }
        }
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void show(String name, View root, String file) throws Exception {
        // Glide loads images off the main thread: give it a moment before drawing.
        long end = System.currentTimeMillis() + 1500;
        // A fixed wait: the looper is idled every 50 ms for the whole 1.5 seconds, even if loading
        // ends earlier.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // A popup's content view has no size at this point; Bitmap.createBitmap rejects a zero
        // width, so the view is measured at exactly 1080 wide and at most 1920 high.
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        System.out.println("== " + name);
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // target/ must already exist, or opening the stream throws.
        try (FileOutputStream out = new FileOutputStream("target/" + file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: target/" + file);
    }

    private static void printTexts(View view) {
        // A view that is not visible is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
