/*
 * Wraps the view tree of the zone-video list screen. inflate creates the tree from
 * R.layout.fragment_list_zone_video and hands it to bind. bind looks up each required child by id,
 * wraps three included sub-layouts in their own binding objects, and builds one immutable
 * instance. Callers may also call bind directly on a view they inflated themselves. In both paths
 * a missing child stops construction with a NullPointerException naming that id, and a root that
 * is not a ConstraintLayout fails the cast in bind.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.ui.ColoredSwipeRefreshLayout;

/**
 * Holds one reference per view of R.layout.fragment_list_zone_video.
 */
public final class FragmentListZoneVideoBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; it is private, so callers reach the root only through the
   * ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a child binding over the included cache-data layout, not a plain view; that binding's
   * own fields reach the layout's children.
   */
  @NonNull
  public final LayoutCacheDataZoneVideoBinding layoutCacheDataZoneVideo;

  @NonNull
  public final LayoutCustomToolbarBinding layoutCustomToolbar;

  @NonNull
  public final RecyclerView rclVideo;

  @NonNull
  public final ColoredSwipeRefreshLayout swipeListVideo;

  @NonNull
  public final ViewLoadingBinding viewLoading;

  private FragmentListZoneVideoBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutCacheDataZoneVideoBinding layoutCacheDataZoneVideo, @NonNull LayoutCustomToolbarBinding layoutCustomToolbar, @NonNull RecyclerView rclVideo, @NonNull ColoredSwipeRefreshLayout swipeListVideo, @NonNull ViewLoadingBinding viewLoading) {
    this.rootView = rootView;
    this.layoutCacheDataZoneVideo = layoutCacheDataZoneVideo;
    this.layoutCustomToolbar = layoutCustomToolbar;
    this.rclVideo = rclVideo;
    this.swipeListVideo = swipeListVideo;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListZoneVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without a parent to resolve its layout parameters
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListZoneVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root rather than the parent, and
    // bind receives the right view; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_list_zone_video, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListZoneVideoBinding bind(@NonNull View rootView) {
    // The id of the first view that is missing is named in the exception.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break the variable still holds the id that
      // was not found. If two views are missing, the earlier one in this order is reported.
      id = R.id.layout_cache_data_zone_video;
      View layoutCacheDataZoneVideo_ = ViewBindings.findChildViewById(rootView, id);
      if (layoutCacheDataZoneVideo_ == null) {
        break missingId;
      }
      // The found include root is handed to the nested binding's bind, which runs its own checks
      // on that subtree.
      LayoutCacheDataZoneVideoBinding layoutCacheDataZoneVideo = LayoutCacheDataZoneVideoBinding.bind(layoutCacheDataZoneVideo_);

      id = R.id.layout_custom_toolbar;
      View layoutCustomToolbar_ = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomToolbar_ == null) {
        break missingId;
      }
      LayoutCustomToolbarBinding layoutCustomToolbar = LayoutCustomToolbarBinding.bind(layoutCustomToolbar_);

      id = R.id.rcl_video;
      RecyclerView rclVideo = ViewBindings.findChildViewById(rootView, id);
      if (rclVideo == null) {
        break missingId;
      }

      id = R.id.swipe_list_video;
      ColoredSwipeRefreshLayout swipeListVideo = ViewBindings.findChildViewById(rootView, id);
      if (swipeListVideo == null) {
        break missingId;
      }

      id = R.id.view_loading;
      View viewLoading_ = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading_ == null) {
        break missingId;
      }
      ViewLoadingBinding viewLoading = ViewLoadingBinding.bind(viewLoading_);

      // Reached only when all five lookups succeeded.
      return new FragmentListZoneVideoBinding((ConstraintLayout) rootView, layoutCacheDataZoneVideo, layoutCustomToolbar, rclVideo, swipeListVideo, viewLoading);
    }
    // Example: if rcl_video is absent, id holds R.id.rcl_video and the message ends in a name of
    // the form package:id/rcl_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
