/*
 * Gson target for the content object that JoshResponse carries under data. It holds category,
 * search, title, identifier and media fields, and getMp4Url and getThumbnailUrl expose the two
 * media links.
 */
package com.cd.statussaver.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContentInfo {

    @SerializedName("content_category")
    @Expose
    private String contentCategory;
    @SerializedName("content_category_id")
    @Expose
    private String contentCategoryId;
    @SerializedName("category_search")
    @Expose
    private String categorySearch;
    @SerializedName("custom_search_fields")
    @Expose
    private String customSearchFields;
    @SerializedName("content_title")
    @Expose
    private String contentTitle;

    @SerializedName("mp4_url")
    @Expose
    private String mp4Url;
    @SerializedName("thumbnail_url")
    @Expose
    private String thumbnailUrl;

    @SerializedName("content_uuid")
    @Expose
    private String contentUuid;

    /**
     * Returns the mp4_url string exactly as parsed, or null when the response left it out.
     */
    public String getMp4Url() {
        return mp4Url;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

}
