/*
 * Top-level Gson target that pairs an ApiStatus under status with a ContentInfo under data.
 * Callers reach the content through getData.
 */
package com.cd.statussaver.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JoshResponse {

    @SerializedName("status")
    @Expose
    private ApiStatus status;
    @SerializedName("data")
    @Expose
    private ContentInfo data;

    /**
     * Null when the response has no data key.
     */
    public ContentInfo getData() {
        return data;
    }

}
