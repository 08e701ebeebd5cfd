/*
 * Keeps one sleeping-list child row in step with its SleepLogChild and its
 * SleepingListChildClickListener. setVariable stores either value and sets a dirty bit. Later,
 * executeBindings takes and clears the bits under a lock. It then derives the name, label text,
 * label visibility and color, icon visibility, highlight and enabled state from the child and
 * writes them to the views. Bit 4, which invalidateAll sets, also attaches the row's tap and
 * long-press listeners. The listener object never goes into a view; both callbacks read it only
 * when the row is pressed.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.generated.callback.OnLongClickListener;
import com.torrinex.mykindergartenemployee.model.domain.SleepLogChild;
import com.torrinex.mykindergartenemployee.ui.sleepinglist.SleepingListChildClickListener;
import com.torrinex.mykindergartenemployee.view.squircle.SquircleImageView;

/**
 * Binds one child row of the sleeping list. Taps and long presses on the row are routed back
 * through _internalCallbackOnClick and _internalCallbackOnLongClick.
 */
public class ItemSleepingListChildBindingImpl extends ItemSleepingListChildBinding implements OnClickListener.Listener, OnLongClickListener.Listener {

    // data binding runtime dirty flag
    public long dirtyFlags = -1L;
    // views
    public final TextView labelView;
    public final ImageView iconView;

    // OnClickListener instances
    public final OnClickListener clickListener5;
    // OnLongClick instances
    public final OnLongClickListener longClickListener;

