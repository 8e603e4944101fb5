/*
 * Drives each photo-processing job end to end in Robolectric. A test opens an entry screen, clicks
 * through the tips, picker and preview, runs the started service, then checks the result screen,
 * the stored row and the paths the stub server has served. The private helpers chain in the order
 * the app starts screens: throughTips leaves the picker started, pickNewest leaves the next screen
 * started, and processed takes the processing screen, runs the service and returns the result
 * screen. The app, the stub server with its served-path list, the login and the rows come from
 * ProcessTestBase, so tests count served calls before and after a step rather than from zero.
 */
package com.zalrinix.zqrepair_java;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import zqstub.StubServer;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zalrinix.zqrepair_java.apps.MyApp;
import com.zalrinix.zqrepair_java.greendao.bean.User;
import com.zalrinix.zqrepair_java.utils.RXSPTool;
import com.zalrinix.zqrepair_java.view.activity.ImageViewActivity;
import com.zalrinix.zqrepair_java.view.activity.ZQBigPictureImageActivity;
import com.zalrinix.zqrepair_java.view.activity.ZQImageProcessingActivity;
import com.zalrinix.zqrepair_java.view.activity.ZQPhotoSelectActivity;
import com.zalrinix.zqrepair_java.view.home.activity.ZQAfterTreatmentActivity;
import com.zalrinix.zqrepair_java.view.home.activity.ZQBeCarefulActivity;
import com.zalrinix.zqrepair_java.view.home.activity.ZQFreeExperienceActivity;
import com.zalrinix.zqrepair_java.view.home.activity.ZQPhotoAnalysisActivity;
import com.zalrinix.zqrepair_java.view.home.activity.ZQPictureExhibitionActivity;
import com.zalrinix.zqrepair_java.view.home.activity.ZQPictureProcessActivity;
import com.zalrinix.zqrepair_java.view.home.activity.ZQSharePictureActivity;
import com.zalrinix.zqrepair_java.view.mine.ZQMineFragment;
import com.zalrinix.zqrepair_java.view.mine.fragment.ZQMovesImageGridFragment;
import com.zalrinix.zqrepair_java.view.mine.fragment.ZQProcessedImageGridFragment;

/** The photo-processing jobs, each driven through the screens and the service as the app joins them. */
public class ProcessJobsTest extends ProcessTestBase {

    /**
     * LOG is counted around a job's run, and FRAUD around the tips path, where repairOldPhoto
     * waits for a new request to it.
     */
    private static final String LOG = "/api/v1/repairOldPhotos/saveImageHandleLog", FRAUD = "/api/v1/previous/getFraud";

    /**
     * Looks up the row the result screen shows by its "_id" extra; -1 is used when the extra is
     * missing.
     */
    private static User row(ZQAfterTreatmentActivity result) {
        return row(result.getIntent().getLongExtra("_id", -1));
    }

    /**
     * decodeFile gives null for a file it cannot decode, so that case ends in a
     * NullPointerException rather than a failed assertion.
     */
    private static int pixel(String path, int x, int y) {
        return BitmapFactory.decodeFile(path).getPixel(x, y);
    }

