/*
 * Robolectric tests that drive the scanning, scan preview and portrait fusion screens end to end
 * against the stub server held by the base class. Each test builds MainActivity or a screen
 * directly, taps through click(), which drains the main looper, and follows each started activity
 * with next(), which rebuilds the intent's target. No real camera runs: shoot() feeds a JPEG made
 * by jpeg() into the CameraView's callbacks by reflection. Asynchronous results are waited for
 * with await, and the fusion tests also read the request bodies the stub recorded.
 */
package com.zalrinix.zqrepair_java;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.zalrinix.zqrepair_java.constans.Constant;
import com.zalrinix.zqrepair_java.greendao.bean.ScanImage;
import com.zalrinix.zqrepair_java.greendao.bean.User;
import com.zalrinix.zqrepair_java.greendao.db.UserDao;
import com.zalrinix.zqrepair_java.greendao.util.DaoManager;
import com.zalrinix.zqrepair_java.model.bean.FusionListBean;
import com.zalrinix.zqrepair_java.service.GetPictureService;
import com.zalrinix.zqrepair_java.view.activity.FusionCameraActivity;
import com.zalrinix.zqrepair_java.view.activity.ImageViewActivity;
import com.zalrinix.zqrepair_java.view.activity.PhotoFusionActivity;
import com.zalrinix.zqrepair_java.view.activity.ZQBigPictureImageActivity;
import com.zalrinix.zqrepair_java.view.activity.ZQCropImageActivity;
import com.zalrinix.zqrepair_java.view.activity.ZQScanningActivity;
import com.zalrinix.zqrepair_java.view.home.activity.ZQPictureProcessActivity;
import com.zalrinix.zqrepair_java.view.home.activity.ZQSharePictureActivity;
import com.zalrinix.zqrepair_java.view.mine.ZQMineFragment;
import com.zalrinix.zqrepair_java.view.mine.fragment.ZQScanImageGridFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import zqstub.StubServer;

