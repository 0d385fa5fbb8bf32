/*
 * Wraps a view tree whose root is a LinearLayout and exposes three TextView children as final
 * fields. The inflate overloads create the tree from R.layout.item_view_car_cost and hand it to
 * bind. bind looks up the children by id in a fixed order. It then either builds the binding
 * through the private constructor or throws a NullPointerException naming the first id it could
 * not find.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

/**
 * Holds one reference per view of R.layout.item_view_car_cost.
 */
public final class ItemViewCarCostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvType;

  private ItemViewCarCostBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCost, @NonNull TextView tvProduct, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvCost = tvCost;
    this.tvProduct = tvProduct;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewCarCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewCarCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, while attaching is left to
    // addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_car_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewCarCostBinding bind(@NonNull View rootView) {
    // The id of the first view that is missing is named in the exception.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the one that
    // failed; reaching the return means all three were found.
    missingId: {
      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemViewCarCostBinding((LinearLayout) rootView, tvCost, tvProduct, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
