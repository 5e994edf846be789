package com.cd.statussaver.fragment;

import java.io.File;

/**
 * The status videos in WhatsApp's statuses folder; a tap saves one into AppUtils.whatsappDir.
 */
public class VideosFragment extends StatusListFragment {

    @Override
    protected boolean isListed(File file) {
        // Case-sensitive, like the image tab's test.
        return file.isFile() && file.getName().endsWith(".mp4");
    }
}
