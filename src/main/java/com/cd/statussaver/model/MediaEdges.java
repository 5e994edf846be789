/*
 * Gson target for an edges array in which each element is an Edge wrapping one node. getEdges
 * returns the list as parsed.
 */
package com.cd.statussaver.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MediaEdges implements Serializable {

    @SerializedName("edges")
    private List<Edge> edges;

    /**
     * Returns null, not an empty list, when the key is absent.
     */
    public List<Edge> getEdges() {
        return edges;
    }
}
