/*
 * Inflates or wraps the item_grid_type1_size2 layout and keeps its LinearLayoutCompat root with
 * four image views: one main image and three sub images. The inflate overloads create the views
 * and hand the root to bind. bind resolves the images in order, main first and then sub1 to sub3.
 * It returns the holder only when all four exist, and otherwise throws naming the first id it
 * could not find.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemGridType1Size2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgGridMain;

  @NonNull
  public final AppCompatImageView imgGridSub1;

  @NonNull
  public final AppCompatImageView imgGridSub2;

  @NonNull
  public final AppCompatImageView imgGridSub3;

  private ItemGridType1Size2Binding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView imgGridMain, @NonNull AppCompatImageView imgGridSub1, @NonNull AppCompatImageView imgGridSub2, @NonNull AppCompatImageView imgGridSub3) {
    this.rootView = rootView;
    this.imgGridMain = imgGridMain;
    this.imgGridSub1 = imgGridSub1;
    this.imgGridSub2 = imgGridSub2;
    this.imgGridSub3 = imgGridSub3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridType1Size2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridType1Size2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params while
    // attaching stays under the control of the flag below.
    View root = inflater.inflate(R.layout.item_grid_type1_size2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridType1Size2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because id is written before every lookup, a break leaves it on the failing view. If
      // img_grid_sub2 is missing, main and sub1 are found, sub3 is not searched, and the message
      // names img_grid_sub2.
      id = R.id.img_grid_main;
      AppCompatImageView imgGridMain = ViewBindings.findChildViewById(rootView, id);
      if (imgGridMain == null) {
        break missingId;
      }

      id = R.id.img_grid_sub1;
      AppCompatImageView imgGridSub1 = ViewBindings.findChildViewById(rootView, id);
      if (imgGridSub1 == null) {
        break missingId;
      }

      id = R.id.img_grid_sub2;
      AppCompatImageView imgGridSub2 = ViewBindings.findChildViewById(rootView, id);
      if (imgGridSub2 == null) {
        break missingId;
      }

      id = R.id.img_grid_sub3;
      AppCompatImageView imgGridSub3 = ViewBindings.findChildViewById(rootView, id);
      if (imgGridSub3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayoutCompat.
      return new ItemGridType1Size2Binding((LinearLayoutCompat) rootView, imgGridMain, imgGridSub1, imgGridSub2, imgGridSub3);
    }
    // Only the first missing view is reported, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
