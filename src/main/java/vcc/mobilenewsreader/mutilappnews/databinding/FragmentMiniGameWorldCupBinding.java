/*
 * Holds typed references to the views of a mini-game screen layout with a RelativeLayout root: a
 * header bar with a back image and a title text, a linear container, two plain views and a
 * WebView. inflate builds the layout and passes it to bind, which looks up the seven children in
 * order and then builds the instance. If any child is absent it throws a NullPointerException
 * naming that id, so a returned instance has every field set.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class FragmentMiniGameWorldCupBinding implements ViewBinding {
  /**
   * Unlike the other fields, this one is not looked up; it is the view given to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout headerWebViewMiniGameWc;

  @NonNull
  public final AppCompatImageView imgBackMiniGameWc;

  @NonNull
  public final LinearLayout lnLayoutMiniGame;

  @NonNull
  public final AppCompatTextView txtTitleWc;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View viewWc;

  @NonNull
  public final WebView webViewMiniGameWc;

  private FragmentMiniGameWorldCupBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout headerWebViewMiniGameWc,
      @NonNull AppCompatImageView imgBackMiniGameWc, @NonNull LinearLayout lnLayoutMiniGame,
      @NonNull AppCompatTextView txtTitleWc, @NonNull View view2, @NonNull View viewWc,
      @NonNull WebView webViewMiniGameWc) {
    this.rootView = rootView;
    this.headerWebViewMiniGameWc = headerWebViewMiniGameWc;
    this.imgBackMiniGameWc = imgBackMiniGameWc;
    this.lnLayoutMiniGame = lnLayoutMiniGame;
    this.txtTitleWc = txtTitleWc;
    this.view2 = view2;
    this.viewWc = viewWc;
    this.webViewMiniGameWc = webViewMiniGameWc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMiniGameWorldCupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMiniGameWorldCupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here and the inflater never attaches; when attachment
    // is requested, addView does it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mini_game_world_cup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, but that cast happens only after all lookups succeed, so a
   * wrong root type with every child present fails with ClassCastException at the constructor
   * call.
   */
  @NonNull
  public static FragmentMiniGameWorldCupBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set.
    int id;
    missingId: {
      // id is written before each lookup so the code after the block can name the view that
      // failed; lookups stop at the first null.
      id = R.id.headerWebViewMiniGameWc;
      ConstraintLayout headerWebViewMiniGameWc = ViewBindings.findChildViewById(rootView, id);
      if (headerWebViewMiniGameWc == null) {
        break missingId;
      }

      id = R.id.imgBackMiniGameWc;
      AppCompatImageView imgBackMiniGameWc = ViewBindings.findChildViewById(rootView, id);
      if (imgBackMiniGameWc == null) {
        break missingId;
      }

      id = R.id.ln_layout_mini_game;
      LinearLayout lnLayoutMiniGame = ViewBindings.findChildViewById(rootView, id);
      if (lnLayoutMiniGame == null) {
        break missingId;
      }

      id = R.id.txtTitleWc;
      AppCompatTextView txtTitleWc = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleWc == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewWc;
      View viewWc = ViewBindings.findChildViewById(rootView, id);
      if (viewWc == null) {
        break missingId;
      }

      id = R.id.webViewMiniGameWc;
      // A view with this id that is not a WebView fails with ClassCastException at this
      // assignment, not with the missing-view message.
      WebView webViewMiniGameWc = ViewBindings.findChildViewById(rootView, id);
      if (webViewMiniGameWc == null) {
        break missingId;
      }

      return new FragmentMiniGameWorldCupBinding((RelativeLayout) rootView,
          headerWebViewMiniGameWc, imgBackMiniGameWc, lnLayoutMiniGame, txtTitleWc, view2, viewWc,
          webViewMiniGameWc);
    }
    // Turns the numeric id into its resource name in package:id/entry form; for example, a missing
    // viewWc gives a message ending in id/viewWc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
