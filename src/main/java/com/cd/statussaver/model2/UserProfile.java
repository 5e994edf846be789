/*
 * Gson fills a full user profile from JSON: identity fields, counts, biography and a nested
 * ProfilePicInfo for the HD picture. UserDetail holds one of these under its "user" key. The class
 * defines no getters.
 */
package com.cd.statussaver.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserProfile implements Serializable {
    @SerializedName("pk")
    private long pk;

    @SerializedName("username")
    private String username;

    @SerializedName("full_name")
    private String fullName;

    @SerializedName("is_private")
    private boolean isPrivate;

    @SerializedName("profile_pic_url")
    private String profilePicUrl;

    @SerializedName("profile_pic_id")
    private String profilePicId;

    @SerializedName("is_verified")
    private boolean isVerified;

    @SerializedName("media_count")
    private int mediaCount;

    /**
     * For these int counts a missing key leaves 0, which cannot be told apart from a real zero.
     */
    @SerializedName("follower_count")
    private int followerCount;

    @SerializedName("following_count")
    private int followingCount;

    @SerializedName("biography")
    private String biography;

    /**
     * Typed as a String, so Gson accepts either a JSON string or a number here and keeps it as
     * text.
     */
    @SerializedName("total_igtv_videos")
    private String totalIgtvVideos;

    @SerializedName("hd_profile_pic_url_info")
    private ProfilePicInfo hdProfilePicUrlInfo;

    @SerializedName("mutual_followers_count")
    private int mutualFollowersCount;

    @SerializedName("profile_context")
    private String profileContext;
}
