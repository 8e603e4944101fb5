package com.zalrinix.zqrepair_java.greendao.util;

import org.greenrobot.greendao.AbstractDao;

import java.util.List;

/**
 * Shared helper over one entity's DAO.
 */
public class CommonDaoUtils<T> {

    /**
     * Keys are Long, so this helper fits only entities whose DAO uses a Long primary key.
     */
    private AbstractDao<T, Long> entityDao;

    public CommonDaoUtils(AbstractDao<T, Long> entityDao) {
        this.entityDao = entityDao;
    }

    /**
     * sql is the part after "SELECT ... FROM table", e.g. "where _id = ?"; args may be null.
     * Never returns null.
     */
    public List<T> queryByNativeSql(String sql, String[] args) {
        return entityDao.queryRaw(sql, args);
    }

    public void update(T entity) {
        entityDao.update(entity);
    }

    public void delete(T entity) {
        entityDao.delete(entity);
    }

    /**
     * Removes every row in this entity's table, not only rows loaded earlier.
     */
    public void deleteAll() {
        entityDao.deleteAll();
    }
}
