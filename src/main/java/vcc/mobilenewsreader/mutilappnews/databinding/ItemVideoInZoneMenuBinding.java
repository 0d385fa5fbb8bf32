/*
 * Binds R.layout.item_video_in_zone_menu to an avatar image view, a name text view and its
 * ConstraintLayout root. The root is exposed twice: privately through getRoot and publicly as
 * layoutItemMenuVideo. The inflate overloads inflate the layout and hand the root to bind. bind
 * resolves the two children and throws a NullPointerException naming the first missing id.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

/**
 * Holds one reference per view of R.layout.item_video_in_zone_menu.
 */
public final class ItemVideoInZoneMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgAvatar;

  /**
   * Refers to the same object as rootView, because bind fills it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout layoutItemMenuVideo;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemVideoInZoneMenuBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgAvatar, @NonNull ConstraintLayout layoutItemMenuVideo, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.layoutItemMenuVideo = layoutItemMenuVideo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoInZoneMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoInZoneMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters. The explicit addView attaches it,
    // and with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.item_video_in_zone_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoInZoneMenuBinding bind(@NonNull View rootView) {
    // The id of the first view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.img_avatar;
      // findChildViewById skips the root, which is why layoutItemMenuVideo below needs no lookup.
      AppCompatImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      // No id check happens here, so only the image and text lookups can lead to the exception. A
      // root that is not a ConstraintLayout throws ClassCastException at this cast instead.
      ConstraintLayout layoutItemMenuVideo = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as layoutItemMenuVideo.
      return new ItemVideoInZoneMenuBinding((ConstraintLayout) rootView, imgAvatar, layoutItemMenuVideo, tvName);
    }
    // id is R.id.img_avatar or R.id.tv_name, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
