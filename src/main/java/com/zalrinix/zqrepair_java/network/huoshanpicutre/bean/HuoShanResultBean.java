/*
 * Holds one image-processing outcome. code and message carry the app's own verdict, status comes
 * from the service, and data holds the result image, video or scores. Which data fields are filled
 * depends on the process type. The score fields are boxed Double, so a score absent from the
 * answer stays null instead of becoming 0.
 */
package com.zalrinix.zqrepair_java.network.huoshanpicutre.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 图片处理结果。code 见 HuoShanHttpUtil.post；data 的键名与火山视觉接口应答的 data 一致
 */
public class HuoShanResultBean {

    private int code;
    private String message;
    private int status;
    private Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Keys are mapped through SerializedName, so Java names may differ from the JSON. For example,
     * returnImg is read from the key "image".
     */
    public static class Data {
        //处理后的图片 base64
        @SerializedName("image")
        private String returnImg;
        //照片动一动的视频 base64（mp4）
        @SerializedName("video")
        private String video;
        //人像抠图的前景图 base64
        @SerializedName("foreground_image")
        private String foregroundImage;
        //照片评分，0~1
        @SerializedName("face_score")
        private Double faceScore;
        /**
         * These scores are nullable like faceScore. Check them for null before unboxing to double,
         * or a NullPointerException follows.
         */
        @SerializedName("meaningless_score")
        private Double meaninglessScore;
        @SerializedName("quality_score")
        private Double qualityScore;
        @SerializedName("sharpness_score")
        private Double sharpnessScore;
        @SerializedName("score")
        private Double score;

        public String getReturnImg() {
            return returnImg;
        }

        public void setReturnImg(String returnImg) {
            this.returnImg = returnImg;
        }

        public String getVideo() {
            return video;
        }

        public String getForegroundImage() {
            return foregroundImage;
        }

        public Double getFaceScore() {
            return faceScore;
        }

        public Double getMeaninglessScore() {
            return meaninglessScore;
        }

        public Double getQualityScore() {
            return qualityScore;
        }

        public Double getSharpnessScore() {
            return sharpnessScore;
        }

        public Double getScore() {
            return score;
        }
    }
}
