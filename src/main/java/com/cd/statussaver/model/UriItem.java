/*
 * Pairs an Android Uri with a display name and is built directly rather than by Gson.
 */
package com.cd.statussaver.model;

import android.net.Uri;

public class UriItem {
    private Uri uri;
    private String name;

    /**
     * Stores only the uri and name arguments. The path and size arguments are accepted but not
     * kept.
     */
    public UriItem(String path, Uri uri, String name, String size) {
        this.uri = uri;
        this.name = name;




    }
    public String getName() {
        return name;
    }
    public Uri getUri() {
        return uri;
    }
}
