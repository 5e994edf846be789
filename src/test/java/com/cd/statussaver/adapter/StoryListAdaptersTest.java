/*
 * Robolectric tests that show each story-list adapter in a RecyclerView inside a plain
 * AppCompatActivity, then read rows back through their view holders. Entries come from JSON via
 * Gson; tapping a user row must report its position and entry to the callback, and tapping a
 * status row must enqueue a download with the system DownloadManager.
 */
package com.cd.statussaver.adapter;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cd.statussaver.model2.StoryItem;
import com.cd.statussaver.model2.StoryTrayEntry;
import com.cd.statussaver.util.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

/**
 * The story lists' two adapters, each bound to two entries in a RecyclerView on screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoryListAdaptersTest {
    /**
     * JUnit builds a new instance per test, so each test gets a fresh activity that setup() has
     * already created, started and resumed.
     */
    private final Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    private <T> ArrayList<T> fromJson(String json, TypeToken<ArrayList<T>> type) {
        return new Gson().fromJson(json, type.getType());
    }

    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // Attaching the list lets it be measured and laid out; without this and the idle below,
        // findViewHolderForAdapterPosition would return null and the tests would have no holders
        // to read.
        activity.setContentView(list);
        ShadowLooper.idleMainLooper();
        return list;
    }

    @Test
    public void userRowsShowNameAndPictureAndReportTheTappedEntry() throws Exception {
        // A real 8x8 PNG on disk gives Glide a local path it can decode; the NATIVE graphics mode
        // makes compress write real image bytes.
        File picture = new File(activity.getCacheDir(), "user.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Only the first user carries a picture path; the second has just a name, so its text is
        // checked but not its icon.
        ArrayList<StoryTrayEntry> users = fromJson("[{\"user\":{\"full_name\":\"Ana Lima\",\"profile_pic_url\":\""
                + picture.getPath() + "\"}},{\"user\":{\"full_name\":\"Ravi Kumar\"}}]", new TypeToken<ArrayList<StoryTrayEntry>>() {});
        List<Object> tapped = new ArrayList<>();
        RecyclerView list = show(new UserListAdapter(activity, users, (position, entry) -> {
            tapped.add(position);
            tapped.add(entry);
        }));

        UserListAdapter.UserViewHolder first = (UserListAdapter.UserViewHolder) list.findViewHolderForAdapterPosition(0);
        UserListAdapter.UserViewHolder second = (UserListAdapter.UserViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals("Ana Lima", first.binding.realNameText.getText().toString());
        assertEquals("Ravi Kumar", second.binding.realNameText.getText().toString());
        // Glide decodes off the main thread and sets the picture on it
        for (int i = 0; i < 250 && first.binding.storyIcon.getDrawable() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // The loop above polls at most 250 times at 20 ms, about five seconds, idling the main
        // looper each round so Glide's posted result can land.
        assertNotNull(first.binding.storyIcon.getDrawable());

        second.binding.storyItemLayout.performClick();
        // The callback stored the position and then the entry, in that order. The boxed position
        // equals 1, and assertSame demands the very object from users, not an equal copy.
        assertEquals(1, tapped.get(0));
        assertSame(users.get(1), tapped.get(1));
    }

    @Test
    public void statusRowsMarkVideosAndATapQueuesTheStoryFile() {
        // The first story is a video (media_type 2) with an image candidate and a video version;
        // the second is an image (media_type 1) with only a candidate.
        ArrayList<StoryItem> stories = fromJson("[{\"id\":\"v1\",\"media_type\":2,"
                + "\"image_versions2\":{\"candidates\":[{\"url\":\"https://cdn.example/v1.jpg\"}]},"
                + "\"video_versions\":[{\"url\":\"https://cdn.example/v1.mp4\"}]},"
                + "{\"id\":\"p2\",\"media_type\":1,\"image_versions2\":{\"candidates\":[{\"url\":\"https://cdn.example/p2.jpg\"}]}}]",
                new TypeToken<ArrayList<StoryItem>>() {});
        RecyclerView list = show(new StatusListAdapter(activity, stories));

        StatusListAdapter.StatusViewHolder video = (StatusListAdapter.StatusViewHolder) list.findViewHolderForAdapterPosition(0);
        StatusListAdapter.StatusViewHolder image = (StatusListAdapter.StatusViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals(View.VISIBLE, video.binding.ivPlay.getVisibility());
        assertEquals(View.GONE, image.binding.ivPlay.getVisibility());

        video.binding.rlMain.performClick();
        image.binding.rlMain.performClick();
        Map<String, String> queued = new HashMap<>();
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // Reads back every request the two taps enqueued, keyed by local destination, so the check
        // does not depend on the order of queuing.
        try (Cursor cursor = downloads.query(new DownloadManager.Query())) {
            while (cursor.moveToNext()) {
                queued.put(cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)),
                        cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_URI)));
            }
        }
        Map<String, String> expected = new HashMap<>();
        // A tap on v1 should fetch its mp4 video version into story_v1.mp4, and one on p2 its jpg
        // candidate into story_p2.png, both under AppUtils.instaPath.
        expected.put(Uri.fromFile(new File(AppUtils.instaPath, "story_v1.mp4")).toString(), "https://cdn.example/v1.mp4");
        expected.put(Uri.fromFile(new File(AppUtils.instaPath, "story_p2.png")).toString(), "https://cdn.example/p2.jpg");
        assertEquals(expected, queued);
    }
}
