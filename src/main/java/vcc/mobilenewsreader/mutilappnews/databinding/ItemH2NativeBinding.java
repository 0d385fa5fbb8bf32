/*
 * Inflates or wraps the item_h2_native layout and keeps its LinearLayoutCompat root with the one
 * text view, tvH2. The inflate overloads produce the view tree and delegate to bind. bind returns
 * a holder only when that text view is found, and otherwise throws with its resource name.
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

public final class ItemH2NativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvH2;

  private ItemH2NativeBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView tvH2) {
    this.rootView = rootView;
    this.tvH2 = tvH2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemH2NativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemH2NativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to the flag check below, and a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_h2_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemH2NativeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id keeps the looked-up id so that, after the break, the exception can name it.
      id = R.id.tv_h2;
      AppCompatTextView tvH2 = ViewBindings.findChildViewById(rootView, id);
      if (tvH2 == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root.
      return new ItemH2NativeBinding((LinearLayoutCompat) rootView, tvH2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
