/*
 * Checks the input rules shared by the download screens: what they refuse before any request, what
 * they report after a request finds no video, what they do with no network, and where the link
 * field's text comes from. The rejection checks look at the toast and assert that neither the page
 * server nor the download queue (read through ScreenRun.downloads) got a request. Screens that
 * take their API base from a system property have it pointed at the mock server and cleared again
 * in tearDown.
 */
package com.cd.statussaver.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;

import com.cd.statussaver.util.AppUtils;
import com.viddown.download.allvideodownloader.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static com.cd.statussaver.activity.ScreenRun.await;
import static com.cd.statussaver.activity.ScreenRun.downloads;
import static com.cd.statussaver.activity.ScreenRun.link;
import static com.cd.statussaver.activity.ScreenRun.open;
import static com.cd.statussaver.activity.ScreenRun.submit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the download screens refuse, what they say when a page holds no video or there is no
 * network, where their link comes from, and how links are picked out of a text.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadRulesTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /** Each download screen and the text its links must hold. */
    private static final Map<Class<? extends Activity>, String> SITES = new LinkedHashMap<>();

    static {
        // LinkedHashMap keeps this insertion order, so the loops visit the screens in a fixed
        // order and a failure names the screen it hit.
        SITES.put(TrellActivity.class, "trell.co.in");
        SITES.put(TrillerActivity.class, "triller.co");
        SITES.put(FunimateActivity.class, "funimate.com");
        SITES.put(RizzleActivity.class, "rizzle.tv");
        SITES.put(DubsmashActivity.class, "dubsmash.com");
        SITES.put(ChingariActivity.class, "chingari.io");
        SITES.put(ShareChatActivity.class, "sharechat.com");
        SITES.put(RoposoActivity.class, "roposo.com");
        SITES.put(JoshActivity.class, "share.myjosh.in");
        SITES.put(VimeoActivity.class, "vimeo.com");
    }

    /**
     * As a rule, the server is started before each test and shut down after it, so request counts
     * start at zero.
     */
    @Rule
    public final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() {
        // AppUtils keeps the progress dialog in a static, which outlives this test's screen
        AppUtils.hideProgressDialog(null);
        // The Josh screen reads its API base from this property, and clearing it keeps a later
        // test from reaching this test's server.
        System.clearProperty("josh.api");
    }

    /** The screen said message, and neither asked the server nor queued a download. */
    private void refused(int message) {
        assertEquals(app.getString(message), ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.getRequestCount());
        assertEquals(0, downloads().getRequestCount());
    }

    /**
     * Waits, while the server answers, until some toast has been shown. The toast must be the
     * no-media text, and nothing may have been queued.
     */
    private void saidNoMediaAfterAsking() throws InterruptedException {
        await(server, () -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.no_media_on_tweet), ShadowToast.getTextOfLatestToast());
        assertEquals(0, downloads().getRequestCount());
    }

    @Test
    public void emptyFieldAsksForALink() {
        // The empty CopyIntent extra means the field starts empty and the submit carries nothing.
        TrellActivity screen = open(TrellActivity.class, "");
        submit(screen.binding.searchField, screen.binding.loginButton, "");
        refused(R.string.enter_url);
    }

    @Test
    public void textThatIsNotALinkIsRefused() {
        ShareChatActivity screen = open(ShareChatActivity.class, "");
        submit(screen.binding.urlInput, screen.binding.loginButton, "sharechat video please");
        // The text names the site but isn't a link, so it is refused without a request.
        refused(R.string.enter_valid_url);
    }

    @Test
    public void linkOfAnotherSiteIsRefused() {
        ChingariActivity screen = open(ChingariActivity.class, "");
        // A real loopback link, but its path names another site, so the site check refuses it
        // before any fetch.
        submit(screen.binding.editText, screen.binding.loginButton, link(server, "/youtube.com/watch"));
        refused(R.string.enter_valid_url);
    }

    @Test
    public void pageWithoutTheVideoSaysNoMedia() throws Exception {
        // The page is fetched but holds only an image, so there is no video to queue.
        server.enqueue(new MockResponse().setBody("<html><body><img src=\"/poster.jpg\"></body></html>"));
        DubsmashActivity screen = open(DubsmashActivity.class, "");
        submit(screen.binding.searchField, screen.binding.loginButton, link(server, "/dubsmash.com/v/1"));
        saidNoMediaAfterAsking();
    }

    @Test
    public void apiAnswerWithoutTheVideoSaysNoMedia() throws Exception {
        System.setProperty("josh.api", link(server, "/josh/"));
        // The answer parses as JSON but has no data object, so there is no mp4 link.
        server.enqueue(new MockResponse().setBody("{\"status\":{\"code\":404}}"));
        JoshActivity screen = open(JoshActivity.class, "");
        submit(screen.binding.editText, screen.binding.loginButton, "https://share.myjosh.in/webview/apwa/gone");
        saidNoMediaAfterAsking();
    }

    @Test
    public void withoutNetworkEachScreenAsksNothingAndLeavesNoDialog() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, every screen must stop before asking anything.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SITES.forEach((screenClass, site) -> {
            Activity screen = open(screenClass, "");
            // Every download screen shares the et_text field and the login_btn1 button ids, so one
            // loop can drive them all.
            submit(screen.findViewById(R.id.et_text), screen.findViewById(R.id.login_btn1), link(server, "/" + site + "/v/1"));
            refused(R.string.no_net_conn);
            // A progress dialog may have been made, but it must not still be showing after the
            // refusal.
            assertFalse(screenClass.getSimpleName(), ShadowDialog.getLatestDialog().isShowing());
        });
    }

    @Test
    public void aTypedLinkOutlastsLeavingAndReturningToTheScreen() {
        SITES.forEach((screenClass, site) -> {
            // The empty CopyIntent keeps any handed-in link out of the field, so only the typed
            // text is there.
            Intent intent = new Intent(app, screenClass).putExtra("CopyIntent", "");
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(screenClass, intent).setup();
            EditText field = screen.get().findViewById(R.id.et_text);
            String typed = link(server, "/" + site + "/v/typed");
            field.setText(typed);
            // Takes the screen all the way to stopped and back, which is where the field's text
            // would be replaced if the screen refilled it on return.
            screen.pause().stop().restart().start().resume();
            assertEquals(screenClass.getSimpleName(), typed, field.getText().toString());
        });
    }

    @Test
    public void clipboardFillsTheFieldWithItsFirstLink() {
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip holds two links, and only the first one, the Trell link, must end up in the
        // field.
        clipboard.setPrimaryClip(ClipData.newPlainText("shared",
                "Watch this on Trell https://trell.co.in/v/77 and https://example.org/other"));
        TrellActivity screen = open(TrellActivity.class, "");
        assertEquals("https://trell.co.in/v/77", screen.binding.searchField.getText().toString());
    }

    @Test
    public void linkHandedInFillsTheFieldInsteadOfTheClipboard() {
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("shared", "https://funimate.com/v/clipboard"));
        // When both a handed-in text and the clipboard hold a link, the handed-in one wins.
        FunimateActivity screen = open(FunimateActivity.class, "Made with Funimate: https://funimate.com/v/handed");
        assertEquals("https://funimate.com/v/handed", screen.binding.searchField.getText().toString());
    }

    @Test
    public void extractUrlsFindsTheLinksOfATextInOrder() {
        // The links come back in the order they appear, with their query strings kept. A newline
        // ends a link as a space does.
        assertEquals(Arrays.asList("https://b.example/x?y=1", "http://a.example/z"),
                AppUtils.extractUrls("first https://b.example/x?y=1 then\nhttp://a.example/z end"));
        assertEquals(0, AppUtils.extractUrls("no links here").size());
    }
}
