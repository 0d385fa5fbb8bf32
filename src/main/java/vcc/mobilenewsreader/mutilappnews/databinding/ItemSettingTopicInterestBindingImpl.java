/*
 * Concrete binding for item_setting_topic_interest that finds its seven views in one pass and
 * tracks pending work in a bit mask. Construction maps the view tree into an array, hands six of
 * its slots to the parent constructor, tags the root and marks everything dirty. After that,
 * invalidateAll, onChangeData and executeBindings set and clear bits of mDirtyFlags under the
 * object's lock, and hasPendingBindings reports whether any bit is left. setData only stores the
 * model and pushes nothing into the views.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vcc.mobilenewsreader.mutilappnews.R;

public class ItemSettingTopicInterestBindingImpl extends ItemSettingTopicInterestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings; slot 0 is kept for the
        // root, so im_star at 6 ends up as bindings[6] and is passed as imStar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_img_thumb, 1);
        sViewsWithIds.put(R.id.im_thumb, 2);
        sViewsWithIds.put(R.id.tv_no_im, 3);
        sViewsWithIds.put(R.id.tv_topic_name, 4);
        sViewsWithIds.put(R.id.tv_description, 5);
        sViewsWithIds.put(R.id.im_star, 6);
    }

    public ItemSettingTopicInterestBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The size 7 covers slot 0 for the root plus the six ids put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds ));
    }
    private ItemSettingTopicInterestBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 reserves one observable field slot, which onFieldChange handles as local id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so a later bind on the same root can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits rather than adding to them; any nonzero value keeps
                // hasPendingBindings true until executeBindings resets it to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id leaves the binding untouched and returns
        // false so the caller knows it was not set.
        if (4 == variableId) {
            setData((vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.topic.TopicNotifyFormatData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.topic.TopicNotifyFormatData Data) {
        // Stores the reference only: no dirty bit is set and no rebind is requested, so this call
        // alone does not update any view.
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.topic.TopicNotifyFormatData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.topic.TopicNotifyFormatData Data, int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true; any other field id is reported as
        // unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every bit without writing to any view, so afterwards hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
    flag mapping end*/
}
