/*
 * Abstract base shared by AppsMenuBinding and MoreAppsBinding. Its constructor receives fifteen
 * views and keeps seven as public fields: the banner container, the apps list and the five menu
 * rows. The icon, title, arrows, layouts and toolbar are accepted but not stored, so callers can
 * only reach the seven kept views through this type.
 */
package com.cd.statussaver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final RecyclerView appsList;

  @NonNull
  public final RelativeLayout aboutRow;

  @NonNull
  public final RelativeLayout galleryRow;

  @NonNull
  public final RelativeLayout moreAppsRow;

  @NonNull
  public final RelativeLayout rateAppRow;

  @NonNull
  public final RelativeLayout shareAppRow;

  protected ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView IMIcon, RelativeLayout RLTopLayout, RelativeLayout RLTopMain, TextView TVTitle,
      LinearLayout bannerContainer, RecyclerView appsList, ImageView imArrow9, ImageView im_MoreApp,
      LinearLayout lnrMain, RelativeLayout aboutRow, RelativeLayout galleryRow,
      RelativeLayout moreAppsRow, RelativeLayout rateAppRow, RelativeLayout shareAppRow, Toolbar toolbar) {
    // _localFieldCount sizes the table of observed fields; both subclasses pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.appsList = appsList;
    // Rows are stored by parameter position, so each subclass must pass its slots in the order
    // about, gallery, more apps, rate, share, whatever its id table says.
    this.aboutRow = aboutRow;
    this.galleryRow = galleryRow;
    this.moreAppsRow = moreAppsRow;
    this.rateAppRow = rateAppRow;
    this.shareAppRow = shareAppRow;
  }
}
