/*
 * Wraps R.layout.item_album_native: a LinearLayoutCompat root with an album RecyclerView and a
 * caption text view. bind finds the two children in order, list first, and builds the binding only
 * when both exist. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemAlbumNativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Only the RecyclerView reference is held; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rclAlbum;

  @NonNull
  public final AppCompatTextView tvCaptionAlbum;

  private ItemAlbumNativeBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView rclAlbum, @NonNull AppCompatTextView tvCaptionAlbum) {
    this.rootView = rootView;
    this.rclAlbum = rclAlbum;
    this.tvCaptionAlbum = tvCaptionAlbum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the row itself. Attachment happens below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_album_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumNativeBinding bind(@NonNull View rootView) {
    // Example: if both children are missing, the break comes after the first check, so id holds
    // R.id.rcl_album and the caption is never searched.
    int id;
    missingId: {
      id = R.id.rcl_album;
      RecyclerView rclAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rclAlbum == null) {
        break missingId;
      }

      id = R.id.tv_caption_album;
      AppCompatTextView tvCaptionAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptionAlbum == null) {
        break missingId;
      }

      return new ItemAlbumNativeBinding((LinearLayoutCompat) rootView, rclAlbum, tvCaptionAlbum);
    }
    // getResourceName turns the int id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
