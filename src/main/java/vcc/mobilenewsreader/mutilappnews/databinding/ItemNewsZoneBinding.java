/*
 * Binds the views of the item_news_zone layout to typed fields, so code that fills a list row
 * reaches each child without its own lookups. Callers either use an inflate overload, which
 * inflates the layout and hands the root to bind, or pass an already inflated root straight to
 * bind. bind looks up every required child by id in a fixed order and builds an instance only when
 * all of them are found; otherwise it throws, naming the first absent id. The root serves both as
 * the private rootView and as the public clParent field, so both refer to one ConstraintLayout.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemNewsZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView borderImg;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final AppCompatImageView imgItemZoneAvatar;

  @NonNull
  public final AppCompatImageView ivTransactionItem;

  @NonNull
  public final ConstraintLayout lnCenter;

  @NonNull
  public final LinearLayoutCompat lnTitle;

  @NonNull
  public final AppCompatTextView tvItemZoneSapo;

  @NonNull
  public final AppCompatTextView tvItemZoneTitle;

  @NonNull
  public final AppCompatTextView tvZoneCategory;

  @NonNull
  public final View viewNewsZoneDivider;

  @NonNull
  public final View viewSpace;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument it
   * passes here.
   */
  private ItemNewsZoneBinding(@NonNull ConstraintLayout rootView, @NonNull CardView borderImg,
      @NonNull ConstraintLayout clParent, @NonNull View dividerTop,
      @NonNull AppCompatImageView imgItemZoneAvatar, @NonNull AppCompatImageView ivTransactionItem,
      @NonNull ConstraintLayout lnCenter, @NonNull LinearLayoutCompat lnTitle,
      @NonNull AppCompatTextView tvItemZoneSapo, @NonNull AppCompatTextView tvItemZoneTitle,
      @NonNull AppCompatTextView tvZoneCategory, @NonNull View viewNewsZoneDivider,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.borderImg = borderImg;
    this.clParent = clParent;
    this.dividerTop = dividerTop;
    this.imgItemZoneAvatar = imgItemZoneAvatar;
    this.ivTransactionItem = ivTransactionItem;
    this.lnCenter = lnCenter;
    this.lnTitle = lnTitle;
    this.tvItemZoneSapo = tvItemZoneSapo;
    this.tvItemZoneTitle = tvItemZoneTitle;
    this.tvZoneCategory = tvZoneCategory;
    this.viewNewsZoneDivider = viewNewsZoneDivider;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a non-null parent still supplies layout params for
    // the root, and attaching is done by hand below so that bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_news_zone, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsZoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookups run in a fixed order, so if both divider_top and view_space were absent, only
    // divider_top would appear in the exception.
    missingId: {
      id = R.id.border_img;
      CardView borderImg = ViewBindings.findChildViewById(rootView, id);
      if (borderImg == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException, not the
      // NullPointerException below; it runs only after border_img was found.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.img_item_zone_avatar;
      AppCompatImageView imgItemZoneAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgItemZoneAvatar == null) {
        break missingId;
      }

      id = R.id.iv_transaction_item;
      AppCompatImageView ivTransactionItem = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionItem == null) {
        break missingId;
      }

      id = R.id.ln_center;
      ConstraintLayout lnCenter = ViewBindings.findChildViewById(rootView, id);
      if (lnCenter == null) {
        break missingId;
      }

      id = R.id.ln_title;
      LinearLayoutCompat lnTitle = ViewBindings.findChildViewById(rootView, id);
      if (lnTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_zone_sapo;
      AppCompatTextView tvItemZoneSapo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemZoneSapo == null) {
        break missingId;
      }

      id = R.id.tv_item_zone_title;
      AppCompatTextView tvItemZoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemZoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_zone_category;
      AppCompatTextView tvZoneCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneCategory == null) {
        break missingId;
      }

      id = R.id.view_news_zone_divider;
      View viewNewsZoneDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewNewsZoneDivider == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups returned non-null; the root is cast again here
      // for the rootView field.
      return new ItemNewsZoneBinding((ConstraintLayout) rootView, borderImg, clParent, dividerTop,
          imgItemZoneAvatar, ivTransactionItem, lnCenter, lnTitle, tvItemZoneSapo, tvItemZoneTitle,
          tvZoneCategory, viewNewsZoneDivider, viewSpace);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
