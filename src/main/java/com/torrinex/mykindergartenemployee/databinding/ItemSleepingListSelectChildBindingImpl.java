/*
 * Keeps a selectable child row in step with its SleepingListSelectChild and
 * SleepingListSelectChildListener. setVariable stores either value and sets a dirty bit.
 * executeBindings takes and clears the bits under a lock, then writes the check state, name and
 * avatar from the child. On a full invalidate it also attaches one click listener to the whole
 * row. A tap calls back into _internalCallbackOnClick, which hands the current child to the
 * listener.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.ui.sleepinglist.models.SleepingListSelectChild;
import com.torrinex.mykindergartenemployee.ui.sleepinglist.selectchildren.SleepingListSelectChildListener;
import com.torrinex.mykindergartenemployee.view.squircle.SquircleImageView;

public class ItemSleepingListSelectChildBindingImpl extends ItemSleepingListSelectChildBinding implements OnClickListener.Listener {

    // data binding runtime dirty flag
    public long dirtyFlags = -1L;

    // OnClickListener instances
    public final OnClickListener clickListener;

    public ItemSleepingListSelectChildBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the row's four bound views into an array indexed as the private
        // constructor expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemSleepingListSelectChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes checkView, 0 rootLayout, 2 nameView and 1 avatarView, matching the base
        // constructor's parameter order.
        super(bindingComponent, root, (ImageView) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[2], (SquircleImageView) bindings[1]);
        this.checkView.setTag(null);
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.avatarView.setTag(null);
        this.setRootTag(root);
        // listeners
        this.clickListener = new OnClickListener(this, 1);
        // Sets bit 4 so the first pass writes every view and attaches the row listener.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside both mask 5 (data) and mask 4 (listener), so one call refreshes
            // everything.
            dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Id 4 stores the child under bit 1 and id 5 the listener under bit 2; any other id
        // returns false.
        if (4 == variableId) {
            child = (SleepingListSelectChild) value;
            {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                this.notifyPropertyChanged(4);
                this.requestRebind();
            }
        } else if (5 == variableId) {
            listener = (SleepingListSelectChildListener) value;
            {
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                this.notifyPropertyChanged(5);
                this.requestRebind();
            }
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int id) {
        // The child and listener are read at tap time; with no listener set, the tap is ignored,
        // and a null child is passed on as null.
        SleepingListSelectChild sleepingListSelectChild = child;
        SleepingListSelectChildListener sleepingListSelectChildListener = listener;
        if (sleepingListSelectChildListener != null) {
            sleepingListSelectChildListener.onChildSelected(sleepingListSelectChild);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so updates made during this pass are
            // kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SleepingListSelectChild sleepingListSelectChildVar = child;
        String avatarTextStr = null;
        boolean selected = false;
        String nameStr = null;
        String avatarUrlStr = null;

        if ((dirtyFlags & 5) != 0) {

            // A null child leaves selected false and the name, initials and URL null, so the row
            // shows unchecked and empty.
            if (sleepingListSelectChildVar != null) {
                avatarTextStr = sleepingListSelectChildVar.getInitials();
                selected = sleepingListSelectChildVar.getSelected();
                nameStr = sleepingListSelectChildVar.getName();
                avatarUrlStr = sleepingListSelectChildVar.getProfilePictureUrl();
            }
        }

        // Runs for a child change (bit 1) or a full invalidate (bit 4); a listener-only change
        // (bit 2) updates no view.
        if ((dirtyFlags & 5) != 0) {
            this.checkView.setSelected(selected);
            TextViewBindingAdapter.setText(this.nameView, nameStr);
            ImageViewAdaptersKt.loadInitialsPlaceholder(this.avatarView, avatarUrlStr, avatarTextStr);
        }
        // The click listener is attached only on a full invalidate, never on a plain setVariable.
        if ((dirtyFlags & 4) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }
}
