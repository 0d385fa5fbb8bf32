/*
 * Holds typed references to the views of the video root screen: a CoordinatorLayout root with an
 * app bar, a collapsing toolbar, a tab layout, back and menu image views, and a ViewPagerNoSwipe.
 * inflate builds the tree from R.layout.layout_video_root and hands it to bind, which looks up
 * each child in a fixed order and throws on the first one missing. The root is exposed twice,
 * through getRoot() and through coordinatorLayoutTrend. The returned instance therefore has every
 * public field non-null.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.ui.ViewPagerNoSwipe;

public final class LayoutVideoRootBinding implements ViewBinding {
  /**
   * Top of the inflated tree. coordinatorLayoutTrend refers to the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarTrend;

  /**
   * Not found by lookup: bind fills it with the root view, cast to CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayoutTrend;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TabLayout tabLayoutVideo;

  @NonNull
  public final ImageView tvDrawerMenuVideo;

  /**
   * Typed as the app's own ViewPagerNoSwipe, so the view under view_pager_video must be of that
   * class or the assignment in bind fails with a cast error.
   */
  @NonNull
  public final ViewPagerNoSwipe viewPagerVideo;

  /**
   * Only bind calls this, with every argument taken from one inflated tree.
   */
  private LayoutVideoRootBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbarTrend,
      @NonNull CoordinatorLayout coordinatorLayoutTrend, @NonNull ImageView imgBack,
      @NonNull TabLayout tabLayoutVideo, @NonNull ImageView tvDrawerMenuVideo,
      @NonNull ViewPagerNoSwipe viewPagerVideo) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbarTrend = collapsingToolbarTrend;
    this.coordinatorLayoutTrend = coordinatorLayoutTrend;
    this.imgBack = imgBack;
    this.tabLayoutVideo = tabLayoutVideo;
    this.tvDrawerMenuVideo = tvDrawerMenuVideo;
    this.viewPagerVideo = viewPagerVideo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoRootBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The caller is responsible for placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root suitable layout parameters, and attaching happens below, so
    // the inflated CoordinatorLayout is always the binding's root.
    View root = inflater.inflate(R.layout.layout_video_root, parent, false);
    // addView is called on parent directly, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoRootBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so a break reports only the first absent view in this
    // order.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_trend;
      CollapsingToolbarLayout collapsingToolbarTrend = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarTrend == null) {
        break missingId;
      }

      // This cast sits between lookups. A missing appbar or collapsing toolbar is reported before
      // a wrongly typed root, which throws ClassCastException without updating id.
      CoordinatorLayout coordinatorLayoutTrend = (CoordinatorLayout) rootView;

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tab_layout_video;
      TabLayout tabLayoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutVideo == null) {
        break missingId;
      }

      id = R.id.tv_drawer_menu_video;
      ImageView tvDrawerMenuVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerMenuVideo == null) {
        break missingId;
      }

      id = R.id.view_pager_video;
      ViewPagerNoSwipe viewPagerVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerVideo == null) {
        break missingId;
      }

      // Reached only after all six child lookups succeed. The root appears as both rootView and
      // coordinatorLayoutTrend.
      return new LayoutVideoRootBinding((CoordinatorLayout) rootView, appbar,
          collapsingToolbarTrend, coordinatorLayoutTrend, imgBack, tabLayoutVideo,
          tvDrawerMenuVideo, viewPagerVideo);
    }
    // For example, with the tab layout absent, id holds R.id.tab_layout_video, and the message
    // ends in id/tab_layout_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
