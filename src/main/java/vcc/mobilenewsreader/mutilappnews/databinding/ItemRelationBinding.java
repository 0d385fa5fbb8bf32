/*
 * Gives typed references to the item_relation layout: one image and one text view under a
 * ConstraintLayout root. The inflate overloads create the layout detached, attach it to a parent
 * only on request, and pass the root to bind. bind looks up the image first and then the title,
 * stopping at the first missing child with a NullPointerException that names its resource. Only
 * when both are found does it construct the holder.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

/**
 * Holds one reference per view of R.layout.item_relation.
 */
public final class ItemRelationBinding implements ViewBinding {
  /**
   * Returned by getRoot; cast from the View handed to bind only after both lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAvatarItemRelationLatestNew;

  @NonNull
  public final TextView tvTitleItemRelationLatestNew;

  private ItemRelationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgAvatarItemRelationLatestNew, @NonNull TextView tvTitleItemRelationLatestNew) {
    this.rootView = rootView;
    this.imgAvatarItemRelationLatestNew = imgAvatarItemRelationLatestNew;
    this.tvTitleItemRelationLatestNew = tvTitleItemRelationLatestNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the item root rather than the parent, while still letting the parent supply
    // layout params.
    View root = inflater.inflate(R.layout.item_relation, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelationBinding bind(@NonNull View rootView) {
    // The id of the first view that is missing is named in the exception.
    int id;
    // Each check that finds null breaks out with id naming that child; the return inside the block
    // needs both lookups to succeed.
    missingId: {
      id = R.id.img_avatar_item_relation_latest_new;
      ImageView imgAvatarItemRelationLatestNew = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarItemRelationLatestNew == null) {
        break missingId;
      }

      id = R.id.tv_title_item_relation_latest_new;
      TextView tvTitleItemRelationLatestNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleItemRelationLatestNew == null) {
        break missingId;
      }

      // The root cast follows the lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException after both children were found.
      return new ItemRelationBinding((ConstraintLayout) rootView, imgAvatarItemRelationLatestNew, tvTitleItemRelationLatestNew);
    }
    // Runs only after a break, resolving the saved id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
