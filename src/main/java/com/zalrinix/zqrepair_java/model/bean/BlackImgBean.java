package com.zalrinix.zqrepair_java.model.bean;

/**
 * Answer of the colorizer: the URL of the coloured image.
 */
public class BlackImgBean {

    /**
     * Gson maps this by field name, so it must match the JSON key.
     */
    private String output_url;

    public String getOutput_url() {
        return output_url;
    }
}
