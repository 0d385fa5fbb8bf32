/*
 * Binds the item_comment layout, a ConstraintLayout that holds two buttons, a Group, a
 * RecyclerView, a TextView and two plain views. inflate builds the view tree and hands its root to
 * bind. bind finds the seven children by ID in a fixed order and passes them to the private
 * constructor. Callers then reach each child through the public final fields and the root through
 * getRoot. All seven children are required: if any one is absent from the tree, an exception is
 * thrown instead of a binding being returned.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonReadAllCmt;

  @NonNull
  public final Button buttonWriteCmt;

  /**
   * A constraint Group draws nothing of its own; it applies visibility and similar changes to the
   * views it references, so hiding groupCmt hides all of them at once.
   */
  @NonNull
  public final Group groupCmt;

  @NonNull
  public final RecyclerView rcvDetailCmt;

  @NonNull
  public final TextView tvQuantityCmt;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  private ItemCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonReadAllCmt, @NonNull Button buttonWriteCmt, @NonNull Group groupCmt,
      @NonNull RecyclerView rcvDetailCmt, @NonNull TextView tvQuantityCmt, @NonNull View view8,
      @NonNull View view9) {
    this.rootView = rootView;
    this.buttonReadAllCmt = buttonReadAllCmt;
    this.buttonWriteCmt = buttonWriteCmt;
    this.groupCmt = groupCmt;
    this.rcvDetailCmt = rcvDetailCmt;
    this.tvQuantityCmt = tvQuantityCmt;
    this.view8 = view8;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated against parent for its layout params but not attached, so inflate
    // returns the item root and not the parent.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException, so the two
    // must be passed together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and the first null breaks out of this block with id still
    // set to that step's ID, skipping the rest. For example, if group_cmt is absent, the two
    // buttons already found are dropped and the message names group_cmt.
    missingId: {
      id = R.id.button_read_all_cmt;
      Button buttonReadAllCmt = ViewBindings.findChildViewById(rootView, id);
      if (buttonReadAllCmt == null) {
        break missingId;
      }

      id = R.id.button_write_cmt;
      Button buttonWriteCmt = ViewBindings.findChildViewById(rootView, id);
      if (buttonWriteCmt == null) {
        break missingId;
      }

      id = R.id.group_cmt;
      Group groupCmt = ViewBindings.findChildViewById(rootView, id);
      if (groupCmt == null) {
        break missingId;
      }

      id = R.id.rcv_detail_cmt;
      RecyclerView rcvDetailCmt = ViewBindings.findChildViewById(rootView, id);
      if (rcvDetailCmt == null) {
        break missingId;
      }

      id = R.id.tv_quantity_cmt;
      TextView tvQuantityCmt = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityCmt == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemCommentBinding((ConstraintLayout) rootView, buttonReadAllCmt, buttonWriteCmt,
          groupCmt, rcvDetailCmt, tvQuantityCmt, view8, view9);
    }
    // Reached only through a break from the block above, so id is always the ID that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
