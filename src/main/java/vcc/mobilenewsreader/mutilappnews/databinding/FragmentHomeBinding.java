/*
 * Binds R.layout.fragment_home, the home screen with an app bar, a collapsing trend section, a
 * timeline list, a trend list, a swipe-refresh container, a shimmer placeholder, a top bar and a
 * retry text. inflate builds the tree and calls bind. bind resolves each required child in a fixed
 * order. The shimmer placeholder is resolved by handing its view to LayoutCacheDataBinding.bind,
 * so it is exposed as a nested binding rather than a raw view. rltContent is the root itself
 * rather than a looked-up child, so it and getRoot return the same object.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import vcc.mobilenewsreader.libs.CustomTopBar;
import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.ui.ColoredSwipeRefreshLayout;

/**
 * Holds one reference per view of R.layout.fragment_home.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarTrend;

  @NonNull
  public final AppCompatImageView floatingButton;

  @NonNull
  public final AppCompatImageView imgTrend;

  /**
   * Wraps the included placeholder layout in its own binding, so its children are reached through
   * this object rather than through this class.
   */
  @NonNull
  public final LayoutCacheDataBinding layoutShimmer;

  @NonNull
  public final CustomTopBar layoutTopBar;

  @NonNull
  public final View lineTopTrend;

  @NonNull
  public final LinearLayout llRootTrend;

  @NonNull
  public final ProgressBar progressBarLayout;

  @NonNull
  public final RecyclerView rclTimeline;

  @NonNull
  public final RecyclerView rclTrendHome;

  /**
   * Holds the same RelativeLayout as rootView, because bind assigns the root here instead of
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout rltContent;

  @NonNull
  public final ColoredSwipeRefreshLayout swipeHome;

  @NonNull
  public final AppCompatTextView tvTryAgain;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbarTrend, @NonNull AppCompatImageView floatingButton, @NonNull AppCompatImageView imgTrend, @NonNull LayoutCacheDataBinding layoutShimmer, @NonNull CustomTopBar layoutTopBar, @NonNull View lineTopTrend, @NonNull LinearLayout llRootTrend, @NonNull ProgressBar progressBarLayout, @NonNull RecyclerView rclTimeline, @NonNull RecyclerView rclTrendHome, @NonNull RelativeLayout rltContent, @NonNull ColoredSwipeRefreshLayout swipeHome, @NonNull AppCompatTextView tvTryAgain) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbarTrend = collapsingToolbarTrend;
    this.floatingButton = floatingButton;
    this.imgTrend = imgTrend;
    this.layoutShimmer = layoutShimmer;
    this.layoutTopBar = layoutTopBar;
    this.lineTopTrend = lineTopTrend;
    this.llRootTrend = llRootTrend;
    this.progressBarLayout = progressBarLayout;
    this.rclTimeline = rclTimeline;
    this.rclTrendHome = rclTrendHome;
    this.rltContent = rltContent;
    this.swipeHome = swipeHome;
    this.tvTryAgain = tvTryAgain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView attaches the root at most once.
    // A true flag with a null parent throws in addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The id of the first view that is missing is named in the exception.
    int id;
    // The checks run in declaration order, and the first lookup that finds nothing ends the block.
    // For example, if appbar exists but collapsing_toolbar_trend does not, id still holds that
    // second id at the throw.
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

      id = R.id.floating_button;
      AppCompatImageView floatingButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingButton == null) {
        break missingId;
      }

      id = R.id.img_trend;
      AppCompatImageView imgTrend = ViewBindings.findChildViewById(rootView, id);
      if (imgTrend == null) {
        break missingId;
      }

      id = R.id.layout_shimmer;
      // Only the include's own id is checked here. The raw view is then handed to the nested
      // binding, which maps the included children.
      View layoutShimmer_ = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer_ == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a non-null view.
      LayoutCacheDataBinding layoutShimmer = LayoutCacheDataBinding.bind(layoutShimmer_);

      id = R.id.layout_top_bar;
      CustomTopBar layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.line_top_trend;
      View lineTopTrend = ViewBindings.findChildViewById(rootView, id);
      if (lineTopTrend == null) {
        break missingId;
      }

      id = R.id.ll_root_trend;
      LinearLayout llRootTrend = ViewBindings.findChildViewById(rootView, id);
      if (llRootTrend == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout;
      ProgressBar progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.rcl_timeline;
      RecyclerView rclTimeline = ViewBindings.findChildViewById(rootView, id);
      if (rclTimeline == null) {
        break missingId;
      }

      id = R.id.rcl_trend_home;
      RecyclerView rclTrendHome = ViewBindings.findChildViewById(rootView, id);
      if (rclTrendHome == null) {
        break missingId;
      }

      // No id lookup happens for this field; the root is reused. The cast fails with a
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout rltContent = (RelativeLayout) rootView;

      id = R.id.swipe_home;
      ColoredSwipeRefreshLayout swipeHome = ViewBindings.findChildViewById(rootView, id);
      if (swipeHome == null) {
        break missingId;
      }

      id = R.id.tv_try_again;
      AppCompatTextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgain == null) {
        break missingId;
      }

      // rltContent and the first argument are the same RelativeLayout instance.
      return new FragmentHomeBinding((RelativeLayout) rootView, appbar, collapsingToolbarTrend, floatingButton, imgTrend, layoutShimmer, layoutTopBar, lineTopTrend, llRootTrend, progressBarLayout, rclTimeline, rclTrendHome, rltContent, swipeHome, tvTryAgain);
    }
    // Reached only through a break, so id names the first missing view in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
