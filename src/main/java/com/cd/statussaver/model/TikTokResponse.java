/*
 * Top-level Gson target for an item-detail response. aweme_detail holds the item alongside extra,
 * status_code and log_pb, and callers read the item through getAwemeDetail.
 */
package com.cd.statussaver.model;

import com.google.gson.annotations.SerializedName;

public class TikTokResponse {

    @SerializedName("aweme_detail")
    private AwemeDetail awemeDetail;

    @SerializedName("extra")
    private Extra extra;

    /**
     * Stays 0 when the key is absent, so a value of 0 cannot tell a missing code from an explicit
     * zero.
     */
    @SerializedName("status_code")
    private int statusCode;

    @SerializedName("log_pb")
    private LogPb logPb;

    public AwemeDetail getAwemeDetail() {
        return awemeDetail;
    }

    @Override
    public String toString() {
        // Nested objects print through their own toString, so a missing one shows as null.
        return
                "TikTokResponse{" +
                        "status_code = '" + statusCode + '\'' +
                        ",aweme_detail = '" + awemeDetail + '\'' +
                        ",extra = '" + extra + '\'' +
                        ",log_pb = '" + logPb + '\'' +
                        "}";
    }
}
