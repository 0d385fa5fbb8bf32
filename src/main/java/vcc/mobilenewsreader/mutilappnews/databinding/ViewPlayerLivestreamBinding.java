/*
 * Binds R.layout.view_player_livestream: a ConstraintLayout root with an ImageView, a
 * LinearLayout, a SoundStateLayout, a PlayerView, a ProgressBar and a TextView beneath it. inflate
 * creates the tree from that layout, optionally adds it to parent, and passes it to bind. bind
 * looks up the six children by id in a fixed order and stops at the first miss, throwing a
 * NullPointerException that names it. When all are found, the private constructor keeps each as a
 * final field.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solvevia.playercores.ui.PlayerView;

import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.ui.SoundStateLayout;

/**
 * Holds one reference per view of R.layout.view_player_livestream.
 */
public final class ViewPlayerLivestreamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAvatarLivestream;

  @NonNull
  public final LinearLayout layoutDotLive;

  @NonNull
  public final SoundStateLayout layoutSound;

  @NonNull
  public final PlayerView playerviewLivestream;

  @NonNull
  public final ProgressBar progressBarLivestream;

  @NonNull
  public final TextView txtTotalView;

  /**
   * The constructor is private, so bind is its only caller and every argument has already passed
   * its null check.
   */
  private ViewPlayerLivestreamBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgAvatarLivestream, @NonNull LinearLayout layoutDotLive, @NonNull SoundStateLayout layoutSound, @NonNull PlayerView playerviewLivestream, @NonNull ProgressBar progressBarLivestream, @NonNull TextView txtTotalView) {
    this.rootView = rootView;
    this.imgAvatarLivestream = imgAvatarLivestream;
    this.layoutDotLive = layoutDotLive;
    this.layoutSound = layoutSound;
    this.playerviewLivestream = playerviewLivestream;
    this.progressBarLivestream = progressBarLivestream;
    this.txtTotalView = txtTotalView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerLivestreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerLivestreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards gives the binding the same root either
    // way; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_player_livestream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayerLivestreamBinding bind(@NonNull View rootView) {
    // The id of the first view that is missing is named in the exception.
    int id;
    // Order matters for the message only: if both layout_sound and txt_total_view are absent, id
    // is R.id.layout_sound when break runs, so that is the name reported.
    missingId: {
      id = R.id.img_avatar_livestream;
      ImageView imgAvatarLivestream = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarLivestream == null) {
        break missingId;
      }

      id = R.id.layout_dot_live;
      LinearLayout layoutDotLive = ViewBindings.findChildViewById(rootView, id);
      if (layoutDotLive == null) {
        break missingId;
      }

      id = R.id.layout_sound;
      SoundStateLayout layoutSound = ViewBindings.findChildViewById(rootView, id);
      if (layoutSound == null) {
        break missingId;
      }

      id = R.id.playerview_livestream;
      PlayerView playerviewLivestream = ViewBindings.findChildViewById(rootView, id);
      if (playerviewLivestream == null) {
        break missingId;
      }

      id = R.id.progress_bar_livestream;
      ProgressBar progressBarLivestream = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLivestream == null) {
        break missingId;
      }

      id = R.id.txt_total_view;
      TextView txtTotalView = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalView == null) {
        break missingId;
      }

      // All six lookups passed; the cast requires a ConstraintLayout root.
      return new ViewPlayerLivestreamBinding((ConstraintLayout) rootView, imgAvatarLivestream, layoutDotLive, layoutSound, playerviewLivestream, progressBarLivestream, txtTotalView);
    }
    // id here is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
