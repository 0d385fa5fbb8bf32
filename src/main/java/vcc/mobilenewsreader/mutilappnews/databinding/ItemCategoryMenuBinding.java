/*
 * Binds a menu item made of a LinearLayout root, an image and a text to typed fields, and also
 * exposes the root a second time as frRootItemCategory. inflate builds the tree from
 * item_category_menu and hands its root to bind. bind checks the image and then the text by id,
 * throws on the first one missing, and otherwise returns a binding whose fields are all non-null.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemCategoryMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout frRootItemCategory;

  @NonNull
  public final ImageView imgItemCategory;

  @NonNull
  public final TextView tvItemCategory;

  private ItemCategoryMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout frRootItemCategory, @NonNull ImageView imgItemCategory,
      @NonNull TextView tvItemCategory) {
    this.rootView = rootView;
    this.frRootItemCategory = frRootItemCategory;
    this.imgItemCategory = imgItemCategory;
    this.tvItemCategory = tvItemCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives layout params fitting parent while returning the item
    // root that bind needs.
    View root = inflater.inflate(R.layout.item_category_menu, parent, false);
    // The flag here does the attaching; with it set, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryMenuBinding bind(@NonNull View rootView) {
    // Breaking out of the labeled block leaves the id of the first missing view in id.
    int id;
    missingId: {
      // The root is taken by cast, not lookup, so it cannot be missing and leaves id unassigned.
      // Each break below comes after an id assignment, so id is always set when the block is left.
      LinearLayout frRootItemCategory = (LinearLayout) rootView;

      // Image first, then text; if both are absent, only img_item_category is named.
      id = R.id.img_item_category;
      ImageView imgItemCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgItemCategory == null) {
        break missingId;
      }

      id = R.id.tv_item_category;
      TextView tvItemCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCategory == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as frRootItemCategory, so both
      // references always point to one view.
      return new ItemCategoryMenuBinding((LinearLayout) rootView, frRootItemCategory, imgItemCategory,
          tvItemCategory);
    }
    // Reached only by a break, so id names whichever of the two child lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
