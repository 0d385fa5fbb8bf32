/*
 * Wraps the multi_item_list_zone layout in a typed holder for its avatar image, video count text
 * and list title text. Both inflate overloads create the view tree and pass it to bind. bind looks
 * up each child by id and builds the holder through the private constructor, or throws if any
 * child is absent. Callers read the public fields after binding and use getRoot to place the whole
 * item.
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

public final class MultiItemListZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgAvatarList;

  @NonNull
  public final AppCompatTextView txtCountVideo;

  @NonNull
  public final AppCompatTextView txtTitleList;

  private MultiItemListZoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgAvatarList, @NonNull AppCompatTextView txtCountVideo,
      @NonNull AppCompatTextView txtTitleList) {
    this.rootView = rootView;
    this.imgAvatarList = imgAvatarList;
    this.txtCountVideo = txtCountVideo;
    this.txtTitleList = txtTitleList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiItemListZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams from the root's layout attributes, so a
    // caller that adds this view later has to supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiItemListZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply LayoutParams without adding
    // the view. Adding happens below only on request, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.multi_item_list_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiItemListZoneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block sends any failed lookup to the error path with id still set to the id that
    // failed. For example, if the avatar is found but txt_count_video is not, the message names
    // txt_count_video.
    missingId: {
      id = R.id.img_avatar_list;
      AppCompatImageView imgAvatarList = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarList == null) {
        break missingId;
      }

      id = R.id.txt_count_video;
      AppCompatTextView txtCountVideo = ViewBindings.findChildViewById(rootView, id);
      if (txtCountVideo == null) {
        break missingId;
      }

      id = R.id.txt_title_list;
      AppCompatTextView txtTitleList = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleList == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new MultiItemListZoneBinding((ConstraintLayout) rootView, imgAvatarList, txtCountVideo,
          txtTitleList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
