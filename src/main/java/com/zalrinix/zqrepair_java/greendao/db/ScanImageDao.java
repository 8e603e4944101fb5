/*
 * Maps ScanImage objects to rows of SCAN_IMAGE and back, and holds that table's create and drop
 * statements. Column positions are fixed: id, time and originalPath are 0, 1 and 2 when reading a
 * cursor, and 1, 2 and 3 when binding a statement, because SQL bind indices start at 1.
 * createTable, Properties, both bindValues and both readEntity methods must change together when a
 * column is added.
 */
package com.zalrinix.zqrepair_java.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.zalrinix.zqrepair_java.greendao.bean.ScanImage;

/**
 * DAO for table "SCAN_IMAGE" (hand-written in the shape greenDAO 3.3.0 generates).
 */
public class ScanImageDao extends AbstractDao<ScanImage, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "SCAN_IMAGE";

    /**
     * Properties of entity ScanImage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Maps the id field to the column "_id"; true marks it as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Time = new Property(1, long.class, "time", false, "TIME");
        public final static Property OriginalPath = new Property(2, String.class, "originalPath", false, "ORIGINAL_PATH");
    }


    public ScanImageDao(DaoConfig config) {
        super(config);
    }

    public ScanImageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT stops SQLite from reusing ids of deleted rows. TIME is NOT NULL to match
        // the primitive long field.
        db.execSQL("CREATE TABLE " + constraint + "\"SCAN_IMAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIME\" INTEGER NOT NULL ," + // 1: time
                "\"ORIGINAL_PATH\" TEXT);"); // 2: originalPath
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SCAN_IMAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ScanImage entity) {
        // Clears earlier bindings on a reused statement; otherwise a null field would keep the
        // value bound for the previous entity instead of becoming NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves slot 1 as NULL, so on insert SQLite assigns the next id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTime());

        String originalPath = entity.getOriginalPath();
        if (originalPath != null) {
            stmt.bindString(3, originalPath);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload; the two must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ScanImage entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTime());

        String originalPath = entity.getOriginalPath();
        if (originalPath != null) {
            stmt.bindString(3, originalPath);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the same reader works
        // when the row holds other columns first.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ScanImage readEntity(Cursor cursor, int offset) {
        // Nullable columns go through isNull so NULL becomes a Java null; time is read directly
        // because its column is NOT NULL.
        ScanImage entity = new ScanImage( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // time
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // originalPath
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ScanImage entity, int offset) {
        // Refreshes an existing entity in place, field by field, from the same column positions.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTime(cursor.getLong(offset + 1));
        entity.setOriginalPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }

    @Override
    protected final Long updateKeyAfterInsert(ScanImage entity, long rowId) {
        // Writes SQLite's new row id back into the entity, so hasKey becomes true and later
        // updates and deletes hit that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ScanImage entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ScanImage entity) {
        // True only once the entity has an id, from an insert or a load.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update() on this DAO.
        return true;
    }

}
