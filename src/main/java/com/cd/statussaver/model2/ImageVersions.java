/*
 * Holds the image candidates Gson reads from the "candidates" key; getCandidates returns that same
 * list, or null when the key was absent.
 */
package com.cd.statussaver.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ImageVersions implements Serializable {
    @SerializedName("candidates")
    private ArrayList<ImageCandidate> candidates;

    public ArrayList<ImageCandidate> getCandidates() {
        return candidates;
    }
}
