/*
 * Holds the three views of the item_title_topic layout as final fields for callers to set
 * directly; no model variable is declared. Every inflate and bind overload reaches the data
 * binding library with the same layout id. When no component is given, DataBindingUtil's default
 * component is used. The library builds the concrete subclass, which passes the views to the
 * constructor.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vcc.mobilenewsreader.mutilappnews.R;

public abstract class ItemTitleTopicBinding extends ViewDataBinding {
    @NonNull
    public final View dotLine;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView txtNotFollow;

    /**
     * Only stores the views; _localFieldCount goes to the base class as the number of observed
     * fields.
     */
    public ItemTitleTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View dotLine, TextView tvDescription, TextView txtNotFollow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dotLine = dotLine;
        this.tvDescription = tvDescription;
        this.txtNotFollow = txtNotFollow;
    }

    @NonNull
    public static ItemTitleTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTitleTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach, so the root gets no parent layout params.
        return ViewDataBinding.<ItemTitleTopicBinding>inflateInternal(inflater, R.layout.item_title_topic, null, false, component);
    }

    @NonNull
    public static ItemTitleTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false only supplies layout params; with true the view
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTitleTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTitleTopicBinding>inflateInternal(inflater, R.layout.item_title_topic, root, attachToRoot, component);
    }

    public static ItemTitleTopicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTitleTopicBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must have been inflated from
        // item_title_topic.
        return (ItemTitleTopicBinding)bind(component, view, R.layout.item_title_topic);
    }
}
