/*
 * Connects a screen's RelativeLayout root and eleven descendant views, one of which is a WebView,
 * to typed final fields that callers use instead of repeated id lookups. A caller either calls
 * inflate, which builds the view tree from fragment_web_game_kenh14 and passes its root to bind,
 * or calls bind on a tree it already holds. bind looks up each descendant by id in a fixed order.
 * It throws as soon as one is absent, so a binding only exists when every field is non-null. The
 * object holds no state beyond these references.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class FragmentWebGameKenh14Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to RelativeLayout, so a tree whose top element
   * is some other type fails with ClassCastException before any field is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnBackGame;

  @NonNull
  public final ImageView infoGame;

  @NonNull
  public final ImageView infoTop;

  @NonNull
  public final LinearLayout layoutLogoutGame;

  @NonNull
  public final ConstraintLayout layoutTopBarGame;

  @NonNull
  public final ProgressBar progressBarGame;

  @NonNull
  public final RecyclerView rcvInfoGame;

  @NonNull
  public final AppCompatTextView txtLogoutGame;

  @NonNull
  public final AppCompatTextView txtTitleGame;

  @NonNull
  public final View viewShadowGame;

  @NonNull
  public final WebView webViewGame;

  /**
   * Private, so instances come only from bind after each of the eleven lookups has returned a
   * non-null view.
   */
  private FragmentWebGameKenh14Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnBackGame, @NonNull ImageView infoGame,
      @NonNull ImageView infoTop, @NonNull LinearLayout layoutLogoutGame,
      @NonNull ConstraintLayout layoutTopBarGame, @NonNull ProgressBar progressBarGame,
      @NonNull RecyclerView rcvInfoGame, @NonNull AppCompatTextView txtLogoutGame,
      @NonNull AppCompatTextView txtTitleGame, @NonNull View viewShadowGame,
      @NonNull WebView webViewGame) {
    this.rootView = rootView;
    this.btnBackGame = btnBackGame;
    this.infoGame = infoGame;
    this.infoTop = infoTop;
    this.layoutLogoutGame = layoutLogoutGame;
    this.layoutTopBarGame = layoutTopBarGame;
    this.progressBarGame = progressBarGame;
    this.rcvInfoGame = rcvInfoGame;
    this.txtLogoutGame = txtLogoutGame;
    this.txtTitleGame = txtTitleGame;
    this.viewShadowGame = viewShadowGame;
    this.webViewGame = webViewGame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebGameKenh14Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root is detached and has no container to build
    // layout params from; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebGameKenh14Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params that fit
    // parent, yet still return the inflated root rather than parent, which is the view bind must
    // receive.
    View root = inflater.inflate(R.layout.fragment_web_game_kenh14, parent, false);
    // Attaching is done here instead; when attachToParent is true, parent must be non-null,
    // because it is dereferenced with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebGameKenh14Binding bind(@NonNull View rootView) {
    // Breaking out of the labeled block leaves the id of the first missing view in id.
    int id;
    missingId: {
      // Lookups search the root's descendants in this fixed order, and the first null result ends
      // the search. If several views are absent, only the earliest one in this order is reported.
      id = R.id.btnBackGame;
      AppCompatImageView btnBackGame = ViewBindings.findChildViewById(rootView, id);
      if (btnBackGame == null) {
        break missingId;
      }

      id = R.id.info_game;
      ImageView infoGame = ViewBindings.findChildViewById(rootView, id);
      if (infoGame == null) {
        break missingId;
      }

      id = R.id.info_top;
      ImageView infoTop = ViewBindings.findChildViewById(rootView, id);
      if (infoTop == null) {
        break missingId;
      }

      id = R.id.layout_logout_game;
      LinearLayout layoutLogoutGame = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogoutGame == null) {
        break missingId;
      }

      id = R.id.layout_top_bar_game;
      ConstraintLayout layoutTopBarGame = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBarGame == null) {
        break missingId;
      }

      id = R.id.progressBar_game;
      ProgressBar progressBarGame = ViewBindings.findChildViewById(rootView, id);
      if (progressBarGame == null) {
        break missingId;
      }

      id = R.id.rcv_info_game;
      RecyclerView rcvInfoGame = ViewBindings.findChildViewById(rootView, id);
      if (rcvInfoGame == null) {
        break missingId;
      }

      id = R.id.txt_logout_game;
      AppCompatTextView txtLogoutGame = ViewBindings.findChildViewById(rootView, id);
      if (txtLogoutGame == null) {
        break missingId;
      }

      id = R.id.txtTitle_game;
      AppCompatTextView txtTitleGame = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleGame == null) {
        break missingId;
      }

      id = R.id.view_shadow_game;
      View viewShadowGame = ViewBindings.findChildViewById(rootView, id);
      if (viewShadowGame == null) {
        break missingId;
      }

      id = R.id.webView_game;
      WebView webViewGame = ViewBindings.findChildViewById(rootView, id);
      if (webViewGame == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so each constructor argument is non-null.
      return new FragmentWebGameKenh14Binding((RelativeLayout) rootView, btnBackGame, infoGame,
          infoTop, layoutLogoutGame, layoutTopBarGame, progressBarGame, rcvInfoGame, txtLogoutGame,
          txtTitleGame, viewShadowGame, webViewGame);
    }
    // getResourceName returns the full package:type/entry form, so an absent webView_game yields a
    // message ending in :id/webView_game.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
