/*
 * Binds R.layout.fragment_list_news, a news list screen. It holds a RecyclerView, a swipe-refresh
 * container, a retry text, a frame for catfish ads, an included cached-data placeholder and an
 * included toolbar. The inflate overloads create the tree and call bind. bind resolves six ids in
 * a fixed order and wraps the two includes in nested bindings. layoutListZone is not looked up; it
 * is the root cast to ConstraintLayout, so it is the same object that getRoot returns.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.ui.ColoredSwipeRefreshLayout;

/**
 * Holds one reference per view of R.layout.fragment_list_news.
 */
public final class FragmentListNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over the include with id layout_cache_data_home.
   */
  @NonNull
  public final LayoutCacheDataBinding layoutCacheDataHome;

  /**
   * Same instance as rootView, because bind assigns the root here rather than searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout layoutListZone;

  @NonNull
  public final RecyclerView rclNews;

  /**
   * Nested toolbar binding built from the view with id rl_title.
   */
  @NonNull
  public final LayoutCustomToolbarBinding rlTitle;

  @NonNull
  public final ColoredSwipeRefreshLayout swipeList;

  @NonNull
  public final AppCompatTextView tvTryAgain;

  @NonNull
  public final FrameLayout zoneCatfishAds;

  private FragmentListNewsBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutCacheDataBinding layoutCacheDataHome, @NonNull ConstraintLayout layoutListZone, @NonNull RecyclerView rclNews, @NonNull LayoutCustomToolbarBinding rlTitle, @NonNull ColoredSwipeRefreshLayout swipeList, @NonNull AppCompatTextView tvTryAgain, @NonNull FrameLayout zoneCatfishAds) {
    this.rootView = rootView;
    this.layoutCacheDataHome = layoutCacheDataHome;
    this.layoutListZone = layoutListZone;
    this.rclNews = rclNews;
    this.rlTitle = rlTitle;
    this.swipeList = swipeList;
    this.tvTryAgain = tvTryAgain;
    this.zoneCatfishAds = zoneCatfishAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, producing a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that attaching is controlled only by the check below.
    // That check calls addView on parent, so parent must not be null when the flag is true.
    View root = inflater.inflate(R.layout.fragment_list_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListNewsBinding bind(@NonNull View rootView) {
    // The id of the first view that is missing is named in the exception.
    int id;
    // Each id is assigned before its lookup, so a break leaves the missing view's id in place for
    // the message.
    missingId: {
      id = R.id.layout_cache_data_home;
      View layoutCacheDataHome_ = ViewBindings.findChildViewById(rootView, id);
      if (layoutCacheDataHome_ == null) {
        break missingId;
      }
      // The nested bind runs only after the include's view is found. Any checks on the included
      // children are left to that binding.
      LayoutCacheDataBinding layoutCacheDataHome = LayoutCacheDataBinding.bind(layoutCacheDataHome_);

      // No lookup and no possible break here. If the root is not a ConstraintLayout, this line
      // throws a ClassCastException before any later id is checked.
      ConstraintLayout layoutListZone = (ConstraintLayout) rootView;

      id = R.id.rcl_news;
      RecyclerView rclNews = ViewBindings.findChildViewById(rootView, id);
      if (rclNews == null) {
        break missingId;
      }

      id = R.id.rl_title;
      View rlTitle_ = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle_ == null) {
        break missingId;
      }
      // Builds the toolbar binding only after rl_title is confirmed present.
      LayoutCustomToolbarBinding rlTitle = LayoutCustomToolbarBinding.bind(rlTitle_);

      id = R.id.swipe_list;
      ColoredSwipeRefreshLayout swipeList = ViewBindings.findChildViewById(rootView, id);
      if (swipeList == null) {
        break missingId;
      }

      id = R.id.tv_try_again;
      AppCompatTextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgain == null) {
        break missingId;
      }

      id = R.id.zone_catfish_ads;
      FrameLayout zoneCatfishAds = ViewBindings.findChildViewById(rootView, id);
      if (zoneCatfishAds == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as layoutListZone.
      return new FragmentListNewsBinding((ConstraintLayout) rootView, layoutCacheDataHome, layoutListZone, rclNews, rlTitle, swipeList, tvTryAgain, zoneCatfishAds);
    }
    // Only a break reaches this point; on success the method has already returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
