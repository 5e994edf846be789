/*
 * Serializable Gson target for one media node; getters expose display_resources, video_url and
 * is_video, while display_url has no getter.
 */
package com.cd.statussaver.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SingleMedia implements Serializable {

    @SerializedName("display_resources")
    private List<ImageSource> displayResources;

    @SerializedName("is_video")
    private boolean isVideo;

    @SerializedName("display_url")
    private String displayUrl;

    @SerializedName("video_url")
    private String videoUrl;

    public List<ImageSource> getDisplayResources() {
        return displayResources;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Reads false when is_video is missing or JSON null.
     */
    public boolean isVideo() {
        return isVideo;
    }
}
