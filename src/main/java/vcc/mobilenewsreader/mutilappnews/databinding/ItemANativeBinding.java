/*
 * Wraps the row layout R.layout.item_a_native, a LinearLayoutCompat holding a single text view, so
 * callers can inflate it and reach the text without findViewById. bind looks up that one child and
 * throws a NullPointerException naming its id when it is absent.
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

public final class ItemANativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvA;

  /**
   * Private, so instances come only from bind, which has already checked that the text view
   * exists.
   */
  private ItemANativeBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView tvA) {
    this.rootView = rootView;
    this.tvA = tvA;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemANativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemANativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always receives the row root. With attachToParent true, the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_a_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemANativeBinding bind(@NonNull View rootView) {
    // There is only one lookup, so on failure id can only be R.id.tv_a.
    int id;
    missingId: {
      id = R.id.tv_a;
      AppCompatTextView tvA = ViewBindings.findChildViewById(rootView, id);
      if (tvA == null) {
        break missingId;
      }

      return new ItemANativeBinding((LinearLayoutCompat) rootView, tvA);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
