/*
 * Gson fills one reel feed from JSON, including its story items under "items"; ReelResponse
 * reaches this object through its reel_feed key. Only the item list has a getter, while the ids,
 * timestamps, type and count stay private.
 */
package com.cd.statussaver.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ReelFeed implements Serializable {
    @SerializedName("id")
    private long id;

    @SerializedName("latest_reel_media")
    private long latestReelMedia;

    @SerializedName("expiring_at")
    private long expiringAt;

    @SerializedName("seen")
    private long seen;

    @SerializedName("reel_type")
    private String reelType;

    @SerializedName("items")
    private ArrayList<StoryItem> items;

    @SerializedName("media_count")
    private int mediaCount;

    public ArrayList<StoryItem> getItems() {
        return items;
    }
}
