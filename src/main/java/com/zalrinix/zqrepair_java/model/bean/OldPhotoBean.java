/*
 * Old-photo enhance reply: a status, a message and a data section holding one image string.
 */
package com.zalrinix.zqrepair_java.model.bean;

import java.io.Serializable;

public class OldPhotoBean {

    public DataBean data;
    public String message;
    public int status;

    public static class DataBean  implements Serializable {
        public String image;
    }
}
