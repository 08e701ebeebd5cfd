/*
 * Binds a bottom sheet whose title text comes from an Integer resource id and whose three option
 * rows each report one CalendarEventChangeType to a listener. The setters store a value, OR a bit
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose bits are set. The three OnClickListener objects are attached once,
 * on the initial-binding bit. Each carries a fixed id that _internalCallbackOnClick switches on,
 * reading the listener field when the click happens.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;

public class DialogCalendarEventChangeTypeBottomSheetBindingImpl extends DialogCalendarEventChangeTypeBottomSheetBinding implements com.torrinex.mykindergartenemployee.generated.callback.OnClickListener.Listener {

    // views
    public final android.widget.TextView mboundView1;
    /**
     * Slots 1 to 4 from mapBindings: slot 1 shows the title, and slots 2, 3 and 4 are the rows
     * that carry mCallback1, mCallback2 and mCallback3.
     */
    public final android.widget.TextView mboundView2;
    public final android.widget.TextView mboundView3;
    public final android.widget.TextView mboundView4;
    // listeners
    public final OnClickListener mCallback1;
    /**
     * The ids 1, 2 and 3 given to these callbacks are the cases in _internalCallbackOnClick, so
     * each row maps to exactly one change type.
     */
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback3;

    public DialogCalendarEventChangeTypeBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the LinearLayout root at 0 and the four TextViews at 1 to 4, with no
        // included layouts and no id-only views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private DialogCalendarEventChangeTypeBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange has no cases and returns false.
        super(bindingComponent, root, 0
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback3 = new com.torrinex.mykindergartenemployee.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.torrinex.mykindergartenemployee.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.torrinex.mykindergartenemployee.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start value of mDirtyFlags with 0x4, so the first pass both sets
        // the title and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are replaced by 0x4. That bit
                // lies inside both masks in executeBindings, so nothing is lost.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true only for ids 8 and 5, the same ids that setChangeTypeId and setListener
        // notify. Any other id changes nothing and returns false, so callers can tell that the
        // layout lacks that variable.
        if (8 == variableId) {
            setChangeTypeId((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setListener((com.torrinex.mykindergartenemployee.ui.calendar.bottomsheets.CalendarEventChangeTypeBottomSheetListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setListener(com.torrinex.mykindergartenemployee.ui.calendar.bottomsheets.CalendarEventChangeTypeBottomSheetListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings. A new listener needs no view update,
            // because each click case reads this.listener at the moment of the click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public final void setChangeTypeId(java.lang.Integer ChangeTypeId) {
        this.changeTypeId = ChangeTypeId;
        synchronized(this) {
            // Bit 0x1 lies inside mask 0x5, so the next pass updates only the title. For example,
            // flags 0x1 give 0x1 & 0x5 != 0, but 0x1 & 0x4 == 0, so the click listeners are left
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
            }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the same lock the setters use. A setter that
            // runs during this pass therefore sets a bit that survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is copied into a local once, so the unboxing and setText below use the same
        // value.
        java.lang.Integer changeTypeId = this.changeTypeId;
        int changeTypeIdMboundView1 = 0;

        // A null changeTypeId unboxes to 0 through safeUnbox instead of throwing.
        if ((dirtyFlags & 0x5L) != 0) {
            // read changeTypeId as a string resource id
            changeTypeIdMboundView1 = ViewDataBinding.safeUnbox(changeTypeId);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setText((changeTypeIdMboundView1));
        }
        // Only the initial-binding bit attaches listeners. The callbacks are final and read the
        // listener lazily, so one attachment is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Each case copies this.listener into a local before the null check, so the check and the
        // call see the same reference. With no listener set, the click is ignored.
        switch(sourceId) {
            case 1: {
                com.torrinex.mykindergartenemployee.ui.calendar.bottomsheets.CalendarEventChangeTypeBottomSheetListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    // Reached from the slot 2 row through mCallback1.
                    listener.onChangeTypeSelected(com.torrinex.mykindergartenemployee.model.type.CalendarEventChangeType.ONLY_THIS);
                }
                break;
            }
            case 3: {
                com.torrinex.mykindergartenemployee.ui.calendar.bottomsheets.CalendarEventChangeTypeBottomSheetListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    // Reached from the slot 4 row through mCallback3. Case order in the switch
                    // does not affect which case runs.
                    listener.onChangeTypeSelected(com.torrinex.mykindergartenemployee.model.type.CalendarEventChangeType.ALL);
                }
                break;
            }
            case 2: {
                com.torrinex.mykindergartenemployee.ui.calendar.bottomsheets.CalendarEventChangeTypeBottomSheetListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    // Reached from the slot 3 row through mCallback2.
                    listener.onChangeTypeSelected(com.torrinex.mykindergartenemployee.model.type.CalendarEventChangeType.THIS_AND_FOLLOWING);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): changeTypeId
        flag 1 (0x2L): listener
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
