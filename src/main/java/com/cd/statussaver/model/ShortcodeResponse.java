/*
 * Top-level Gson target that unwraps the shortcode_media object into a SidecarMedia, which
 * getShortcodeMedia returns.
 */
package com.cd.statussaver.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShortcodeResponse implements Serializable {

    @SerializedName("shortcode_media")
    private SidecarMedia shortcodeMedia;

    public SidecarMedia getShortcodeMedia() {
        return shortcodeMedia;
    }

}
