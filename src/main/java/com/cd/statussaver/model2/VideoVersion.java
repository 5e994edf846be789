/*
 * One video rendition Gson reads from a story item's video_versions list, with type, size, url and
 * id; only the url is exposed.
 */
package com.cd.statussaver.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoVersion implements Serializable {
    @SerializedName("type")
    private int type;

    @SerializedName("width")
    private int width;

    @SerializedName("height")
    private int height;

    @SerializedName("url")
    private String url;

    @SerializedName("id")
    private String id;

    public String getUrl() {
        return url;
    }
}
