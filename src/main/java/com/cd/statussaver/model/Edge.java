/*
 * Wraps one SingleMedia found under the node key. MediaEdges holds a list of these.
 */
package com.cd.statussaver.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Edge implements Serializable {

    @SerializedName("node")
    private SingleMedia node;

    public SingleMedia getNode() {
        return node;
    }

}
