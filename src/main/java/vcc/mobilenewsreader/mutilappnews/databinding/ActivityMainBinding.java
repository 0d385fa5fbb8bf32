/*
 * Wraps the main screen's drawer-rooted layout and keeps references to its content container and
 * its status-bar and navigation-bar views. Both inflate overloads inflate the layout and hand the
 * root to bind. bind checks three ids in a fixed order and throws a NullPointerException naming
 * the first missing one; the root is cast to DrawerLayout only after all three are found.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout layoutContainContent;

  /**
   * Typed as plain View, so bind accepts any view class that carries this id; the same holds for
   * statusBar.
   */
  @NonNull
  public final View navigationBar;

  @NonNull
  public final View statusBar;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout layoutContainContent, @NonNull View navigationBar,
      @NonNull View statusBar) {
    this.rootView = rootView;
    this.layoutContainContent = layoutContainContent;
    this.navigationBar = navigationBar;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching happens below and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Example: if navigation_bar is absent, layout_contain_content is found, id is left on
    // navigation_bar, and status_bar is never searched.
    missingId: {
      id = R.id.layout_contain_content;
      FrameLayout layoutContainContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainContent == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      View navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // A root that is not a DrawerLayout gets through all three lookups and then throws a
      // ClassCastException here.
      return new ActivityMainBinding((DrawerLayout) rootView, layoutContainContent, navigationBar,
          statusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
