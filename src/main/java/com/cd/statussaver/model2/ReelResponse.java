/*
 * Top-level object Gson reads for a reel request, pairing user_detail with reel_feed; callers
 * reach the story items through getReelFeed().getItems().
 */
package com.cd.statussaver.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReelResponse implements Serializable {
    @SerializedName("user_detail")
    private UserDetail userDetail;

    @SerializedName("reel_feed")
    private ReelFeed reelFeed;

    public ReelFeed getReelFeed() {
        return reelFeed;
    }
}
