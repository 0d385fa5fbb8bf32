/*
 * Gives typed references to the two text views of the item_quote layout under a LinearLayoutCompat
 * root. Both inflate overloads build the layout detached, optionally add it to a parent, and end
 * in bind. bind finds tv_quote and then tv_quote_name, and builds the holder only if both exist;
 * otherwise it throws a NullPointerException naming the first one missing.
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

/**
 * Instances come only from bind, through either inflate overload or a direct call with an already
 * inflated root.
 */
public final class ItemQuoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvQuote;

  @NonNull
  public final AppCompatTextView tvQuoteName;

  private ItemQuoteBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView tvQuote, @NonNull AppCompatTextView tvQuoteName) {
    this.rootView = rootView;
    this.tvQuote = tvQuote;
    this.tvQuoteName = tvQuoteName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item root; a parent, if supplied, still provides layout
    // params.
    View root = inflater.inflate(R.layout.item_quote, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, since addView is called directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuoteBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so after a break it names the first missing child; if both are
    // absent, that is tv_quote.
    missingId: {
      id = R.id.tv_quote;
      AppCompatTextView tvQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvQuote == null) {
        break missingId;
      }

      id = R.id.tv_quote_name;
      AppCompatTextView tvQuoteName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteName == null) {
        break missingId;
      }

      // Reached only when both text views were found; the root cast to LinearLayoutCompat may
      // still throw ClassCastException.
      return new ItemQuoteBinding((LinearLayoutCompat) rootView, tvQuote, tvQuoteName);
    }
    // Turns the saved id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
