/*
 * Binds R.layout.fragment_koc, a screen with a back button, a title, a web view and a row that
 * holds an open-in-web text. The inflate overloads create the tree and call bind. bind checks five
 * ids in a fixed order and throws a NullPointerException naming the first one absent. Some of the
 * ids use camelCase, such as btnBack, while the field names stay the same.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

/**
 * Holds one reference per view of R.layout.fragment_koc.
 */
public final class FragmentKocBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final LinearLayout layoutWebsiteKoc;

  @NonNull
  public final TextView txtOpenInWeb;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final WebView webViewKoc;

  private FragmentKocBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnBack, @NonNull LinearLayout layoutWebsiteKoc, @NonNull TextView txtOpenInWeb, @NonNull AppCompatTextView txtTitle, @NonNull WebView webViewKoc) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutWebsiteKoc = layoutWebsiteKoc;
    this.txtOpenInWeb = txtOpenInWeb;
    this.txtTitle = txtTitle;
    this.webViewKoc = webViewKoc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKocBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag here keeps inflate from attaching the root. The block below attaches it when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_koc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKocBinding bind(@NonNull View rootView) {
    // The id of the first view that is missing is named in the exception.
    int id;
    // If btnBack and web_view_koc are both missing, only btnBack is reported, because the first
    // failed lookup ends the block.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layout_website_koc;
      LinearLayout layoutWebsiteKoc = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebsiteKoc == null) {
        break missingId;
      }

      id = R.id.txtOpenInWeb;
      TextView txtOpenInWeb = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenInWeb == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.web_view_koc;
      WebView webViewKoc = ViewBindings.findChildViewById(rootView, id);
      if (webViewKoc == null) {
        break missingId;
      }

      // Each local is non-null by this point. The root must be a ConstraintLayout for the cast to
      // succeed.
      return new FragmentKocBinding((ConstraintLayout) rootView, btnBack, layoutWebsiteKoc, txtOpenInWeb, txtTitle, webViewKoc);
    }
    // The resource name of the failed id becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
