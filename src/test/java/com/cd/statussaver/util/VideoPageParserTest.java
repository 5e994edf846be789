/*
 * Tests VideoPageParser.parseVideoInfo against minimal HTML pages. A full __NEXT_DATA__ JSON
 * yields the four VideoInfo fields, and a page lacking the script or the itemInfo level throws
 * JSONException.
 */
package com.cd.statussaver.util;

import org.json.JSONException;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class VideoPageParserTest {

    /**
     * Wraps the given JSON in the script element with id __NEXT_DATA__ that the parser is expected
     * to find.
     */
    private static String page(String nextData) {
        return "<html><head><script id=\"__NEXT_DATA__\" type=\"application/json\">" + nextData
                + "</script></head><body></body></html>";
    }

    @Test
    public void readsVideoCoverMusicAndWebIdFromTheNextDataScript() throws JSONException {
        // Paths used: props.pageProps.itemInfo.itemStruct holds video.playAddr, video.cover and
        // music.playUrl, while the web id sits beside pageProps at props.initialProps.$wid.
        VideoInfo info = VideoPageParser.parseVideoInfo(page("{\"props\":{"
                + "\"pageProps\":{\"itemInfo\":{\"itemStruct\":{"
                + "\"video\":{\"playAddr\":\"https://cdn.example/v.mp4\",\"cover\":\"https://cdn.example/c.jpg\"},"
                + "\"music\":{\"playUrl\":\"https://cdn.example/m.mp3\"}}}},"
                + "\"initialProps\":{\"$wid\":\"7012\"}}}"));

        assertEquals("https://cdn.example/v.mp4", info.contentUrl);
        assertEquals("https://cdn.example/c.jpg", info.thumbnailUrl);
        assertEquals("https://cdn.example/m.mp3", info.music);
        assertEquals("7012", info.webId);
    }

    @Test(expected = JSONException.class)
    public void pageWithoutTheNextDataScriptThrows() throws JSONException {
        VideoPageParser.parseVideoInfo("<html><body><p>Please try again later</p></body></html>");
    }

    @Test(expected = JSONException.class)
    public void pageWithoutTheItemLevelThrows() throws JSONException {
        VideoPageParser.parseVideoInfo(page("{\"props\":{\"pageProps\":{},\"initialProps\":{\"$wid\":\"1\"}}}"));
    }
}
