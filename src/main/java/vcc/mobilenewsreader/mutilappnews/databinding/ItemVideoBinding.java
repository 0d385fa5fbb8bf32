/*
 * Binds R.layout.item_video, whose LinearLayout root holds two included layouts. Instead of raw
 * views, the fields are nested bindings built by ViewTitleVideoBinding.bind and
 * ViewPlayerVideoBinding.bind. The inflate overloads inflate the layout and pass the root to bind.
 * bind finds each include by id, wraps it, and throws a NullPointerException naming the first id
 * it cannot find.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

/**
 * Holds one reference per view of R.layout.item_video.
 */
public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the binding of the included title layout, not a View. Reach its views through its own
   * fields.
   */
  @NonNull
  public final ViewTitleVideoBinding viewTitleVideo;

  @NonNull
  public final ViewPlayerVideoBinding viewVideo;

  private ItemVideoBinding(@NonNull LinearLayout rootView, @NonNull ViewTitleVideoBinding viewTitleVideo, @NonNull ViewPlayerVideoBinding viewVideo) {
    this.rootView = rootView;
    this.viewTitleVideo = viewTitleVideo;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately keeps the returned view as the item root. If attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // The id of the first view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.view_title_video;
      // The found view is the include's root, so it is passed whole to the nested bind below.
      View viewTitleVideo_ = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleVideo_ == null) {
        break missingId;
      }
      // The nested binding resolves its own children. Any failure there is raised by that bind,
      // before view_video is looked up.
      ViewTitleVideoBinding viewTitleVideo = ViewTitleVideoBinding.bind(viewTitleVideo_);

      id = R.id.view_video;
      View viewVideo_ = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo_ == null) {
        break missingId;
      }
      ViewPlayerVideoBinding viewVideo = ViewPlayerVideoBinding.bind(viewVideo_);

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemVideoBinding((LinearLayout) rootView, viewTitleVideo, viewVideo);
    }
    // The message names whichever include lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
