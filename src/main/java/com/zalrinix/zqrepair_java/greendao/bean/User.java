/*
 * greenDAO entity for the USER table, read and written by UserDao in the column order 0 to 9 of
 * its Properties. Object fields may be null and are stored as SQL NULL. type and treatmentCount
 * are primitives, so they always have a value, 0 when unset.
 */
package com.zalrinix.zqrepair_java.greendao.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One processing record (the table keeps its historical name): the original image, the day it was
 * made (yyyy-MM-dd), the feature type, 1 while processing and 2 when done, the result paths (type 4
 * keeps one per sub type) and resultPathTwo, null until a single use is bought.
 */
@Entity
public class User {
    /**
     * Null until the row is inserted; UserDao.updateKeyAfterInsert then sets it to the new row id,
     * and later updates and deletes use it as the key.
     */
    @Id(autoincrement = true)
    private Long _id;
    private String path;
    /**
     * Stored as TEXT, so ordering by this column compares the yyyy-MM-dd strings, which for
     * zero-padded dates matches calendar order.
     */
    private String time;
    private int type;
    /**
     * A User made with the no-argument constructor holds 0 here, which is neither the processing
     * nor the done state until it is set.
     */
    private int treatmentCount;
    private String resultPath;
    private String resultPath1;
    private String resultPath2;
    private String resultPath3;
    private String resultPathTwo;

    /**
     * Arguments follow the column order 0 to 9, which UserDao.readEntity relies on when it builds
     * a User from a cursor row.
     */
    public User(Long _id, String path, String time, int type, int treatmentCount, String resultPath,
            String resultPath1, String resultPath2, String resultPath3, String resultPathTwo) {
        this._id = _id;
        this.path = path;
        this.time = time;
        this.type = type;
        this.treatmentCount = treatmentCount;
        this.resultPath = resultPath;
        this.resultPath1 = resultPath1;
        this.resultPath2 = resultPath2;
        this.resultPath3 = resultPath3;
        this.resultPathTwo = resultPathTwo;
    }

    /**
     * Leaves every field at its default: _id and all paths null, type and treatmentCount 0.
     */
    public User() {
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTreatmentCount() {
        return this.treatmentCount;
    }

    public void setTreatmentCount(int treatmentCount) {
        this.treatmentCount = treatmentCount;
    }

    public String getResultPath() {
        return this.resultPath;
    }

    public void setResultPath(String resultPath) {
        this.resultPath = resultPath;
    }

    public String getResultPath1() {
        return this.resultPath1;
    }

    public void setResultPath1(String resultPath1) {
        this.resultPath1 = resultPath1;
    }

    public String getResultPath2() {
        return this.resultPath2;
    }

    public void setResultPath2(String resultPath2) {
        this.resultPath2 = resultPath2;
    }

    public String getResultPath3() {
        return this.resultPath3;
    }

    public void setResultPath3(String resultPath3) {
        this.resultPath3 = resultPath3;
    }

    public String getResultPathTwo() {
        return this.resultPathTwo;
    }

    public void setResultPathTwo(String resultPathTwo) {
        this.resultPathTwo = resultPathTwo;
    }
}
