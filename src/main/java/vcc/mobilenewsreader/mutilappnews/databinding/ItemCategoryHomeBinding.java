/*
 * Wraps R.layout.item_category_home: a ConstraintLayout root with a category image and a category
 * label. inflate creates the tree and calls bind, which resolves the image, then the label, and
 * only then casts the root and builds the binding. If either child is missing, construction stops
 * with a NullPointerException naming it.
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
 * Holds one reference per view of R.layout.item_category_home.
 */
public final class ItemCategoryHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The image view looked up by R.id.img_category; no image is set on it here.
   */
  @NonNull
  public final AppCompatImageView imgCategory;

  @NonNull
  public final AppCompatTextView tvCategory;

  private ItemCategoryHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgCategory, @NonNull AppCompatTextView tvCategory) {
    this.rootView = rootView;
    this.imgCategory = imgCategory;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An unattached inflate keeps the row as the returned root. The addView below runs only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_category_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryHomeBinding bind(@NonNull View rootView) {
    // The id of the first view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.img_category;
      // A view found with this id but of another class throws ClassCastException at this
      // assignment.
      AppCompatImageView imgCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgCategory == null) {
        break missingId;
      }

      id = R.id.tv_category;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      return new ItemCategoryHomeBinding((ConstraintLayout) rootView, imgCategory, tvCategory);
    }
    // Example: a layout that has img_category but lacks tv_category breaks at the second check, so
    // the name reported is the one for tv_category.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
