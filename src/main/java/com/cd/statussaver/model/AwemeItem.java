/*
 * Gson target for one item object whose keys include aweme_id, url, title, play and links. Only
 * the play value is read back, through getPlay.
 */
package com.cd.statussaver.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AwemeItem {

    @SerializedName("aweme_id")
    @Expose
    private String awemeId;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("des")
    @Expose
    private String des;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;
    @SerializedName("play")
    @Expose
    private String play;
    @SerializedName("source")
    @Expose
    private String source;
    /**
     * Starts null and stays null when the links key is absent. Gson fills these untyped elements
     * as maps, lists, strings, doubles or booleans.
     */
    @SerializedName("links")
    @Expose
    private List<Object> links = null;

    public String getPlay() {
        return play;
    }

}
