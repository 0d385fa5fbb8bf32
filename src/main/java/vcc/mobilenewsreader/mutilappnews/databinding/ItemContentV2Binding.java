/*
 * Inflates or wraps the item_content_v2 layout and keeps its root LinearLayoutCompat with the
 * single text view inside it. Both inflate overloads end in bind. bind looks the child up by id
 * and either builds the holder or throws an exception that names the missing id. So every instance
 * it returns holds non-null view references.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemContentV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvContentV2;

  private ItemContentV2Binding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView tvContentV2) {
    this.rootView = rootView;
    this.tvContentV2 = tvContentV2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_content_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that, after the break, it still holds the id of the view
      // that was not found.
      id = R.id.tv_content_v2;
      AppCompatTextView tvContentV2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentV2 == null) {
        break missingId;
      }

      return new ItemContentV2Binding((LinearLayoutCompat) rootView, tvContentV2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
