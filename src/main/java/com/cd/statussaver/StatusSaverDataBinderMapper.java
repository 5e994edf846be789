/*
 * Maps inflated layout views to their generated data-binding classes for the data binding library.
 * A static table turns each layout resource id into a local index from 1 to 27, and getDataBinder
 * switches on that index, then reads the root view's tag to pick between a default-folder variant
 * ("layout/...") and an Arabic-folder variant ("layout-ar/...") of the same layout. getLayoutId
 * runs the other way, turning such a tag back into a layout resource id through a lazily built
 * string map, so a tag resolved there can be passed straight on to getDataBinder. Layouts this
 * mapper does not know yield 0 or null, which leaves them to other mappers such as the one
 * returned by collectDependencies. The only binding-variable name it reports is the one for id 0.
 */
package com.cd.statussaver;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.cd.statussaver.databinding.ActivityAboutUsRtlBinding;
import com.cd.statussaver.databinding.ActivityDownloadBinding;
import com.cd.statussaver.databinding.ActivityLikeeBinding;
import com.cd.statussaver.databinding.ActivityLikeeRtlBinding;
import com.cd.statussaver.databinding.ActivityLoginBinding;
import com.cd.statussaver.databinding.ActivityLoginRtlBinding;
import com.cd.statussaver.databinding.ActivityTwitterBinding;
import com.cd.statussaver.databinding.ActivityTwitterRtlBinding;
import com.cd.statussaver.databinding.ActivityVimeoBinding;
import com.cd.statussaver.databinding.ActivityWebviewRtlBinding;
import com.cd.statussaver.databinding.AboutBinding;
import com.cd.statussaver.databinding.AppsAltBinding;
import com.cd.statussaver.databinding.AppsBinding;
import com.cd.statussaver.databinding.AppsMenuBinding;
import com.cd.statussaver.databinding.DownloadPanelBinding;
import com.cd.statussaver.databinding.FacebookBinding;
import com.cd.statussaver.databinding.FacebookDownloadBindingImpl;
import com.cd.statussaver.databinding.FileListBinding;
import com.cd.statussaver.databinding.FragmentWhatsappImageBinding;
import com.cd.statussaver.databinding.FileListBindingImpl;
import com.cd.statussaver.databinding.FragmentWhatsappImageRtlBinding;
import com.cd.statussaver.databinding.HomeBinding;
import com.cd.statussaver.databinding.HomeBindingImpl;
import com.cd.statussaver.databinding.HomeBindingImplAlt;
import com.cd.statussaver.databinding.HomeLegacyBinding;
import com.cd.statussaver.databinding.InstagramLoginAltBindingImpl;
import com.cd.statussaver.databinding.InstagramLoginBindingImpl;
import com.cd.statussaver.databinding.ItemsWhatsappViewBinding;
import com.cd.statussaver.databinding.ItemsWhatsappViewRtlBinding;
import com.cd.statussaver.databinding.LayoutHowToBinding;
import com.cd.statussaver.databinding.LayoutHowToRtlBinding;
import com.cd.statussaver.databinding.MediaViewerBinding;
import com.cd.statussaver.databinding.MoreAppsBinding;
import com.cd.statussaver.databinding.ProgressItemAltBinding;
import com.cd.statussaver.databinding.ProgressItemBinding;
import com.cd.statussaver.databinding.RoposoDownloadBindingImpl;
import com.cd.statussaver.databinding.ActivityRoposoBinding;
import com.cd.statussaver.databinding.SnackVideoAltBindingImpl;
import com.cd.statussaver.databinding.SnackVideoBindingImpl;
import com.cd.statussaver.databinding.SnackVideoBinding;
import com.cd.statussaver.databinding.SnackVideoDarkBinding;
import com.cd.statussaver.databinding.SnackVideoLightBinding;
import com.cd.statussaver.databinding.StoryItemAltBindingImpl;
import com.cd.statussaver.databinding.StoryItemBindingImpl;
import com.cd.statussaver.databinding.TikTokAltBindingImpl;
import com.cd.statussaver.databinding.TikTokBindingImpl;
import com.cd.statussaver.databinding.TopLayoutBindingImpl;
import com.cd.statussaver.databinding.VideoItemAltBindingImpl;
import com.cd.statussaver.databinding.VideoItemBindingImpl;
import com.cd.statussaver.databinding.ViewPagerBindingImpl;
import com.cd.statussaver.databinding.WebViewBinding;
import com.cd.statussaver.databinding.WhatsappTabsBinding;
import com.cd.statussaver.databinding.ActivityWhatsappBinding;
import com.viddown.download.allvideodownloader.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All tables here are static, filled once during class initialization and never changed
 * afterwards, so instances carry no state of their own and any number of them behave the same.
 */
