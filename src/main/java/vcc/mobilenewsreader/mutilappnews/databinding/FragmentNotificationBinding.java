/*
 * Gives typed field access to the views of the fragment_notification layout, so callers use fields
 * instead of looking views up by id. Both inflate overloads inflate the layout and pass its root
 * to bind. bind finds every required child by id, wraps the included cache-list layout in its own
 * binding, and hands everything to the private constructor. Instances come only from bind, so each
 * field is set once and is non-null for the binding's life. If any child is absent, bind throws a
 * NullPointerException naming that id instead of returning a partial binding.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.ui.ColoredSwipeRefreshLayout;

public final class FragmentNotificationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the narrower ConstraintLayout type. bind casts
   * the given root to this class, so a root of another class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat buttonSetting;

  @NonNull
  public final ImageView icNotifySetting;

  /**
   * Holds the binding of the included layout, not a View. Its root and children are reached
   * through it, and bind creates it only after the include itself is found.
   */
  @NonNull
  public final LayoutCacheListNotiBinding layoutCacheListNotification;

  @NonNull
  public final ConstraintLayout layoutNoEnableNotification;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final ColoredSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleFragmentNotify;

  private FragmentNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat buttonSetting, @NonNull ImageView icNotifySetting,
      @NonNull LayoutCacheListNotiBinding layoutCacheListNotification,
      @NonNull ConstraintLayout layoutNoEnableNotification, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvNotification, @NonNull ColoredSwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvNodata, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleFragmentNotify) {
    this.rootView = rootView;
    this.buttonSetting = buttonSetting;
    this.icNotifySetting = icNotifySetting;
    this.layoutCacheListNotification = layoutCacheListNotification;
    this.layoutNoEnableNotification = layoutNoEnableNotification;
    this.progressBar = progressBar;
    this.rvNotification = rvNotification;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvNodata = tvNodata;
    this.tvTitle = tvTitle;
    this.tvTitleFragmentNotify = tvTitleFragmentNotify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that container. Attaching is
    // always false here and done below with addView, so the view returned is the layout root that
    // bind expects.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. When
      // several children are absent, the first one in this order is the one reported.
      id = R.id.button_setting;
      LinearLayoutCompat buttonSetting = ViewBindings.findChildViewById(rootView, id);
      if (buttonSetting == null) {
        break missingId;
      }

      id = R.id.ic_notify_setting;
      ImageView icNotifySetting = ViewBindings.findChildViewById(rootView, id);
      if (icNotifySetting == null) {
        break missingId;
      }

      id = R.id.layout_cache_list_notification;
      View layoutCacheListNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutCacheListNotification == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children. It can throw for those before
      // the remaining lookups here run.
      LayoutCacheListNotiBinding binding_layoutCacheListNotification = LayoutCacheListNotiBinding.bind(layoutCacheListNotification);

      id = R.id.layout_no_enable_notification;
      ConstraintLayout layoutNoEnableNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoEnableNotification == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvNotification;
      RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      ColoredSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_fragment_notify;
      TextView tvTitleFragmentNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFragmentNotify == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentNotificationBinding((ConstraintLayout) rootView, buttonSetting,
          icNotifySetting, binding_layoutCacheListNotification, layoutNoEnableNotification,
          progressBar, rvNotification, swipeRefreshLayout, tvNodata, tvTitle, tvTitleFragmentNotify);
    }
    // getResourceName turns the int id into a package:type/entry name. For example, a missing
    // tv_title yields a message ending in ":id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
