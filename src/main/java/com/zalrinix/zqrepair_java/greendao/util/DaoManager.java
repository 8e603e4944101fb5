package com.zalrinix.zqrepair_java.greendao.util;

import android.content.Context;

import com.zalrinix.zqrepair_java.apps.MyApp;
import com.zalrinix.zqrepair_java.greendao.db.DaoMaster;
import com.zalrinix.zqrepair_java.greendao.db.DaoSession;

/**
 * 数据库管理: one session over the app database, opened through MyDbOpenHelper so an upgrade adds
 * tables instead of dropping them.
 */
public class DaoManager {

    private static final String DB_NAME = "zq_repair.db";
    /**
     * Created eagerly, so getInstance needs no locking; only the session is opened lazily.
     */
    private static final DaoManager instance = new DaoManager();
    private DaoSession mDaoSession;

    public static DaoManager getInstance() {
        return instance;
    }

    /**
     * Called by MyApp at start; opens the database and a new session.
     */
    public synchronized void init(Context context) {
        MyDbOpenHelper helper = new MyDbOpenHelper(context, DB_NAME);
        mDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public synchronized DaoSession getDaoSession() {
        // Lets callers reach the database even when init has not run yet.
        if (mDaoSession == null) {
            init(MyApp.getContext());
        }
        return mDaoSession;
    }
}
