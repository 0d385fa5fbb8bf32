/*
 * Inflates or wraps the item_detail_info_car layout and keeps its ConstraintLayout root with two
 * text views. inflate creates the views from the layout resource and passes the root to bind. bind
 * looks up both children in a fixed order and returns a holder only when both are found. Otherwise
 * it stops at the first missing one and throws.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

/**
 * Holds one reference per view of R.layout.item_detail_info_car.
 */
public final class ItemDetailInfoCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitleDetailCar;

  @NonNull
  public final TextView tvTitleValueCar;

  private ItemDetailInfoCarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitleDetailCar, @NonNull TextView tvTitleValueCar) {
    this.rootView = rootView;
    this.tvTitleDetailCar = tvTitleDetailCar;
    this.tvTitleValueCar = tvTitleValueCar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailInfoCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailInfoCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false in the inflater call, so the root is attached at most
    // once, by the addView below, and only when the caller asks.
    View root = inflater.inflate(R.layout.item_detail_info_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailInfoCarBinding bind(@NonNull View rootView) {
    // The id of the first view that is missing is named in the exception.
    int id;
    missingId: {
      // The lookups run in order and each one first stores its id. For example, if
      // tv_title_value_car is absent, the first lookup succeeds and id ends as
      // R.id.tv_title_value_car.
      id = R.id.tv_title_detail_car;
      TextView tvTitleDetailCar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDetailCar == null) {
        break missingId;
      }

      id = R.id.tv_title_value_car;
      TextView tvTitleValueCar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleValueCar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemDetailInfoCarBinding((ConstraintLayout) rootView, tvTitleDetailCar, tvTitleValueCar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
