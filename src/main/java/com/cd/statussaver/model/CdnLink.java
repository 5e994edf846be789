/*
 * Gson target for a url and cdn pair. Callers read only the url, which is null when the key is
 * missing.
 */
package com.cd.statussaver.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CdnLink {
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
