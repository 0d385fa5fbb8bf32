/*
 * Binds the item_p_native layout: bind finds the single tv_p text view under the
 * LinearLayoutCompat root and fails with a NullPointerException naming that id when it is absent.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

/**
 * Both inflate overloads funnel into bind, so the lookup and error handling below apply to each
 * way of creating an instance.
 */
public final class ItemPNativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvP;

  private ItemPNativeBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView tvP) {
    this.rootView = rootView;
    this.tvP = tvP;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the item root, not the parent, is returned; the parent, if present,
    // only contributes layout params here.
    View root = inflater.inflate(R.layout.item_p_native, parent, false);
    if (attachToParent) {
      // attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPNativeBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block only separates success, which returns inside it, from
    // failure, which falls through to the throw.
    missingId: {
      id = R.id.tv_p;
      AppCompatTextView tvP = ViewBindings.findChildViewById(rootView, id);
      if (tvP == null) {
        break missingId;
      }

      // The root cast happens after the lookup, so a non-LinearLayoutCompat root throws
      // ClassCastException only once tv_p has been found.
      return new ItemPNativeBinding((LinearLayoutCompat) rootView, tvP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
