/*
 * Gson maps one JSON image entry onto these fields by their serialized keys; only the url can be
 * read from outside the class.
 */
package com.cd.statussaver.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImageCandidate implements Serializable {
    @SerializedName("url")
    private String url;

    @SerializedName("width")
    private int width;

    @SerializedName("height")
    private int height;

    @SerializedName("scans_profile")
    private String scansProfile;

    public String getUrl() {
        return url;
    }
}
