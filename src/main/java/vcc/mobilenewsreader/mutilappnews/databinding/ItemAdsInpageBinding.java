/*
 * Wraps R.layout.item_ads_inpage: a LinearLayoutCompat root around one ConstraintLayout. inflate
 * builds the tree and passes it to bind. bind finds the ConstraintLayout by id and throws a
 * NullPointerException with the id name if it is missing.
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

public final class ItemAdsInpageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Looked up by R.id.main_ads_inpage among the root's descendants; it is not the root itself.
   */
  @NonNull
  public final ConstraintLayout mainAdsInpage;

  private ItemAdsInpageBinding(@NonNull LinearLayoutCompat rootView, @NonNull ConstraintLayout mainAdsInpage) {
    this.rootView = rootView;
    this.mainAdsInpage = mainAdsInpage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdsInpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdsInpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters; the view is added afterwards only on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ads_inpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdsInpageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.main_ads_inpage;
      // A view with this id that is not a ConstraintLayout fails this assignment with
      // ClassCastException rather than reaching the break.
      ConstraintLayout mainAdsInpage = ViewBindings.findChildViewById(rootView, id);
      if (mainAdsInpage == null) {
        break missingId;
      }

      // The root is cast last, so a root of another class fails here even though the child was
      // found.
      return new ItemAdsInpageBinding((LinearLayoutCompat) rootView, mainAdsInpage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
