/*
 * greenDAO entity for one row of the SCAN_IMAGE table, mapped column by column by ScanImageDao.
 */
package com.zalrinix.zqrepair_java.greendao.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One saved scan: when it was saved (ms) and the path of the cropped image.
 */
@Entity
public class ScanImage {
    /**
     * Null until the row is inserted; SQLite then picks the value and
     * ScanImageDao.updateKeyAfterInsert writes it back here.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * A primitive stored in a NOT NULL column, so an entity whose time was never set is saved as
     * 0.
     */
    private long time;
    private String originalPath;

    public ScanImage(Long id, long time, String originalPath) {
        this.id = id;
        this.time = time;
        this.originalPath = originalPath;
    }

    public ScanImage() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getOriginalPath() {
        return this.originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }
}
