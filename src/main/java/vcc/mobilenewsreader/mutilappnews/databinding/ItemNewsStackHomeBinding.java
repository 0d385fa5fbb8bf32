/*
 * Binds the item_news_stack_home layout by resolving each required child view once into a final
 * field. Callers either inflate the layout through the inflate overloads, which end in bind, or
 * pass an existing root to bind. bind looks up the ten children in a fixed order and stops at the
 * first missing one with a NullPointerException naming its ID. Unlike a lookup failure, a root
 * that is not a ConstraintLayout is detected only when the object is built.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemNewsStackHomeBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it has no separate public alias here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final AppCompatImageView imgAvatar;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvNumberNews;

  @NonNull
  public final AppCompatTextView tvSapo;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalNews;

  /**
   * Called only from bind, after every lookup has produced a non-null view.
   */
  private ItemNewsStackHomeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card2,
      @NonNull CardView card3, @NonNull CardView cardContainer,
      @NonNull AppCompatImageView imgAvatar, @NonNull AppCompatTextView tvCategory,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvNumberNews,
      @NonNull AppCompatTextView tvSapo, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTotalNews) {
    this.rootView = rootView;
    this.card2 = card2;
    this.card3 = card3;
    this.cardContainer = cardContainer;
    this.imgAvatar = imgAvatar;
    this.tvCategory = tvCategory;
    this.tvContent = tvContent;
    this.tvNumberNews = tvNumberNews;
    this.tvSapo = tvSapo;
    this.tvTitle = tvTitle;
    this.tvTotalNews = tvTotalNews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsStackHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no container-derived layout parameters are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsStackHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The parent only guides layout parameters, and
    // addView below runs only when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_news_stack_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsStackHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit to the error path, with id holding the
    // ID just searched. If several are missing, the earliest in this order is the one named.
    missingId: {
      id = R.id.card2;
      // Searches rootView's descendants and returns null if none matches. The value is cast to
      // CardView, so a different class at this ID throws ClassCastException instead.
      CardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card3;
      CardView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      AppCompatImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.tv_category;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_number_news;
      AppCompatTextView tvNumberNews = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberNews == null) {
        break missingId;
      }

      id = R.id.tv_sapo;
      AppCompatTextView tvSapo = ViewBindings.findChildViewById(rootView, id);
      if (tvSapo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_news;
      AppCompatTextView tvTotalNews = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNews == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A root that is not a ConstraintLayout
      // passes all the checks and then fails with ClassCastException.
      return new ItemNewsStackHomeBinding((ConstraintLayout) rootView, card2, card3, cardContainer,
          imgAvatar, tvCategory, tvContent, tvNumberNews, tvSapo, tvTitle, tvTotalNews);
    }
    // Only reached through a break; the resource name turns the integer id into readable text for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
