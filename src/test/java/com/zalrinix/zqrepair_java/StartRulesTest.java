/*
 * Checks what the app's start relies on, using Robolectric's application context and no activity.
 * It covers RXSPTool's defaults and clearing, and that a sign made by SignUtils passes
 * StubServer's check after a JSON round trip. It also covers MyApp's login, member and move-count
 * checks, which read stored values, and the greenDAO schema along with an upgrade from version 1.
 * Each test writes the stored values or rows it then reads.
 */
package com.zalrinix.zqrepair_java;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.greenrobot.greendao.database.StandardDatabase;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import com.zalrinix.zqrepair_java.apps.MyApp;
import com.zalrinix.zqrepair_java.greendao.bean.ScanImage;
import com.zalrinix.zqrepair_java.greendao.bean.User;
import com.zalrinix.zqrepair_java.greendao.db.DaoMaster;
import com.zalrinix.zqrepair_java.greendao.db.DaoSession;
import com.zalrinix.zqrepair_java.greendao.db.UserDao;
import com.zalrinix.zqrepair_java.greendao.util.DaoManager;
import com.zalrinix.zqrepair_java.greendao.util.MyDbOpenHelper;
import com.zalrinix.zqrepair_java.utils.GsonUtils;
import com.zalrinix.zqrepair_java.utils.RXSPTool;
import com.zalrinix.zqrepair_java.utils.SignUtils;

import zqstub.StubServer;

/** The rules the start rests on: stored values, request signs, login state checks, the database. */
public class StartRulesTest extends StubTestBase {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void prefsDefaultAndClear() {
        // Keys never written read back as the empty string, false and zero, not null, so callers
        // can compare them without null checks.
        assertEquals("", RXSPTool.getString(app, "token"));
        assertFalse(RXSPTool.getBoolean(app, "isGuideAd"));
        assertEquals(0, RXSPTool.getInt(app, "showContrast"));
        assertEquals(0, RXSPTool.getLong(app, "FirstDayTime"));
        RXSPTool.putString(app, "token", "t");
        // Storing null under a key must read back as the empty default, the same as if the key had
        // never been written.
        RXSPTool.putString(app, "token", null);
        assertEquals("", RXSPTool.getString(app, "token"));
    }

    @Test
    public void serverAcceptsWhatTheAppSignsAndNothingChanged() {
        // As MainActivity signs: text values in a sorted map, one empty and one not known yet.
        SortedMap<String, String> fields = new TreeMap<>();
        fields.put("token", "login");
        fields.put("appKey", "picPlatform");
        fields.put("openType", "1");
        // An empty value and a null value show how the sign treats blank and absent fields.
        fields.put("pushId", "");
        fields.put("oaid", null);
        Map<String, Object> body = new HashMap<>(fields);
        // The body sends openType as the number 1, while the sign was made over the text "1", so
        // the check must accept the number against a sign made over text.
        body.put("openType", 1);
        body.put("sign", SignUtils.getRequestSign(fields));
        // The body goes through GsonUtils and StubServer's parser so the check sees the fields as
        // they travel, null and empty ones included.
        Map<String, Object> sent = (Map<String, Object>) StubServer.Json.parse(GsonUtils.toJson(body));
        assertTrue(StubServer.signed(sent));
        // Changing any signed field after signing must make the check fail.
        sent.put("token", "other");
        assertFalse(StubServer.signed(sent));
    }

    @Test
    public void loginMemberAndMoveChecks() {
        RXSPTool.putString(app, "vip", "1");
        RXSPTool.putString(app, "purchaseTime", "0");
        // With vip "1" but no token stored, none of the three checks holds.
        assertFalse(MyApp.whetherTheLanding() || MyApp.isMembers() || MyApp.isMoveCount());
        RXSPTool.putString(app, "token", "t");
        // Once a token exists, the same vip "1" counts as membership.
        assertTrue(MyApp.whetherTheLanding() && MyApp.isMembers());
        RXSPTool.putString(app, "vip", "0");
        assertFalse(MyApp.isMembers());
        // A purchaseTime above zero counts as moves left even though vip is now "0".
        RXSPTool.putString(app, "purchaseTime", "2");
        assertTrue(MyApp.isMoveCount());
    }

    @Test
    public void databaseOpensTheSchemaAndUpgradesVersionOne() {
        // The app's shared session is used, so these rows go into the app's own database.
        DaoSession session = DaoManager.getInstance().getDaoSession();
        User user = new User();
        user.setType(18);
        long id = session.getUserDao().insert(user);
        assertEquals(18, session.getUserDao().load(id).getType());
        session.getScanImageDao().insert(new ScanImage());
        assertEquals(1, session.getScanImageDao().count());

        // A database of schema version 1 had only the USER table.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("v1.db"), null);
        // The old file is built by hand with only the USER table, one row and version 1, so
        // opening it through MyDbOpenHelper must run its upgrade from 1.
        UserDao.createTable(new StandardDatabase(old), false);
        old.execSQL("INSERT INTO USER (TYPE, TREATMENT_COUNT) VALUES (?, ?)", new Object[]{13, 2});
        old.setVersion(1);
        old.close();
        // After the upgrade the old USER row must still load, and the ScanImage table must exist
        // and accept a row.
        DaoSession upgraded = new DaoMaster(new MyDbOpenHelper(app, "v1.db").getWritableDb()).newSession();
        assertEquals(13, upgraded.getUserDao().loadAll().get(0).getType());
        upgraded.getScanImageDao().insert(new ScanImage());
        assertEquals(1, upgraded.getScanImageDao().count());
    }
}
