package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.model.type.ItemBackgroundType;
import com.torrinex.mykindergartenemployee.ui.announcements.receivers.SelectAnnouncementUnitsListener;
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectGroup;

/**
 * Implements OnClickListener.Listener so that both click listeners route back to
 * _internalCallbackOnClick, identified by their numeric source id.
 */
public class ItemAnnouncementSelectReceiverGroupBindingImpl extends ItemAnnouncementSelectReceiverGroupBinding implements OnClickListener.Listener {

    /**
     * Starts at all ones (-1) so the binding counts as pending from creation; the constructor then
     * narrows it to 0x4 through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public final OnClickListener rowClickListener;
    public final OnClickListener checkClickListener;

    public ItemAnnouncementSelectReceiverGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a five-slot array: slot 0 is the root ConstraintLayout, 1 the
        // subtitle, 2 the title, 3 the check box and 4 the selection indicator, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemAnnouncementSelectReceiverGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (ImageView) bindings[4],
            (TextView) bindings[2],
            (ImageView) bindings[3],
            (TextView) bindings[1],
            (ConstraintLayout) bindings[0]
            );
        // The views were found by mapBindings; their tags are cleared afterwards and the root is
        // tagged with this binding.
        this.selectionIndicator.setTag(null);
        this.titleView.setTag(null);
        this.checkBox.setTag(null);
        this.subtitleView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        rowClickListener = new OnClickListener(this, 1);
        // Source id 2 marks the check box and id 1 the whole row; _internalCallbackOnClick
        // switches on these exact numbers, so they must stay in step.
        checkClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it makes executeBindings set view content and also
                // attach the click listeners, which happens under no other bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Variable id 4 is the group and id 5 the listener; any other id returns false to report
        // that it was not recognised, and nothing is changed.
        if (4 == variableId) {
            this.mSelectGroup = (SelectGroup) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            // Listener path: it sets only bit 0x2, which executeBindings never tests, so a new
            // listener causes no view updates and is simply picked up on the next click.
            if (5 != variableId) {
                return false;
            }
            this.mListener = (SelectAnnouncementUnitsListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(5);
            requestRebind();
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the same lock as setVariable means a change
            // that arrives mid-bind sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectGroup selectGroup = mSelectGroup;
        java.lang.String selectGroupTitle = null;
        ItemBackgroundType selectGroupBackground = null;
        int validatedCount = 0;
        java.lang.String selectGroupAddress = null;
        boolean isSelected = false;

        // Mask 0x5 is group changed or full refresh. With a null group every value keeps its
        // default: null texts, null background and count 0.
        if ((dirtyFlags & 0x5L) != 0) {



                // Example: a group with 3 selected children gives validatedCount 3, so isSelected
                // is true; with 0 children, or a null group, it is false.
                if (selectGroup != null) {
                    // read selectGroup.background
                    selectGroupBackground = selectGroup.getBackgroundType();
                    // read selectGroup.title
                    selectGroupTitle = selectGroup.getName();
                    // read selectGroup.address
                    selectGroupAddress = selectGroup.getChildrenSummary();
                    // read selectGroup.validatedCount
                    validatedCount = selectGroup.getSelectedChildrenCount();
                }


                // read selectGroup.validatedCount > 0
                isSelected = validatedCount > 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.selectionIndicator.setSelected(isSelected);
            TextViewBindingAdapter.setText(this.titleView, selectGroupTitle);
            // The same isSelected flag drives both the indicator's selected state and whether the
            // check box is visible, so the two always agree.
            GenericAdaptersKt.setVisible(this.checkBox, isSelected);
            TextViewBindingAdapter.setText(this.subtitleView, selectGroupAddress);
            GenericAdaptersKt.setItemBackground(this.rootLayout, selectGroupBackground);
        }
        // Listeners are attached only on a full refresh, because the listener objects are final
        // and never change; the click target is resolved later from the fields.
        if ((dirtyFlags & 0x4L) != 0) {

            this.checkBox.setOnClickListener(this.checkClickListener);
            this.rootLayout.setOnClickListener(this.rowClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        SelectGroup selectGroup = mSelectGroup;
        // The group and listener are copied to locals so that a concurrent setVariable cannot swap
        // them between the null check and the call.
        SelectAnnouncementUnitsListener listener = mListener;

        // Source id 1 (row) opens the group through onGroupClick and id 2 (check box) toggles it
        // through onGroupToggle; other ids do nothing. A null listener drops the click, but a null
        // group is still passed on.
        switch(sourceId) {
            case 1: {
                boolean hasListener = false;
                hasListener = (listener != null);
                if (hasListener) {
                        listener.onGroupClick(selectGroup);
                }
                break;
            }
            case 2: {
                boolean hasListener = false;
                hasListener = (listener != null);
                if (hasListener) {
                        listener.onGroupToggle(selectGroup);
                }
                break;
            }
        }

    }
}
