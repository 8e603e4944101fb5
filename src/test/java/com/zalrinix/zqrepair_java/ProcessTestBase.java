package com.zalrinix.zqrepair_java;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;

import com.zalrinix.zqrepair_java.greendao.bean.User;
import com.zalrinix.zqrepair_java.greendao.util.DaoManager;
import com.zalrinix.zqrepair_java.service.GetPictureService;
import com.zalrinix.zqrepair_java.utils.RXSPTool;

import zqstub.StubServer;

/**
 * Base of the processing tests: real pixels (photos are JPEGs the stub decodes), the phone's gallery,
 * screens opened as the app starts them and closed after each test (so none stays on the event bus).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class ProcessTestBase extends StubTestBase {

    /** Skin tones (a face by the stub's rule) and greys (no face). */
    static final int SKIN = 0xFFE0AC8C, SKIN2 = 0xFFA06E5A, GREY = 0xFF303030, GREY2 = 0xFFD0D0D0;

    protected Application app;
    /**
     * JUnit builds a new instance per test, so this list only ever holds the current test's
     * screens.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void grantStorage() {
        // Fetched in @Before rather than at construction, so each test uses the application
        // Robolectric set up for that test.
        app = RuntimeEnvironment.getApplication();
        // Both storage permissions are granted up front, so no screen stops at a permission
        // request.
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            // Teardown runs in the order Android uses, so each screen's own pause, stop and
            // destroy callbacks run.
            controller.pause().stop().destroy();
        }
    }

    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the screen through create, start and resume to visible, as when the app
        // starts it.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** The last start of the given screen since the previous call (null if none). */
    protected Intent started(Class<?> type) {
        Intent found = null;
        // Drains the whole queue. Starts of other screens are dropped as well, so a later call
        // sees only newer starts.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                found = i;
            }
        }
        return found;
    }

    /** That screen, opened (null if it was not started). */
    protected <T extends Activity> T next(Class<T> type) {
        Intent intent = started(type);
        return intent == null ? null : open(type, intent);
    }

    /** Runs the processing service the screens started last, as the system would, until it stops itself. */
    protected void runService() {
        // Only the oldest unread service start is used. The assertion fails if no screen started
        // one.
        Intent intent = shadowOf(app).getNextStartedService();
        assertNotNull("no service started", intent);
        // Flags 0 and start id 1, as for a first plain start.
        ServiceController<GetPictureService> service = Robolectric.buildService(GetPictureService.class, intent).create().startCommand(0, 1);
        await("the processing job", () -> shadowOf(service.get()).isStoppedBySelf());
        idleMainLooper(); // the result event

    }

    /** Adds a 64x48 JPEG of two-pixel stripes in colours a and b to the phone's gallery; returns its file path. */
    protected String photo(String name, int a, int b) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 48; y++) {
                // Columns alternate every two pixels: x 0 and 1 get a, x 2 and 3 get b, giving 16
                // stripes of each colour across 64 pixels.
                bitmap.setPixel(x, y, x / 2 % 2 == 0 ? a : b);
            }
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name + ".jpg");
        // The gallery row chooses the file's path. The JPEG is then written where the row's DATA
        // column points, so the row and the file agree.
        Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        File file;
        try (Cursor cursor = app.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            cursor.moveToFirst();
            file = new File(cursor.getString(0));
        }
        // The gallery's folder may not exist yet on the test's file system.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file.getPath();
    }

    /**
     * Logs in to a stub account whose membership and moves the test sets on the stub itself: the token
     * is stored as the login stores it, and the main screen's user info brings the rest.
     */
    protected StubServer.Account login(boolean vip, int moves) {
        StubServer.Account account = stub.account("openid-" + stub.nextId());
        // 86400000 ms is one day, so the membership stays live for the whole test. 0 means no
        // membership.
        account.vipUntil = vip ? System.currentTimeMillis() + 86400000L : 0;
        account.moves = moves;
        RXSPTool.putString(app, "token", stub.newToken(account));
        open(MainActivity.class, new Intent(app, MainActivity.class));
        // Returns only once the main screen has stored the fetched flags. For example, moves 3
        // must read back as "3".
        await("the user info", () -> RXSPTool.getString(app, "vip").equals(vip ? "1" : "0")
                && RXSPTool.getString(app, "purchaseTime").equals(String.valueOf(moves)));
        return account;
    }

    /** A finished history row, as ProcessManager leaves it; mark is the single-purchase mark (resultPathTwo). */
    protected static long insert(int type, String path, String resultPath, String mark) {
        User user = new User();
        user.setPath(path);
        user.setTime("2024-05-01");
        user.setType(type);
        user.setTreatmentCount(2);
        user.setResultPath(resultPath);
        user.setResultPathTwo(mark);
        return DaoManager.getInstance().getDaoSession().getUserDao().insert(user);
    }

    protected static User row(long id) {
        return DaoManager.getInstance().getDaoSession().getUserDao().load(id);
    }

    /** Taps a RecyclerView item (laying the list out first). */
    protected static void clickItem(RecyclerView list, int position) {
        // RecyclerView creates view holders only on layout. The position must fit inside 1920 px,
        // or the holder lookup below finds nothing.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
