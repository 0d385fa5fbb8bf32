/*
 * Wraps R.layout.item_child_album, sixteen views in four numbered sets under a LinearLayout root:
 * four ConstraintLayouts, four images, four TransformationLayouts and four progress bars. inflate
 * builds the tree and passes it to bind, which checks the sixteen ids grouped by kind rather than
 * by number. It looks up all ConstraintLayouts first, then the images, then the transformation
 * layouts, then the progress bars. The first id not found ends the search with a
 * NullPointerException naming it. Only when all sixteen are found does bind cast the root and
 * build the binding.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;
import com.skydoves.transformationlayout.TransformationLayout;

public final class ItemChildAlbumBinding implements ViewBinding {
  /**
   * Typed as android.widget.LinearLayout; bind casts the root to this type, so a root of an
   * unrelated class fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four ConstraintLayout fields ctl1Grid to ctl4Grid are the first views bind searches, in
   * number order.
   */
  @NonNull
  public final ConstraintLayout ctl1Grid;

  @NonNull
  public final ConstraintLayout ctl2Grid;

  @NonNull
  public final ConstraintLayout ctl3Grid;

  @NonNull
  public final ConstraintLayout ctl4Grid;

  @NonNull
  public final AppCompatImageView imgGrid1;

  @NonNull
  public final AppCompatImageView imgGrid2;

  @NonNull
  public final AppCompatImageView imgGrid3;

  @NonNull
  public final AppCompatImageView imgGrid4;

  /**
   * TransformationLayout comes from the skydoves transformationlayout library; this binding only
   * holds the references and configures nothing on them.
   */
  @NonNull
  public final TransformationLayout itemTransformationLayout1;

  @NonNull
  public final TransformationLayout itemTransformationLayout2;

  @NonNull
  public final TransformationLayout itemTransformationLayout3;

  @NonNull
  public final TransformationLayout itemTransformationLayout4;

  /**
   * Progress bars pgb1 to pgb4 are checked last, so one of them is reported missing only when all
   * twelve views before it were found.
   */
  @NonNull
  public final ProgressBar pgb1;

  @NonNull
  public final ProgressBar pgb2;

  @NonNull
  public final ProgressBar pgb3;

  @NonNull
  public final ProgressBar pgb4;

  /**
   * Takes seventeen arguments: the root plus the sixteen views, in the same order as the lookups
   * in bind.
   */
  private ItemChildAlbumBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout ctl1Grid, @NonNull ConstraintLayout ctl2Grid, @NonNull ConstraintLayout ctl3Grid, @NonNull ConstraintLayout ctl4Grid, @NonNull AppCompatImageView imgGrid1, @NonNull AppCompatImageView imgGrid2, @NonNull AppCompatImageView imgGrid3, @NonNull AppCompatImageView imgGrid4, @NonNull TransformationLayout itemTransformationLayout1, @NonNull TransformationLayout itemTransformationLayout2, @NonNull TransformationLayout itemTransformationLayout3, @NonNull TransformationLayout itemTransformationLayout4, @NonNull ProgressBar pgb1, @NonNull ProgressBar pgb2, @NonNull ProgressBar pgb3, @NonNull ProgressBar pgb4) {
    this.rootView = rootView;
    this.ctl1Grid = ctl1Grid;
    this.ctl2Grid = ctl2Grid;
    this.ctl3Grid = ctl3Grid;
    this.ctl4Grid = ctl4Grid;
    this.imgGrid1 = imgGrid1;
    this.imgGrid2 = imgGrid2;
    this.imgGrid3 = imgGrid3;
    this.imgGrid4 = imgGrid4;
    this.itemTransformationLayout1 = itemTransformationLayout1;
    this.itemTransformationLayout2 = itemTransformationLayout2;
    this.itemTransformationLayout3 = itemTransformationLayout3;
    this.itemTransformationLayout4 = itemTransformationLayout4;
    this.pgb1 = pgb1;
    this.pgb2 = pgb2;
    this.pgb3 = pgb3;
    this.pgb4 = pgb4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An unattached inflate means bind gets the LinearLayout root. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_child_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildAlbumBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress. Since every break follows an assignment,
    // the failure path never reads a stale or unset value.
    missingId: {
      id = R.id.ctl1_grid;
      ConstraintLayout ctl1Grid = ViewBindings.findChildViewById(rootView, id);
      if (ctl1Grid == null) {
        break missingId;
      }

      id = R.id.ctl2_grid;
      ConstraintLayout ctl2Grid = ViewBindings.findChildViewById(rootView, id);
      if (ctl2Grid == null) {
        break missingId;
      }

      id = R.id.ctl3_grid;
      ConstraintLayout ctl3Grid = ViewBindings.findChildViewById(rootView, id);
      if (ctl3Grid == null) {
        break missingId;
      }

      id = R.id.ctl4_grid;
      ConstraintLayout ctl4Grid = ViewBindings.findChildViewById(rootView, id);
      if (ctl4Grid == null) {
        break missingId;
      }

      // Images are searched only after all four ConstraintLayouts exist; a missing one stops the
      // search before this point.
      id = R.id.img_grid1;
      AppCompatImageView imgGrid1 = ViewBindings.findChildViewById(rootView, id);
      if (imgGrid1 == null) {
        break missingId;
      }

      id = R.id.img_grid2;
      AppCompatImageView imgGrid2 = ViewBindings.findChildViewById(rootView, id);
      if (imgGrid2 == null) {
        break missingId;
      }

      id = R.id.img_grid3;
      AppCompatImageView imgGrid3 = ViewBindings.findChildViewById(rootView, id);
      if (imgGrid3 == null) {
        break missingId;
      }

      id = R.id.img_grid4;
      AppCompatImageView imgGrid4 = ViewBindings.findChildViewById(rootView, id);
      if (imgGrid4 == null) {
        break missingId;
      }

      id = R.id.item_transformation_layout1;
      TransformationLayout itemTransformationLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (itemTransformationLayout1 == null) {
        break missingId;
      }

      id = R.id.item_transformation_layout2;
      TransformationLayout itemTransformationLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTransformationLayout2 == null) {
        break missingId;
      }

      id = R.id.item_transformation_layout3;
      TransformationLayout itemTransformationLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (itemTransformationLayout3 == null) {
        break missingId;
      }

      id = R.id.item_transformation_layout4;
      TransformationLayout itemTransformationLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (itemTransformationLayout4 == null) {
        break missingId;
      }

      // Example: if pgb2 and pgb4 are both absent, the search breaks at pgb2 and the message names
      // pgb2; pgb3 and pgb4 are never looked up.
      id = R.id.pgb1;
      ProgressBar pgb1 = ViewBindings.findChildViewById(rootView, id);
      if (pgb1 == null) {
        break missingId;
      }

      id = R.id.pgb2;
      ProgressBar pgb2 = ViewBindings.findChildViewById(rootView, id);
      if (pgb2 == null) {
        break missingId;
      }

      id = R.id.pgb3;
      ProgressBar pgb3 = ViewBindings.findChildViewById(rootView, id);
      if (pgb3 == null) {
        break missingId;
      }

      id = R.id.pgb4;
      ProgressBar pgb4 = ViewBindings.findChildViewById(rootView, id);
      if (pgb4 == null) {
        break missingId;
      }

      // The root is cast after all sixteen lookups, so a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new ItemChildAlbumBinding((LinearLayout) rootView, ctl1Grid, ctl2Grid, ctl3Grid, ctl4Grid, imgGrid1, imgGrid2, imgGrid3, imgGrid4, itemTransformationLayout1, itemTransformationLayout2, itemTransformationLayout3, itemTransformationLayout4, pgb1, pgb2, pgb3, pgb4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
