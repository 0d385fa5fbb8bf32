/*
 * Inflates or wraps R.layout.item_trend and holds typed references to its ConstraintLayout root,
 * an image view and a text view. Both inflate overloads end in bind, which looks up each child by
 * id and throws a NullPointerException naming the first id it cannot find. The constructor is
 * private and only bind calls it, after both lookups succeed, so every instance holds non-null
 * views.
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

/**
 * Holds one reference per view of R.layout.item_trend.
 */
public final class ItemTrendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgTrend;

  @NonNull
  public final AppCompatTextView tvItemTrendTag;

  private ItemTrendBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgTrend, @NonNull AppCompatTextView tvItemTrendTag) {
    this.rootView = rootView;
    this.imgTrend = imgTrend;
    this.tvItemTrendTag = tvItemTrendTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attaching is
    // done separately because, when asked to attach, the inflater returns the parent instead of
    // the new item root, and bind needs that root. If attachToParent is true, parent must not be
    // null, or addView throws.
    View root = inflater.inflate(R.layout.item_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendBinding bind(@NonNull View rootView) {
    // The id of the first view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.img_trend;
      // findChildViewById searches the root's descendants, not the root itself. A null result
      // breaks out of the labelled block, leaving id at R.id.img_trend.
      AppCompatImageView imgTrend = ViewBindings.findChildViewById(rootView, id);
      if (imgTrend == null) {
        break missingId;
      }

      id = R.id.tv_item_trend_tag;
      AppCompatTextView tvItemTrendTag = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTrendTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new ItemTrendBinding((ConstraintLayout) rootView, imgTrend, tvItemTrendTag);
    }
    // getResourceName turns the last id tried into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
