/*
 * Gives typed references to the item_photo_native layout: an image, its caption text and a
 * TransformationLayout, under a LinearLayoutCompat root. Each inflate overload builds the layout
 * detached, optionally adds it to a parent, and passes the root to bind. bind looks up the three
 * children in order, stopping at the first missing one with a NullPointerException that names its
 * resource. The holder is created only when all three are present.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;
import com.skydoves.transformationlayout.TransformationLayout;

public final class ItemPhotoNativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgPhoto;

  @NonNull
  public final AppCompatTextView tvCaptionPhoto;

  /**
   * A view class from the skydoves transformationlayout library, found by id the same way as the
   * framework widgets.
   */
  @NonNull
  public final TransformationLayout transformationPhoto;

  private ItemPhotoNativeBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView imgPhoto, @NonNull AppCompatTextView tvCaptionPhoto, @NonNull TransformationLayout transformationPhoto) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
    this.tvCaptionPhoto = tvCaptionPhoto;
    this.transformationPhoto = transformationPhoto;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated item as the return value; attaching, if wanted, happens by hand
    // below.
    View root = inflater.inflate(R.layout.item_photo_native, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoNativeBinding bind(@NonNull View rootView) {
    int id;
    // A failed check breaks out with id still naming the missing child; the return inside runs
    // only after all three lookups succeed.
    missingId: {
      id = R.id.img_photo;
      AppCompatImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.tv_caption_photo;
      AppCompatTextView tvCaptionPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptionPhoto == null) {
        break missingId;
      }

      // Checked last, so if both the caption and this view are missing, the message names
      // tv_caption_photo.
      id = R.id.transformation_photo;
      TransformationLayout transformationPhoto = ViewBindings.findChildViewById(rootView, id);
      if (transformationPhoto == null) {
        break missingId;
      }

      // Cast after the lookups; a root that is not a LinearLayoutCompat fails here with
      // ClassCastException.
      return new ItemPhotoNativeBinding((LinearLayoutCompat) rootView, imgPhoto, tvCaptionPhoto, transformationPhoto);
    }
    // Runs only after a break, converting the saved id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
