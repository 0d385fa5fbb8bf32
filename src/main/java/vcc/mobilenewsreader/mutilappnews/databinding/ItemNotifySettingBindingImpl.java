/*
 * Concrete holder for item_notify_setting. The constructor maps the root and its four id'd
 * children into a five-slot array, passes them to the parent, tags the root and schedules a first
 * binding pass. State lives in mDirtyFlags, guarded by synchronizing on this. invalidateAll and
 * onChangeData set bits, hasPendingBindings reads them, and executeBindings clears them without
 * writing to any view. setData and setVariable only store the CategoryNotifyData reference.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vcc.mobilenewsreader.mutilappnews.R;

public class ItemNotifySettingBindingImpl extends ItemNotifySettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot indexes for mapBindings; slot 0 is kept for the root. That is why the array holds five
    // entries and the constructor reads bindings[0] as layoutContainer.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.switchButton, 2);
    sViewsWithIds.put(R.id.tv_description_topic, 3);
    sViewsWithIds.put(R.id.rv_topic, 4);
  }

  public ItemNotifySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemNotifySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.appcompat.widget.SwitchCompat) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the root's tag, then setRootTag marks root as owned by this binding so a later lookup
    // on the same view finds it.
    this.layoutContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones start value of mDirtyFlags with bit 0x2 alone; requestRebind then
        // schedules executeBindings. That start value is set by the field initializer, which runs
        // after the super constructor returns.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings runs, since the constructor leaves 0x2 set.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than the data variable, so callers can tell this layout lacks
    // that variable.
    boolean variableSet = true;
    // 4 is the generated id of the "data" variable
    if (4 == variableId) {
      setData((vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.category.CategoryNotifyData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.category.CategoryNotifyData Data) {
    // No dirty bit is set and no rebind is requested; getData sees the new value at once.
    this.mData = Data;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the observed data object; any other local id is ignored and reports no
      // change.
      case 0 :
        return onChangeData((vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.category.CategoryNotifyData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.category.CategoryNotifyData Data, int fieldId) {
    // 0 is the id for changes of the whole object
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // Returning false for specific property ids tells the caller no rebind is needed for them.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing every bit is all this pass does. hasPendingBindings then stays false until the
      // next invalidateAll or whole-object change.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
