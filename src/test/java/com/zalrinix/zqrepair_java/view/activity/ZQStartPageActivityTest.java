/*
 * Drives ZQStartPageActivity and ZQGuideActivity under Robolectric and reads where they go from
 * the shadow's started intents. On a first start with no consent stored, the launcher records
 * FirstDayTime and shows a consent popup whose text carries two links; agreeing stores
 * isAgreePrivacy and opens the guide, while declining only finishes. With consent stored there is
 * no popup, and isGuideAd chooses between the guide and MainActivity. The guide pages move on
 * through their bottom buttons, and the last page opens MainActivity.
 */
package com.zalrinix.zqrepair_java.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.zalrinix.zqrepair_java.MainActivity;
import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.StubTestBase;
import com.zalrinix.zqrepair_java.utils.RXSPTool;
import com.zalrinix.zqrepair_java.view.fragment.GuideFourFragment;

/** The launcher: consent on the first start, then the guide or the main screen. */
public class ZQStartPageActivityTest extends StubTestBase {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Creates, starts and resumes the activity, then idles the main looper so posted work, such as
     * showing the popup, has run before the assertions.
     */
    private static Activity start() {
        Activity activity = Robolectric.buildActivity(ZQStartPageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Returns the latest popup the application has shown, or null when none has been shown in this
     * test.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Pops the next started intent, so each call uses up one; returns null when nothing was
     * started.
     */
    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void firstStartAsksConsentWithLinksAndAgreeGoesToTheGuide() {
        Activity activity = start();
        assertTrue(RXSPTool.getLong(app, "FirstDayTime") > 0);
        assertTrue(popup().isShowing());
        View popupView = popup().getContentView();
        TextView content = popupView.findViewById(R.id.start_page_popupwindow_content2);
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        // Two clickable spans are expected; the second is the privacy link, which opens
        // ZQWebViewActivity.
        assertEquals(2, links.length);
        links[1].onClick(content);
        Intent web = shadowOf(activity).getNextStartedActivity();
        // Builds the web screen from the very intent the link started, so its title and loaded
        // address come from that intent's extras.
        Activity webView = Robolectric.buildActivity(ZQWebViewActivity.class, web).setup().get();
        assertEquals("隐私政策", ((TextView) webView.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("http://privacy.example/", shadowOf((WebView) webView.findViewById(R.id.web_view)).getLastLoadedUrl());
        // The back image only finishes the web screen.
        webView.findViewById(R.id.return_img).performClick();
        assertTrue(webView.isFinishing());

        // bottom2 is the agree button; bottom1, used in the next test, declines.
        popupView.findViewById(R.id.start_page_popupwindow_bottom2).performClick();
        assertTrue(RXSPTool.getBoolean(app, "isAgreePrivacy"));
        // Agreeing with isGuideAd unset opens the guide, and the launcher finishes itself.
        assertEquals(ZQGuideActivity.class.getName(), next(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void disagreeCloses() {
        Activity activity = start();
        popup().getContentView().findViewById(R.id.start_page_popupwindow_bottom1).performClick();
        assertTrue(activity.isFinishing());
        // Declining starts nothing and stores no consent.
        assertNull(next(activity));
        assertFalse(RXSPTool.getBoolean(app, "isAgreePrivacy"));
    }

    @Test
    public void consentGivenGoesOnAtOnce() {
        RXSPTool.putBoolean(app, "isAgreePrivacy", true);
        // Each start() builds a new launcher: the first, with isGuideAd unset, goes to the guide
        // and the second goes to MainActivity.
        assertEquals(ZQGuideActivity.class.getName(), next(start()));
        RXSPTool.putBoolean(app, "isGuideAd", true);
        assertEquals(MainActivity.class.getName(), next(start()));
        // Read after both launches, a null popup shows that neither one asked for consent.
        assertNull(popup());
    }

    @Test
    public void guidePagesLeadToTheMainScreen() {
        ZQGuideActivity guide = Robolectric.buildActivity(ZQGuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.activity_guide_viewpager);
        int[] buttons = {R.id.fragment_guide_one_bottom_layout, R.id.fragment_guide_two_bottom_layout, R.id.fragment_guide_three_bottom_layout};
        // Each click, once the looper has run, moves the pager one page on, so three clicks take
        // it from page 0 to page 3.
        for (int page = 0; page < 3; page++) {
            guide.findViewById(buttons[page]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page + 1, pager.getCurrentItem());
        }
        // The third page has a button of the same id: take the last page's.
        for (Fragment page : guide.getSupportFragmentManager().getFragments()) {
            if (page instanceof GuideFourFragment) {
                page.getView().findViewById(R.id.fragment_guide_three_btn).performClick();
            }
        }
        // The last page's button opens MainActivity and finishes the guide.
        assertEquals(MainActivity.class.getName(), next(guide));
        assertTrue(guide.isFinishing());
    }

    /** On a 1080 px wide screen each guide page's drag handle is a quarter of the page's width, whole. */
    @Test
    @Config(qualifiers = "w360dp-h740dp-xxhdpi")
    public void guideHandlesAreAQuarterOfTheWidth() {
        ZQGuideActivity guide = Robolectric.buildActivity(ZQGuideActivity.class).setup().get();
        int[] handles = {R.id.fragment_guide_one_bottomDrag, R.id.fragment_guide_two_bottomDrag, R.id.fragment_guide_three_bottomDrag};
        for (int page = 0; page < 3; page++) {
            // Selects the page and lets the looper lay it out before its handle is measured.
            guide.setViewPagerItem(page);
            shadowOf(Looper.getMainLooper()).idle();
            View handle = guide.findViewById(handles[page]);
            // Here w360dp at xxhdpi is 360 × 3 = 1080 px, so the expected side is 1080 / 4 = 270
            // px, and both the width and the height must match.
            assertEquals(1080 / 4, handle.getWidth());
            assertEquals(1080 / 4, handle.getHeight());
        }
    }
}
