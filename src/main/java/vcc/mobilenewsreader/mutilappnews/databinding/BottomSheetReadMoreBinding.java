/*
 * Gives typed access to the bottom_sheet_read_more layout. inflate inflates it and can attach it
 * to a parent. bind looks up the single required child, the list_relation RecyclerView, and pairs
 * it with the root LinearLayoutCompat. A missing child makes bind throw a NullPointerException
 * naming the resource, so a layout that does not match fails at bind time and not at first use.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class BottomSheetReadMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView listRelation;

  private BottomSheetReadMoreBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView listRelation) {
    this.rootView = rootView;
    this.listRelation = listRelation;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetReadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetReadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the inflated view itself. Attaching through the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.bottom_sheet_read_more, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetReadMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the resource that was not found.
    missingId: {
      id = R.id.list_relation;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself.
      RecyclerView listRelation = ViewBindings.findChildViewById(rootView, id);
      if (listRelation == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat. Any other root type throws
      // ClassCastException.
      return new BottomSheetReadMoreBinding((LinearLayoutCompat) rootView, listRelation);
    }
    // getResourceName gives the package, type and entry name, so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
