/*
 * Inflates or wraps the item_gallery_native layout and keeps its LinearLayoutCompat root, a
 * RecyclerView and a caption text view. Both inflate overloads produce a root view and delegate to
 * bind. bind resolves the two children by id in a fixed order and builds the holder only if both
 * exist. Otherwise it throws with the name of the first missing id.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemGalleryNativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rclGallery;

  @NonNull
  public final AppCompatTextView tvCaptionGallery;

  private ItemGalleryNativeBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView rclGallery, @NonNull AppCompatTextView tvCaptionGallery) {
    this.rootView = rootView;
    this.rclGallery = rclGallery;
    this.tvCaptionGallery = tvCaptionGallery;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater create suitable layout params without attaching.
    // Attaching, if asked, happens in the next step.
    View root = inflater.inflate(R.layout.item_gallery_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryNativeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so the exception below reports the view that failed. If
      // rcl_gallery is missing, the caption lookup never runs.
      id = R.id.rcl_gallery;
      RecyclerView rclGallery = ViewBindings.findChildViewById(rootView, id);
      if (rclGallery == null) {
        break missingId;
      }

      id = R.id.tv_caption_gallery;
      AppCompatTextView tvCaptionGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptionGallery == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new ItemGalleryNativeBinding((LinearLayoutCompat) rootView, rclGallery, tvCaptionGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
