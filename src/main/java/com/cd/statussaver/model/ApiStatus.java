/*
 * Holds the code and message that Gson reads from the status object nested in JoshResponse.
 */
package com.cd.statussaver.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiStatus {

    /**
     * Boxed Integer, so a missing or null code stays null rather than 0.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("message")
    @Expose
    private String message;

}
