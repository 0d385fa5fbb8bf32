/*
 * Wraps the video root screen built from R.layout.fragment_video_root. Its root is a DrawerLayout
 * holding an included video layout plus a LinearLayout panel with a channel RecyclerView. bind
 * casts the root, wraps the include in its own binding, then looks up the panel and the list. A
 * missing child ends with a NullPointerException naming its id.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

/**
 * Holds one reference per view of R.layout.fragment_video_root.
 */
public final class FragmentVideoRootBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Refers to the same DrawerLayout as rootView, so drawer calls can go through either field.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * A nested binding over the included layout rather than the view itself.
   */
  @NonNull
  public final LayoutVideoRootBinding layoutVideoRoot;

  @NonNull
  public final LinearLayout navView;

  @NonNull
  public final RecyclerView rclAllChanel;

  private FragmentVideoRootBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout, @NonNull LayoutVideoRootBinding layoutVideoRoot, @NonNull LinearLayout navView, @NonNull RecyclerView rclAllChanel) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.layoutVideoRoot = layoutVideoRoot;
    this.navView = navView;
    this.rclAllChanel = rclAllChanel;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. When attachToParent is true it must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_video_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoRootBinding bind(@NonNull View rootView) {
    // The id of the first view that is missing is named in the exception.
    int id;
    missingId: {
      // Taken from the root directly, so a root that is not a DrawerLayout throws
      // ClassCastException before any lookup.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.layout_video_root;
      View layoutVideoRoot_ = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoRoot_ == null) {
        break missingId;
      }
      // The nested binding's bind runs its own checks on the included subtree and may throw for
      // ids inside it.
      LayoutVideoRootBinding layoutVideoRoot = LayoutVideoRootBinding.bind(layoutVideoRoot_);

      id = R.id.nav_view;
      LinearLayout navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.rcl_all_chanel;
      RecyclerView rclAllChanel = ViewBindings.findChildViewById(rootView, id);
      if (rclAllChanel == null) {
        break missingId;
      }

      return new FragmentVideoRootBinding((DrawerLayout) rootView, drawerLayout, layoutVideoRoot, navView, rclAllChanel);
    }
    // Lookups run in the order layout_video_root, nav_view, rcl_all_chanel, and the first one
    // missing is the one named; later ones are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
