/*
 * Binds one sleep-log row: an entry's formatted period and duration text fill two text views, and
 * a tap on the root layout reports the entry to SleepLogListener. The views are fields of this
 * class, taken from the mapBindings array in the private constructor. setVariable marks dirty bits
 * and executeBindings consumes them under lock. The click callback reads the current entry and
 * listener at tap time.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.model.domain.SleepLogEntry;
import com.torrinex.mykindergartenemployee.ui.sleepinglist.sleeplog.SleepLogListener;

public class ItemSleepLogBindingImpl extends ItemSleepLogBinding implements OnClickListener.Listener {

    // bit 0: entry changed, bit 1: listener changed, bit 2: full rebind
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final TextView periodView;
    public final TextView durationView;
    public final OnClickListener mCallback1;

    public ItemSleepLogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects 3 tagged views: index 0 is the root layout, 1 the period text and 2 the
        // duration text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemSleepLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.periodView = (TextView) bindings[1];
        this.periodView.setTag(null);
        this.durationView = (TextView) bindings[2];
        this.durationView.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        // Leaves only the full-rebind bit 0x4, so the first executeBindings attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // setVariable(4, e) after construction gives 0x4 | 0x1 = 0x5, which refreshes both texts
        // and the listener; unknown ids return false.
        boolean variableSet = true;
        // 4 is the variable id of the entry, 5 the one of the listener
        if (4 == variableId) {
            this.mEntry = (SleepLogEntry) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else if (5 == variableId) {
            // Bit 0x2 lies outside both masks below, because the listener is only read in
            // _internalCallbackOnClick.
            this.mListener = (SleepLogListener) variable;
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
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // There is a single callback with id 1, so sourceId is ignored. A null listener drops the
        // tap, while a null entry is passed on.
        SleepLogEntry entry = mEntry;
        boolean listenerJavaLangObjectNull = false;
        SleepLogListener listener = mListener;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onSleepLogEntryClicked(entry);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step keeps a concurrent setVariable from
        // being lost; its bits schedule a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringEntryFormattedPeriod = null;
        String javaLangStringEntryDurationText = null;
        SleepLogEntry entry = mEntry;

        // A null entry leaves both strings null, so both text views are given null text.
        if ((dirtyFlags & 0x5L) != 0) {
                if (entry != null) {
                    javaLangStringEntryFormattedPeriod = entry.getFormattedPeriod();
                    javaLangStringEntryDurationText = entry.getDurationText();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.periodView, javaLangStringEntryFormattedPeriod);
            TextViewBindingAdapter.setText(this.durationView, javaLangStringEntryDurationText);
        }
    }
}
