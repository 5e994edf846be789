/*
 * Gson target for a descriptor with url_list, width, uri, url_key and height; only the URL list
 * has a getter, and toString also prints url_key.
 */
package com.cd.statussaver.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlayAddr {

    @SerializedName("url_list")
    private List<String> urlList;

    @SerializedName("width")
    private int width;

    @SerializedName("uri")
    private String uri;

    @SerializedName("url_key")
    private String urlKey;

    @SerializedName("height")
    private int height;

    /**
     * Returns the deserialized list itself, so callers see and can change the same list; null when
     * url_list is absent.
     */
    public List<String> getUrlList() {
        return urlList;
    }

    @Override
    public String toString() {
        return
                "PlayAddr{" +
                        "url_list = '" + urlList + '\'' +
                        ",width = '" + width + '\'' +
                        ",uri = '" + uri + '\'' +
                        ",url_key = '" + urlKey + '\'' +
                        ",height = '" + height + '\'' +
                        "}";
    }
}
