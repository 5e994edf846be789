/*
 * Root object Gson reads for the story tray: a list of StoryTrayEntry under "tray", plus a status
 * string that has no getter.
 */
package com.cd.statussaver.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class StoryTray implements Serializable {

    @SerializedName("tray")
    private ArrayList<StoryTrayEntry> tray;

    @SerializedName("status")
    private String status;

    public ArrayList<StoryTrayEntry> getTray() {
        return tray;
    }
}
