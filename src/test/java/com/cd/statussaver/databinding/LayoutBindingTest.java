/*
 * Inflates each layout listed in LAYOUTS through DataBindingUtil and checks two things. The
 * binding's class must be exactly the one paired with that layout. No public field of the binding,
 * or of any binding nested in it, may be null. Failure messages name the layout, plus a dotted
 * field path.
 */
package com.cd.statussaver.databinding;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viddown.download.allvideodownloader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Every layout the mapper names, inflated through DataBindingUtil in an activity of the app's theme,
 * gets the binding class the mapper gives for its "layout/" tag, with every public field (and those
 * of an included binding) set.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    /**
     * Each row pairs a layout resource with its expected binding class. The class names need not
     * echo the layout names, so this table is what pins the mapping, and a layout left out of it
     * goes unchecked.
     */
    private static final Object[][] LAYOUTS = {
            {R.layout.activity_about_us, AboutBinding.class},
            {R.layout.activity_chingari, SnackVideoBinding.class},
            {R.layout.activity_facebook, FacebookDownloadBindingImpl.class},
            {R.layout.activity_fragmentloader, TopLayoutBindingImpl.class},
            {R.layout.activity_full_view, MediaViewerBinding.class},
            {R.layout.activity_gallery, AppsAltBinding.class},
            {R.layout.activity_instagram, InstagramLoginAltBindingImpl.class},
            {R.layout.activity_josh, SnackVideoAltBindingImpl.class},
            {R.layout.activity_likee, ActivityLikeeBinding.class},
            {R.layout.activity_login, ActivityLoginBinding.class},
            {R.layout.activity_main, AppsMenuBinding.class},
            {R.layout.activity_mxtakatak, SnackVideoLightBinding.class},
            {R.layout.activity_roposo, ActivityRoposoBinding.class},
            {R.layout.activity_sharechat, HomeLegacyBinding.class},
            {R.layout.activity_snack_video, HomeBindingImplAlt.class},
            {R.layout.activity_tik_tok, TikTokAltBindingImpl.class},
            {R.layout.activity_twitter, ActivityTwitterBinding.class},
            {R.layout.activity_vimeo, ActivityVimeoBinding.class},
            {R.layout.activity_webview, WebViewBinding.class},
            {R.layout.activity_whatsapp, ActivityWhatsappBinding.class},
            {R.layout.fragment_history, FileListBindingImpl.class},
            {R.layout.fragment_whatsapp_image, FragmentWhatsappImageBinding.class},
            {R.layout.item_download, ProgressItemAltBinding.class},
            {R.layout.item_user_list, StoryItemAltBindingImpl.class},
            {R.layout.items_file_view, VideoItemAltBindingImpl.class},
            {R.layout.items_whatsapp_view, ItemsWhatsappViewBinding.class},
            {R.layout.layout_how_to, LayoutHowToBinding.class},
    };

    @Test
    public void everyLayoutGetsItsBindingWithAllFieldsSet() throws Exception {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Object[] layout : LAYOUTS) {
            String name = activity.getResources().getResourceEntryName((Integer) layout[0]);
            // With no parent and attachToParent false, the inflated root itself goes to the
            // mapper. If no mapper binds it, binding is null and the getClass() call below throws
            // instead of failing with the layout's name.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) layout[0], null, false);
            // Compares classes with equals, so a subclass of the expected binding fails too; the
            // layout name is the failure message.
            assertEquals(name, layout[1], binding.getClass());
            assertFieldsSet(name, binding);
        }
    }

    /**
     * Walks getFields(), which lists public fields including inherited and static ones. Recurses
     * into any field that is itself a binding, extending the message path as layout.field.inner.
     */
    private static void assertFieldsSet(String name, ViewDataBinding binding) throws IllegalAccessException {
        for (Field field : binding.getClass().getFields()) {
            Object value = field.get(binding);
            assertNotNull(name + "." + field.getName(), value);
            if (value instanceof ViewDataBinding) {
                assertFieldsSet(name + "." + field.getName(), (ViewDataBinding) value);
            }
        }
    }
}
