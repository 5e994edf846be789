/*
 * Exercises the home, gallery, full view, player, WhatsApp and about screens by clicking their
 * views and reading what they start or show. The helpers build a fully set-up activity, click a
 * view or a list row, and return the next intent that activity started, so each assertion is about
 * where a tap leads. The file tests first create real files under the app's folders, because the
 * screens list whatever those folders hold.
 */
package com.cd.statussaver;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cd.statussaver.activity.AboutUsActivity;
import com.cd.statussaver.activity.FragmentLoaderActivity;
import com.cd.statussaver.activity.FullViewActivity;
import com.cd.statussaver.activity.GalleryActivity;
import com.cd.statussaver.activity.MainActivity;
import com.cd.statussaver.activity.PlayVideoFullscreenActivity;
import com.cd.statussaver.activity.ShareChatActivity;
import com.cd.statussaver.activity.WebviewAcitivity;
import com.cd.statussaver.activity.WhatsappActivity;
import com.cd.statussaver.model.Platform;
import com.cd.statussaver.util.AppUtils;
import com.viddown.download.allvideodownloader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home screen, the gallery of saved files and their full view, the WhatsApp tabs and the about
 * screen, each driven as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Creates any missing parent folders first, then writes the name's bytes so the file exists
     * and isn't empty.
     */
    private static File file(String folder, String name) throws IOException {
        File file = new File(folder, name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes());
        }
        return file;
    }

    /**
     * setup() takes the activity through create, start and resume, so its views are laid out and
     * clickable.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Returns null when the click started no activity.
     */
    private static Intent tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * The looper is idled first so the RecyclerView binds its rows. The position must be among the
     * laid-out rows, because findViewHolderForAdapterPosition only returns rows that exist.
     */
    private static Intent tapItem(Activity screen, RecyclerView list, int position) {
        ShadowLooper.idleMainLooper();
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        // A saved file's row takes taps on its inner rl_main; the other rows on the row itself.
        View row = item.findViewById(R.id.rl_main);
        (row != null ? row : item).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void homeOpensDownloadScreensAndEachRowItsTarget() {
        // Starts with no intent, just as the home screen is reached from the splash.
        MainActivity home = start(MainActivity.class, null);

        // Row 1 of the apps list is the ShareChat screen, opened with an empty CopyIntent, so no
        // handed-in link is passed.
        Intent shareChat = tapItem(home, home.findViewById(R.id.idRvAppsList), 1);
        assertEquals(ShareChatActivity.class.getName(), shareChat.getComponent().getClassName());
        assertEquals("", shareChat.getStringExtra("CopyIntent"));

        assertEquals(GalleryActivity.class.getName(), tap(home, R.id.rvGallery).getComponent().getClassName());
        assertEquals(AboutUsActivity.class.getName(), tap(home, R.id.rvAbout).getComponent().getClassName());
        assertEquals(Uri.parse("market://details?id=" + home.getPackageName()), tap(home, R.id.rvRateApp).getData());
        assertEquals("market", tap(home, R.id.rvMoreApp).getData().getScheme());
        // The share row starts a chooser, and the actual share intent is carried inside it as
        // EXTRA_INTENT.
        Intent share = tap(home, R.id.rvShareApp).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=" + home.getPackageName()));
    }

    @Test
    public void galleryTileShowsSavedFilesAndFullViewDeletesOne() throws IOException {
        // One video and one picture, so the Josh folder holds exactly two files.
        File video = file(AppUtils.joshPath, "clip.mp4");
        File picture = file(AppUtils.joshPath, "still.png");
        GalleryActivity gallery = start(GalleryActivity.class, null);

        // Tile 3 of the gallery opens the saved-files screen for Josh, and that platform travels
        // as the Fragment extra.
        Intent loader = tapItem(gallery, gallery.findViewById(R.id.idRvApps), 3);
        assertEquals(Platform.Josh, loader.getSerializableExtra("Fragment"));
        FragmentLoaderActivity saved = start(FragmentLoaderActivity.class, loader);
        RecyclerView grid = saved.findViewById(R.id.rv_fileList);
        ShadowLooper.idleMainLooper();
        assertEquals(2, grid.getAdapter().getItemCount());
        // With files present, the empty-folder text stays hidden.
        assertEquals(View.GONE, saved.findViewById(R.id.tv_NoResult).getVisibility());

        // Tapping grid row 1 opens the full view at page 1 of the same list.
        FullViewActivity fullView = start(FullViewActivity.class, tapItem(saved, grid, 1));
        ViewPager pages = fullView.findViewById(R.id.vp_view);
        assertEquals(1, pages.getCurrentItem());
        // The test doesn't fix the grid's order, so the deleted file is read from the list the
        // full view was given, at the page it shows.
        File shown = (File) ((ArrayList<?>) fullView.getIntent().getSerializableExtra("ImageDataFile")).get(1);
        fullView.findViewById(R.id.imDelete).performClick();

        assertFalse(shown.exists());
        // Whichever of the two files was shown, the other one must still exist.
        assertTrue(video.equals(shown) ? picture.exists() : video.exists());
        // After the delete, the pager drops from two pages to one.
        assertEquals(1, pages.getAdapter().getCount());
    }

    @Test
    public void fullViewShowsASavedFileWhoseNameHasNoDot() throws IOException {
        // A name with no extension gives the full view nothing to tell video from picture, and the
        // play button must stay hidden rather than fail.
        File file = file(AppUtils.joshPath, "clip");
        FullViewActivity fullView = start(FullViewActivity.class, new Intent()
                .putExtra("ImageDataFile", new ArrayList<>(Arrays.asList(file))).putExtra("Position", 0));

        assertEquals(View.GONE, fullView.findViewById(R.id.im_vpPlay).getVisibility());
    }

    @Test
    public void siteWithNoSavedFilesShowsTheEmptyText() {
        // No Tiktok files were created in this test, so the list is empty.
        Intent intent = new Intent().putExtra("Fragment", Platform.Tiktok);
        FragmentLoaderActivity saved = start(FragmentLoaderActivity.class, intent);
        ShadowLooper.idleMainLooper();

        assertEquals(View.VISIBLE, saved.findViewById(R.id.tv_NoResult).getVisibility());
    }

    @Test
    public void videoDeletedInThePlayerLeavesTheFullView() throws Exception {
        // The full view and the player both hold the same single video, so deleting it in the
        // player leaves the full view with nothing to show.
        File video = file(AppUtils.vimeoPath, "only.mp4");
        FullViewActivity fullView = start(FullViewActivity.class, new Intent()
                .putExtra("ImageDataFile", new ArrayList<>(Arrays.asList(video))).putExtra("Position", 0));
        PlayVideoFullscreenActivity player = start(PlayVideoFullscreenActivity.class, new Intent()
                .putExtra("VideoPath", video.getPath()).putExtra("VideoPosition", 0));

        player.findViewById(R.id.imgVideoDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits up to 50 × 20 ms, about one second of real time, idling the main looper each round
        // so work that finishes off the main thread can reach the full view.
        for (int i = 0; i < 50 && !fullView.isFinishing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        assertFalse(video.exists());
        assertTrue(fullView.isFinishing());
    }

    @Test
    public void whatsappTabsListStatusesAndATapSavesOne() throws IOException {
        // A .jpg, a .mp4 and a .nomedia file: the image tab must list only the first, and the
        // video tab only the second.
        file(AppUtils.whatsappStatusesPath, "IMG-20240101-WA0001.jpg");
        file(AppUtils.whatsappStatusesPath, "VID-20240101-WA0002.mp4");
        file(AppUtils.whatsappStatusesPath, ".nomedia");
        WhatsappActivity whatsapp = start(WhatsappActivity.class, null);
        ShadowLooper.idleMainLooper();

        Fragment images = whatsapp.getSupportFragmentManager().getFragments().get(0);
        RecyclerView imageGrid = images.getView().findViewById(R.id.rv_fileList);
        assertEquals(1, imageGrid.getAdapter().getItemCount());
        ((ViewPager) whatsapp.findViewById(R.id.viewpager)).setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        Fragment videos = whatsapp.getSupportFragmentManager().getFragments().get(1);
        assertEquals(1, ((RecyclerView) videos.getView().findViewById(R.id.rv_fileList)).getAdapter().getItemCount());

        tapItem(whatsapp, imageGrid, 0);

        // substring(12) drops the 12 characters "IMG-20240101", so the copy is expected as
        // "-WA0001.jpg" in the save folder.
        assertTrue(new File(AppUtils.whatsappDir, "IMG-20240101-WA0001.jpg".substring(12)).exists());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Saved to " + AppUtils.whatsappDir));
    }

    @Test
    public void statusGoneBeforeItsTapIsNotReportedSaved() throws IOException {
        File status = file(AppUtils.whatsappStatusesPath, "IMG-20240102-WA0003.jpg");
        WhatsappActivity whatsapp = start(WhatsappActivity.class, null);
        ShadowLooper.idleMainLooper();
        RecyclerView imageGrid = whatsapp.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_fileList);
        // The status is deleted after the list was built but before the tap, so its row still
        // exists while its file is gone.
        assertTrue(status.delete());

        tapItem(whatsapp, imageGrid, 0);

        assertEquals(whatsapp.getString(R.string.save_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutRowsOpenTheWebPageScreenWithTheirUrlAndTitle() {
        AboutUsActivity about = start(AboutUsActivity.class, null);

        // Each web row starts the web page screen with the URL extra, and the title is checked by
        // building that screen from the intent.
        Intent website = tap(about, R.id.RLWebsite);
        assertEquals(about.getString(R.string.website_url), website.getStringExtra("URL"));
        WebviewAcitivity page = start(WebviewAcitivity.class, website);
        assertEquals(about.getString(R.string.website), ((TextView) page.findViewById(R.id.TVTitle)).getText().toString());

        assertEquals(about.getString(R.string.privacy_policy_url), tap(about, R.id.RLPrivacyPolicy).getStringExtra("URL"));
        assertEquals("mailto", tap(about, R.id.RLEmail).getData().getScheme());
        Intent company = tap(about, R.id.RLCompanyInfo);
        assertEquals(about.getString(R.string.company_info_url), company.getStringExtra("URL"));
        assertEquals(about.getString(R.string.company_info), company.getStringExtra("Title"));
        Intent aboutApp = tap(about, R.id.RLAboutContent);
        assertEquals(about.getString(R.string.about_app_url), aboutApp.getStringExtra("URL"));
        assertEquals(about.getString(R.string.about_app), aboutApp.getStringExtra("Title"));
    }
}
