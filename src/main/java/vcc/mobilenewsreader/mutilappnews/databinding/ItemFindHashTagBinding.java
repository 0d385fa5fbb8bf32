/*
 * Declares the data-binding type for the item_find_hash_tag layout, with typed fields for its
 * TableRow container and tag-name text view. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. Those calls turn the layout id into
 * a concrete binding object. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vcc.mobilenewsreader.mutilappnews.R;

public abstract class ItemFindHashTagBinding extends ViewDataBinding {
  @NonNull
  public final TableRow container;

  @NonNull
  public final AppCompatTextView tvTagName;

  /**
   * _localFieldCount gives the number of observable fields the binding tracks, and the subclass in
   * this document passes 0.
   */
  public ItemFindHashTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TableRow container, AppCompatTextView tvTagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tvTagName = tvTagName;
  }

  @NonNull
  public static ItemFindHashTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component, which may be null when the app has not set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFindHashTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindHashTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_find_hash_tag under parent and attaches it when
    // attachToParent is true.
    return ViewDataBinding.<ItemFindHashTagBinding>inflateInternal(inflater, R.layout.item_find_hash_tag, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemFindHashTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, matching the single-argument overload except for the
    // explicit component.
    return ViewDataBinding.<ItemFindHashTagBinding>inflateInternal(inflater, R.layout.item_find_hash_tag, null, false, component);
  }

  public static ItemFindHashTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFindHashTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_find_hash_tag, since the binding is resolved by
    // that layout id.
    return (ItemFindHashTagBinding)bind(component, view, R.layout.item_find_hash_tag);
  }
}
