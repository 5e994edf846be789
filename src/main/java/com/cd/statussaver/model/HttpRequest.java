/*
 * Gson-mapped description of a request with public fields: url, method, and a map from header
 * names to values.
 */
package com.cd.statussaver.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class HttpRequest {
    @Expose
    @SerializedName("url")
    public String url;
    @Expose
    @SerializedName("method")
    public String method;
    /**
     * Null when absent. Otherwise Gson builds it from a JSON object of string pairs.
     */
    @Expose
    @SerializedName("headers")
    public Map<String, String> headers;
}
