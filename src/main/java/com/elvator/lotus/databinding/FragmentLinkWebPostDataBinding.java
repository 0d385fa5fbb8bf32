/*
 * Declares a binding for the fragment_link_web_post_data layout that exposes nineteen of its views
 * as final fields and offers static factories that produce it. The inflate overloads pass the
 * layout id to ViewDataBinding.inflateInternal, which inflates the views and returns the binding.
 * The bind overloads instead wrap a root view that is already inflated. Each overload without a
 * component argument fills in DataBindingUtil's default component and delegates to the deprecated
 * form that takes an explicit one.
 */
package com.elvator.lotus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvator.lotus.R;

/**
 * Abstract so that a subclass can cast the mapped views and pass them to the constructor; each
 * field is final and set only once, there.
 */
public abstract class FragmentLinkWebPostDataBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierHeaderBottom;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final ImageView buttonClear;

  @NonNull
  public final ImageView buttonMenu;

  @NonNull
  public final ImageView buttonNext;

  @NonNull
  public final ImageView buttonPrevious;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ConstraintLayout layoutClose;

  @NonNull
  public final ConstraintLayout layoutCopy;

  @NonNull
  public final ConstraintLayout layoutEnd;

  @NonNull
  public final ConstraintLayout layoutTrending;

  @NonNull
  public final ContentLoadingProgressBar progressLoading;

  @NonNull
  public final RecyclerView recyclerTrending;

  @NonNull
  public final EditText textUrl;

  @NonNull
  public final TextView txtClose;

  @NonNull
  public final TextView txtCopyLink;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final WebView webview;

  /**
   * Passes the component, root and count of observed local fields to ViewDataBinding, then stores
   * each view reference as given. The subclass supplies views in exactly this parameter order, so
   * adding or reordering a view means changing both the parameter list and the subclass's argument
   * list.
   */
  public FragmentLinkWebPostDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierHeaderBottom, ImageView buttonBack, ImageView buttonClear, ImageView buttonMenu,
      ImageView buttonNext, ImageView buttonPrevious, ImageView imageView2, ImageView imageView3,
      ConstraintLayout layoutClose, ConstraintLayout layoutCopy, ConstraintLayout layoutEnd,
      ConstraintLayout layoutTrending, ContentLoadingProgressBar progressLoading,
      RecyclerView recyclerTrending, EditText textUrl, TextView txtClose, TextView txtCopyLink,
      TextView txtTitle, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierHeaderBottom = barrierHeaderBottom;
    this.buttonBack = buttonBack;
    this.buttonClear = buttonClear;
    this.buttonMenu = buttonMenu;
    this.buttonNext = buttonNext;
    this.buttonPrevious = buttonPrevious;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.layoutClose = layoutClose;
    this.layoutCopy = layoutCopy;
    this.layoutEnd = layoutEnd;
    this.layoutTrending = layoutTrending;
    this.progressLoading = progressLoading;
    this.recyclerTrending = recyclerTrending;
    this.textUrl = textUrl;
    this.txtClose = txtClose;
    this.txtCopyLink = txtCopyLink;
    this.txtTitle = txtTitle;
    this.webview = webview;
  }

  /**
   * Inflates without a parent and uses the default component, so the root gets no layout params
   * from a container.
   */
  @NonNull
  public static FragmentLinkWebPostDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLinkWebPostDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false inflates the layout standalone, so the caller must add
    // the binding's root view to a parent itself.
    return ViewDataBinding.<FragmentLinkWebPostDataBinding>inflateInternal(inflater, R.layout.fragment_link_web_post_data, null, false, bindingComponent);
  }

  /**
   * Use this form when a parent is at hand so the root takes that parent's layout params; passing
   * true for attachToRoot also adds it to the parent at once.
   */
  @NonNull
  public static FragmentLinkWebPostDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLinkWebPostDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentLinkWebPostDataBinding>inflateInternal(inflater, R.layout.fragment_link_web_post_data, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one, using the
   * default component.
   */
  public static FragmentLinkWebPostDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLinkWebPostDataBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The inherited bind takes the layout id so it can produce the binding for this layout; it
    // returns a ViewDataBinding, so the result is cast to this type.
    return (FragmentLinkWebPostDataBinding)bind(bindingComponent, view, R.layout.fragment_link_web_post_data);
  }
}
