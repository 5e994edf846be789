/*
 * Checks that each download screen fetches the page a link points to and queues exactly the video
 * that page names, into that site's folder. Each test puts one response on the mock server shaped
 * the way that site's page carries its video (a Next.js data script, a video tag, or a meta
 * property), submits a loopback link whose path names the site, then waits through
 * ScreenRun.awaitDownload for the queued download. The Josh and Vimeo screens call an API instead,
 * whose base the test sets as a system property and tearDown clears.
 */
package com.cd.statussaver.activity;

import com.cd.statussaver.util.AppUtils;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static com.cd.statussaver.activity.ScreenRun.awaitDownload;
import static com.cd.statussaver.activity.ScreenRun.link;
import static com.cd.statussaver.activity.ScreenRun.open;
import static com.cd.statussaver.activity.ScreenRun.submit;
import static org.junit.Assert.assertEquals;

/**
 * Each download screen, given a link to a page served on loopback that holds a video the way that
 * site's page does, queues the download of exactly that video into the site's folder.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadScreensTest {
    /**
     * Every response names this same address, so a queued download for it shows the screen took
     * the video from the page.
     */
    private static final String VIDEO = "https://cdn.example.net/v/clip42.mp4";

    @Rule
    public final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() {
        // AppUtils keeps the progress dialog in a static, which outlives this test's screen
        AppUtils.hideProgressDialog(null);
        System.clearProperty("josh.api");
        System.clearProperty("vimeo.api");
    }

    /** Serves body once and gives the link to it: a loopback address whose path holds site. */
    private String page(String site, String body) {
        server.enqueue(new MockResponse().setBody(body));
        return link(server, "/" + site + "/video/7031");
    }

    /**
     * The recorded request's path must equal the link's encoded path, so the screen fetched that
     * page and no other.
     */
    private void fetched(RecordedRequest asked, String link) {
        assertEquals(HttpUrl.get(link).encodedPath(), asked.getPath());
    }

    /**
     * Wraps the JSON in the __NEXT_DATA__ script tag that the Next.js-style screens read.
     */
    private static String nextData(String json) {
        return "<html><script id=\"__NEXT_DATA__\" type=\"application/json\">" + json + "</script></html>";
    }

    private static String meta(String property, String content) {
        return "<meta property=\"" + property + "\" content=\"" + content + "\">";
    }

    @Test
    public void trell() throws Exception {
        // The video is the first post of the trail, nested under props.pageProps.result.result.
        String link = page("trell.co.in", nextData(
                "{\"props\":{\"pageProps\":{\"result\":{\"result\":{\"trail\":{\"posts\":[{\"video\":\"" + VIDEO + "\"}]}}}}}}"));
        TrellActivity screen = open(TrellActivity.class, "");
        submit(screen.binding.searchField, screen.binding.loginButton, link);
        fetched(awaitDownload(server, VIDEO, AppUtils.trellPath), link);
    }

    @Test
    public void triller() throws Exception {
        String link = page("triller.co", "<html><body><video src=\"" + VIDEO + "\"></video></body></html>");
        TrillerActivity screen = open(TrillerActivity.class, "");
        submit(screen.binding.searchField, screen.binding.loginButton, link);
        fetched(awaitDownload(server, VIDEO, AppUtils.trillerPath), link);
    }

    @Test
    public void funimate() throws Exception {
        // The twitter:player:stream meta carries the video here.
        String link = page("funimate.com", "<html><head>" + meta("twitter:player:stream", VIDEO) + "</head></html>");
        FunimateActivity screen = open(FunimateActivity.class, "");
        submit(screen.binding.searchField, screen.binding.loginButton, link);
        fetched(awaitDownload(server, VIDEO, AppUtils.funimatePath), link);
    }

    @Test
    public void rizzle() throws Exception {
        String link = page("rizzle.tv", nextData(
                "{\"props\":{\"pageProps\":{\"post\":{\"video\":{\"originalUrl\":\"" + VIDEO + "\"}}}}}"));
        RizzleActivity screen = open(RizzleActivity.class, "");
        submit(screen.binding.searchField, screen.binding.loginButton, link);
        fetched(awaitDownload(server, VIDEO, AppUtils.rizzlePath), link);
    }

    @Test
    public void dubsmash() throws Exception {
        String link = page("dubsmash.com", "<html><body><video src=\"" + VIDEO + "\"></video></body></html>");
        DubsmashActivity screen = open(DubsmashActivity.class, "");
        submit(screen.binding.searchField, screen.binding.loginButton, link);
        fetched(awaitDownload(server, VIDEO, AppUtils.dubsmashPath), link);
    }

    @Test
    public void chingari() throws Exception {
        String link = page("chingari.io", "<html><head>" + meta("og:video", VIDEO) + "</head></html>");
        ChingariActivity screen = open(ChingariActivity.class, "");
        submit(screen.binding.editText, screen.binding.loginButton, link);
        fetched(awaitDownload(server, VIDEO, AppUtils.chingariPath), link);
    }

    @Test
    public void shareChat() throws Exception {
        // An og:image meta comes before og:video, so the screen must take the video and not the
        // first meta it meets.
        String link = page("sharechat.com", "<html><head>" + meta("og:image", "https://cdn.example.net/t.jpg")
                + meta("og:video", VIDEO) + "</head></html>");
        ShareChatActivity screen = open(ShareChatActivity.class, "");
        submit(screen.binding.urlInput, screen.binding.loginButton, link);
        fetched(awaitDownload(server, VIDEO, AppUtils.shareChatPath), link);
    }

    @Test
    public void roposo() throws Exception {
        String link = page("roposo.com", "<html><head>" + meta("og:image", "https://cdn.example.net/t.jpg")
                + meta("og:video", VIDEO) + "</head></html>");
        RoposoActivity screen = open(RoposoActivity.class, "");
        submit(screen.binding.urlInput, screen.binding.loginButton, link);
        fetched(awaitDownload(server, VIDEO, AppUtils.roposoPath), link);
    }

    @Test
    public void joshAsksTheApiForTheLinksIdAndDownloadsItsMp4() throws Exception {
        // Points the Josh API at /josh/ on the mock server, so the one queued response answers the
        // API call.
        System.setProperty("josh.api", link(server, "/josh/"));
        server.enqueue(new MockResponse().setBody(
                "{\"data\":{\"mp4_url\":\"" + VIDEO + "\",\"thumbnail_url\":\"https://cdn.example.net/t.jpg\"}}"));
        JoshActivity screen = open(JoshActivity.class, "");
        submit(screen.binding.editText, screen.binding.loginButton, "https://share.myjosh.in/webview/apwa/a1b2c3");
        // The last path segment of the share link, a1b2c3, is appended to the API base, giving
        // /josh/a1b2c3.
        assertEquals("/josh/a1b2c3", awaitDownload(server, VIDEO, AppUtils.joshPath).getPath());
    }

    @Test
    public void vimeoSendsTheLinkToTheApiAndDownloadsItsDownloadAnchor() throws Exception {
        // The Vimeo API base is pointed at /vimeo on the mock server, and its response is a page
        // with a download anchor.
        System.setProperty("vimeo.api", link(server, "/vimeo"));
        server.enqueue(new MockResponse().setBody("<html><body><a download href=\"" + VIDEO + "\">MP4</a></body></html>"));
        VimeoActivity screen = open(VimeoActivity.class, "");
        submit(screen.binding.editTextUrl, screen.binding.buttonDownload, "https://vimeo.com/76979871");
        RecordedRequest asked = awaitDownload(server, VIDEO, AppUtils.vimeoPath);
        // The original Vimeo link travels to the API whole, as the url query parameter.
        assertEquals("https://vimeo.com/76979871", asked.getRequestUrl().queryParameter("url"));
    }
}
