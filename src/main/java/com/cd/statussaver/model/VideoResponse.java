/*
 * Gson target for a response with a code, a type and a videourl. Only the URL is read back.
 */
package com.cd.statussaver.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoResponse {
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * The all-lowercase JSON key videourl differs from the field name, so this annotation is the
     * only link between them.
     */
    @SerializedName("videourl")
    @Expose
    private String videoUrl;

    public String getVideoUrl() {
        return videoUrl;
    }

}
