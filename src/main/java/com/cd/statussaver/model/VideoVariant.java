/*
 * Gson target for one entry of VideoList: type, size, label text, url, thumbnail, bitrate,
 * duration and source. getType and getUrl expose the two values that callers read.
 */
package com.cd.statussaver.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable with only String and int fields, so a VideoList's ArrayList of these can be
 * serialized along with its entries.
 */
public class VideoVariant implements Serializable {

    @SerializedName("type")
    private String type;
    @SerializedName("size")
    private int size;
    @SerializedName("text")
    private String text;
    @SerializedName("url")
    private String url;
    @SerializedName("thumb")
    private String thumb;
    @SerializedName("bitrate")
    private int bitrate;
    @SerializedName("duration")
    private int duration;
    @SerializedName("source")
    private String source;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

}
