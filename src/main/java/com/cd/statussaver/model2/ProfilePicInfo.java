/*
 * Gson fills the url, width and height of one profile picture from JSON; the class exposes no
 * accessor for them.
 */
package com.cd.statussaver.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProfilePicInfo implements Serializable {
    @SerializedName("url")
    private String url;

    @SerializedName("width")
    private int width;

    @SerializedName("height")
    private int height;
}
