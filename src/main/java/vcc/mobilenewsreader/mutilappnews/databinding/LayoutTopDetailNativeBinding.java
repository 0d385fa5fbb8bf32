/*
 * Binds R.layout.layout_top_detail_native, whose ConstraintLayout root holds four
 * LinearLayoutCompat children exposed as final fields. inflate builds the tree, attaches it to
 * parent only on request, and calls bind. bind searches for the children by id in declaration
 * order and stops at the first one not found, throwing a NullPointerException with that id's
 * resource name. Only when all four are present does it call the private constructor.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class LayoutTopDetailNativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutOptionTop;

  @NonNull
  public final LinearLayoutCompat lnCopyTop;

  @NonNull
  public final LinearLayoutCompat lnOpenIdeTop;

  @NonNull
  public final LinearLayoutCompat lnShareTop;

  private LayoutTopDetailNativeBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat layoutOptionTop, @NonNull LinearLayoutCompat lnCopyTop, @NonNull LinearLayoutCompat lnOpenIdeTop, @NonNull LinearLayoutCompat lnShareTop) {
    this.rootView = rootView;
    this.layoutOptionTop = layoutOptionTop;
    this.lnCopyTop = lnCopyTop;
    this.lnOpenIdeTop = lnOpenIdeTop;
    this.lnShareTop = lnShareTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopDetailNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopDetailNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a non-null parent only affects the root's layout params, and
    // attachToParent true needs that parent to be non-null for addView.
    View root = inflater.inflate(R.layout.layout_top_detail_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopDetailNativeBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so break leaves id naming the failed lookup. For
    // example, if ln_copy_top is absent, id stays R.id.ln_copy_top and ln_open_ide_top and
    // ln_share_top are never searched.
    missingId: {
      id = R.id.layout_option_top;
      LinearLayoutCompat layoutOptionTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptionTop == null) {
        break missingId;
      }

      id = R.id.ln_copy_top;
      LinearLayoutCompat lnCopyTop = ViewBindings.findChildViewById(rootView, id);
      if (lnCopyTop == null) {
        break missingId;
      }

      id = R.id.ln_open_ide_top;
      LinearLayoutCompat lnOpenIdeTop = ViewBindings.findChildViewById(rootView, id);
      if (lnOpenIdeTop == null) {
        break missingId;
      }

      id = R.id.ln_share_top;
      LinearLayoutCompat lnShareTop = ViewBindings.findChildViewById(rootView, id);
      if (lnShareTop == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must also be a ConstraintLayout or
      // the cast throws.
      return new LayoutTopDetailNativeBinding((ConstraintLayout) rootView, layoutOptionTop, lnCopyTop, lnOpenIdeTop, lnShareTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
