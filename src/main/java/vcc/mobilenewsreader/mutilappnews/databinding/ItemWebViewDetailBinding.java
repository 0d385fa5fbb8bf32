/*
 * Binds the view tree of R.layout.item_web_view_detail, whose root is a LinearLayoutCompat holding
 * a WebView. inflate creates the tree and passes it to bind, which finds the WebView by id under
 * the root. bind then either returns the binding or throws a NullPointerException carrying the
 * missing id's resource name.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemWebViewDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final WebView webViewDetail;

  private ItemWebViewDetailBinding(@NonNull LinearLayoutCompat rootView, @NonNull WebView webViewDetail) {
    this.rootView = rootView;
    this.webViewDetail = webViewDetail;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebViewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWebViewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_web_view_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWebViewDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so that, after break leaves this block, the code below can turn
    // it into a resource name for the error message.
    missingId: {
      id = R.id.web_view_detail;
      WebView webViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (webViewDetail == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast with ClassCastException.
      return new ItemWebViewDetailBinding((LinearLayoutCompat) rootView, webViewDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
