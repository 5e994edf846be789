/*
 * Gson target for a videos array of VideoVariant entries. getVideos returns that ArrayList itself,
 * not a copy.
 */
package com.cd.statussaver.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class VideoList implements Serializable {

    @SerializedName("videos")
    private ArrayList<VideoVariant> videos;

    public ArrayList<VideoVariant> getVideos() {
        return videos;
    }

}
