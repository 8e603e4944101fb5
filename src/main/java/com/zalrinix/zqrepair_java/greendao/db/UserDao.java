/*
 * Maps User records to rows of the USER table and back, and holds that table's create and drop
 * statements. Columns 0 to 9 are _id, path, time, type, treatmentCount, resultPath, resultPath1 to
 * 3 and resultPathTwo; cursors read them at offset plus 0 to 9, and statements bind them at 1 to
 * 10. Properties, createTable, both bindValues and both readEntity methods all rely on this order
 * and must change together.
 */
package com.zalrinix.zqrepair_java.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.zalrinix.zqrepair_java.greendao.bean.User;

/**
 * DAO for table "USER" (hand-written in the shape greenDAO 3.3.0 generates).
 */
public class UserDao extends AbstractDao<User, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are the column position, the Java type, the field name, whether it is the
         * primary key, and the SQL column name.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Path = new Property(1, String.class, "path", false, "PATH");
        public final static Property Time = new Property(2, String.class, "time", false, "TIME");
        /**
         * Declared with int.class, matching the NOT NULL column and the primitive field.
         */
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property TreatmentCount = new Property(4, int.class, "treatmentCount", false, "TREATMENT_COUNT");
        public final static Property ResultPath = new Property(5, String.class, "resultPath", false, "RESULT_PATH");
        public final static Property ResultPath1 = new Property(6, String.class, "resultPath1", false, "RESULT_PATH1");
        public final static Property ResultPath2 = new Property(7, String.class, "resultPath2", false, "RESULT_PATH2");
        public final static Property ResultPath3 = new Property(8, String.class, "resultPath3", false, "RESULT_PATH3");
        /**
         * The column name RESULT_PATH_TWO is what tells it apart from RESULT_PATH2 at position 7.
         */
        public final static Property ResultPathTwo = new Property(9, String.class, "resultPathTwo", false, "RESULT_PATH_TWO");
    }


    public UserDao(DaoConfig config) {
        super(config);
    }

    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only TYPE and TREATMENT_COUNT are NOT NULL, matching the two primitive fields; every
        // TEXT column accepts NULL, and _id is filled in by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"PATH\" TEXT," + // 1: path
                "\"TIME\" TEXT," + // 2: time
                "\"TYPE\" INTEGER NOT NULL ," + // 3: type
                "\"TREATMENT_COUNT\" INTEGER NOT NULL ," + // 4: treatmentCount
                "\"RESULT_PATH\" TEXT," + // 5: resultPath
                "\"RESULT_PATH1\" TEXT," + // 6: resultPath1
                "\"RESULT_PATH2\" TEXT," + // 7: resultPath2
                "\"RESULT_PATH3\" TEXT," + // 8: resultPath3
                "\"RESULT_PATH_TWO\" TEXT);"); // 9: resultPathTwo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // Clears earlier bindings so each null field below becomes NULL rather than keeping a
        // value left from the previous entity on a reused statement.
        stmt.clearBindings();

        Long _id = entity.get_id();
        // A null _id leaves slot 1 unbound, so on insert SQLite assigns the next id.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(2, path);
        }

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(3, time);
        }
        // The primitives are always bound, so a record with unset type and treatmentCount is
        // stored with 0 in both.
        stmt.bindLong(4, entity.getType());
        stmt.bindLong(5, entity.getTreatmentCount());

        // Each result path is bound only when present; for example, a record of another type with
        // only resultPath set stores NULL at slots 7 to 10.
        String resultPath = entity.getResultPath();
        if (resultPath != null) {
            stmt.bindString(6, resultPath);
        }

        String resultPath1 = entity.getResultPath1();
        if (resultPath1 != null) {
            stmt.bindString(7, resultPath1);
        }

        String resultPath2 = entity.getResultPath2();
        if (resultPath2 != null) {
            stmt.bindString(8, resultPath2);
        }

        String resultPath3 = entity.getResultPath3();
        if (resultPath3 != null) {
            stmt.bindString(9, resultPath3);
        }

        String resultPathTwo = entity.getResultPathTwo();
        if (resultPathTwo != null) {
            stmt.bindString(10, resultPathTwo);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        // Same binding as the DatabaseStatement overload, slot for slot; the two must stay
        // identical.
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(2, path);
        }

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(3, time);
        }
        stmt.bindLong(4, entity.getType());
        stmt.bindLong(5, entity.getTreatmentCount());

        String resultPath = entity.getResultPath();
        if (resultPath != null) {
            stmt.bindString(6, resultPath);
        }

        String resultPath1 = entity.getResultPath1();
        if (resultPath1 != null) {
            stmt.bindString(7, resultPath1);
        }

        String resultPath2 = entity.getResultPath2();
        if (resultPath2 != null) {
            stmt.bindString(8, resultPath2);
        }

        String resultPath3 = entity.getResultPath3();
        if (resultPath3 != null) {
            stmt.bindString(9, resultPath3);
        }

        String resultPathTwo = entity.getResultPathTwo();
        if (resultPathTwo != null) {
            stmt.bindString(10, resultPathTwo);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from this entity's first column, at offset, and returns null for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public User readEntity(Cursor cursor, int offset) {
        // For example, with offset 0 and a row whose RESULT_PATH2 is NULL, resultPath2 comes back
        // null while type and treatmentCount are read with getInt, since they cannot be NULL.
        User entity = new User( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // path
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // time
            cursor.getInt(offset + 3), // type
            cursor.getInt(offset + 4), // treatmentCount
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // resultPath
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // resultPath1
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // resultPath2
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // resultPath3
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // resultPathTwo
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // Overwrites every field of an existing entity from the same positions, so a field that is
        // NULL in the row becomes null here too.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
        entity.setTreatmentCount(cursor.getInt(offset + 4));
        entity.setResultPath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setResultPath1(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setResultPath2(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setResultPath3(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setResultPathTwo(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }

    @Override
    protected final Long updateKeyAfterInsert(User entity, long rowId) {
        // Stores the new row id on the entity so later updates and deletes find this row.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(User entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(User entity) {
        // True only once _id is set, by an insert or a load.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update() on this DAO.
        return true;
    }

}
