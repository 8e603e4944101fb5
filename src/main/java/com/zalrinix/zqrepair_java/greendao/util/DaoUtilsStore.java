package com.zalrinix.zqrepair_java.greendao.util;

import com.zalrinix.zqrepair_java.greendao.bean.User;

/**
 * Hands out the DAO helpers.
 */
public class DaoUtilsStore {

    private static final DaoUtilsStore instance = new DaoUtilsStore();

    public static DaoUtilsStore getInstance() {
        return instance;
    }

    /**
     * Built over the current session each time, so it never holds a closed database.
     */
    public CommonDaoUtils<User> getUserDaoUtils() {
        // Nothing is cached here; the DAO comes from whatever session DaoManager holds at call
        // time.
        return new CommonDaoUtils<>(DaoManager.getInstance().getDaoSession().getUserDao());
    }
}
