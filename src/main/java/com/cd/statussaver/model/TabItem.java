/*
 * Tab description pairing an int id, a display name and a Platform, set once in the constructor
 * with no setters; toString returns only the name.
 */
package com.cd.statussaver.model;

public class TabItem {
    private int id;
    private String name;
    private Platform source;

    public TabItem(int id, String name, Platform source) {
        this.id = id;
        this.name = name;
        this.source = source;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Platform getSource() {
        return source;
    }

    @Override
    public String toString() {
        // Returns null when constructed with a null name.
        return name;
    }
}
