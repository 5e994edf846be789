/*
 * Same url and cdn shape as CdnLink, parsed by Gson. getUrl returns null if the response omits
 * url.
 */
package com.cd.statussaver.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CdnSource {

    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("cdn")
    @Expose
    private String cdn;

    public String getUrl() {
        return url;
    }

}
