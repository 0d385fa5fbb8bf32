/*
 * Binds the item_home_livestream layout, rooted at a RelativeLayout, to typed references for its
 * livestream container, header line and divider, comment and emotion texts, a join button and a
 * nested player section. Both inflate methods finish in bind, which looks up ten plain children
 * and then finds the nested section. It passes that view to ViewPlayerLivestreamBinding.bind, so
 * the player's views are reached through viewVideoLiveStream. A missing child ends binding with an
 * exception carrying its resource name.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemHomeLivestreamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout ctlLivestream;

  @NonNull
  public final LinearLayoutCompat linLiveStream;

  @NonNull
  public final LinearLayoutCompat lineDiliverLivestream;

  /**
   * Typed only as View, so callers get no subtype methods, and the lookup accepts a view of any
   * class with this ID.
   */
  @NonNull
  public final View lineStreamHeader;

  @NonNull
  public final LinearLayout linearViewAdd;

  @NonNull
  public final LinearLayout lnEmotion;

  @NonNull
  public final AppCompatButton lnJontLivestream;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtEmotion;

  @NonNull
  public final AppCompatTextView txtHomeTitleLivestream;

  /**
   * Unlike the other fields, this holds a binding rather than a view, built from the view found
   * under R.id.viewVideoLiveStream.
   */
  @NonNull
  public final ViewPlayerLivestreamBinding viewVideoLiveStream;

  /**
   * Private, so instances come only from bind after every lookup, including the nested one, has
   * succeeded.
   */
  private ItemHomeLivestreamBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout ctlLivestream, @NonNull LinearLayoutCompat linLiveStream,
      @NonNull LinearLayoutCompat lineDiliverLivestream, @NonNull View lineStreamHeader,
      @NonNull LinearLayout linearViewAdd, @NonNull LinearLayout lnEmotion,
      @NonNull AppCompatButton lnJontLivestream, @NonNull TextView txtComment,
      @NonNull TextView txtEmotion, @NonNull AppCompatTextView txtHomeTitleLivestream,
      @NonNull ViewPlayerLivestreamBinding viewVideoLiveStream) {
    this.rootView = rootView;
    this.ctlLivestream = ctlLivestream;
    this.linLiveStream = linLiveStream;
    this.lineDiliverLivestream = lineDiliverLivestream;
    this.lineStreamHeader = lineStreamHeader;
    this.linearViewAdd = linearViewAdd;
    this.lnEmotion = lnEmotion;
    this.lnJontLivestream = lnJontLivestream;
    this.txtComment = txtComment;
    this.txtEmotion = txtEmotion;
    this.txtHomeTitleLivestream = txtHomeTitleLivestream;
    this.viewVideoLiveStream = viewVideoLiveStream;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLivestreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLivestreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params and never attaches in this call, so root is always
    // the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.item_home_livestream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLivestreamBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the throw, with id holding the ID that failed. For
    // example, if ln_emotion is missing, the button, texts and nested section are never looked up.
    missingId: {
      id = R.id.ctl_livestream;
      ConstraintLayout ctlLivestream = ViewBindings.findChildViewById(rootView, id);
      if (ctlLivestream == null) {
        break missingId;
      }

      id = R.id.lin_live_stream;
      LinearLayoutCompat linLiveStream = ViewBindings.findChildViewById(rootView, id);
      if (linLiveStream == null) {
        break missingId;
      }

      id = R.id.line_diliver_livestream;
      LinearLayoutCompat lineDiliverLivestream = ViewBindings.findChildViewById(rootView, id);
      if (lineDiliverLivestream == null) {
        break missingId;
      }

      id = R.id.line_stream_header;
      View lineStreamHeader = ViewBindings.findChildViewById(rootView, id);
      if (lineStreamHeader == null) {
        break missingId;
      }

      id = R.id.linear_view_add;
      LinearLayout linearViewAdd = ViewBindings.findChildViewById(rootView, id);
      if (linearViewAdd == null) {
        break missingId;
      }

      id = R.id.ln_emotion;
      LinearLayout lnEmotion = ViewBindings.findChildViewById(rootView, id);
      if (lnEmotion == null) {
        break missingId;
      }

      id = R.id.ln_jont_livestream;
      AppCompatButton lnJontLivestream = ViewBindings.findChildViewById(rootView, id);
      if (lnJontLivestream == null) {
        break missingId;
      }

      id = R.id.txt_comment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txt_emotion;
      TextView txtEmotion = ViewBindings.findChildViewById(rootView, id);
      if (txtEmotion == null) {
        break missingId;
      }

      id = R.id.txt_home_title_livestream;
      AppCompatTextView txtHomeTitleLivestream = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeTitleLivestream == null) {
        break missingId;
      }

      id = R.id.viewVideoLiveStream;
      // Found as a plain View and null-checked like the others before being handed to the nested
      // binding.
      View viewVideoLiveStream = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoLiveStream == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. Any exception it
      // throws propagates out of this method uncaught, outside the labeled block's message
      // handling.
      ViewPlayerLivestreamBinding binding_viewVideoLiveStream = ViewPlayerLivestreamBinding.bind(viewVideoLiveStream);

      // The root is cast to RelativeLayout here; a root of another type throws a
      // ClassCastException even after all lookups have passed.
      return new ItemHomeLivestreamBinding((RelativeLayout) rootView, ctlLivestream, linLiveStream,
          lineDiliverLivestream, lineStreamHeader, linearViewAdd, lnEmotion, lnJontLivestream,
          txtComment, txtEmotion, txtHomeTitleLivestream, binding_viewVideoLiveStream);
    }
    // id only ever holds IDs from this method's own lookups, never from inside the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
