/*
 * Shows a MoreButton's title, looked up from its type, and reports clicks on the row to a
 * MoreButtonClickListener with that type. setVariable stores the button (bit 0x1) or the listener
 * (bit 0x2) and requests a rebind. executeBindings takes and clears the bits under the lock. It
 * resolves the title when the button or a full refresh is dirty, and attaches the single click
 * wrapper on a full refresh. The click callback reads both variables at click time, so swapping
 * the listener needs no view update.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.R;
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.ui.more.MoreButtonClickListener;
import com.torrinex.mykindergartenemployee.ui.more.models.MoreButton;
import com.torrinex.mykindergartenemployee.ui.more.models.MoreButtonTypeKt;

public class ItemMoreButtonBindingImpl extends ItemMoreButtonBinding implements OnClickListener.Listener {

    /**
     * View id to slot entries used by mapBindings while it scans the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.forward_icon, 2);
    }
    // views
    public final ConstraintLayout mboundView0;
    // variables
    public final OnClickListener rootClickListener;

    /**
     * Bit 0x1 is the button, 0x2 the listener and 0x4 a full refresh. The constructor's
     * invalidateAll replaces the -1 start value with 4.
     */
    public long mDirtyFlags = -1L;

    public ItemMoreButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root layout at 0, the label at 1, and the forward icon at 2 from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemMoreButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            );
        this.labelText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        rootClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 4 is bit 0x4 alone, which every update condition in executeBindings includes.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            this.mButton = (MoreButton) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else if (5 == variableId) {
            this.mClickListener = (MoreButtonClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(5);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        // Returns false for any id other than 4 or 5, so the caller knows the value was not used.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int buttonTitleRes = 0;
        MoreButton button = mButton;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null button passes a null type to getTitleResId. Flags of only 0x2 skip this step
            // and keep the label as it was.
            buttonTitleRes = MoreButtonTypeKt.getTitleResId(button != null ? button.getType() : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewAdaptersKt.setTextRes(this.labelText, buttonTitleRes);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full refresh, since the wrapper object never changes.
            this.mboundView0.setOnClickListener(rootClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // sourceId is not checked because the only wrapper targeting this object is id 1. No call
        // is made unless both the listener and the button are set.
        MoreButton button = mButton;
        MoreButtonClickListener clickListener = mClickListener;
        if (clickListener != null && button != null) {
            clickListener.onMoreButtonClick(button.getType());
        }
    }
    /* flag mapping
        flag 0 (0x1L): button
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
