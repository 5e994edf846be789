/*
 * Plain holder for one parsed video's links and text; VideoPageParser fills contentUrl,
 * thumbnailUrl, music and webId directly and leaves url, name and description null.
 */
package com.cd.statussaver.util;

import com.google.gson.annotations.SerializedName;

public class VideoInfo {
    @SerializedName("url")
    public String url;

    @SerializedName("name")
    public String name;

    @SerializedName("description")
    public String description;

    @SerializedName("thumbnailUrl")
    public String thumbnailUrl;

    @SerializedName("contentUrl")
    public String contentUrl;

    @SerializedName("music")
    public String music;

    @SerializedName("webId")
    public String webId;

}
