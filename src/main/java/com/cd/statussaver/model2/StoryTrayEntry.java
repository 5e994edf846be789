/*
 * One tray entry as Gson fills it: an id, its story items, a media count and the owning ReelUser;
 * only the user has a getter here.
 */
package com.cd.statussaver.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class StoryTrayEntry implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("items")
    private ArrayList<StoryItem> items;

    @SerializedName("media_count")
    private int mediaCount;

    @SerializedName("user")
    private ReelUser user;

    public ReelUser getUser() {
        return user;
    }
}
