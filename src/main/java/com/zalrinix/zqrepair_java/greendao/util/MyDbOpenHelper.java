/*
 * Supplies the greenDAO open helper that upgrades the database schema. It passes its constructor
 * arguments to DaoMaster.OpenHelper and replaces the upgrade step with one that only adds tables,
 * so existing rows survive a version change.
 */
package com.zalrinix.zqrepair_java.greendao.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zalrinix.zqrepair_java.greendao.db.DaoMaster;
import com.zalrinix.zqrepair_java.greendao.db.ScanImageDao;

import org.greenrobot.greendao.database.Database;

public class MyDbOpenHelper extends DaoMaster.OpenHelper {
    public MyDbOpenHelper(Context context, String name) {
        super(context, name);
    }

    public MyDbOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Any upgrade that starts below version 2 creates the ScanImage table, with ifNotExists
        // set to true. For example, 1 to 3 creates the table, while 2 to 3 changes nothing.
        if (oldVersion < 2) {
            ScanImageDao.createTable(db, true);
        }
    }
}
