/*
 * Gives typed references to the views of the item_other_news_menu layout: an image, two text
 * views, a plain View and the ConstraintLayout root. The inflate overloads create the layout
 * detached, attach it to a parent only on request, and pass the root to bind. bind looks up the
 * four children in order and stops at the first that is missing, reporting its resource name in a
 * NullPointerException. The holder is built only after every lookup succeeds.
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
 * Holds one reference per view of R.layout.item_other_news_menu.
 */
public final class ItemOtherNewsMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgNavAvatar1;

  @NonNull
  public final TextView tvNavSubTitle;

  @NonNull
  public final TextView tvNavTitle;

  /**
   * Typed as a plain View, so a widget of any class carrying this id in the layout satisfies bind.
   */
  @NonNull
  public final View viewLine;

  private ItemOtherNewsMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgNavAvatar1, @NonNull TextView tvNavSubTitle, @NonNull TextView tvNavTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgNavAvatar1 = imgNavAvatar1;
    this.tvNavSubTitle = tvNavSubTitle;
    this.tvNavTitle = tvNavTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherNewsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherNewsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated item as the return value, while a non-null parent still shapes its
    // layout params.
    View root = inflater.inflate(R.layout.item_other_news_menu, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, since addView is called without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherNewsMenuBinding bind(@NonNull View rootView) {
    // The id of the first view that is missing is named in the exception.
    int id;
    // Each check breaks out with id set to the child that was not found; the return inside the
    // block runs only when all four were found.
    missingId: {
      id = R.id.img_nav_avatar1;
      ImageView imgNavAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (imgNavAvatar1 == null) {
        break missingId;
      }

      id = R.id.tv_nav_sub_title;
      TextView tvNavSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNavSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_nav_title;
      TextView tvNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNavTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException rather than the missing-view error.
      return new ItemOtherNewsMenuBinding((ConstraintLayout) rootView, imgNavAvatar1, tvNavSubTitle, tvNavTitle, viewLine);
    }
    // Resolves the id kept from the failed check to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