    /**
     * mapBindings collects the five bound views of the inflated row into an array, in the slot
     * order the private constructor expects.
     */
    public ItemSleepingListChildBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemSleepingListChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 4 and 1 go to the base class; slots 2 and 3 are kept here as labelView and
        // iconView.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[4], (SquircleImageView) bindings[1]);
        // Each mapped view's tag is cleared once the view has been found.
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.labelView = (TextView) bindings[2];
        this.labelView.setTag(null);
        this.iconView = (ImageView) bindings[3];
        this.iconView.setTag(null);
        this.photoView.setTag(null);
        this.setRootTag(root);
        // listeners
        this.clickListener5 = new OnClickListener(this, 1);
        // Ids 1 and 2 are passed back to the callbacks. _internalCallbackOnClick ignores its id here, since
        // the row has one click target.
        this.longClickListener = new OnLongClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings fills every view and attaches both
        // listeners.
        this.invalidateAll();
    }

    /**
     * True while any dirty bit remains, from a setVariable or invalidateAll until executeBindings
     * clears the bits.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags with bit 4 alone. The data block tests mask 5 and the listener block
     * tests mask 4, so this one bit rebinds every view and reattaches both listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    /**
     * No observable fields are watched, so a field change never triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Id 4 carries the child (bit 1) and id 5 the listener (bit 2); any other id returns false,
     * telling the caller this layout has no such variable.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (4 == variableId) {
            mChild = (SleepLogChild) value;
            {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                this.notifyPropertyChanged(4);
                this.requestRebind();
            }
        } else if (5 == variableId) {
            mClickListener = (SleepingListChildClickListener) value;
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
        // Both values are read when the tap happens, so a listener set after binding still gets
        // clicks; with no listener the tap does nothing.
        SleepLogChild sleepLogChild = mChild;
        SleepingListChildClickListener sleepingListChildClickListener = mClickListener;
        if (sleepingListChildClickListener != null) {
            sleepingListChildClickListener.onChildClick(sleepLogChild);
        }
    }

    @Override
    public final boolean _internalCallbackOnLongClick() {
        boolean listenerValueHandled = false;
        SleepLogChild sleepLogChild = mChild;
        SleepingListChildClickListener sleepingListChildClickListener = mClickListener;
        // Returning true consumes the long press. With no mClickListener it returns false and normal
        // click handling goes on.
        if (sleepingListChildClickListener != null) {
            sleepingListChildClickListener.onChildLongClick(sleepLogChild);
            return true;
        }
        return listenerValueHandled;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setVariable arriving during this
        // pass marks work for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SleepLogChild sleepLogChildVar = mChild;
        String nameStr = null;
        String labelStr = null;
        String avatarUrlStr = null;
        String avatarTextStr = null;
        int labelBackgroundColor = 0;
        boolean labelVisible = false;
        boolean iconVisible = false;
        boolean highlighted = false;
        boolean sleeping = false;
        boolean disabled = false;
        boolean enabled = false;

        if ((dirtyFlags & 5) != 0) {

            // With a null child every derived value keeps its default: texts null, flags false,
            // and therefore enabled true.
            if (sleepLogChildVar != null) {
                iconVisible = sleepLogChildVar.isCheckedOut();
                nameStr = sleepLogChildVar.getFirstName();
                labelStr = sleepLogChildVar.getSleepIndicator();
                disabled = sleepLogChildVar.getNotAttended();
                // highlighted and sleeping both come from isSleeping(); sleeping also picks the
                // label color and forces the label visible.
                highlighted = sleepLogChildVar.isSleeping();
                sleeping = sleepLogChildVar.isSleeping();
                avatarUrlStr = sleepLogChildVar.getProfilePictureUrl();
                avatarTextStr = sleepLogChildVar.getNameInitials();
            }
            if ((dirtyFlags & 5) != 0) {
                // 80 sets bits 16 and 64 for a sleeping child, and 40 sets bits 8 and 32
                // otherwise; only bit 32 is tested below, to decide whether the log count is read.
                if (sleeping) {
                    dirtyFlags |= 80L;
                } else {
                    dirtyFlags |= 40L;
                }
            }

            // enabled is the negation of getNotAttended(); it is applied to the name, label, icon
            // and photo together.
            enabled = !disabled;
            // Both resource colors are resolved against labelView, one for a sleeping child and
            // one for any other.
            labelBackgroundColor = sleeping ? ViewDataBinding.getColorFromResource(labelView, 2131100484) :
                    ViewDataBinding.getColorFromResource(labelView, 2131099764);

        }

        // the count is only read for children that are not sleeping
        if ((dirtyFlags & 32L) != 0) {
            // A child that is not sleeping and has getLogsCount() of 3 gets a visible label; a
            // count of 0 or a null child leaves it hidden.
            labelVisible = (sleepLogChildVar != null ? sleepLogChildVar.getLogsCount() : 0) > 0;
        }

        // A sleeping child always shows the label; for it, bit 32 was not set, so the count was
        // never read.
        if ((dirtyFlags & 5L) != 0) {
            if (sleeping) {
                labelVisible = true;
            }
        } else {
            labelVisible = false;
        }

        // Bit 4 is set only by invalidateAll, so the listeners are attached at construction and on
        // a full rebind, not on each setVariable.
        if ((dirtyFlags & 4) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener5);
            this.rootLayout.setOnLongClickListener(this.longClickListener);
        }
        // Runs when the child changed (bit 1) or on a full invalidate (bit 4); a change to the
        // listener alone (bit 2) skips it.
        if ((dirtyFlags & 5) != 0) {
            this.nameView.setEnabled(enabled);
            TextViewBindingAdapter.setText(this.nameView, nameStr);
            GenericAdaptersKt.setVisible(this.labelView, labelVisible);
            this.labelView.setEnabled(enabled);
            TextViewBindingAdapter.setText(this.labelView, labelStr);
            GenericAdaptersKt.setVisible(this.iconView, iconVisible);
            this.iconView.setEnabled(enabled);
            GenericAdaptersKt.setHighlighted(this.photoView, highlighted);
            this.photoView.setEnabled(enabled);
            ImageViewAdaptersKt.loadInitialsPlaceholder(this.photoView, avatarUrlStr, avatarTextStr);

            // setBackgroundTintList exists only from API 21, so on older devices the label keeps
            // its untinted background.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.labelView.setBackgroundTintList(ColorStateList.valueOf(labelBackgroundColor));
            }
        }
    }
}
