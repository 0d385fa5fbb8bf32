/*
 * Wraps R.layout.item_caption_grid_album, a LinearLayoutCompat with one caption text view, and
 * exposes that text view as a field. bind resolves it by id and throws a NullPointerException
 * naming tv_caption_grid if the layout lacks it.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemCaptionGridAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvCaptionGrid;

  /**
   * Called only from bind, after the caption has been found.
   */
  private ItemCaptionGridAlbumBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView tvCaptionGrid) {
    this.rootView = rootView;
    this.tvCaptionGrid = tvCaptionGrid;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaptionGridAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaptionGridAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here. Attaching is a separate step below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_caption_grid_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaptionGridAlbumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is set before the search so that the failure path below can name it.
      id = R.id.tv_caption_grid;
      AppCompatTextView tvCaptionGrid = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptionGrid == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ItemCaptionGridAlbumBinding((LinearLayoutCompat) rootView, tvCaptionGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
