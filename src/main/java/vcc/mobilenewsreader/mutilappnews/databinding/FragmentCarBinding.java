/*
 * Ties the fragment_car layout to typed fields so callers reach its views directly. The flow
 * matches the other view holders: inflate builds the tree and calls bind, and bind looks up each
 * child by ID in a fixed order. bind throws a NullPointerException naming the first ID it cannot
 * find. One child is itself an included layout: bind finds its root view and wraps it in a
 * LayoutCacheListCarCostBinding. That nested object, not the raw view, is what callers get.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import vcc.mobilenewsreader.mutilappnews.R;

public final class FragmentCarBinding implements ViewBinding {
  /**
   * The inflated root, cast to ConstraintLayout in bind, so fragment_car's top-level view must be
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView carProduct;

  @NonNull
  public final AutoCompleteTextView carType;

  @NonNull
  public final FrameLayout frameShimmer;

  @NonNull
  public final ImageView imgBack;

  /**
   * Holds a nested binding object rather than a plain view; reach the included layout's own views
   * through its fields.
   */
  @NonNull
  public final LayoutCacheListCarCostBinding layoutLoading;

  @NonNull
  public final RecyclerView rcvCar;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final RelativeLayout titleCarCost;

  @NonNull
  public final TextView tvTitleToolbarZone;

  /**
   * Private; bind calls it only after every lookup in its chain has succeeded, so no field is ever
   * null.
   */
  private FragmentCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatAutoCompleteTextView carProduct, @NonNull AutoCompleteTextView carType,
      @NonNull FrameLayout frameShimmer, @NonNull ImageView imgBack,
      @NonNull LayoutCacheListCarCostBinding layoutLoading, @NonNull RecyclerView rcvCar,
      @NonNull TextInputLayout textInputLayout, @NonNull TextInputLayout textInputLayout2,
      @NonNull TextView textView3, @NonNull RelativeLayout titleCarCost,
      @NonNull TextView tvTitleToolbarZone) {
    this.rootView = rootView;
    this.carProduct = carProduct;
    this.carType = carType;
    this.frameShimmer = frameShimmer;
    this.imgBack = imgBack;
    this.layoutLoading = layoutLoading;
    this.rcvCar = rcvCar;
    this.textInputLayout = textInputLayout;
    this.textInputLayout2 = textInputLayout2;
    this.textView3 = textView3;
    this.titleCarCost = titleCarCost;
    this.tvTitleToolbarZone = tvTitleToolbarZone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and done by hand below, which lets parent supply layout params
    // without attaching; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.car_product;
      AppCompatAutoCompleteTextView carProduct = ViewBindings.findChildViewById(rootView, id);
      if (carProduct == null) {
        break missingId;
      }

      id = R.id.car_type;
      AutoCompleteTextView carType = ViewBindings.findChildViewById(rootView, id);
      if (carType == null) {
        break missingId;
      }

      id = R.id.frame_shimmer;
      FrameLayout frameShimmer = ViewBindings.findChildViewById(rootView, id);
      if (frameShimmer == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      // Looked up as a plain View because only its root is needed here; its children are resolved
      // by the nested bind below.
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // Runs before the later lookups, so a fault inside the included layout is raised by the
      // nested bind before rcv_car and the rest are checked; id still holds R.id.layout_loading
      // while it runs.
      LayoutCacheListCarCostBinding binding_layoutLoading = LayoutCacheListCarCostBinding.bind(layoutLoading);

      id = R.id.rcv_car;
      RecyclerView rcvCar = ViewBindings.findChildViewById(rootView, id);
      if (rcvCar == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayout2;
      TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.title_car_cost;
      RelativeLayout titleCarCost = ViewBindings.findChildViewById(rootView, id);
      if (titleCarCost == null) {
        break missingId;
      }

      id = R.id.tv_title_toolbar_zone;
      TextView tvTitleToolbarZone = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbarZone == null) {
        break missingId;
      }

      // Passes the nested binding in the layoutLoading slot; the root cast throws a
      // ClassCastException if the top-level view is not a ConstraintLayout.
      return new FragmentCarBinding((ConstraintLayout) rootView, carProduct, carType, frameShimmer,
          imgBack, binding_layoutLoading, rcvCar, textInputLayout, textInputLayout2, textView3,
          titleCarCost, tvTitleToolbarZone);
    }
    // id names the first lookup that returned null, for example R.id.car_type if car_product was
    // found and car_type was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
