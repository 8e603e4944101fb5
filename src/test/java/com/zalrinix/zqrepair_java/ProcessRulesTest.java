/*
 * Checks the rules under the processing jobs one layer at a time: ProcessManager's statuses and
 * what it does to the stored row, the HTTP helper's parsing of each answer mode, where the
 * processing screen routes on each status, when a history result may be shown, the analysis
 * thresholds, the daily quota, the picker and a failed variant. Tests reach the app through the
 * stub server, EventBus events, and Robolectric's queues of started activities and services. The
 * login, photos, rows and waits come from ProcessTestBase. Statuses 2001, 2002 and 2003 carry
 * success, any other failure and no face from the job to the screens.
 */
package com.zalrinix.zqrepair_java;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorCameraEmptyActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalrinix.zqrepair_java.eventbus.ProcessImageEvent;
import com.zalrinix.zqrepair_java.greendao.bean.User;
import com.zalrinix.zqrepair_java.greendao.util.DaoManager;
import com.zalrinix.zqrepair_java.manager.ProcessManager;
import com.zalrinix.zqrepair_java.network.huoshanpicutre.bean.HuoShanResultBean;
import com.zalrinix.zqrepair_java.network.huoshanpicutre.httputils.HuoShanHttpUtil;
import com.zalrinix.zqrepair_java.utils.RXSPTool;
import com.zalrinix.zqrepair_java.view.activity.HandleLogRequest;
import com.zalrinix.zqrepair_java.view.activity.ZQBigPictureImageActivity;
import com.zalrinix.zqrepair_java.view.activity.ZQCropImageActivity;
import com.zalrinix.zqrepair_java.view.activity.ZQPhotoSelectActivity;
import com.zalrinix.zqrepair_java.view.activity.ZQSubscriptionAfterActivity;
import com.zalrinix.zqrepair_java.view.activity.ZQWebViewActivity;
import com.zalrinix.zqrepair_java.view.home.activity.ZQAfterTreatmentActivity;
import com.zalrinix.zqrepair_java.view.home.activity.ZQBeCarefulActivity;
import com.zalrinix.zqrepair_java.view.home.activity.ZQPhotoAnalysisActivity;
import com.zalrinix.zqrepair_java.view.home.activity.ZQPictureProcessActivity;

import zqstub.StubServer;

/** The rules the processing jobs rest on: their branches and error paths. */
public class ProcessRulesTest extends ProcessTestBase {

    /** Collects the ProcessImageEvents posted. */
    public static class Events {
        final List<ProcessImageEvent> list = new ArrayList<>();

        @Subscribe
        public void on(ProcessImageEvent event) {
            list.add(event);
        }

        /**
         * Throws IndexOutOfBoundsException when no event has been posted yet.
         */
        ProcessImageEvent last() {
            return list.get(list.size() - 1);
        }
    }

    /**
     * The route whose answer carries the analysis thresholds; analysisThresholds holds it and then
     * restores it.
     */
    private static final String THRESHOLDS = "/api/v1/user/getCommonPheromoneList";

    private static long rows() {
        // Counts every stored row, so the result only means something alongside the rows made in
        // the same test.
        return DaoManager.getInstance().getDaoSession().getUserDao().count();
    }

