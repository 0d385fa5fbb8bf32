/*
 * Wraps the multi_list_zone_holder layout in a typed holder for a RecyclerView and two playlist
 * text views. inflate creates the view tree and always ends in bind, which resolves the three
 * children by id before calling the private constructor. The same root view passed to bind is what
 * getRoot later returns. A missing child stops binding with an exception that names that child's
 * resource.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class MultiListZoneHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvMultiList;

  @NonNull
  public final AppCompatTextView txtPlaylist;

  @NonNull
  public final AppCompatTextView txtPlaylistShow;

  private MultiListZoneHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvMultiList, @NonNull AppCompatTextView txtPlaylist,
      @NonNull AppCompatTextView txtPlaylistShow) {
    this.rootView = rootView;
    this.rcvMultiList = rcvMultiList;
    this.txtPlaylist = txtPlaylist;
    this.txtPlaylistShow = txtPlaylistShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiListZoneHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached and has no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiListZoneHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; the view is added to it in a separate step, and
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.multi_list_zone_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiListZoneHolderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The lookup order below sets which id a failure reports. If rcv_multi_list and txt_playlist
    // resolve but txt_playlist_show does not, id holds txt_playlist_show when control breaks out.
    missingId: {
      id = R.id.rcv_multi_list;
      RecyclerView rcvMultiList = ViewBindings.findChildViewById(rootView, id);
      if (rcvMultiList == null) {
        break missingId;
      }

      id = R.id.txt_playlist;
      AppCompatTextView txtPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaylist == null) {
        break missingId;
      }

      id = R.id.txt_playlist_show;
      AppCompatTextView txtPlaylistShow = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaylistShow == null) {
        break missingId;
      }

      return new MultiListZoneHolderBinding((ConstraintLayout) rootView, rcvMultiList, txtPlaylist,
          txtPlaylistShow);
    }
    // getResourceName turns the numeric id into its full package:type/name form for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
