/*
 * Wraps a ConstraintLayout root and four descendants, an avatar image, two text views and a plain
 * view, as typed final fields for a header row. inflate builds the tree from
 * header_playlist_holder and hands the root to bind; bind can also be called directly on an
 * existing tree. bind resolves the four ids in order and throws on the first one not found, so a
 * constructed binding never carries a null reference.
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

public final class HeaderPlaylistHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgAvatarHeaderList;

  @NonNull
  public final AppCompatTextView txtCountVideoHeader;

  @NonNull
  public final AppCompatTextView txtTitleListHeader;

  @NonNull
  public final View viewHolder;

  /**
   * Private, so only bind creates instances, and it does so only after all four lookups returned a
   * view.
   */
  private HeaderPlaylistHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgAvatarHeaderList,
      @NonNull AppCompatTextView txtCountVideoHeader, @NonNull AppCompatTextView txtTitleListHeader,
      @NonNull View viewHolder) {
    this.rootView = rootView;
    this.imgAvatarHeaderList = imgAvatarHeaderList;
    this.txtCountVideoHeader = txtCountVideoHeader;
    this.txtTitleListHeader = txtTitleListHeader;
    this.viewHolder = viewHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPlaylistHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPlaylistHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent,
    // and returns that root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.header_playlist_holder, parent, false);
    // A true flag with a null parent would throw here, so callers pass a parent whenever they ask
    // for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPlaylistHolderBinding bind(@NonNull View rootView) {
    // Breaking out of the labeled block leaves the id of the first missing view in id.
    int id;
    missingId: {
      // Checked in the order image, count text, title text, view; a tree lacking several of these
      // reports only the earliest missing id.
      id = R.id.img_avatar_header_list;
      AppCompatImageView imgAvatarHeaderList = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarHeaderList == null) {
        break missingId;
      }

      id = R.id.txt_count_video_header;
      AppCompatTextView txtCountVideoHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtCountVideoHeader == null) {
        break missingId;
      }

      id = R.id.txt_title_list_header;
      AppCompatTextView txtTitleListHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleListHeader == null) {
        break missingId;
      }

      id = R.id.view_holder;
      View viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a tree whose top element is not a ConstraintLayout
      // throws ClassCastException here even when all four children exist.
      return new HeaderPlaylistHolderBinding((ConstraintLayout) rootView, imgAvatarHeaderList,
          txtCountVideoHeader, txtTitleListHeader, viewHolder);
    }
    // The message carries the full resource name, for example one ending in :id/view_holder when
    // the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
