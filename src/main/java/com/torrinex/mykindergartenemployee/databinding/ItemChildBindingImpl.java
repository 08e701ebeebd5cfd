/*
 * Binds an AttendanceChild to a list tile. The tile shows the first name, the photo with an
 * initials fallback, a birthday icon on the right and a notice icon on the left; the child's
 * presence sets the enabled state of the name, icons and photo. A tap calls the listener's
 * onChildClicked and a long press calls its onChildAttendanceChanged. setVariable marks the child
 * or the listener dirty and requests a rebind. executeBindings snapshots and clears the bits under
 * the lock, then derives the notice flag through a chain of short-circuit checks tracked in extra
 * local bits.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.generated.callback.OnLongClickListener;
import com.torrinex.mykindergartenemployee.model.domain.AttendanceChild;
import com.torrinex.mykindergartenemployee.ui.children.AttendanceClickListener;
import com.torrinex.mykindergartenemployee.view.squircle.SquircleImageView;

public class ItemChildBindingImpl extends ItemChildBinding implements OnClickListener.Listener, OnLongClickListener.Listener {

    /**
     * The two icons have no fields in the base class, so this subclass keeps them itself, from
     * slots 2 and 3.
     */
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final OnClickListener mCallback1;
    public final OnLongClickListener mCallback2;

    public ItemChildBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots and no ids table: 0 is the root layout, 1 the photo, 2 the left icon, 3 the
        // right icon and 4 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (SquircleImageView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.leftIcon = (ImageView) bindings[2];
        this.leftIcon.setTag(null);
        this.rightIcon = (ImageView) bindings[3];
        this.rightIcon.setTag(null);
        this.photoImage.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        // A separate long-click callback with source id 2. Both callbacks are attached to
        // rootLayout together on the full-invalidate pass.
        mCallback2 = new OnLongClickListener(this, 2);
        invalidateAll();
    }

    // No observable fields are bound in this layout.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 is the child and id 5 the listener. Any other id returns false, so the caller knows
        // this layout lacks it.
        if (4 == variableId) {
            this.child = (AttendanceChild) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else if (5 == variableId) {
            this.listener = (AttendanceClickListener) variable;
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
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        AttendanceChild child = this.child;
        // Read into locals so the check and the call use the same listener. A null child is passed
        // through unchanged.
        AttendanceClickListener listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onChildClicked(child);
        }
    }

    @Override
    public final boolean _internalCallbackOnLongClick() {
        // localize variables for thread safety
        AttendanceChild child = this.child;
        AttendanceClickListener listener = this.listener;
        boolean listenerChildCallbackOnLongClickAndroidBooleanFalse = false;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        listenerJavaLangObjectNull = (listener) != (null);
        // Returns true only when a listener took the long press, which under Android's long-click
        // contract marks it consumed. With no listener it returns false and the press is not
        // consumed.
        if (listenerJavaLangObjectNull) {
            listener.onChildAttendanceChanged(child);
            listenerChildCallbackOnLongClickAndroidBooleanFalse = true;
        }
        return listenerChildCallbackOnLongClickAndroidBooleanFalse;
    }

    // Bits 0x8 to 0x100 record which of the chained indicator values still have to be read.
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AttendanceChild child = this.child;
        boolean childHasBirthday = false;
        String childName = null;
        boolean childDummy = false;
        String childPhotoUrl = null;
        boolean childPresent = false;
        boolean childAllergy = false;
        String childInitials = null;
        boolean childNotDummy = false;
        boolean childFoodPackageRequest = false;
        boolean childMedicationRequest = false;
        boolean childNotice = false;

        // Bit 0x1 or 0x4 reads every plain getter at once. With a null child every flag stays
        // false, so the root stays enabled, the name, icons and photo are disabled, and setVisible
        // receives false for both icons.
        if ((dirtyFlags & 0x5L) != 0) {
                if (child != null) {
                    childHasBirthday = child.getHasBirthdayToday();
                    childName = child.getFirstName();
                    childDummy = child.isDummy();
                    childPhotoUrl = child.getProfilePictureUrl();
                    childPresent = child.isPresent();
                    childAllergy = child.getHasAllergy();
                    childInitials = child.getInitials();
                }
            if ((dirtyFlags & 0x5L) != 0) {
                // Allergy decides whether the food reservation must be read. True sets 0x40 and
                // skips that read; false sets 0x20 so the next block reads it.
                if(childAllergy) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                childNotDummy = !childDummy;
        }
        if ((dirtyFlags & 0x20L) != 0) {
                if (child != null) {
                    childFoodPackageRequest = child.getHasFoodReservation();
                }
        }
        // The notice flag is the OR of allergy, food reservation, medication and health condition,
        // evaluated left to right, so each later getter runs only when every earlier one was
        // false. Example: allergy false, reservation false and medication true set bits 0x20, 0x8
        // and 0x100, read three getters, skip getHasHealthCondition and show the left icon.
        if ((dirtyFlags & 0x5L) != 0) {
                if(childAllergy) {
                        childFoodPackageRequest = true;
                }
            if(childFoodPackageRequest) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        else {
            childFoodPackageRequest = false;
        }
        // Reached only when neither allergy nor food reservation was true, because 0x8 is set just
        // above only in that case.
        if ((dirtyFlags & 0x8L) != 0) {
                if (child != null) {
                    childMedicationRequest = child.getHasMedication();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                if(childFoodPackageRequest) {
                        childMedicationRequest = true;
                }
            if(childMedicationRequest) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        else {
            childMedicationRequest = false;
        }
        // Health condition is read last, and only when all three earlier checks were false.
        if ((dirtyFlags & 0x80L) != 0) {
                if (child != null) {
                    childNotice = child.getHasHealthCondition();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                if(childMedicationRequest) {
                        childNotice = true;
                }
        }
        else {
            childNotice = false;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Dummy tiles disable the root and pass true to setInvisible for the photo. Presence
            // enables or disables the name, both icons and the photo.
            this.rootLayout.setEnabled(childNotDummy);
            this.nameText.setEnabled(childPresent);
            TextViewBindingAdapter.setText(this.nameText, childName);
            GenericAdaptersKt.setVisible(this.leftIcon, childNotice);
            this.leftIcon.setEnabled(childPresent);
            GenericAdaptersKt.setVisible(this.rightIcon, childHasBirthday);
            this.rightIcon.setEnabled(childPresent);
            GenericAdaptersKt.setInvisible(this.photoImage, childDummy);
            this.photoImage.setEnabled(childPresent);
            ImageViewAdaptersKt.loadInitialsPlaceholder(this.photoImage, childPhotoUrl, childInitials);
        }
        // Both callbacks are set only when 0x4 is set. They read the child and the listener at
        // event time, so later changes need no rewiring.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
            this.rootLayout.setOnLongClickListener(mCallback2);
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, yet every view update still runs because each one tests 0x4 or
                // 0x5. The chain bits 0x8 to 0x100 live in the local copy and are recomputed on
                // every pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): child
        flag 1 (0x2L): listener
        flag 2 (0x4L): all bindings (invalidateAll)
    flag mapping end*/
}
