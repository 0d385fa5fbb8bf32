/*
 * Binds R.layout.fragment_list_video, a video list screen. It holds a RecyclerView inside a
 * swipe-refresh container, a no-video text, an included cached-data placeholder and an included
 * loading view. The inflate overloads create the tree and call bind. bind looks up five ids in
 * order and turns the two includes into nested LayoutCacheDataBinding and ViewLoadingBinding
 * objects. It throws a NullPointerException naming the first id it cannot find.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.ui.ColoredSwipeRefreshLayout;

/**
 * Holds one reference per view of R.layout.fragment_list_video.
 */
public final class FragmentListVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the include with id layout_cache_list_video.
   */
  @NonNull
  public final LayoutCacheDataBinding layoutCacheListVideo;

  @NonNull
  public final RecyclerView rclVideo;

  @NonNull
  public final ColoredSwipeRefreshLayout swipeListVideo;

  @NonNull
  public final TextView txtNoVideo;

  /**
   * Nested binding built by ViewLoadingBinding.bind from the include with id view_loading.
   */
  @NonNull
  public final ViewLoadingBinding viewLoading;

  private FragmentListVideoBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutCacheDataBinding layoutCacheListVideo, @NonNull RecyclerView rclVideo, @NonNull ColoredSwipeRefreshLayout swipeListVideo, @NonNull TextView txtNoVideo, @NonNull ViewLoadingBinding viewLoading) {
    this.rootView = rootView;
    this.layoutCacheListVideo = layoutCacheListVideo;
    this.rclVideo = rclVideo;
    this.swipeListVideo = swipeListVideo;
    this.txtNoVideo = txtNoVideo;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching the root. The root is added to parent only in the
    // branch below, which fails on a null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_list_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListVideoBinding bind(@NonNull View rootView) {
    // The id of the first view that is missing is named in the exception.
    int id;
    // Lookups stop at the first miss. For example, if rcl_video is missing, swipe_list_video and
    // the later ids are never checked.
    missingId: {
      id = R.id.layout_cache_list_video;
      View layoutCacheListVideo_ = ViewBindings.findChildViewById(rootView, id);
      if (layoutCacheListVideo_ == null) {
        break missingId;
      }
      // The include view was null-checked just above, so this nested bind always receives a
      // non-null view.
      LayoutCacheDataBinding layoutCacheListVideo = LayoutCacheDataBinding.bind(layoutCacheListVideo_);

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

      id = R.id.txt_no_video;
      TextView txtNoVideo = ViewBindings.findChildViewById(rootView, id);
      if (txtNoVideo == null) {
        break missingId;
      }

      id = R.id.view_loading;
      View viewLoading_ = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading_ == null) {
        break missingId;
      }
      // Mirrors the placeholder include: the view_loading id is validated first, then its contents
      // are bound by the nested binding.
      ViewLoadingBinding viewLoading = ViewLoadingBinding.bind(viewLoading_);

      // The cast requires a ConstraintLayout root; any other root type throws a
      // ClassCastException.
      return new FragmentListVideoBinding((ConstraintLayout) rootView, layoutCacheListVideo, rclVideo, swipeListVideo, txtNoVideo, viewLoading);
    }
    // The int id is converted to its full resource name, in the form package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
