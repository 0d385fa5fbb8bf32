/*
 * Inflates or wraps the item_hr_native layout and keeps its LinearLayoutCompat root with one
 * child, viewHr, typed only as a plain View. The inflate overloads create the tree and pass its
 * root to bind. bind builds the holder when that child is found, and otherwise throws with its
 * resource name.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemHrNativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View viewHr;

  private ItemHrNativeBinding(@NonNull LinearLayoutCompat rootView, @NonNull View viewHr) {
    this.rootView = rootView;
    this.viewHr = viewHr;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHrNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHrNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_hr_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHrNativeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_hr;
      // A plain View type accepts any view carrying this id, so no widget type is required of it.
      View viewHr = ViewBindings.findChildViewById(rootView, id);
      if (viewHr == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for the cast.
      return new ItemHrNativeBinding((LinearLayoutCompat) rootView, viewHr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
