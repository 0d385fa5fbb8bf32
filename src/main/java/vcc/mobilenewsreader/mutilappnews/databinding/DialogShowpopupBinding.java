/*
 * Gives typed access to the dialog_showpopup layout: two text views, a check box, four image views
 * and four relative layouts named by number, two font rows with their images, and two
 * IndicatorSeekBar controls. bind looks up seventeen required children in a fixed order and passes
 * them with the root LinearLayout to the private constructor. The first child not found stops the
 * lookups and throws a NullPointerException naming its resource.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.warkiz.widget.IndicatorSeekBar;

import vcc.mobilenewsreader.mutilappnews.R;

public final class DialogShowpopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView alon;

  @NonNull
  public final AppCompatTextView anho;

  @NonNull
  public final CheckBox cbnightmode;

  /**
   * The four image views below are looked up from image_bg1 to image_bg4, in that order.
   */
  @NonNull
  public final AppCompatImageView imageBg1;

  @NonNull
  public final AppCompatImageView imageBg2;

  @NonNull
  public final AppCompatImageView imageBg3;

  @NonNull
  public final AppCompatImageView imageBg4;

  /**
   * Font images from img_font_arial and img_font_noto, checked after the background images.
   */
  @NonNull
  public final AppCompatImageView imgFontArial;

  @NonNull
  public final AppCompatImageView imgFontNoto;

  @NonNull
  public final LinearLayout llarial;

  @NonNull
  public final LinearLayout llnoto;

  /**
   * The four relative layouts come from rlt_bg1 to rlt_bg4, checked after llnoto.
   */
  @NonNull
  public final RelativeLayout rltBg1;

  @NonNull
  public final RelativeLayout rltBg2;

  @NonNull
  public final RelativeLayout rltBg3;

  @NonNull
  public final RelativeLayout rltBg4;

  /**
   * Both seek bars are com.warkiz IndicatorSeekBar views, the last two lookups in bind.
   */
  @NonNull
  public final IndicatorSeekBar seekSizeText;

  @NonNull
  public final IndicatorSeekBar skLight;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * found.
   */
  private DialogShowpopupBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView alon, @NonNull AppCompatTextView anho, @NonNull CheckBox cbnightmode, @NonNull AppCompatImageView imageBg1, @NonNull AppCompatImageView imageBg2, @NonNull AppCompatImageView imageBg3, @NonNull AppCompatImageView imageBg4, @NonNull AppCompatImageView imgFontArial, @NonNull AppCompatImageView imgFontNoto, @NonNull LinearLayout llarial, @NonNull LinearLayout llnoto, @NonNull RelativeLayout rltBg1, @NonNull RelativeLayout rltBg2, @NonNull RelativeLayout rltBg3, @NonNull RelativeLayout rltBg4, @NonNull IndicatorSeekBar seekSizeText, @NonNull IndicatorSeekBar skLight) {
    this.rootView = rootView;
    this.alon = alon;
    this.anho = anho;
    this.cbnightmode = cbnightmode;
    this.imageBg1 = imageBg1;
    this.imageBg2 = imageBg2;
    this.imageBg3 = imageBg3;
    this.imageBg4 = imageBg4;
    this.imgFontArial = imgFontArial;
    this.imgFontNoto = imgFontNoto;
    this.llarial = llarial;
    this.llnoto = llnoto;
    this.rltBg1 = rltBg1;
    this.rltBg2 = rltBg2;
    this.rltBg3 = rltBg3;
    this.rltBg4 = rltBg4;
    this.seekSizeText = seekSizeText;
    this.skLight = skLight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowpopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowpopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the inflated view, which bind expects. The parent
    // is only used for layout params.
    View root = inflater.inflate(R.layout.dialog_showpopup, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowpopupBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the throw after this block. id then holds the first missing
    // resource.
    missingId: {
      id = R.id.alon;
      // ViewBindings.findChildViewById searches only the views below rootView, and returns null
      // when rootView is not a ViewGroup.
      AppCompatTextView alon = ViewBindings.findChildViewById(rootView, id);
      if (alon == null) {
        break missingId;
      }

      id = R.id.anho;
      AppCompatTextView anho = ViewBindings.findChildViewById(rootView, id);
      if (anho == null) {
        break missingId;
      }

      id = R.id.cbnightmode;
      CheckBox cbnightmode = ViewBindings.findChildViewById(rootView, id);
      if (cbnightmode == null) {
        break missingId;
      }

      id = R.id.image_bg1;
      AppCompatImageView imageBg1 = ViewBindings.findChildViewById(rootView, id);
      if (imageBg1 == null) {
        break missingId;
      }

      id = R.id.image_bg2;
      AppCompatImageView imageBg2 = ViewBindings.findChildViewById(rootView, id);
      if (imageBg2 == null) {
        break missingId;
      }

      id = R.id.image_bg3;
      AppCompatImageView imageBg3 = ViewBindings.findChildViewById(rootView, id);
      if (imageBg3 == null) {
        break missingId;
      }

      // Example: if image_bg3 and sk_light are both missing, the lookup of image_bg3 breaks first
      // and the message names image_bg3. sk_light is never looked up.
      id = R.id.image_bg4;
      AppCompatImageView imageBg4 = ViewBindings.findChildViewById(rootView, id);
      if (imageBg4 == null) {
        break missingId;
      }

      id = R.id.img_font_arial;
      AppCompatImageView imgFontArial = ViewBindings.findChildViewById(rootView, id);
      if (imgFontArial == null) {
        break missingId;
      }

      id = R.id.img_font_noto;
      AppCompatImageView imgFontNoto = ViewBindings.findChildViewById(rootView, id);
      if (imgFontNoto == null) {
        break missingId;
      }

      id = R.id.llarial;
      LinearLayout llarial = ViewBindings.findChildViewById(rootView, id);
      if (llarial == null) {
        break missingId;
      }

      id = R.id.llnoto;
      LinearLayout llnoto = ViewBindings.findChildViewById(rootView, id);
      if (llnoto == null) {
        break missingId;
      }

      id = R.id.rlt_bg1;
      RelativeLayout rltBg1 = ViewBindings.findChildViewById(rootView, id);
      if (rltBg1 == null) {
        break missingId;
      }

      id = R.id.rlt_bg2;
      RelativeLayout rltBg2 = ViewBindings.findChildViewById(rootView, id);
      if (rltBg2 == null) {
        break missingId;
      }

      id = R.id.rlt_bg3;
      RelativeLayout rltBg3 = ViewBindings.findChildViewById(rootView, id);
      if (rltBg3 == null) {
        break missingId;
      }

      id = R.id.rlt_bg4;
      RelativeLayout rltBg4 = ViewBindings.findChildViewById(rootView, id);
      if (rltBg4 == null) {
        break missingId;
      }

      id = R.id.seek_size_text;
      // The lookups run in field order, so this id is reported only when everything before it
      // exists.
      IndicatorSeekBar seekSizeText = ViewBindings.findChildViewById(rootView, id);
      if (seekSizeText == null) {
        break missingId;
      }

      id = R.id.sk_light;
      IndicatorSeekBar skLight = ViewBindings.findChildViewById(rootView, id);
      if (skLight == null) {
        break missingId;
      }

      // All seventeen lookups succeeded. The cast requires the root of dialog_showpopup to be a
      // LinearLayout.
      return new DialogShowpopupBinding((LinearLayout) rootView, alon, anho, cbnightmode, imageBg1, imageBg2, imageBg3, imageBg4, imgFontArial, imgFontNoto, llarial, llnoto, rltBg1, rltBg2, rltBg3, rltBg4, seekSizeText, skLight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
