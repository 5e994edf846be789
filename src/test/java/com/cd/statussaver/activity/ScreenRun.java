package com.cd.statussaver.activity;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs a download screen the way the home screen starts it, and waits for what its fetch brings
 * back: the answer is read on a background thread and handed to the main looper.
 */
final class ScreenRun {
    private ScreenRun() {
    }

    /** A link to path on the server, by its loopback address: the screens refuse "localhost". */
    static String link(MockWebServer server, String path) {
        return "http://127.0.0.1:" + server.getPort() + path;
    }

    static <A extends Activity> A open(Class<A> screen, String copyIntent) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("CopyIntent", copyIntent);
        // setup() takes the screen through create, start and resume, so its views and click
        // listeners exist before submit.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void submit(EditText field, View button, String link) {
        field.setText(link);
        button.performClick();
    }

    static ShadowDownloadManager downloads() {
        return shadowOf((DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE));
    }

    /** The request the screen sent, once the main looper has run until done holds (bounded). */
    static RecordedRequest await(MockWebServer server, BooleanSupplier done) throws InterruptedException {
        // Gives null after 10 s with no request, hence the check below.
        RecordedRequest asked = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull("the screen asked the server nothing", asked);
        long end = System.currentTimeMillis() + 10_000;
        // Stops when done holds or after 10 s. A timeout does not fail here, so callers must
        // assert the outcome themselves.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // The sleep gives the background thread time to post its result before the next idle.
            Thread.sleep(10);
        }
        return asked;
    }

    /** Waits for the screen's download request and checks it is the one for video into folder. */
    static RecordedRequest awaitDownload(MockWebServer server, String video, String folder) throws InterruptedException {
        RecordedRequest asked = await(server, () -> downloads().getRequestCount() > 0);
        // Exactly one download. The wait stops at the first, so a second request queued in the
        // same pass still fails here.
        assertEquals(1, downloads().getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads().getRequest(0));
        assertEquals(video, request.getUri().toString());
        // Only the folder is compared, so the file name the screen picks is left open.
        assertEquals(folder, new File(request.getDestination().getPath()).getParent());
        return asked;
    }
}
