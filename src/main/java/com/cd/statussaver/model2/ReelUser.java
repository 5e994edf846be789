/*
 * Gson fills a tray user's identity fields from JSON keys such as pk, username and full_name, and
 * StoryTrayEntry holds one of these under its "user" key. Only pk, the full name and the profile
 * picture URL have getters.
 */
package com.cd.statussaver.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReelUser  implements Serializable {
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

    public String getFullName() {
        return fullName;
    }

    /**
     * A long, so large numeric ids from JSON fit without overflow; it is 0 when the key is
     * missing.
     */
    public long getPk() {
        return pk;
    }

    public String getProfilePicUrl() {
        return profilePicUrl;
    }
}
