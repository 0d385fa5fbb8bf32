/*
 * Binds the item_detail_ai_bottom layout: a ConstraintLayout root holding an inner
 * ConstraintLayout, a RecyclerView and a text view. bind looks up the three children in order and
 * then either returns a binding that holds them or throws, naming the first missing ID. Both
 * inflate methods end in that same call.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemDetailAiBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ctlRoot is a child found by ID and not the root itself; getRoot returns the outer layout held
   * in rootView.
   */
  @NonNull
  public final ConstraintLayout ctlRoot;

  @NonNull
  public final RecyclerView rcvAiSummary;

  @NonNull
  public final AppCompatTextView txtSummaryAi;

  private ItemDetailAiBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlRoot, @NonNull RecyclerView rcvAiSummary,
      @NonNull AppCompatTextView txtSummaryAi) {
    this.rootView = rootView;
    this.ctlRoot = ctlRoot;
    this.rcvAiSummary = rcvAiSummary;
    this.txtSummaryAi = txtSummaryAi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailAiBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailAiBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the returned view is the item root and can
    // be passed straight to bind.
    View root = inflater.inflate(R.layout.item_detail_ai_bottom, parent, false);
    // When this is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailAiBottomBinding bind(@NonNull View rootView) {
    int id;
    // A null result at any step jumps past the return with id set to that step's ID. For example,
    // a missing rcv_ai_summary is reported even though ctl_root was already found.
    missingId: {
      id = R.id.ctl_root;
      ConstraintLayout ctlRoot = ViewBindings.findChildViewById(rootView, id);
      if (ctlRoot == null) {
        break missingId;
      }

      id = R.id.rcv_ai_summary;
      RecyclerView rcvAiSummary = ViewBindings.findChildViewById(rootView, id);
      if (rcvAiSummary == null) {
        break missingId;
      }

      id = R.id.txt_summary_ai;
      AppCompatTextView txtSummaryAi = ViewBindings.findChildViewById(rootView, id);
      if (txtSummaryAi == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemDetailAiBottomBinding((ConstraintLayout) rootView, ctlRoot, rcvAiSummary,
          txtSummaryAi);
    }
    // Runs only after a break, and turns id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