    @Test
    public void processManagerKeepsOrRemovesTheRow() throws Exception {
        String face = photo("face", SKIN, SKIN2), noFace = photo("grey", GREY, GREY2);
        Events events = new Events();
        // Registered on the default bus, which outlives the test, so the finally block unregisters
        // it even when an assertion fails.
        EventBus.getDefault().register(events);
        try {
            // success: a new row, marked processed, its result stored; 2001 names the row
            assertNotNull(ProcessManager.processImageByType("p1", 13, 0, face, -1, null));
            // The call above took a unique value for the log, the type, the sub-type, the photo
            // and a row id (-1 for a new row), and returned non-null on success; the event's id
            // names the row it created.
            long id = events.last().getId();
            assertEquals(2001, events.last().getStatus());
            User row = row(id);
            assertEquals(2, row.getTreatmentCount());
            assertTrue(new File(row.getResultPath()).length() > 0);
            // a sub-type on the same row fills its own slot
            ProcessManager.processImageByType("p2", 4, 2, face, id, null);
            assertEquals(2001, events.last().getStatus());
            assertTrue(new File(row(id).getResultPath2()).length() > 0);
            // Filling the sub-type slot leaves the row's main result untouched.
            assertEquals(row.getResultPath(), row(id).getResultPath());
            // no face: 2003; the new row goes, a row passed in stays with its slot empty
            assertNull(ProcessManager.processImageByType("p3", 2, 0, noFace, -1, null));
            // The new row is gone and the call returned null.
            assertEquals(2003, events.last().getStatus());
            ProcessManager.processImageByType("p4", 4, 1, noFace, id, null);
            assertEquals(2003, events.last().getStatus());
            assertNull(row(id).getResultPath1());
            // any other failure (the colorizer refuses a missing key): 2002, the new row goes
            ProcessManager.processImageByType("p5", 17, 0, face, -1, null);
            // The colorizer has no key in this test, so the job fails with the general status.
            assertEquals(2002, events.last().getStatus());
            // Only p1's row remains: p3 and p5 created rows that were removed on failure, while p2
            // and p4 worked on that same row.
            assertEquals(1, rows());
            // The last job's log carries its unique value, and esCode "1" marks the failure.
            assertEquals("p5", stub.lastBodies.get("/api/v1/repairOldPhotos/saveImageHandleLog").get("uniqueVal"));
            assertEquals("1", stub.lastBodies.get("/api/v1/repairOldPhotos/saveImageHandleLog").get("esCode"));
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    /** Posts body to an echo route answering it with the given HTTP status, parsed in the given mode. */
    private static HuoShanResultBean answer(int mode, int status, String body) {
        // The null argument and the mode are passed through; the helper parses whatever the echo
        // route returns.
        return HuoShanHttpUtil.post(stub.baseUrl() + "/echo/" + status, null, body, mode);
    }

    /**
     * Checks the parsed code and image of one answer; a null data object reads as no image.
     */
    private static void parses(int mode, int status, String body, int code, String image) {
        HuoShanResultBean bean = answer(mode, status, body);
        // The message carries the mode and body, so a failing case names itself among the many
        // calls.
        assertEquals(mode + " " + body, code, bean.getCode());
        assertEquals(mode + " " + body, image, bean.getData() == null ? null : bean.getData().getReturnImg());
    }

    @Test
    public void huoShanHttpUtilParsesEachMode() throws Exception {
        // "/echo/" is 6 characters, so substring(6) of "/echo/404" gives the status 404 the route
        // answers with, echoing the request body back.
        stub.route("/echo/", request -> new StubServer.Response(Integer.parseInt(request.path.substring(6)), "application/json", request.body));
        // mode 0 (other actions): a bare base64 image, or Volcengine's data object
        parses(0, 200, "{\"status\":0,\"message\":\"ok\",\"data\":\"QUJD\"}", 0, "QUJD");
        parses(0, 200, "{\"status\":10000,\"message\":\"ok\",\"data\":{\"image\":\"QUJD\"}}", 0, "QUJD");
        // A status that is neither 0 nor 10000 gives code 1, while an empty body or an HTTP error
        // gives 2.
        parses(0, 200, "{\"status\":50000,\"message\":\"bad\",\"data\":\"\"}", 1, null);
        parses(0, 200, "", 2, null);
        parses(0, 500, "{}", 2, null);
        // mode 1 (rating): the scores
        assertEquals(0.25, answer(1, 200, "{\"status\":10000,\"message\":\"ok\",\"data\":{\"sharpness_score\":0.25}}")
                .getData().getSharpnessScore(), 0);
        // mode 2 (face actions): the wrapped answer, Volcengine's own, its errors and "no face" (4)
        parses(2, 200, "{\"status\":0,\"message\":\"\",\"data\":{\"code\":10000,\"data\":{\"image\":\"QUJD\"}}}", 10000, "QUJD");
        // The nested code 60102 maps to 4; other nested codes, such as 10000 above, pass through
        // as they are.
        parses(2, 200, "{\"status\":0,\"message\":\"\",\"data\":{\"code\":60102}}", 4, null);
        // An error in ResponseMetadata passes its numeric CodeN through as the code.
        parses(2, 200, "{\"status\":0,\"message\":\"\",\"data\":{\"ResponseMetadata\":{\"Error\":{\"Code\":\"Bad\",\"CodeN\":100010}}}}", 100010, null);
        parses(2, 200, "{\"status\":10000,\"message\":\"\",\"data\":{\"image\":\"QUJD\"}}", 10000, "QUJD");
        // On an HTTP error mode 2 still reads the body: 60102 gives 4, and any other code gives 2.
        parses(2, 400, "{\"code\":60102}", 4, null);
        parses(2, 400, "{\"code\":50000}", 2, null);
        // mode 17 (colorizer): the image at output_url, fetched and re-encoded
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A real 8×8 JPEG, so the helper has an image to fetch and re-encode; publish serves it at
        // a stub URL.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        HuoShanResultBean coloured = answer(17, 200, "{\"output_url\":\"" + stub.publish(jpeg.toByteArray(), "image/jpeg") + "\"}");
        assertEquals(10000, coloured.getCode());
        assertTrue(coloured.getData().getReturnImg().length() > 0);
        // no output_url, or an error page where the image should be: 2
        parses(17, 200, "{\"error\":\"bad image\"}", 2, null);
        // The URL points at the echo route answering 404, so the fetch fails and gives 2.
        parses(17, 200, "{\"output_url\":\"" + stub.baseUrl() + "/echo/404\"}", 2, null);
    }

    /** The processing screen for a type, told that its job ended with the given status. */
    private ZQPictureProcessActivity ended(int type, int status) throws Exception {
        // Opens the processing screen, then posts a job's end for a freshly inserted row, as the
        // service does when a job finishes.
        String photo = photo("p", SKIN, SKIN2);
        ZQPictureProcessActivity screen = open(ZQPictureProcessActivity.class,
                new Intent(app, ZQPictureProcessActivity.class).putExtra("path", photo).putExtra("type", type));
        ProcessImageEvent event = new ProcessImageEvent(1002);
        event.setId(insert(type, photo, photo, null));
        event.setType(type);
        event.setStatus(status);
        EventBus.getDefault().post(event);
        return screen;
    }

    private Intent routed(int type, Class<?> screen) throws Exception {
        // Success routes on: the screen must start the given screen and finish itself.
        Activity processing = ended(type, 2001);
        Intent next = started(screen);
        assertNotNull(type + " → " + screen.getSimpleName(), next);
        assertTrue(processing.isFinishing());
        return next;
    }

    private void toPaywall(int type) throws Exception {
        // The paywall opened from the processing screen carries showContrast 140, unlike the 130
        // it carries from the history screen.
        assertEquals(140, routed(type, ZQSubscriptionAfterActivity.class).getIntExtra("showContrast", 0));
    }

    @Test
    public void processScreenRoutesTheResult() throws Exception {
        // Order matters here: the login changes between calls, from none, to a non-member, to a
        // member with no move uses.
        toPaywall(13); // not logged in
        login(false, 0);
        toPaywall(13); // not a member
        login(true, 0);
        routed(13, ZQAfterTreatmentActivity.class);
        // Type 18 needs a move use even for a member, and login(true, 0) left none.
        toPaywall(18); // moves are not in membership: none left
        // Each failure status finishes the screen with its own toast: no face for 2003, the
        // general failure for 2002.
        assertTrue(ended(2, 2003).isFinishing());
        assertEquals(app.getString(R.string.no_face_detected), ShadowToast.getTextOfLatestToast());
        assertTrue(ended(2, 2002).isFinishing());
        assertEquals(app.getString(R.string.picture_process_failed), ShadowToast.getTextOfLatestToast());
    }

    private ZQAfterTreatmentActivity history(long id) {
        return open(ZQAfterTreatmentActivity.class, new Intent(app, ZQAfterTreatmentActivity.class).putExtra("_id", id));
    }

    @Test
    public void historyShowsAsShowWatermarkSays() throws Exception {
        String photo = photo("p", SKIN, SKIN2);
        File video = new File(app.getFilesDir(), "move.mp4");
        video.createNewFile();
        // not a member: only a row bought once shows; any other goes to the paywall
        login(false, 0);
        // A non-member's row not bought once closes the screen and opens the paywall with
        // showContrast 130.
        assertTrue(history(insert(13, photo, photo, null)).isFinishing());
        assertEquals(130, started(ZQSubscriptionAfterActivity.class).getIntExtra("showContrast", 0));
        assertFalse(history(insert(13, photo, photo, "已购买单次")).isFinishing());
        // a member: every picture shows; a moves video not yet bought takes a use, or goes to the paywall
        StubServer.Account account = login(true, 1);
        assertFalse(history(insert(13, photo, photo, null)).isFinishing());
        // With one move use, the first unbought video is shown and spends that use: the server's
        // count drops to 0 and the row is marked as bought once.
        long move = insert(18, photo, video.getPath(), null);
        assertFalse(history(move).isFinishing());
        // Spending the use is a server call, so the test waits until purchaseTime reads "0".
        await("usageTime", () -> "0".equals(RXSPTool.getString(app, "purchaseTime")));
        assertEquals(0, account.moves);
        assertEquals("已购买单次", row(move).getResultPathTwo());
        // The second unbought video finds no use left and goes to the paywall.
        assertTrue(history(insert(18, photo, video.getPath(), null)).isFinishing());
        assertNotNull(started(ZQSubscriptionAfterActivity.class));
        // a row that is gone: the screen closes
        assertTrue(history(-1).isFinishing());
    }

    private ZQPhotoAnalysisActivity analysed(String photo) {
        ZQPhotoAnalysisActivity analysis = open(ZQPhotoAnalysisActivity.class,
                new Intent(app, ZQPhotoAnalysisActivity.class).putExtra("path", photo).putExtra("type", 13));
        // Either outcome ends the wait: passing both thresholds finishes the screen, and failing
        // one shows the dialog.
        await("the rating", () -> analysis.isFinishing() || analysis.findViewById(R.id.rlDialogView).getVisibility() == View.VISIBLE);
        return analysis;
    }

    /** How many threshold answers the analysis screens have taken. */
    private static long answersTaken() {
        // Counts the log lines starting with bean.code under the analysis screen's tag, one for
        // each threshold answer handled.
        return ShadowLog.getLogsForTag("ZQPhotoAnalysisActivity").stream().filter(log -> log.msg.startsWith("bean.code")).count();
    }

    private static int shown(Activity screen, int id) {
        return screen.findViewById(id).getVisibility();
    }

    @Test
    public void analysisThresholds() throws Exception {
        // the backend's s9 thresholds: sharpness 30 %, face 40 %
        assertTrue(analysed(photo("sharpFace", SKIN, SKIN2)).isFinishing());
        // The started processing screen shows that a sharp photo with a face passed both
        // thresholds.
        assertNotNull(started(ZQPictureProcessActivity.class));
        ZQPhotoAnalysisActivity noFace = analysed(photo("sharpGrey", GREY, GREY2));
        // Sharp but with no face: only the recognition warning shows.
        assertEquals(View.GONE, shown(noFace, R.id.analysis_sharpness_text));
        assertEquals(View.VISIBLE, shown(noFace, R.id.analysis_recognition_text));
        ZQPhotoAnalysisActivity blurred = analysed(photo("flatFace", SKIN, SKIN));
        // A face but flat: only the sharpness warning shows.
        assertEquals(View.VISIBLE, shown(blurred, R.id.analysis_sharpness_text));
        assertEquals(View.GONE, shown(blurred, R.id.analysis_recognition_text));
        // manual repair opens the repair service's page
        blurred.findViewById(R.id.manual_repair_btn).performClick();
        // The manual path opens the web screen on the repair service's page, with its address
        // passed in the url extra.
        assertEquals("http://repair-service.example/#/dama", started(ZQWebViewActivity.class).getStringExtra("url"));
        // closed before the thresholds come: nothing more happens
        CountDownLatch held = new CountDownLatch(1);
        // hold keeps the threshold request waiting until the latch opens, and returns the previous
        // handler, which the finally block puts back for later tests.
        StubServer.Handler thresholds = stub.hold(THRESHOLDS, held);
        try {
            ActivityController<ZQPhotoAnalysisActivity> closed = Robolectric.buildActivity(ZQPhotoAnalysisActivity.class,
                    new Intent(app, ZQPhotoAnalysisActivity.class).putExtra("path", photo("gone", SKIN, SKIN2)).putExtra("type", 13)).setup();
            // The screen is destroyed while its request is still held.
            closed.pause().stop().destroy();
            long answers = answersTaken();
            held.countDown();
            // Real time for the released request to come back on its worker thread, then the main
            // looper is run so any late callback would have logged.
            Thread.sleep(1000);
            idleMainLooper();
            // No new bean.code line means the destroyed screen did not handle the late answer.
            assertEquals(answers, answersTaken());
        } finally {
            stub.route(THRESHOLDS, thresholds);
        }
    }

    @Test
    public void exhaustedQuotaSaysSo() {
        login(true, 0);
        // each successful job's log takes one of today's 20 uses of its action
        for (int i = 0; i < 20; i++) {
            // Twenty successful logs of type 13 bring that action's remaining count for the day to
            // 0.
            HandleLogRequest.requestHandlerLog(app, 1, "0", "成功", 13, "job" + i);
        }
        ZQBeCarefulActivity careful = open(ZQBeCarefulActivity.class, new Intent(app, ZQBeCarefulActivity.class).putExtra("type", 13));
        // The quota is fetched after the screen opens, so the wait watches its log for a remaining
        // count of 0.
        await("today's quota", () -> ShadowLog.getLogsForTag("ZQBeCarefulActivity").stream().anyMatch(log -> log.msg.contains("residueNum : 0")));
        careful.findViewById(R.id.activity_be_careful_btn).performClick();
        assertEquals(app.getString(R.string.upper_limit_today_continue_tomorrow), ShadowToast.getTextOfLatestToast());
        // The exhausted quota shows the toast and starts no picker.
        assertNull(started(ZQPhotoSelectActivity.class));
    }

    @Test
    public void pickerTakesCameraShotsFoldersAndCrops() throws Exception {
        String first = photo("first", GREY, GREY2);
        photo("second", GREY, GREY2);
        ZQPhotoSelectActivity select = open(ZQPhotoSelectActivity.class, new Intent(app, ZQPhotoSelectActivity.class).putExtra("type", 7));
        RecyclerView grid = select.findViewById(R.id.image_recycler);
        // Three items: the camera tile and the two photos.
        await("the gallery", () -> grid.getAdapter().getItemCount() == 3);
        // the camera tile opens PictureSelector's camera; its shot joins the grid first
        clickItem(grid, 0);
        LocalMedia shot = new LocalMedia();
        shot.setRealPath(new File(app.getCacheDir(), "shot.jpg").getPath());
        // The camera's answer is fed back as PictureSelector's intent result; the shot's file is
        // never written.
        shadowOf(select).receiveResult(started(PictureSelectorCameraEmptyActivity.class), Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(shot))));
        clickItem(grid, 1);
        // The shot now sits at position 1, ahead of the gallery photos.
        assertEquals(shot.getRealPath(), started(ZQBigPictureImageActivity.class).getStringExtra("path"));
        // the folder popup: a folder's photos replace the grid
        select.findViewById(R.id.activity_image_processing_bottom_text).performClick();
        clickItem(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.image_processing_popup_recycler), 0);
        // Back to three items: the folder lists its two photos, and the camera shot is no longer
        // in the grid.
        assertEquals(3, grid.getAdapter().getItemCount());
        // the preview's crop: the cropped picture is what goes on
        clickItem(grid, 1);
        ZQBigPictureImageActivity preview = next(ZQBigPictureImageActivity.class);
        preview.findViewById(R.id.ivCropImage).performClick();
        // The crop screen answers with the first photo's URI under RESULT_URI.
        shadowOf(preview).receiveResult(started(ZQCropImageActivity.class), Activity.RESULT_OK,
                new Intent().putExtra(ZQCropImageActivity.RESULT_URI, Uri.fromFile(new File(first))));
        idleMainLooper();
        preview.findViewById(R.id.big_picture_layoutbtn).performClick();
        // The processing screen gets a path under crop_image, not the photo's gallery path.
        assertTrue(started(ZQPictureProcessActivity.class).getStringExtra("path").contains("/crop_image/"));
        // the folder button asks again and the answer lets reading only: the gallery is listed once
        shadowOf(app).denyPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        select.findViewById(R.id.activity_image_processing_bottom_text).performClick();
        // Request code 1, with reading granted and writing denied.
        select.onRequestPermissionsResult(1, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        RecyclerView rescanned = select.findViewById(R.id.image_recycler);
        await("the gallery again", () -> rescanned.getAdapter().getItemCount() > 1);
        // Still three items: the rescan replaced the list instead of adding the photos a second
        // time.
        assertEquals(3, rescanned.getAdapter().getItemCount());
    }

    @Test
    public void failedExpressionVariantIsNotRetried() throws Exception {
        login(true, 0);
        String grey = photo("grey", GREY, GREY2);
        // A type-4 row on a grey photo, which has no face, so the unhappy variant fails.
        long id = insert(4, grey, grey, null);
        open(ZQAfterTreatmentActivity.class, new Intent(app, ZQAfterTreatmentActivity.class).putExtra("_id", id))
                .findViewById(R.id.activity_after_treatment_expression_unhappy_text).performClick();
        runService(); // no face: 2003
        // The failed variant leaves its slot, resultPath2, empty.
        assertNull(row(id).getResultPath2());
        // The failure queued no retry job.
        assertNull(shadowOf(app).getNextStartedService());
    }
}
