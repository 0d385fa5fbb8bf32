/*
 * Wraps the car-cost search layout: a ConstraintLayout root holding an AutoCompleteTextView, the
 * TextInputLayout around it, an image button and a label, each reachable through a typed field.
 * Both inflate methods build the hierarchy and pass its root to bind. bind looks up each child by
 * id and builds the binding only when all four are present; otherwise it throws, naming the first
 * id it could not find.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;

import vcc.mobilenewsreader.mutilappnews.R;

/**
 * Holds one reference per view of R.layout.view_search_car_cost.
 */
public final class ViewSearchCarCostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoTvCarCost;

  @NonNull
  public final AppCompatImageView buttonSearchCar;

  @NonNull
  public final TextInputLayout tipCarCost;

  @NonNull
  public final TextView tvTimeUpdate;

  /**
   * Private, so every instance comes from bind, which reaches this only after all four lookups
   * succeeded; that is what lets each field be marked NonNull.
   */
  private ViewSearchCarCostBinding(@NonNull ConstraintLayout rootView, @NonNull AutoCompleteTextView autoTvCarCost, @NonNull AppCompatImageView buttonSearchCar, @NonNull TextInputLayout tipCarCost, @NonNull TextView tvTimeUpdate) {
    this.rootView = rootView;
    this.autoTvCarCost = autoTvCarCost;
    this.buttonSearchCar = buttonSearchCar;
    this.tipCarCost = tipCarCost;
    this.tvTimeUpdate = tvTimeUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchCarCostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params written on the root in XML are not applied, because
    // LayoutInflater has no parent to build them for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchCarCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand below, so the returned view is
    // the layout's own root; with attach true, LayoutInflater would return the parent instead, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.view_search_car_cost, parent, false);
    if (attachToParent) {
      // parent is Nullable, but this line needs it: attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchCarCostBinding bind(@NonNull View rootView) {
    // The id of the first view that is missing is named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view it was looking
    // for; the return inside is reached only when every lookup found its view.
    missingId: {
      id = R.id.auto_tv_car_cost;
      AutoCompleteTextView autoTvCarCost = ViewBindings.findChildViewById(rootView, id);
      if (autoTvCarCost == null) {
        break missingId;
      }

      id = R.id.button_search_car;
      AppCompatImageView buttonSearchCar = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearchCar == null) {
        break missingId;
      }

      id = R.id.tip_car_cost;
      TextInputLayout tipCarCost = ViewBindings.findChildViewById(rootView, id);
      if (tipCarCost == null) {
        break missingId;
      }

      id = R.id.tv_time_update;
      TextView tvTimeUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeUpdate == null) {
        break missingId;
      }

      // The cast holds only if the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ViewSearchCarCostBinding((ConstraintLayout) rootView, autoTvCarCost, buttonSearchCar, tipCarCost, tvTimeUpdate);
    }
    // getResourceName gives the full "package:type/name" form, so a missing tip_car_cost yields
    // "Missing required view with ID: <package>:id/tip_car_cost".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
