/*
 * Holds typed references to the views of the item_notify_setting layout, together with one
 * bindable CategoryNotifyData value. The inflate methods inflate that layout through
 * ViewDataBinding.inflateInternal. The bind methods attach to a view that already holds the
 * layout. In both cases the library returns the concrete subclass for that layout, and that
 * subclass fills the view fields through the constructor and implements setData. The overloads
 * that take an explicit component are deprecated; the others pass
 * DataBindingUtil.getDefaultComponent().
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.category.CategoryNotifyData;

public abstract class ItemNotifySettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final TextView tvDescriptionTopic;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last value passed to setData, stored by the subclass; it is null until then, and getData
   * returns it as is.
   */
  public CategoryNotifyData mData;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its per-field change
   * listeners. The view arguments are stored unchanged and are expected to be the views of
   * item_notify_setting.
   */
  public ItemNotifySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat layoutContainer, RecyclerView rvTopic, SwitchCompat switchButton,
      TextView tvDescriptionTopic, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
    this.rvTopic = rvTopic;
    this.switchButton = switchButton;
    this.tvDescriptionTopic = tvDescriptionTopic;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which is the only code here that writes mData.
   */
  public abstract void setData(@Nullable CategoryNotifyData data);

  @Nullable
  public CategoryNotifyData getData() {
    return mData;
  }

  @NonNull
  public static ItemNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNotifySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the library pick the matching concrete binding class; root only
    // supplies layout params unless attachToRoot is true.
    return ViewDataBinding.<ItemNotifySettingBinding>inflateInternal(inflater, R.layout.item_notify_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view gets no layout params from a
    // parent and is not attached anywhere.
    return ViewDataBinding.<ItemNotifySettingBinding>inflateInternal(inflater, R.layout.item_notify_setting, null, false, component);
  }

  public static ItemNotifySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotifySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns a ViewDataBinding for the layout id, so this cast
    // assumes view was inflated from item_notify_setting.
    return (ItemNotifySettingBinding)bind(component, view, R.layout.item_notify_setting);
  }
}
