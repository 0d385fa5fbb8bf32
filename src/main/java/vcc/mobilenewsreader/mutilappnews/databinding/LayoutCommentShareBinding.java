/*
 * Gives typed access to the views of the comment-and-share layout. inflate loads
 * R.layout.layout_comment_share and hands the root to bind, which finds each required child by id
 * in a fixed order and passes them to the private constructor, which stores them in the public
 * final fields. Callers get instances only from inflate or bind, and use getRoot to attach or show
 * the tree. If any required id is absent or the root is not a RelativeLayout, bind throws rather
 * than returning a partial binding.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class LayoutCommentShareBinding implements ViewBinding {
  /**
   * Root of the inflated tree; the same object is also exposed as llRootLayoutCommentShare.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnRelation;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final ImageView imgRelation;

  @NonNull
  public final ImageView imgRelationNarrow;

  @NonNull
  public final RelativeLayout llRootLayoutCommentShare;

  @NonNull
  public final RelativeLayout relArrowRelation;

  @NonNull
  public final TextView tvItemIconRelation;

  @NonNull
  public final TextView tvSourceName;

  @NonNull
  public final View view;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null for the life
   * of the binding.
   */
  private LayoutCommentShareBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnRelation, @NonNull LinearLayout btnShare,
      @NonNull ImageView imgRelation, @NonNull ImageView imgRelationNarrow,
      @NonNull RelativeLayout llRootLayoutCommentShare, @NonNull RelativeLayout relArrowRelation,
      @NonNull TextView tvItemIconRelation, @NonNull TextView tvSourceName, @NonNull View view) {
    this.rootView = rootView;
    this.btnRelation = btnRelation;
    this.btnShare = btnShare;
    this.imgRelation = imgRelation;
    this.imgRelationNarrow = imgRelationNarrow;
    this.llRootLayoutCommentShare = llRootLayoutCommentShare;
    this.relArrowRelation = relArrowRelation;
    this.tvItemIconRelation = tvItemIconRelation;
    this.tvSourceName = tvSourceName;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attach set to false, so the root's layout params are built
   * for that parent, then adds the root by hand only when asked; attachToParent true with a null
   * parent fails at addView.
   */
  @NonNull
  public static LayoutCommentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_comment_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_relation;
      LinearLayout btnRelation = ViewBindings.findChildViewById(rootView, id);
      if (btnRelation == null) {
        break missingId;
      }

      id = R.id.btn_share;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.img_relation;
      ImageView imgRelation = ViewBindings.findChildViewById(rootView, id);
      if (imgRelation == null) {
        break missingId;
      }

      id = R.id.img_relation_narrow;
      ImageView imgRelationNarrow = ViewBindings.findChildViewById(rootView, id);
      if (imgRelationNarrow == null) {
        break missingId;
      }

      // Taken from the root itself rather than by child lookup, so it never triggers the
      // missing-id exit; the cast throws ClassCastException if the layout root is not a
      // RelativeLayout.
      RelativeLayout llRootLayoutCommentShare = (RelativeLayout) rootView;

      id = R.id.rel_arrow_relation;
      RelativeLayout relArrowRelation = ViewBindings.findChildViewById(rootView, id);
      if (relArrowRelation == null) {
        break missingId;
      }

      id = R.id.tv_item_icon_relation;
      TextView tvItemIconRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvItemIconRelation == null) {
        break missingId;
      }

      id = R.id.tv_source_name;
      TextView tvSourceName = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new LayoutCommentShareBinding((RelativeLayout) rootView, btnRelation, btnShare,
          imgRelation, imgRelationNarrow, llRootLayoutCommentShare, relArrowRelation,
          tvItemIconRelation, tvSourceName, view);
    }
    // id still holds the value set just before the failed lookup; for example, if btn_relation is
    // found but btn_share is missing, getResourceName gives the full name in package:id/btn_share
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
