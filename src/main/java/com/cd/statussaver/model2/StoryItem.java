/*
 * Gson fills one story item from JSON: its id, media type, image versions and video versions, plus
 * timestamps and flags that have no getters. ReelFeed and StoryTrayEntry both hold lists of these
 * under "items". Callers reach the media through getImageVersions().getCandidates() or
 * getVideoVersions(), and each element exposes getUrl().
 */
package com.cd.statussaver.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class StoryItem implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("taken_at")
    private long takenAt;

    @SerializedName("pk")
    private long pk;

    /**
     * Kept as the raw integer from JSON; this class defines no mapping from it to image or video.
     */
    @SerializedName("media_type")
    private int mediaType;

    @SerializedName("code")
    private String code;

    @SerializedName("client_cache_key")
    private String clientCacheKey;

    @SerializedName("filter_type")
    private int filterType;

    /**
     * The JSON key is image_versions2 while the field drops the suffix, so the annotation string
     * must stay as it is even if the field is renamed.
     */
    @SerializedName("image_versions2")
    private ImageVersions imageVersions;

    @SerializedName("original_width")
    private int originalWidth;

    @SerializedName("original_height")
    private int originalHeight;

    /**
     * Gson leaves this null when the key is missing, so code reading video URLs must handle null
     * as well as an empty list.
     */
    @SerializedName("video_versions")
    private ArrayList<VideoVersion> videoVersions;

    @SerializedName("has_audio")
    private boolean hasAudio;

    @SerializedName("video_duration")
    private double videoDuration;

    @SerializedName("caption_is_edited")
    private boolean captionIsEdited;

    @SerializedName("caption_position")
    private int captionPosition;

    @SerializedName("is_reel_media")
    private boolean isReelMedia;

    @SerializedName("photo_of_you")
    private boolean photoOfYou;

    @SerializedName("organic_tracking_token")
    private String organicTrackingToken;

    @SerializedName("expiring_at")
    private long expiringAt;

    @SerializedName("can_reshare")
    private boolean canReshare;

    @SerializedName("can_reply")
    private boolean canReply;

    @SerializedName("device_timestamp")
    private long deviceTimestamp;

    public String getId() {
        return id;
    }

    public ImageVersions getImageVersions() {
        return imageVersions;
    }

    public int getMediaType() {
        return mediaType;
    }

    public ArrayList<VideoVersion> getVideoVersions() {
        return videoVersions;
    }
}
