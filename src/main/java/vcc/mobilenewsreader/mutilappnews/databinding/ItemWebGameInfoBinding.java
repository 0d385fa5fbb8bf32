/*
 * Wraps the web game info item layout with a view binding whose root is a LinearLayoutCompat.
 * inflate creates the view tree and passes it to bind, which finds five required children (an
 * image, a nested linear layout and three text views) and gives them to the private constructor.
 * Any missing child makes bind throw a NullPointerException that names that view's resource.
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

public final class ItemWebGameInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imageInfoGame;

  @NonNull
  public final LinearLayoutCompat lnInfoSub;

  @NonNull
  public final AppCompatTextView textHtmlInfo;

  @NonNull
  public final AppCompatTextView textNoteInfo;

  @NonNull
  public final AppCompatTextView textSubInfo;

  private ItemWebGameInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imageInfoGame, @NonNull LinearLayoutCompat lnInfoSub,
      @NonNull AppCompatTextView textHtmlInfo, @NonNull AppCompatTextView textNoteInfo,
      @NonNull AppCompatTextView textSubInfo) {
    this.rootView = rootView;
    this.imageInfoGame = imageInfoGame;
    this.lnInfoSub = lnInfoSub;
    this.textHtmlInfo = textHtmlInfo;
    this.textNoteInfo = textNoteInfo;
    this.textSubInfo = textSubInfo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebGameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is outside any view hierarchy until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWebGameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, not by the inflater; passing attachToParent as true
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_web_game_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the inflated root, so a layout without one of the five children
    // throws from here.
    return bind(root);
  }

  @NonNull
  public static ItemWebGameInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Lookups run in this order, so if both text_note_info and text_sub_info are absent, only
      // text_note_info is reported.
      id = R.id.image_info_game;
      AppCompatImageView imageInfoGame = ViewBindings.findChildViewById(rootView, id);
      if (imageInfoGame == null) {
        break missingId;
      }

      id = R.id.ln_info_sub;
      LinearLayoutCompat lnInfoSub = ViewBindings.findChildViewById(rootView, id);
      if (lnInfoSub == null) {
        break missingId;
      }

      id = R.id.text_html_info;
      AppCompatTextView textHtmlInfo = ViewBindings.findChildViewById(rootView, id);
      if (textHtmlInfo == null) {
        break missingId;
      }

      id = R.id.text_note_info;
      AppCompatTextView textNoteInfo = ViewBindings.findChildViewById(rootView, id);
      if (textNoteInfo == null) {
        break missingId;
      }

      id = R.id.text_sub_info;
      AppCompatTextView textSubInfo = ViewBindings.findChildViewById(rootView, id);
      if (textSubInfo == null) {
        break missingId;
      }

      // The root cast requires the passed view to be a LinearLayoutCompat; otherwise
      // ClassCastException is thrown after every lookup has succeeded.
      return new ItemWebGameInfoBinding((LinearLayoutCompat) rootView, imageInfoGame, lnInfoSub,
          textHtmlInfo, textNoteInfo, textSubInfo);
    }
    // id holds the lookup that failed, converted to its package-qualified resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
