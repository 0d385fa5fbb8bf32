/*
 * Exposes typed references to the views of the item_setting_topic_interest layout, plus a nullable
 * TopicNotifyFormatData slot whose use is left to a subclass. Every inflate and bind overload ends
 * in the data binding library with that one layout id. When the caller passes no component,
 * DataBindingUtil's default component is used. The library then builds the concrete subclass and
 * hands the views to the constructor. Callers read the view fields directly and use setData and
 * getData for the model.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.topic.TopicNotifyFormatData;

public abstract class ItemSettingTopicInterestBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cvImgThumb;

    @NonNull
    public final AppCompatImageView imStar;

    @NonNull
    public final AppCompatImageView imThumb;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvNoIm;

    @NonNull
    public final TextView tvTopicName;

    /**
     * Written only by the subclass's setData, and getData returns it as is, so it stays null until
     * setData is called.
     */
    public TopicNotifyFormatData mData;

    /**
     * _localFieldCount tells the base class how many observable fields it must track, and each
     * view argument must already be a child of _root.
     */
    public ItemSettingTopicInterestBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView cvImgThumb, AppCompatImageView imStar, AppCompatImageView imThumb,
            TextView tvDescription, TextView tvNoIm, TextView tvTopicName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvImgThumb = cvImgThumb;
        this.imStar = imStar;
        this.imThumb = imThumb;
        this.tvDescription = tvDescription;
        this.tvNoIm = tvNoIm;
        this.tvTopicName = tvTopicName;
    }

    public abstract void setData(@Nullable TopicNotifyFormatData data);

    @Nullable
    public TopicNotifyFormatData getData() {
        return mData;
    }

    @NonNull
    public static ItemSettingTopicInterestBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root view gets no layout params from a parent
        // and stays detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSettingTopicInterestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemSettingTopicInterestBinding>inflateInternal(inflater, R.layout.item_setting_topic_interest, null, false, component);
    }

    @NonNull
    public static ItemSettingTopicInterestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is non-null and attachToRoot is false, the parent only supplies layout params;
        // with attachToRoot true the new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSettingTopicInterestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSettingTopicInterestBinding>inflateInternal(inflater, R.layout.item_setting_topic_interest, root, attachToRoot, component);
    }

    public static ItemSettingTopicInterestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSettingTopicInterestBinding bind(@NonNull View view, @Nullable Object component) {
        // Goes through the library's lookup by layout id and casts the result to this type, so the
        // view must come from item_setting_topic_interest.
        return (ItemSettingTopicInterestBinding)bind(component, view, R.layout.item_setting_topic_interest);
    }
}
