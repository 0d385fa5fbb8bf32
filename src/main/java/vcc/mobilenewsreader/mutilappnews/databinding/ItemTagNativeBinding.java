/*
 * Looks up the five child views of the item_tag_native layout once and keeps them in final fields
 * under a LinearLayoutCompat root. inflate builds the tree and passes it to bind. bind checks each
 * id in turn and either returns a holder with every field set or throws with the resource name of
 * the first view it could not find.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemTagNativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat boxCopy;

  @NonNull
  public final TextView btnCopySource;

  @NonNull
  public final RecyclerView rclDetailTag;

  @NonNull
  public final AppCompatTextView tvSource;

  @NonNull
  public final View view14;

  private ItemTagNativeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat boxCopy, @NonNull TextView btnCopySource,
      @NonNull RecyclerView rclDetailTag, @NonNull AppCompatTextView tvSource,
      @NonNull View view14) {
    this.rootView = rootView;
    this.boxCopy = boxCopy;
    this.btnCopySource = btnCopySource;
    this.rclDetailTag = rclDetailTag;
    this.tvSource = tvSource;
    this.view14 = view14;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView below, which throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_tag_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagNativeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure exit: id is updated before each lookup, so if
    // tv_source is missing the break leaves id as tv_source and view14 is never searched.
    missingId: {
      id = R.id.box_copy;
      LinearLayoutCompat boxCopy = ViewBindings.findChildViewById(rootView, id);
      if (boxCopy == null) {
        break missingId;
      }

      id = R.id.btn_copy_source;
      TextView btnCopySource = ViewBindings.findChildViewById(rootView, id);
      if (btnCopySource == null) {
        break missingId;
      }

      id = R.id.rcl_detail_tag;
      RecyclerView rclDetailTag = ViewBindings.findChildViewById(rootView, id);
      if (rclDetailTag == null) {
        break missingId;
      }

      id = R.id.tv_source;
      AppCompatTextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.view14;
      View view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view whose root is not a LinearLayoutCompat
      // throws ClassCastException.
      return new ItemTagNativeBinding((LinearLayoutCompat) rootView, boxCopy, btnCopySource,
          rclDetailTag, tvSource, view14);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resource name in package:type/entry form, e.g.
    // the name of view14 when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