/** Scanning photos with the camera, processing a scan, portrait fusion. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaptureTest extends StubTestBase {

    /**
     * Native graphics mode on the class makes Bitmap encode and decode produce real pixels; here
     * CAMERA is granted on the shadow application before each test, ahead of any camera screen
     * being built.
     */
    @Before
    public void allowTheCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void shotCroppedAndSavedShowsInMineScanGrid() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tab_camera);
        ZQScanningActivity scan = next(main, ZQScanningActivity.class);
        // One tap on the flash button must leave the CameraView's flash at OFF.
        click(scan, R.id.flash_btn);
        assertEquals(Flash.OFF, ((CameraView) scan.findViewById(R.id.camera_view)).getFlash());
        click(scan, R.id.take_photo);
        shoot(scan, jpeg(800, 600, Color.WHITE));
        // The crop screen is started asynchronously after the shot, so the test polls for the
        // started intent before reading it.
        await("the crop screen", () -> shadowOf(scan).peekNextStartedActivity() != null);
        ZQCropImageActivity crop = next(scan, ZQCropImageActivity.class);
        // Choosing 16:9 makes the saved crop 16/9 ≈ 1.78 times as wide as it is high; the assert
        // below allows ±0.02 for pixel rounding.
        click(crop, R.id.llRect16_9);
        click(crop, R.id.cancellation_text);
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        Intent result = shadowOf(crop).getResultIntent();
        String path = ((Uri) result.getParcelableExtra(ZQCropImageActivity.RESULT_URI)).getPath();
        assertTrue(path.startsWith(Constant.SCAN_IMAGE_FINAL_PATH));
        Bitmap saved = BitmapFactory.decodeFile(path);
        assertEquals(16f / 9f, saved.getWidth() / (float) saved.getHeight(), 0.02f);

        // Feeds the crop's result back to the scan screen as onActivityResult would, after which
        // the save button counts one pending scan.
        shadowOf(scan).receiveResult(crop.getIntent(), Activity.RESULT_OK, result);
        assertEquals("保存(1)", ((TextView) scan.findViewById(R.id.save_btn)).getText().toString());
        click(scan, R.id.save_btn);
        assertTrue(scan.isFinishing());
        // After saving, the temporary scan folder must hold no files at all.
        assertEquals(0, new File(Constant.SCAN_IMAGE_TEMP_PATH).list().length);
        RecyclerView grid = scanGrid(main);
        await("the scan in the grid", () -> grid.getAdapter().getItemCount() == 1);
        // The grid's first item must point at the same final path the crop returned.
        assertEquals(path, ((ScanImage) ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getItem(0)).getOriginalPath());
        // Saving also switches the main screen to the album tab.
        assertTrue(((RadioButton) main.findViewById(R.id.tab_album)).isChecked());
    }

    @Test
    public void scannedPhotoButtonsOpenThePreviewWithTheirType() throws Exception {
        String path = new File(RuntimeEnvironment.getApplication().getFilesDir(), "scan.jpg").getPath();
        Files.write(Paths.get(path), jpeg(300, 400, Color.GRAY));
        DaoManager.getInstance().getDaoSession().getScanImageDao().insert(new ScanImage(null, 1L, path));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tab_album);
        RecyclerView grid = scanGrid(main);
        await("the scan in the grid", () -> grid.findViewHolderForAdapterPosition(0) != null);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        ImageViewActivity viewer = next(main, ImageViewActivity.class);
        // Pairs of button id and the type extra that button must send.
        int[][] typeOf = {{R.id.llBackgroundDecolor, 10}, {R.id.llEnhance, 7}, {R.id.llExpression, 4},
                {R.id.llDespeckle, 3}, {R.id.llStretch, 8}, {R.id.llOld, 13}};
        for (int[] button : typeOf) {
            click(viewer, button[0]);
            Intent preview = shadowOf(viewer).peekNextStartedActivity();
            assertEquals(path, preview.getStringExtra("path"));
            assertEquals(button[1], preview.getIntExtra("type", 0));
            // next() also takes the started intent off the queue, so the following peek sees only
            // the next button's intent.
            next(viewer, ZQBigPictureImageActivity.class);
        }
        // By now the viewer must be finishing, yet the share button still starts the share screen
        // with from set to 扫描.
        assertTrue(viewer.isFinishing());
        click(viewer, R.id.llSaveShare);
        assertEquals("扫描", next(viewer, ZQSharePictureActivity.class).getIntent().getStringExtra("from"));
    }

    @Test
    public void fusionSendsTheChosenTemplateAndStoresTheFusedPortrait() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.portrait_fusion);
        FusionCameraActivity camera = next(main, FusionCameraActivity.class);
        click(camera, R.id.take_photo);
        shoot(camera, jpeg(360, 480, Color.rgb(224, 172, 140)));
        await("the fusion screen", () -> shadowOf(camera).peekNextStartedActivity() != null);
        PhotoFusionActivity fusion = next(camera, PhotoFusionActivity.class);
        // After ivRight the template list loads; row 2 needs that list bound, hence the wait for
        // its view holder.
        click(fusion, R.id.ivRight);
        RecyclerView templates = fusion.findViewById(R.id.mRecyclerView);
        BaseQuickAdapter<FusionListBean.Result, ?> adapter = (BaseQuickAdapter<FusionListBean.Result, ?>) templates.getAdapter();
        await("the youth templates", () -> templates.findViewHolderForAdapterPosition(2) != null);
        templates.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Keeps the youth list object so the wait below can tell when rbOld has replaced the data.
        List<FusionListBean.Result> youth = adapter.getData();
        click(fusion, R.id.rbOld);
        // Waits on identity, not contents: a different list object plus a bound third row.
        await("the old-age templates", () -> adapter.getData() != youth && templates.findViewHolderForAdapterPosition(2) != null);
        // a list loaded from the network starts at its first template, as the preview does
        assertEquals(2, (int) adapter.getItem(0).type);
        // After the switch the first template has a border and the third none, so the earlier pick
        // at row 2 was not carried over.
        assertTrue(border(templates, 0) > 0 && border(templates, 2) == 0);
        templates.findViewHolderForAdapterPosition(1).itemView.performClick();
        String chosen = adapter.getItem(1).picUrl;
        click(fusion, R.id.tvRightBtn);

        ZQPictureProcessActivity process = next(fusion, ZQPictureProcessActivity.class);
        // Fusion jobs open the process screen with type 19.
        assertEquals(19, process.getIntent().getIntExtra("type", 0));
        Intent job = shadowOf(process).getNextStartedService();
        // The service is built from the intent the process screen started and run by hand, since
        // Robolectric only records started services.
        Robolectric.buildService(GetPictureService.class, job).create().startCommand(0, 1);
        UserDao users = DaoManager.getInstance().getDaoSession().getUserDao();
        // The job counts as done when exactly one user row has reached a treatment count of 2.
        await("the fused portrait", () -> users.queryBuilder().where(UserDao.Properties.TreatmentCount.eq(2)).count() == 1);
        assertEquals(chosen, stub.lastBodies.get("/cv/").get("template_url"));
        User row = users.loadAll().get(0);
        assertEquals(19, row.getType());
        // The fused image is decoded back and must keep the 360 px width of the shot.
        assertEquals(360, BitmapFactory.decodeFile(row.getResultPath()).getWidth());
    }

    /** The fusion screen on a portrait, turned once: the pager shows its restored pages. */
    private static PhotoFusionActivity turnedFusionScreen() throws Exception {
        String path = new File(RuntimeEnvironment.getApplication().getFilesDir(), "face.jpg").getPath();
        Files.write(Paths.get(path), jpeg(360, 480, Color.rgb(224, 172, 140)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoFusionActivity.class).putExtra("path", path);
        // recreate() destroys and rebuilds the screen, as a rotation does, before the template
        // list is opened.
        PhotoFusionActivity fusion = Robolectric.buildActivity(PhotoFusionActivity.class, intent).setup().recreate().get();
        click(fusion, R.id.ivRight);
        RecyclerView templates = fusion.findViewById(R.id.mRecyclerView);
        await("the youth templates", () -> templates.findViewHolderForAdapterPosition(2) != null);
        return fusion;
    }

    @Test
    public void fusionTemplatesFollowTheChosenGroup() throws Exception {
        PhotoFusionActivity fusion = turnedFusionScreen();
        RecyclerView templates = fusion.findViewById(R.id.mRecyclerView);
        BaseQuickAdapter<FusionListBean.Result, ?> adapter = (BaseQuickAdapter<FusionListBean.Result, ?>) templates.getAdapter();
        templates.findViewHolderForAdapterPosition(2).itemView.performClick();
        // the middle-aged templates held back: none of the youth ones can be chosen, and fusion waits
        CountDownLatch held = new CountDownLatch(1);
        StubServer.Handler list = stub.hold(TEMPLATES, held);
        click(fusion, R.id.rbMiddle);
        // The adapter empties as soon as the group changes, before the held answer arrives.
        assertEquals(0, adapter.getData().size());
        click(fusion, R.id.tvRightBtn);
        assertNull(shadowOf(fusion).getNextStartedActivity());
        // once they come, fusion starts with the first of them
        held.countDown();
        stub.route(TEMPLATES, list);
        await("the middle-aged templates", () -> adapter.getData().size() > 0);
        click(fusion, R.id.tvRightBtn);
        assertEquals(adapter.getItem(0).picUrl, next(fusion, ZQPictureProcessActivity.class).getIntent().getStringExtra("templateUrl"));
    }

    /**
     * Border width of the template image at a row; a positive width marks the selected template.
     */
    private static float border(RecyclerView list, int position) {
        return ((RoundedImageView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ivImage)).getBorderWidth();
    }

    private static final String TEMPLATES = "/api/v1/repairOldPhotos/portraitFusionList";

    /** A tap; ButterKnife takes the next one only after the main looper has run. */
    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Builds the screen the activity started, which must be of the given class. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // screen is built once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() takes the new screen through create, start, resume and visible, so its views
        // exist for the next click.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static RecyclerView scanGrid(MainActivity main) {
        // Looks through the main screen's fragments for the Mine page, then through its child
        // fragments for the scan grid.
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof ZQMineFragment) {
                for (Fragment grid : page.getChildFragmentManager().getFragments()) {
                    if (grid instanceof ZQScanImageGridFragment) {
                        return grid.getView().findViewById(R.id.mRecyclerView);
                    }
                }
            }
        }
        // Fails the test when no grid page has been added yet.
        throw new AssertionError("no scan grid");
    }

    /** A JPEG of one colour. */
    private static byte[] jpeg(int w, int h, int color) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 95 JPEG bytes; under native graphics these decode back to a real w x h bitmap.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        return out.toByteArray();
    }

    /** No camera opens here: the screen's CameraView hands its listeners a picture as its engine does on a shot. */
    private static void shoot(Activity screen, byte[] jpeg) throws Exception {
        // The constructor is fetched with getDeclaredConstructor and made accessible before use.
        Constructor<PictureResult.Stub> stub = PictureResult.Stub.class.getDeclaredConstructor();
        stub.setAccessible(true);
        PictureResult.Stub picture = stub.newInstance();
        picture.data = jpeg;
        picture.format = PictureFormat.JPEG;
        Field field = CameraView.class.getDeclaredField("mCameraCallbacks");
        field.setAccessible(true);
        // Read from the screen's camera_view, so the screen must already be set up when shoot() is
        // called.
        Object callbacks = field.get(screen.findViewById(R.id.camera_view));
        Method dispatch = callbacks.getClass().getMethod("dispatchOnPictureTaken", PictureResult.Stub.class);
        dispatch.setAccessible(true);
        dispatch.invoke(callbacks, picture);
    }
}
