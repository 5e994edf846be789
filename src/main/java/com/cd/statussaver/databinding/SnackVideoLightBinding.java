/*
 * Binds the light short-video layout with the same fifteen-slot map as SnackVideoDarkBinding: the
 * root at 0, a container at 1 hosting an included how-to binding at 2, and the views that have ids
 * at 3 to 14. Construction casts the slots into the SnackVideoBaseBinding fields and ends with
 * invalidateAll, which marks this binding and the child dirty and requests a rebind. mDirtyFlags,
 * guarded by this object's lock, is also set by BR._all notices from the child. It is cleared by
 * executeBindings, which then runs the child's bindings.
 */
package com.cd.statussaver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.viddown.download.allvideodownloader.BR;
import com.viddown.download.allvideodownloader.R;

public class SnackVideoLightBinding extends SnackVideoBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags;
  
  @NonNull
  private final RelativeLayout mboundView0;
  
  @NonNull
  private final LinearLayout mboundView1;
  
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(1, 
      new String[] {"layout_how_to"},
      new int[] {2},
      new int[] {R.layout.layout_how_to});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.RLTopLayout, 3);
    sViewsWithIds.put(R.id.imBack, 4);
    sViewsWithIds.put(R.id.imInfo, 5);
    sViewsWithIds.put(R.id.LLOpenSnackVideo, 6);
    sViewsWithIds.put(R.id.TVTitle, 7);
    sViewsWithIds.put(R.id.lnr_main, 8);
    sViewsWithIds.put(R.id.RLEdittextLayout, 9);
    sViewsWithIds.put(R.id.et_text, 10);
    sViewsWithIds.put(R.id.RLDownloadLayout, 11);
    sViewsWithIds.put(R.id.login_btn1, 12);
    sViewsWithIds.put(R.id.tv_paste, 13);
    sViewsWithIds.put(R.id.banner_container, 14);
  }
  
  public SnackVideoLightBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private SnackVideoLightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        ,(RelativeLayout) bindings[6]
        ,(LinearLayout) bindings[11]
        ,(RelativeLayout) bindings[9]
        ,(RelativeLayout) bindings[3]
        ,(ImageView) bindings[7]
        ,(LinearLayout) bindings[14]
        ,(EditText) bindings[10]
        ,(ImageView) bindings[4]
        ,(ImageView) bindings[5]
        ,(LayoutHowToBaseBinding) bindings[2]
        ,(LinearLayout) bindings[8]
        ,(TextView) bindings[12]
        ,(TextView) bindings[13]
        );
    this.mDirtyFlags = -1;

    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);

    // Every field, including howToLayout from the superclass, is assigned before this call, and
    // invalidateAll relies on that.
    executeOnCreate();
  }
  private void executeOnCreate(){

    setRootTag(getRoot());
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
    }
    // Cascades to the child, so both report pending work until the next executeBindings.
    howToLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    howToLayout.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Read without holding this object's lock; a dirty child makes the result true even when this
    // binding's flags are 0.
    if (howToLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the how-to binding, is handled; any other id falls through to false.
    switch (localFieldId) {
      case 0 :
        return onHowToChanged((LayoutHowToBaseBinding) object, fieldId);
    }
    return false;
  }
  /**
   * BR._all on the how-to binding sets dirty bit 1, and any other field is ignored.
   */
  private boolean onHowToChanged(LayoutHowToBaseBinding howTo, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Returning true tells ViewDataBinding that the notice changed this binding, so it schedules
      // a rebind.
      return true;
    }
    return false;
  }

  
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings immediately after the parent's flags are reset.
    executeBindingsOn(howToLayout);
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing a value, as the layout declares no variables.
    return true;
  }

}
