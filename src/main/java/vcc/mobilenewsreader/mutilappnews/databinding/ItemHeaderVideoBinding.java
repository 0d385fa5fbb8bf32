/*
 * Inflates or wraps the item_header_video layout and keeps its ConstraintLayout root. It holds a
 * card, two image views, a name text view and two nested binding holders for included layouts.
 * inflate passes the root to bind. bind finds the plain views first, then locates each include's
 * root and hands it to that layout's own bind method. The holder is built only when all six
 * lookups succeed. A missing view makes it throw with the name of the id that failed first.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

/**
 * Holds one reference per view of R.layout.item_header_video.
 */
public final class ItemHeaderVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView crdView;

  @NonNull
  public final ImageView imgVideoInZoneAvatar;

  @NonNull
  public final ImageView imgVideoInZoneCover;

  @NonNull
  public final TextView tvVideoInZoneName;

  @NonNull
  public final ViewTitleVideoBinding viewTitleVideo;

  @NonNull
  public final ViewPlayerVideoBinding viewVideo;

  private ItemHeaderVideoBinding(@NonNull ConstraintLayout rootView, @NonNull CardView crdView, @NonNull ImageView imgVideoInZoneAvatar, @NonNull ImageView imgVideoInZoneCover, @NonNull TextView tvVideoInZoneName, @NonNull ViewTitleVideoBinding viewTitleVideo, @NonNull ViewPlayerVideoBinding viewVideo) {
    this.rootView = rootView;
    this.crdView = crdView;
    this.imgVideoInZoneAvatar = imgVideoInZoneAvatar;
    this.imgVideoInZoneCover = imgVideoInZoneCover;
    this.tvVideoInZoneName = tvVideoInZoneName;
    this.viewTitleVideo = viewTitleVideo;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. The parent only supplies layout params, and the addView below
    // attaches when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_header_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderVideoBinding bind(@NonNull View rootView) {
    // The id of the first view that is missing is named in the exception.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. If img_video_in_zone_cover is absent,
      // crd_view and the avatar are found, and id is R.id.img_video_in_zone_cover at the break.
      id = R.id.crd_view;
      CardView crdView = ViewBindings.findChildViewById(rootView, id);
      if (crdView == null) {
        break missingId;
      }

      id = R.id.img_video_in_zone_avatar;
      ImageView imgVideoInZoneAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoInZoneAvatar == null) {
        break missingId;
      }

      id = R.id.img_video_in_zone_cover;
      ImageView imgVideoInZoneCover = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoInZoneCover == null) {
        break missingId;
      }

      id = R.id.tv_video_in_zone_name;
      TextView tvVideoInZoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoInZoneName == null) {
        break missingId;
      }

      id = R.id.view_title_video;
      // The include is fetched as a plain View because only its root is needed here. Its own
      // children are resolved by the nested bind call.
      View viewTitleVideo_ = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleVideo_ == null) {
        break missingId;
      }
      // The nested bind runs only after the include root is found. Anything it throws is not
      // caught here and reaches the caller of this bind directly.
      ViewTitleVideoBinding viewTitleVideo = ViewTitleVideoBinding.bind(viewTitleVideo_);

      id = R.id.view_video;
      View viewVideo_ = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo_ == null) {
        break missingId;
      }
      // As with the title include, the player include's root is wrapped by its own binding class.
      // Its failures pass straight through this method.
      ViewPlayerVideoBinding viewVideo = ViewPlayerVideoBinding.bind(viewVideo_);

      // Both nested holders are stored as fields, so callers reach the included views through
      // viewTitleVideo and viewVideo and not directly.
      return new ItemHeaderVideoBinding((ConstraintLayout) rootView, crdView, imgVideoInZoneAvatar, imgVideoInZoneCover, tvVideoInZoneName, viewTitleVideo, viewVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
