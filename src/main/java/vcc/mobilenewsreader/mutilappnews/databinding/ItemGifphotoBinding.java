/*
 * Inflates or wraps the item_gifphoto layout and keeps its LinearLayoutCompat root with an image
 * view and a caption text view. The inflate overloads build the view tree and hand its root to
 * bind. bind finds the image first and then the caption. It returns the holder only when both are
 * found, and otherwise throws.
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

public final class ItemGifphotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgGif;

  @NonNull
  public final AppCompatTextView tvCaptionGif;

  private ItemGifphotoBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView imgGif, @NonNull AppCompatTextView tvCaptionGif) {
    this.rootView = rootView;
    this.imgGif = imgGif;
    this.tvCaptionGif = tvCaptionGif;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGifphotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGifphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent only supplies layout params, and addView below
    // attaches when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gifphoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGifphotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its id first. If img_gif is not found, id stays R.id.img_gif, the
      // caption lookup is skipped, and the message names img_gif.
      id = R.id.img_gif;
      AppCompatImageView imgGif = ViewBindings.findChildViewById(rootView, id);
      if (imgGif == null) {
        break missingId;
      }

      id = R.id.tv_caption_gif;
      AppCompatTextView tvCaptionGif = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptionGif == null) {
        break missingId;
      }

      return new ItemGifphotoBinding((LinearLayoutCompat) rootView, imgGif, tvCaptionGif);
    }
    // Reached only through a break, so id holds the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
