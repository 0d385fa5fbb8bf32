/*
 * Binds the item_child_tags_native layout by inflating it or taking an existing root, finding an
 * image view and a text view under that root, and keeping both with the root in final fields. Both
 * inflate overloads end in bind, and bind is the only caller of the private constructor, so every
 * instance holds all three views.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemChildTagsNativeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgTrend;

  @NonNull
  public final AppCompatTextView tvItemTrendTag;

  private ItemChildTagsNativeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgTrend, @NonNull AppCompatTextView tvItemTrendTag) {
    this.rootView = rootView;
    this.imgTrend = imgTrend;
    this.tvItemTrendTag = tvItemTrendTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildTagsNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container and leaves it unattached, so
    // the caller must add it to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildTagsNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the new item root rather than the parent,
    // while a non-null parent still supplies its layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_child_tags_native, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildTagsNativeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the first view
    // that was not found.
    missingId: {
      id = R.id.img_trend;
      AppCompatImageView imgTrend = ViewBindings.findChildViewById(rootView, id);
      if (imgTrend == null) {
        break missingId;
      }

      id = R.id.tv_item_trend_tag;
      AppCompatTextView tvItemTrendTag = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTrendTag == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemChildTagsNativeBinding((RelativeLayout) rootView, imgTrend, tvItemTrendTag);
    }
    // getResourceName turns the numeric ID into its resource name, so a missing img_trend is
    // reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
