/*
 * Shows a MoreExternalLinkButton's title, found from its type, and sends clicks on the container
 * to a MoreButtonClickListener as that type. setVariable stores the link button (bit 0x1) or the
 * listener (bit 0x2) and requests a rebind. executeBindings takes and clears the bits under the
 * lock. It refreshes the label for bit 0x1 or the 0x4 full refresh, and sets the container's click
 * wrapper only on a full refresh. The click path reads the variables when the click happens, not
 * when binding runs.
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
import com.torrinex.mykindergartenemployee.ui.more.models.MoreButtonTypeKt;
import com.torrinex.mykindergartenemployee.ui.more.models.MoreExternalLinkButton;

public class ItemMoreExternalLinkButtonBindingImpl extends ItemMoreExternalLinkButtonBinding implements OnClickListener.Listener {

    /**
     * View id to slot entries passed to mapBindings, here placing the launch icon at slot 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.launch_icon, 2);
    }
    // variables
    public final OnClickListener containerClickListener;

    /**
     * Bit 0x1 is the link button, 0x2 the listener and 0x4 a full refresh. The -1 start value is
     * replaced by 4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ItemMoreExternalLinkButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The container comes from slot 0 and the label from slot 1 of the three-slot array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemMoreExternalLinkButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , bindingComponent
            );
        this.labelText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        containerClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 4 sets only the full-refresh bit, which both update conditions in
            // executeBindings test.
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
            this.mLinkButton = (MoreExternalLinkButton) variable;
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
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so rebinding comes only from setVariable and
        // invalidateAll.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits under the lock and clearing them means a setVariable made during
            // this pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int linkButtonTitleRes = 0;
        MoreExternalLinkButton linkButton = mLinkButton;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null link button passes a null type to getTitleResId. For example, flags 0x2 alone
            // leave the label untouched.
            linkButtonTitleRes = MoreButtonTypeKt.getTitleResId(linkButton != null ? linkButton.getType() : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewAdaptersKt.setTextRes(this.labelText, linkButtonTitleRes);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The wrapper never changes, so attaching it once per full refresh is enough.
            this.container.setOnClickListener(containerClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        MoreExternalLinkButton linkButton = mLinkButton;
        MoreButtonClickListener clickListener = mClickListener;
        // Only one wrapper (id 1) targets this object, so sourceId is ignored. Nothing is called
        // if the listener or the link button is missing.
        if (clickListener != null && linkButton != null) {
            clickListener.onMoreButtonClick(linkButton.getType());
        }
    }
    /* flag mapping
        flag 0 (0x1L): linkButton
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
