/*
 * Holds one DAO per table for a single session. The constructor clones each table's DaoConfig from
 * the DaoMaster map, gives the clone its own identity scope, builds the DAO on it, and registers
 * the DAO under its entity class so the generic AbstractDaoSession methods can find it by class.
 */
package com.zalrinix.zqrepair_java.greendao.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.zalrinix.zqrepair_java.greendao.bean.ScanImage;
import com.zalrinix.zqrepair_java.greendao.bean.User;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 * (hand-written in the shape greenDAO 3.3.0 generates)
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig scanImageDaoConfig;
    private final DaoConfig userDaoConfig;

    private final ScanImageDao scanImageDao;
    private final UserDao userDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned so each session gets its own identity scope and sessions do not
        // share cached entities; a DAO missing from the map would throw here.
        scanImageDaoConfig = daoConfigMap.get(ScanImageDao.class).clone();
        scanImageDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        scanImageDao = new ScanImageDao(scanImageDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);

        registerDao(ScanImage.class, scanImageDao);
        registerDao(User.class, userDao);
    }

    /**
     * Empties both entity caches. Objects already handed out stay valid, but the next load of the
     * same key reads the row again.
     */
    public void clear() {
        scanImageDaoConfig.clearIdentityScope();
        userDaoConfig.clearIdentityScope();
    }

    public ScanImageDao getScanImageDao() {
        return scanImageDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

}