public class StatusSaverDataBinderMapper extends DataBinderMapper {
  /**
   * Maps an R.layout resource id to a local index from 1 to 27 that serves as the switch key in
   * getDataBinder; the initial capacity of 27 equals the number of entries put below.
   * SparseIntArray.get returns 0 for an absent key, which is why 0 is never used as an index and
   * instead marks a layout this mapper does not handle.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(27);

  static {
    // Each index here must match the case with the same number in getDataBinder; renumbering one
    // side without the other would send a layout to the wrong binding class or to no case at all.
    // The indices follow the alphabetical order of the layout names.
    layoutIds.put(R.layout.activity_about_us, 1);
    layoutIds.put(R.layout.activity_chingari, 2);
    layoutIds.put(R.layout.activity_facebook, 3);
    layoutIds.put(R.layout.activity_fragmentloader, 4);
    layoutIds.put(R.layout.activity_full_view, 5);
    layoutIds.put(R.layout.activity_gallery, 6);
    layoutIds.put(R.layout.activity_instagram, 7);
    layoutIds.put(R.layout.activity_josh, 8);
    layoutIds.put(R.layout.activity_likee, 9);
    layoutIds.put(R.layout.activity_login, 10);
    layoutIds.put(R.layout.activity_main, 11);
    layoutIds.put(R.layout.activity_mxtakatak, 12);
    layoutIds.put(R.layout.activity_roposo, 13);
    layoutIds.put(R.layout.activity_sharechat, 14);
    layoutIds.put(R.layout.activity_snack_video, 15);
    layoutIds.put(R.layout.activity_tik_tok, 16);
    layoutIds.put(R.layout.activity_twitter, 17);
    layoutIds.put(R.layout.activity_vimeo, 18);
    layoutIds.put(R.layout.activity_webview, 19);
    layoutIds.put(R.layout.activity_whatsapp, 20);
    layoutIds.put(R.layout.fragment_history, 21);
    layoutIds.put(R.layout.fragment_whatsapp_image, 22);
    layoutIds.put(R.layout.item_download, 23);
    layoutIds.put(R.layout.item_user_list, 24);
    layoutIds.put(R.layout.items_file_view, 25);
    layoutIds.put(R.layout.items_whatsapp_view, 26);
    layoutIds.put(R.layout.layout_how_to, 27);
  }

  /**
   * Returns one mapper from the library's base-adapters module, created anew on every call, so
   * that layouts absent from layoutIds can be looked up there; the list capacity of 1 matches its
   * single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding-variable id back into its name. Only id 0 is stored, mapping to "_all";
   * SparseArray.get gives null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a single inflated root view. The layout id is first narrowed to a local
   * index; if that index is 0 the layout belongs to no case here and null is returned without the
   * view being read. For a known layout the view's tag decides which of two generated classes to
   * construct, and the component and view are passed unchanged to that constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only indices 1 to 27 are ever stored, so this test alone separates known layouts from
    // unknown ones.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout must carry its tag: a missing tag throws RuntimeException before any case
      // is tried, instead of falling through to the null return that is kept for unknown layouts.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag against fixed strings of the form folder/name_0 and either
      // returns a new binding or throws IllegalArgumentException naming the layout and the tag
      // received, so no case falls through. Because the two strings in a case differ, the order of
      // the two checks does not change the result. For example R.layout.activity_login maps to 10,
      // and there a tag of "layout-ar/activity_login_0" yields an ActivityLoginRtlBinding while
      // "layout/activity_login_0" yields an ActivityLoginBinding.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout-ar/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsRtlBinding(component, view);
          }
          if ("layout/activity_about_us_0".equals(tag)) {
            return new AboutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  2: {
          // The class built for a tag is not always named after its layout; in this case neither
          // returned class carries the layout's name, so this switch, not the class name, shows
          // which binding a layout produces.
          if ("layout-ar/activity_chingari_0".equals(tag)) {
            return new DownloadPanelBinding(component, view);
          }
          if ("layout/activity_chingari_0".equals(tag)) {
            return new SnackVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chingari is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout-ar/activity_facebook_0".equals(tag)) {
            return new FacebookBinding(component, view);
          }
          if ("layout/activity_facebook_0".equals(tag)) {
            return new FacebookDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_facebook is invalid. Received: " + tag);
        }
        case  4: {
          // This layout has only a default-folder tag; an Arabic-folder tag for it is not accepted
          // and reaches the throw below.
          if ("layout/activity_fragmentloader_0".equals(tag)) {
            return new TopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fragmentloader is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout-ar/activity_full_view_0".equals(tag)) {
            return new ViewPagerBindingImpl(component, view);
          }
          if ("layout/activity_full_view_0".equals(tag)) {
            return new MediaViewerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_view is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout-ar/activity_gallery_0".equals(tag)) {
            return new AppsBinding(component, view);
          }
          if ("layout/activity_gallery_0".equals(tag)) {
            return new AppsAltBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
        }
        case  7: {
          // Here the default-folder tag is checked first. Classes whose names carry Alt, in this
          // case and the others, go with the default-folder tag, while classes named Rtl go with
          // the Arabic-folder tag.
          if ("layout/activity_instagram_0".equals(tag)) {
            return new InstagramLoginAltBindingImpl(component, view);
          }
          if ("layout-ar/activity_instagram_0".equals(tag)) {
            return new InstagramLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_instagram is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_josh_0".equals(tag)) {
            return new SnackVideoAltBindingImpl(component, view);
          }
          if ("layout-ar/activity_josh_0".equals(tag)) {
            return new SnackVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_josh is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout-ar/activity_likee_0".equals(tag)) {
            return new ActivityLikeeRtlBinding(component, view);
          }
          if ("layout/activity_likee_0".equals(tag)) {
            return new ActivityLikeeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_likee is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout-ar/activity_login_0".equals(tag)) {
            return new ActivityLoginRtlBinding(component, view);
          }
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout-ar/activity_main_0".equals(tag)) {
            return new MoreAppsBinding(component, view);
          }
          if ("layout/activity_main_0".equals(tag)) {
            return new AppsMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout-ar/activity_mxtakatak_0".equals(tag)) {
            return new SnackVideoDarkBinding(component, view);
          }
          if ("layout/activity_mxtakatak_0".equals(tag)) {
            return new SnackVideoLightBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mxtakatak is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_roposo_0".equals(tag)) {
            return new ActivityRoposoBinding(component, view);
          }
          if ("layout-ar/activity_roposo_0".equals(tag)) {
            return new RoposoDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_roposo is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_sharechat_0".equals(tag)) {
            return new HomeLegacyBinding(component, view);
          }
          if ("layout-ar/activity_sharechat_0".equals(tag)) {
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sharechat is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout-ar/activity_snack_video_0".equals(tag)) {
            return new HomeBindingImpl(component, view);
          }
          if ("layout/activity_snack_video_0".equals(tag)) {
            return new HomeBindingImplAlt(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_snack_video is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_tik_tok_0".equals(tag)) {
            return new TikTokAltBindingImpl(component, view);
          }
          if ("layout-ar/activity_tik_tok_0".equals(tag)) {
            return new TikTokBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tik_tok is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout-ar/activity_twitter_0".equals(tag)) {
            return new ActivityTwitterRtlBinding(component, view);
          }
          if ("layout/activity_twitter_0".equals(tag)) {
            return new ActivityTwitterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_twitter is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_vimeo_0".equals(tag)) {
            return new ActivityVimeoBinding(component, view);
          }
          if ("layout-ar/activity_vimeo_0".equals(tag)) {
            return new ActivityDownloadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vimeo is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout-ar/activity_webview_0".equals(tag)) {
            return new ActivityWebviewRtlBinding(component, view);
          }
          if ("layout/activity_webview_0".equals(tag)) {
            return new WebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_whatsapp_0".equals(tag)) {
            return new ActivityWhatsappBinding(component, view);
          }
          if ("layout-ar/activity_whatsapp_0".equals(tag)) {
            return new WhatsappTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_whatsapp is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FileListBindingImpl(component, view);
          }
          if ("layout-ar/fragment_history_0".equals(tag)) {
            return new FileListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_whatsapp_image_0".equals(tag)) {
            return new FragmentWhatsappImageBinding(component, view);
          }
          if ("layout-ar/fragment_whatsapp_image_0".equals(tag)) {
            return new FragmentWhatsappImageRtlBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_whatsapp_image is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout-ar/item_download_0".equals(tag)) {
            return new ProgressItemBinding(component, view);
          }
          if ("layout/item_download_0".equals(tag)) {
            return new ProgressItemAltBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_download is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/item_user_list_0".equals(tag)) {
            return new StoryItemAltBindingImpl(component, view);
          }
          if ("layout-ar/item_user_list_0".equals(tag)) {
            return new StoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_list is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/items_file_view_0".equals(tag)) {
            return new VideoItemAltBindingImpl(component, view);
          }
          if ("layout-ar/items_file_view_0".equals(tag)) {
            return new VideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for items_file_view is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/items_whatsapp_view_0".equals(tag)) {
            return new ItemsWhatsappViewBinding(component, view);
          }
          if ("layout-ar/items_whatsapp_view_0".equals(tag)) {
            return new ItemsWhatsappViewRtlBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for items_whatsapp_view is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/layout_how_to_0".equals(tag)) {
            return new LayoutHowToBinding(component, view);
          }
          if ("layout-ar/layout_how_to_0".equals(tag)) {
            return new LayoutHowToRtlBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_how_to is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no entry for the given id; null tells the caller that this
    // mapper cannot bind that layout.
    return null;
  }

  /**
   * Reverse of the tag checks in getDataBinder: turns a root-view tag into the layout resource id
   * it belongs to. A null tag and a tag not in the table both give 0, the same value the index
   * lookup in getDataBinder treats as unknown. For example "layout-ar/activity_login_0" gives
   * R.layout.activity_login, which getDataBinder narrows to 10 and, with the same tag on the view,
   * turns into an ActivityLoginRtlBinding.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map is touched, so a null tag returns 0 without loading the nested lookup
    // class.
    if (tag == null) {
      return 0;
    }
    // Unboxing a missing entry would throw NullPointerException, hence the explicit null test
    // before the Integer is returned as an int.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a root made of several views. An absent or empty array gives null. For a known
   * layout only the first view's tag is read, and a missing tag throws RuntimeException; no case
   * here constructs a binding, so every call that does not throw returns null, whether the layout
   * is known or not.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same layoutIds table as the single-view method, so an unknown layout again yields 0
    // and skips the tag check entirely.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holder class whose map is built on first access, which happens inside getLayoutId, so the
   * table is not filled when the mapper class itself loads; the JVM runs that fill exactly once
   * even if several threads call getLayoutId at the same time.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 53 keys: two tags for each of 26 layouts and a single default-folder tag for
     * activity_fragmentloader, matching the capacity of 53. Keys must equal the tag strings tested
     * in getDataBinder exactly, or a tag resolved here would then be rejected there with
     * IllegalArgumentException.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

    static {
      // Both tags of a layout map to the same resource id; the folder part of the tag only matters
      // later, when getDataBinder picks the binding class.
      sKeys.put("layout-ar/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout-ar/activity_chingari_0", R.layout.activity_chingari);
      sKeys.put("layout/activity_chingari_0", R.layout.activity_chingari);
      sKeys.put("layout-ar/activity_facebook_0", R.layout.activity_facebook);
      sKeys.put("layout/activity_facebook_0", R.layout.activity_facebook);
      sKeys.put("layout/activity_fragmentloader_0", R.layout.activity_fragmentloader);
      sKeys.put("layout-ar/activity_full_view_0", R.layout.activity_full_view);
      sKeys.put("layout/activity_full_view_0", R.layout.activity_full_view);
      sKeys.put("layout-ar/activity_gallery_0", R.layout.activity_gallery);
      sKeys.put("layout/activity_gallery_0", R.layout.activity_gallery);
      sKeys.put("layout/activity_instagram_0", R.layout.activity_instagram);
      sKeys.put("layout-ar/activity_instagram_0", R.layout.activity_instagram);
      sKeys.put("layout/activity_josh_0", R.layout.activity_josh);
      sKeys.put("layout-ar/activity_josh_0", R.layout.activity_josh);
      sKeys.put("layout-ar/activity_likee_0", R.layout.activity_likee);
      sKeys.put("layout/activity_likee_0", R.layout.activity_likee);
      sKeys.put("layout-ar/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout-ar/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout-ar/activity_mxtakatak_0", R.layout.activity_mxtakatak);
      sKeys.put("layout/activity_mxtakatak_0", R.layout.activity_mxtakatak);
      sKeys.put("layout/activity_roposo_0", R.layout.activity_roposo);
      sKeys.put("layout-ar/activity_roposo_0", R.layout.activity_roposo);
      sKeys.put("layout/activity_sharechat_0", R.layout.activity_sharechat);
      sKeys.put("layout-ar/activity_sharechat_0", R.layout.activity_sharechat);
      sKeys.put("layout-ar/activity_snack_video_0", R.layout.activity_snack_video);
      sKeys.put("layout/activity_snack_video_0", R.layout.activity_snack_video);
      sKeys.put("layout/activity_tik_tok_0", R.layout.activity_tik_tok);
      sKeys.put("layout-ar/activity_tik_tok_0", R.layout.activity_tik_tok);
      sKeys.put("layout-ar/activity_twitter_0", R.layout.activity_twitter);
      sKeys.put("layout/activity_twitter_0", R.layout.activity_twitter);
      sKeys.put("layout/activity_vimeo_0", R.layout.activity_vimeo);
      sKeys.put("layout-ar/activity_vimeo_0", R.layout.activity_vimeo);
      sKeys.put("layout-ar/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/activity_whatsapp_0", R.layout.activity_whatsapp);
      sKeys.put("layout-ar/activity_whatsapp_0", R.layout.activity_whatsapp);
      sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
      sKeys.put("layout-ar/fragment_history_0", R.layout.fragment_history);
      sKeys.put("layout/fragment_whatsapp_image_0", R.layout.fragment_whatsapp_image);
      sKeys.put("layout-ar/fragment_whatsapp_image_0", R.layout.fragment_whatsapp_image);
      sKeys.put("layout-ar/item_download_0", R.layout.item_download);
      sKeys.put("layout/item_download_0", R.layout.item_download);
      sKeys.put("layout/item_user_list_0", R.layout.item_user_list);
      sKeys.put("layout-ar/item_user_list_0", R.layout.item_user_list);
      sKeys.put("layout/items_file_view_0", R.layout.items_file_view);
      sKeys.put("layout-ar/items_file_view_0", R.layout.items_file_view);
      sKeys.put("layout/items_whatsapp_view_0", R.layout.items_whatsapp_view);
      sKeys.put("layout-ar/items_whatsapp_view_0", R.layout.items_whatsapp_view);
      sKeys.put("layout/layout_how_to_0", R.layout.layout_how_to);
      sKeys.put("layout-ar/layout_how_to_0", R.layout.layout_how_to);
    }
  }

  /**
   * Holder for binding-variable names, likewise filled only on first use, from
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below; no other variable ids are known to this
     * mapper.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only key, so convertBrIdToString returns "_all" for 0 and null for every other
      // id.
      sKeys.put(0, "_all");
    }
  }
}
