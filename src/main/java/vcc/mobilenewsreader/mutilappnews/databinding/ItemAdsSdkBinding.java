/*
 * Binds an ad slot item to typed fields: a LinearLayoutCompat root holding a TextView and a
 * ConstraintLayout container. inflate builds the tree from item_ads_sdk and passes its root to
 * bind, which checks both ids and throws when either is absent. As a result, a binding that exists
 * always has both fields set.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemAdsSdkBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvAdslot;

  @NonNull
  public final ConstraintLayout viewAdsSdk;

  private ItemAdsSdkBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvAdslot,
      @NonNull ConstraintLayout viewAdsSdk) {
    this.rootView = rootView;
    this.tvAdslot = tvAdslot;
    this.viewAdsSdk = viewAdsSdk;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdsSdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdsSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching still sizes the root for parent, and returns the
    // root itself for bind.
    View root = inflater.inflate(R.layout.item_ads_sdk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdsSdkBinding bind(@NonNull View rootView) {
    // Breaking out of the labeled block leaves the id of the first missing view in id.
    int id;
    missingId: {
      // The text view is checked first; if both views are absent, the exception names tvAdslot
      // only.
      id = R.id.tvAdslot;
      TextView tvAdslot = ViewBindings.findChildViewById(rootView, id);
      if (tvAdslot == null) {
        break missingId;
      }

      id = R.id.viewAdsSdk;
      ConstraintLayout viewAdsSdk = ViewBindings.findChildViewById(rootView, id);
      if (viewAdsSdk == null) {
        break missingId;
      }

      // The unchecked cast requires the tree's top element to be a LinearLayoutCompat; any other
      // type throws ClassCastException.
      return new ItemAdsSdkBinding((LinearLayoutCompat) rootView, tvAdslot, viewAdsSdk);
    }
    // Reached only through a break, with id holding whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
