/*
 * Binds the fragment_playlist_zone_multimedia layout, rooted at a RelativeLayout, to typed fields.
 * These are a back image, a top bar with a title, a divider view, a swipe-refresh wrapper with its
 * list, and two included layouts held as their own bindings. Both inflate overloads go through
 * bind, which finds the children by id in a fixed order. bind then either builds the binding
 * through the private constructor or throws a NullPointerException naming the first missing id.
 * Each included layout is bound as soon as it is found, so its own checks run in the middle of
 * that sequence.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.ui.ColoredSwipeRefreshLayout;

public final class FragmentPlaylistZoneMultimediaBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout. bind casts the root to this class, so another
   * root type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBackPlaylist;

  /**
   * Declared as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final RecyclerView rclPlaylist;

  @NonNull
  public final RelativeLayout rltTopPlaylist;

  /**
   * Holds the binding of the included cache layout rather than the view. Call getRoot on it to
   * reach the included view itself.
   */
  @NonNull
  public final LayoutCacheDataZoneVideoBinding shimmerLayout;

  @NonNull
  public final ColoredSwipeRefreshLayout swipeListPlaylist;

  @NonNull
  public final TextView tvTitlePlaylist;

  /**
   * Holds the binding of the included loading layout; its inner views and root are reached through
   * it.
   */
  @NonNull
  public final ViewLoadingBinding viewLoading;

  private FragmentPlaylistZoneMultimediaBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBackPlaylist, @NonNull View lineBottom,
      @NonNull RecyclerView rclPlaylist, @NonNull RelativeLayout rltTopPlaylist,
      @NonNull LayoutCacheDataZoneVideoBinding shimmerLayout,
      @NonNull ColoredSwipeRefreshLayout swipeListPlaylist, @NonNull TextView tvTitlePlaylist,
      @NonNull ViewLoadingBinding viewLoading) {
    this.rootView = rootView;
    this.imgBackPlaylist = imgBackPlaylist;
    this.lineBottom = lineBottom;
    this.rclPlaylist = rclPlaylist;
    this.rltTopPlaylist = rltTopPlaylist;
    this.shimmerLayout = shimmerLayout;
    this.swipeListPlaylist = swipeListPlaylist;
    this.tvTitlePlaylist = tvTitlePlaylist;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaylistZoneMultimediaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaylistZoneMultimediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attach stays false so bind receives the inflated root
    // and not the parent. Attaching happens only through addView below.
    View root = inflater.inflate(R.layout.fragment_playlist_zone_multimedia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaylistZoneMultimediaBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // id is set before each lookup, so on break it names the view that failed. Only the first
      // missing child in this order is reported.
      id = R.id.img_back_playlist;
      ImageView imgBackPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (imgBackPlaylist == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.rcl_playlist;
      RecyclerView rclPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (rclPlaylist == null) {
        break missingId;
      }

      id = R.id.rlt_top_playlist;
      RelativeLayout rltTopPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (rltTopPlaylist == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      // If the include's own children are missing, this nested bind throws with its own message
      // and the lookups below never run.
      LayoutCacheDataZoneVideoBinding binding_shimmerLayout = LayoutCacheDataZoneVideoBinding.bind(shimmerLayout);

      id = R.id.swipe_list_playlist;
      ColoredSwipeRefreshLayout swipeListPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (swipeListPlaylist == null) {
        break missingId;
      }

      id = R.id.tv_title_playlist;
      TextView tvTitlePlaylist = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePlaylist == null) {
        break missingId;
      }

      id = R.id.view_loading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }
      // Same rule for the loading include: it and its children must be present before the binding
      // is built.
      ViewLoadingBinding binding_viewLoading = ViewLoadingBinding.bind(viewLoading);

      // Reached only when all eight children were found. The cast requires the layout root to be a
      // RelativeLayout.
      return new FragmentPlaylistZoneMultimediaBinding((RelativeLayout) rootView, imgBackPlaylist,
          lineBottom, rclPlaylist, rltTopPlaylist, binding_shimmerLayout, swipeListPlaylist,
          tvTitlePlaylist, binding_viewLoading);
    }
    // For example, if rcl_playlist is absent, id still holds its value and the message ends in
    // ":id/rcl_playlist".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
