/*
 * Inflates or wraps the item_grib_plus layout and keeps its LinearLayoutCompat root, three image
 * views and a count text view. The inflate overloads create the view tree and pass its root to
 * bind. bind looks up the four children in a fixed order and stops at the first one that is
 * missing. Only when all four are found does it call the private constructor, so every field of a
 * returned instance is set.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemGribPlusBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgPlus1;

  @NonNull
  public final AppCompatImageView imgPlus2;

  @NonNull
  public final AppCompatImageView imgPlus3;

  @NonNull
  public final AppCompatTextView tvPlusCount;

  private ItemGribPlusBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView imgPlus1, @NonNull AppCompatImageView imgPlus2, @NonNull AppCompatImageView imgPlus3, @NonNull AppCompatTextView tvPlusCount) {
    this.rootView = rootView;
    this.imgPlus1 = imgPlus1;
    this.imgPlus2 = imgPlus2;
    this.imgPlus3 = imgPlus3;
    this.tvPlusCount = tvPlusCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGribPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGribPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens in the addView call below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_grib_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGribPlusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and each sets id first. For example, if img_plus3 is absent, the
      // first two lookups succeed, id is R.id.img_plus3 at the break, tv_plus_count is never
      // searched, and the message names img_plus3.
      id = R.id.img_plus1;
      AppCompatImageView imgPlus1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPlus1 == null) {
        break missingId;
      }

      id = R.id.img_plus2;
      AppCompatImageView imgPlus2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPlus2 == null) {
        break missingId;
      }

      id = R.id.img_plus3;
      AppCompatImageView imgPlus3 = ViewBindings.findChildViewById(rootView, id);
      if (imgPlus3 == null) {
        break missingId;
      }

      id = R.id.tv_plus_count;
      AppCompatTextView tvPlusCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusCount == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayoutCompat.
      return new ItemGribPlusBinding((LinearLayoutCompat) rootView, imgPlus1, imgPlus2, imgPlus3, tvPlusCount);
    }
    // getResourceName maps the failing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
