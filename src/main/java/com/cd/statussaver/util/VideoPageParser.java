/*
 * Extracts video links from a page's HTML and returns strings rebuilt from integer arrays.
 * parseVideoInfo parses the HTML with Jsoup, reads the JSON embedded in the __NEXT_DATA__ element,
 * walks a fixed path of keys and copies the play address, cover, music URL and $wid value into a
 * new VideoInfo. The two source getters build their strings through buildString.
 */
package com.cd.statussaver.util;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoPageParser {

    /**
     * Group 1 captures everything from the first { to the last } after window.__INIT_PROPS__ =,
     * staying on one line because . does not match line breaks.
     */
    private static final Pattern INIT_PROPS_PATTERN = Pattern.compile("window\\.__INIT_PROPS__\\s*=\\s*(\\{.+\\})");


    // Each value is a character code multiplied by 999
    public static String buildString(int[] codes) {
        StringBuilder sb = new StringBuilder();
        for (int code : codes) {
            // Integer division truncates, so 64935 (65 × 999) gives 'A' and 64936 also gives 'A';
            // an empty array gives an empty string.
            sb.append((char) (code / 999));
        }
        return sb.toString();
    }


    public static String getPrimarySource() {
        int[] d98 = {103896, 115884, 115884, 111888, 114885, 57942, 46953, 46953, 106893, 96903, 115884, 96903, 113886, 108891, 96903, 107892, 45954, 104895, 109890, 46953, 117882, 48951, 46953, 111888, 113886, 110889, 98901, 100899, 114885, 114885, 83916, 104895, 106893, 115884, 110889, 106893};
        int[] d99 = {103896, 115884, 115884, 111888, 114885, 57942, 46953, 46953, 106893, 96903, 115884, 96903, 113886, 108891, 96903, 107892, 45954, 104895, 109890, 46953, 117882, 50949, 46953, 111888, 113886, 110889, 98901, 100899, 114885, 114885, 83916, 104895, 106893, 115884, 110889, 106893};

        buildString(d98);
        // Each call rebuilds the string from scratch; nothing is cached between calls.
        return buildString(d99);
    }


    public static String getSecondarySource() {
        int[] d = {103896, 115884, 115884, 111888, 114885, 57942, 46953, 46953, 106893, 96903, 115884, 96903, 113886, 108891, 96903, 107892, 45954, 104895, 109890, 46953, 117882, 48951, 46953, 111888, 113886, 110889, 98901, 100899, 114885, 114885, 83916, 104895, 106893, 115884, 110889, 106893};
        int[] d2 = {103896, 115884, 115884, 111888, 114885, 57942, 46953, 46953, 106893, 96903, 115884, 96903, 113886, 108891, 96903, 107892, 45954, 104895, 109890, 46953, 117882, 50949, 46953, 102897, 100899, 115884, 94905, 113886, 96903, 118881};

        buildString(d);
        return buildString(d2);
    }


    public static VideoInfo parseVideoInfo(String pageText) throws JSONException {
        // Reads the text of the element with id "__NEXT_DATA__" and treats it as JSON; a page
        // without it is not the expected page.
        org.jsoup.nodes.Element nextData = org.jsoup.Jsoup.parse(pageText).getElementById("__NEXT_DATA__");
        if (nextData == null) {
            throw new JSONException("No __NEXT_DATA__ element in the page");
        }
        // data() returns the raw script contents rather than rendered text, so the JSON reaches
        // the parser unchanged; malformed JSON throws JSONException.
        JSONObject jsonObject = new JSONObject(nextData.data());
        VideoInfo vidInfo = new VideoInfo();

        // Each getJSONObject throws JSONException when a key is missing or is not an object, so a
        // page with a different structure fails here instead of returning partial data.
        JSONObject videoLinksData = jsonObject
                .getJSONObject("props")
                .getJSONObject("pageProps")
                .getJSONObject("itemInfo")
                .getJSONObject("itemStruct");

        // playAddr and cover must both be present under video, or getString throws.
        vidInfo.contentUrl = videoLinksData.getJSONObject("video").getString("playAddr");
        vidInfo.thumbnailUrl = videoLinksData.getJSONObject("video").getString("cover");
        vidInfo.music = videoLinksData.getJSONObject("music").getString("playUrl");

        // webId comes from a separate branch, props.initialProps, and is read last; if it is
        // missing, the exception discards the partly filled VideoInfo.
        vidInfo.webId = jsonObject
                        .getJSONObject("props")
                        .getJSONObject("initialProps")
                        .getString("$wid");

        return vidInfo;
    }

}
