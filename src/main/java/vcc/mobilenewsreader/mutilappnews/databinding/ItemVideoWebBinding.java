/*
 * Binds R.layout.item_video_web to an avatar image view, a WebView and a nested binding for an
 * included title layout, all under a ConstraintLayout root. The inflate overloads inflate the
 * layout and pass the root to bind. bind resolves the children in order and wraps the include with
 * ViewTitleVideoBinding.bind. If a lookup fails, it throws a NullPointerException with the
 * resource name of that id.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemVideoWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgItemAvatarHotVideo;

  /**
   * Nested binding of the included title layout. Its views are reached through its own fields.
   */
  @NonNull
  public final ViewTitleVideoBinding viewTitleVideo;

  @NonNull
  public final WebView webViewVideo;

  private ItemVideoWebBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgItemAvatarHotVideo, @NonNull ViewTitleVideoBinding viewTitleVideo, @NonNull WebView webViewVideo) {
    this.rootView = rootView;
    this.imgItemAvatarHotVideo = imgItemAvatarHotVideo;
    this.viewTitleVideo = viewTitleVideo;
    this.webViewVideo = webViewVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new view is attached by hand so the item root, not the parent, reaches bind. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoWebBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so the exception after the block can name it.
    int id;
    missingId: {
      id = R.id.img_item_avatar_hot_video;
      AppCompatImageView imgItemAvatarHotVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgItemAvatarHotVideo == null) {
        break missingId;
      }

      id = R.id.view_title_video;
      // Only the include's root is found here. Its inner views are checked by the nested bind on
      // the next step.
      View viewTitleVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleVideo == null) {
        break missingId;
      }
      // The include is wrapped before web_view_video is looked up, so an error inside the include
      // surfaces first.
      ViewTitleVideoBinding binding_viewTitleVideo = ViewTitleVideoBinding.bind(viewTitleVideo);

      id = R.id.web_view_video;
      WebView webViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (webViewVideo == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemVideoWebBinding((ConstraintLayout) rootView, imgItemAvatarHotVideo, binding_viewTitleVideo, webViewVideo);
    }
    // If img_item_avatar_hot_video is present but view_title_video is not, the break leaves id at
    // R.id.view_title_video, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