    /** The feature's intro page, through the first-use tips popup (its button unlocks after 3 s). */
    private void throughTips(int type) {
        // The type extra picks the feature; the tests pass 13 for the repair job and 17 for
        // colouring, and check the same type or title on the result.
        ZQBeCarefulActivity careful = open(ZQBeCarefulActivity.class, new Intent(app, ZQBeCarefulActivity.class).putExtra("type", type));
        careful.findViewById(R.id.activity_be_careful_btn).performClick();
        // The popup is read as the application's latest popup, so no other popup may open between
        // the click and this lookup.
        Button goOn = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.be_careful_popup_btn);
        assertFalse(goOn.isEnabled());
        // Advancing the main looper's clock by 3 s runs the delayed unlock; the assertFalse above
        // proves the button starts disabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(goOn.isEnabled());
        goOn.performClick();
    }

    /** In the picker just opened: the newest photo (after the camera tile), then the preview's button. */
    private void pickNewest(ZQPhotoSelectActivity select) {
        RecyclerView grid = select.findViewById(R.id.image_recycler);
        // The gallery fills asynchronously, so the wait for more than the camera tile must come
        // before the click; position 1 is then the newest photo.
        await("the gallery", () -> grid.getAdapter().getItemCount() > 1);
        clickItem(grid, 1);
        // next takes the preview the click started, and its button passes the photo on to whatever
        // screen the feature uses next.
        next(ZQBigPictureImageActivity.class).findViewById(R.id.big_picture_layoutbtn).performClick();
    }

    /** The processing screen just opened: its service run to the end; the result screen it routes to. */
    private ZQAfterTreatmentActivity processed() {
        // Taking the processing screen first leaves the result screen as the next activity started
        // once runService has finished the job.
        next(ZQPictureProcessActivity.class);
        runService();
        return next(ZQAfterTreatmentActivity.class);
    }

    private static String title(Activity screen, int id) {
        // Throws ClassCastException when the id names a view that is not a TextView.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void repairOldPhoto() throws Exception {
        // A member with no move uses, the same arguments the other member tests pass.
        login(true, 0);
        // Two photos, so the assertion on the row's path shows the picker took the newest one
        // rather than the older.
        photo("older", GREY, GREY2);
        String newest = photo("newest", SKIN, SKIN);
        // Counting FRAUD before the tips lets the wait below pass only on a request made after
        // this point.
        int asked = Collections.frequency(stub.served, FRAUD);
        throughTips(13);
        await("today's quota", () -> Collections.frequency(stub.served, FRAUD) > asked);
        pickNewest(next(ZQPhotoSelectActivity.class));
        // Counted after the pick and before the analysis, so the later assertion sees exactly this
        // job's log calls.
        int logs = Collections.frequency(stub.served, LOG);
        ZQPhotoAnalysisActivity analysis = next(ZQPhotoAnalysisActivity.class);
        // a plain skin photo has no edges: below the sharpness threshold, so the dialog asks
        await("the rating", () -> analysis.findViewById(R.id.rlDialogView).getVisibility() == View.VISIBLE);
        // Choosing intelligent repair in the rating dialog goes on to the processing screen that
        // processed() expects.
        analysis.findViewById(R.id.intelligent_repair_btn).performClick();
        ZQAfterTreatmentActivity result = processed();
        assertEquals("the job's start and end logs", logs + 2, Collections.frequency(stub.served, LOG));
        User row = row(result);
        assertEquals(newest, row.getPath());
        assertEquals(13, row.getType());
        // A successful job leaves the treatment count at 2, the same value ProcessRulesTest checks
        // after ProcessManager's success path.
        assertEquals(2, row.getTreatmentCount());
        assertTrue(new File(row.getResultPath()).length() > 0);
        assertEquals(View.VISIBLE, result.findViewById(R.id.activity_after_treatment_picture_layout).getVisibility());
    }

    @Test
    public void colouriseBlackAndWhitePhoto() throws Exception {
        login(true, 0);
        photo("bw", GREY, GREY2);
        // the main screen (opened by the login) fetches the colorizer key (s10) at start
        await("the colorizer key", () -> !RXSPTool.getString(app, "openAiToken").isEmpty());
        // Waiting for the key first matters: ProcessRulesTest shows that a type-17 job without it
        // ends with status 2002.
        throughTips(17);
        pickNewest(next(ZQPhotoSelectActivity.class));
        ZQAfterTreatmentActivity result = processed();
        assertEquals(app.getString(R.string.home_black_white_coloring), title(result, R.id.activity_after_treatment_title));
        // The result file is decoded and its corner pixel read; red exceeding blue by more than 20
        // there is taken as the colouring having been applied.
        int tinted = pixel(row(result).getResultPath(), 0, 0);
        assertTrue(Color.red(tinted) > Color.blue(tinted) + 20);
    }

    @Test
    public void oneShotEffects() throws Exception {
        login(true, 0);
        String path = photo("scan", SKIN, SKIN2);
        // the home cards open the picker for their feature, under its title
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
        // Each row is {card view, expected type extra, expected title string}; for example the
        // freckle card must open the picker with type 3 under home_despeckle_text.
        int[][] cards = {{R.id.skin_beautifying, 2, R.string.home_skin_beautifying_text}, {R.id.freckle_removing, 3, R.string.home_despeckle_text},
                {R.id.expression_change, 4, R.string.home_expression_text}, {R.id.photo_enhance, 7, R.string.home_contrastratio_enhance},
                {R.id.stretch_repair, 8, R.string.home_stretching_repair}};
        for (int[] card : cards) {
            // Each click starts a new picker, and next takes it, so every round reads the picker
            // its own card opened.
            main.findViewById(card[0]).performClick();
            ZQPhotoSelectActivity select = next(ZQPhotoSelectActivity.class);
            assertEquals(card[1], select.getIntent().getIntExtra("type", 0));
            assertEquals(app.getString(card[2]), title(select, R.id.title_tv));
        }
        // a scanned photo's background decolor: the cut-out on a plain background
        ImageViewActivity scan = open(ImageViewActivity.class, new Intent(app, ImageViewActivity.class).putExtra("path", path));
        // ImageViewActivity got the scanned photo through its path extra, skipping the picker; its
        // background-decolor button leads to the preview.
        scan.findViewById(R.id.llBackgroundDecolor).performClick();
        ZQBigPictureImageActivity preview = next(ZQBigPictureImageActivity.class);
        assertEquals(app.getString(R.string.background_decolor_text), title(preview, R.id.title_tv));
        preview.findViewById(R.id.big_picture_layoutbtn).performClick();
        ZQAfterTreatmentActivity result = processed();
        assertEquals(app.getString(R.string.background_decolor_text), title(result, R.id.activity_after_treatment_title));
        String cutOut = row(result).getResultPath();
        // OR-ing with 0xFF030303 sets alpha and the two low bits of each channel, so a near-white
        // corner such as 0xFFFDFEFC becomes 0xFFFFFFFF and equals Color.WHITE.
        assertEquals(Color.WHITE, pixel(cutOut, 0, 0) | 0xFF030303);
        // The point (32, 24) must keep the subject: a red channel below 0xF0 there means it was
        // not painted with the white background.
        assertTrue(Color.red(pixel(cutOut, 32, 24)) < 0xF0);
    }

    @Test
    public void expressionChange() throws Exception {
        login(true, 0);
        photo("face", SKIN, SKIN2);
        // Opening the picker directly with type 4 skips the tips and the analysis, so the pick
        // leads straight to the processing screen.
        pickNewest(open(ZQPhotoSelectActivity.class, new Intent(app, ZQPhotoSelectActivity.class).putExtra("type", 4)));
        ZQAfterTreatmentActivity result = processed();
        assertEquals(View.VISIBLE, result.findViewById(R.id.activity_after_treatment_expression_change_layout).getVisibility());
        // The row id that the variant jobs below must write back to.
        long id = result.getIntent().getLongExtra("_id", -1);
        // a variant not yet made starts the service for its sub-type on the same row
        TextView pout = result.findViewById(R.id.activity_after_treatment_expression_pout_text);
        pout.performClick();
        assertEquals(app.getColor(R.color.after_expression_select_yes_color), pout.getCurrentTextColor());
        // peek reads the queued service intent without removing it; its extras tie the job to
        // sub-type 1 and to this row.
        Intent job = shadowOf(app).peekNextStartedService();
        assertEquals(1, job.getIntExtra("subType", -1));
        assertEquals(id, job.getLongExtra("id", -1));
        runService();
        User row = row(id);
        assertTrue(new File(row.getResultPath1()).length() > 0);
        // The pout variant gets its own file in resultPath1, apart from the first result in
        // resultPath.
        assertNotEquals(row.getResultPath(), row.getResultPath1());
        // The "resultPath" preference holds the file the screen is showing, here the new variant.
        assertEquals(row.getResultPath1(), RXSPTool.getString(app, "resultPath"));
        // a variant already made is shown from the row
        idleMainLooper();
        // The looper is idled first, so the finished job's main-thread work is done before this
        // click.
        result.findViewById(R.id.activity_after_treatment_expression_exposed_teeth_text).performClick();
        // getNextStartedService removes what it returns, so null means this click queued no job.
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals(row.getResultPath(), RXSPTool.getString(app, "resultPath"));
    }

    @Test
    public void photoMoves() throws Exception {
        // A non-member with two move uses; the returned account lets the test read the server's
        // remaining count.
        StubServer.Account account = login(false, 2);
        photo("move", SKIN, SKIN2);
        pickNewest(open(ZQPhotoSelectActivity.class, new Intent(app, ZQPhotoSelectActivity.class).putExtra("type", 18)));
        next(ZQPictureProcessActivity.class);
        runService();
        // the result takes one of the remaining uses (usageTime) before it is shown
        ZQAfterTreatmentActivity result = null;
        // The result screen starts only after the usage call, so the test waits for the served
        // path and then for a started activity before taking it.
        await("usageTime", () -> stub.served.contains("/api/v1/user/usageTime"));
        await("the result screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        result = next(ZQAfterTreatmentActivity.class);
        // Two uses minus the one taken here leaves 1, and purchaseTime stores that count as text.
        assertEquals(1, account.moves);
        assertEquals("1", RXSPTool.getString(app, "purchaseTime"));
        User row = row(result);
        assertEquals("已购买单次", row.getResultPathTwo());
        // A moves job stores a video path in resultPath, under process_video.
        assertTrue(row.getResultPath().endsWith(".mp4") && row.getResultPath().contains("/process_video/"));
        assertEquals(View.VISIBLE, result.findViewById(R.id.activity_after_treatment_video_layout).getVisibility());
    }

    /** A grid of the Mine page (opened on the main screen). */
    private static RecyclerView grid(MainActivity main, Class<?> type) {
        // Walks the main screen's fragments to the Mine page and then its child fragments to the
        // grid of the wanted class; that grid's view must already exist, since getView() is read.
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof ZQMineFragment) {
                for (Fragment grid : page.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(grid)) {
                        return grid.getView().findViewById(R.id.mRecyclerView);
                    }
                }
            }
        }
        // Reached when the Mine page or the wanted grid fragment is not attached.
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void reopenFromMineGrids() throws Exception {
        login(true, 0);
        String photo = photo("done", SKIN, SKIN2);
        // insert returns the new row's id, which the processed grid's first item must open.
        long done = insert(13, photo, photo, null);
        File video = new File(app.getFilesDir(), "move.mp4");
        // The video file only has to exist; it stays empty here.
        video.createNewFile();
        insert(18, photo, video.getPath(), "已购买单次");
        // With these extras the main screen must come up with the Mine fragment and its grids
        // attached, or grid() throws.
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class).putExtra("TabAlbum", true).putExtra("type", 13));
        RecyclerView processed = grid(main, ZQProcessedImageGridFragment.class);
        // The adapter is only set once the grid has loaded its rows, so the click waits for it.
        await("the processed grid", () -> processed.getAdapter() != null);
        clickItem(processed, 0);
        ZQAfterTreatmentActivity shown = next(ZQAfterTreatmentActivity.class);
        assertEquals(done, shown.getIntent().getLongExtra("_id", -1));
        assertEquals(View.VISIBLE, shown.findViewById(R.id.activity_after_treatment_picture_layout).getVisibility());
        // a long press offers delete (and opens nothing); confirming removes the row
        View item = processed.findViewHolderForAdapterPosition(0).itemView;
        // Down at time 0, one second of looper time, then up at 1000 ms: a press held past the
        // long-press timeout, at point (1, 1) inside the item.
        item.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        item.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 1, 1, 0));
        idleMainLooper();
        // next gives null when no activity was started, so the long press opened no result screen.
        assertNull(next(ZQAfterTreatmentActivity.class));
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.history_delete_popup_confirm).performClick();
        // Confirming in the delete popup removed the row, so the lookup now gives null.
        assertNull(row(done));
        // the moves grid re-opens the video
        clickItem(grid(main, ZQMovesImageGridFragment.class), 0);
        // The moves grid's first item is the type-18 row inserted above, and it opens with the
        // video layout shown.
        assertEquals(View.VISIBLE, next(ZQAfterTreatmentActivity.class).findViewById(R.id.activity_after_treatment_video_layout).getVisibility());
    }

    @Test
    public void freeSamples() {
        // The free button takes the sample path, which this test runs without logging in.
        open(ZQBeCarefulActivity.class, new Intent(app, ZQBeCarefulActivity.class).putExtra("type", 13))
                .findViewById(R.id.activity_be_careful_free_btn).performClick();
        // Sample 5 is chosen, and the result screen reports it as freePosition 5.
        next(ZQFreeExperienceActivity.class).findViewById(R.id.activity_free_experience_img5).performClick();
        ZQBigPictureImageActivity preview = next(ZQBigPictureImageActivity.class);
        // A sample offers no crop, so the crop button is hidden.
        assertEquals(View.GONE, preview.findViewById(R.id.ivCropImage).getVisibility());
        preview.findViewById(R.id.big_picture_layoutbtn).performClick();
        next(ZQPictureProcessActivity.class);
        // With no service queued for a sample, advancing the clock 3 s is what lets the processing
        // screen route to the result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ZQAfterTreatmentActivity sample = next(ZQAfterTreatmentActivity.class);
        assertEquals(5, sample.getIntent().getIntExtra("freePosition", 0));
        // A sample result has no share button, and no job was queued for it.
        assertEquals(View.GONE, sample.findViewById(R.id.activity_after_treatment_share_btn).getVisibility());
        assertNull(shadowOf(app).getNextStartedService());
        // a sample full screen (from the home page), saved to the gallery
        open(MainActivity.class, new Intent(app, MainActivity.class)).findViewById(R.id.certificate_photo_repair1).performClick();
        ZQPictureExhibitionActivity exhibition = next(ZQPictureExhibitionActivity.class);
        ImageView shown = exhibition.findViewById(R.id.activity_picture_exhibition_exhibition_img);
        // The sample image loads asynchronously, so the save waits until the view has a drawable.
        await("the sample", () -> shown.getDrawable() != null);
        exhibition.findViewById(R.id.activity_picture_exhibition_save).performClick();
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveAndShare() throws Exception {
        login(true, 0);
        String photo = photo("result", SKIN, SKIN2);
        // The result screen is opened directly on an inserted type-13 row, skipping the job.
        ZQAfterTreatmentActivity result = open(ZQAfterTreatmentActivity.class,
                new Intent(app, ZQAfterTreatmentActivity.class).putExtra("_id", insert(13, photo, photo, null)));
        result.findViewById(R.id.activity_after_treatment_share_btn).performClick();
        ZQSharePictureActivity share = next(ZQSharePictureActivity.class);
        share.findViewById(R.id.activity_share_picture_save).performClick();
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        // WeChat (not installed here) is asked through MyApp.api: a chat, then moments
        List<SendMessageToWX.Req> sent = new ArrayList<>();
        // A dynamic proxy records each request; every call on it is treated as a send, and it
        // returns the boolean from List.add.
        MyApp.api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> sent.add((SendMessageToWX.Req) args[0]));
        share.findViewById(R.id.activity_share_picture_wechat).performClick();
        share.findViewById(R.id.activity_share_picture_wechat2).performClick();
        // The first button shares to a chat session and the second to the timeline, the first
        // carrying the image's bytes.
        assertEquals(SendMessageToWX.Req.WXSceneSession, sent.get(0).scene);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, sent.get(1).scene);
        assertTrue(((WXImageObject) sent.get(0).message.mediaObject).imageData.length > 0);
        // a moves video is saved as a video
        File video = new File(app.getFilesDir(), "move.mp4");
        // Eight bytes forming an MP4 box header, size 8 and type ftyp, so the saved file is not
        // empty.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 8, 'f', 't', 'y', 'p'});
        // Toasts are cleared so the next assertion sees this save's toast, not the picture save's
        // above.
        ShadowToast.reset();
        // The share screen takes its row through an "id" extra, while the result screen uses
        // "_id".
        open(ZQSharePictureActivity.class, new Intent(app, ZQSharePictureActivity.class).putExtra("id", insert(18, photo, video.getPath(), "已购买单次")))
                .findViewById(R.id.activity_share_picture_save).performClick();
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void defoggingCard() throws Exception {
        // Runs without logging in; the defogging card leads to ZQImageProcessingActivity, whose
        // position 1 is a gallery photo past the first tile.
        photo("fog", GREY, GREY2);
        open(MainActivity.class, new Intent(app, MainActivity.class)).findViewById(R.id.photo_defogging).performClick();
        clickItem(next(ZQImageProcessingActivity.class).findViewById(R.id.image_recycler), 1);
        ZQBigPictureImageActivity preview = next(ZQBigPictureImageActivity.class);
        assertEquals(7, preview.getIntent().getIntExtra("type", 0));
        assertEquals(app.getString(R.string.home_picture_Defogging), title(preview, R.id.title_tv));
        // each "from" hands on the processing type of the feature it titles
        int[] types = {13, 17, 7, 7, 8, 6};
        // types[from - 1] is the type the preview must get: for example from 2 gives 17 and from 6
        // gives 6.
        for (int from = 1; from <= 6; from++) {
            clickItem(open(ZQImageProcessingActivity.class, new Intent(app, ZQImageProcessingActivity.class).putExtra("from", from))
                    .findViewById(R.id.image_recycler), 1);
            // getNextStartedActivity removes the intent it returns, so each round reads the
            // preview its own click started.
            assertEquals(types[from - 1], shadowOf(app).getNextStartedActivity().getIntExtra("type", 0));
        }
    }
}
