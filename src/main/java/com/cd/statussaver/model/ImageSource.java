/*
 * Gson target for an image with its src and configured width and height. Only src is read back,
 * through getSrc.
 */
package com.cd.statussaver.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable, so Java serialization writes src and both sizes with the instance.
 */
public class ImageSource implements Serializable {

    @SerializedName("src")
    private String src;
    @SerializedName("config_width")
    private int configWidth;
    @SerializedName("config_height")
    private int configHeight;

    public String getSrc() {
        return src;
    }

}
