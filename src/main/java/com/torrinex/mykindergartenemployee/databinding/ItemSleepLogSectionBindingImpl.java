/*
 * Binds a sleep-log row that carries a header above the entry: the entry's formatted from-date
 * goes to the header, and its period and duration go to two text views. A tap on the entry layout,
 * not on the whole row, is reported to SleepLogListener. setVariable records changes as dirty
 * bits, executeBindings consumes them under lock, and the click callback reads entry and listener
 * when the tap happens.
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

public class ItemSleepLogSectionBindingImpl extends ItemSleepLogSectionBinding implements OnClickListener.Listener {

    // bit 0: entry changed, bit 1: listener changed, bit 2: full rebind
    public long mDirtyFlags = -1L;
    public final LinearLayout entryLayout;
    public final TextView periodView;
    public final TextView durationView;
    public final OnClickListener mCallback1;

    public ItemSleepLogSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects 5 tagged views: 0 is the outer LinearLayout (untagged but kept in no field), 1
        // the header, 2 the entry layout, 3 the period and 4 the duration.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemSleepLogSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.entryLayout = (LinearLayout) bindings[2];
        this.entryLayout.setTag(null);
        this.periodView = (TextView) bindings[3];
        this.periodView.setTag(null);
        this.durationView = (TextView) bindings[4];
        this.durationView.setTag(null);
        this.headerView.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        // 0x4 makes the first pass attach the click listener to the entry layout.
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
        // setVariable(4, e) on a fresh binding yields flags 0x5, which refreshes all three texts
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
            // Bit 0x2 matches neither mask below, because the listener is only read at click time.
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
        // Only callback id 1 exists, so sourceId is unused. A null listener ignores the tap, while
        // a null entry is passed on.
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
        // Snapshot and reset happen under one lock, so a change made during binding sets new bits
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringEntryFormattedFromDate = null;
        String javaLangStringEntryDurationText = null;
        String javaLangStringEntryFormattedPeriod = null;
        SleepLogEntry entry = mEntry;

        // A null entry leaves all three strings null, which blanks the header, period and
        // duration.
        if ((dirtyFlags & 0x5L) != 0) {
                if (entry != null) {
                    javaLangStringEntryFormattedFromDate = entry.getFormattedFromDate();
                    javaLangStringEntryDurationText = entry.getDurationText();
                    javaLangStringEntryFormattedPeriod = entry.getFormattedPeriod();
                }
        }
        // Runs only on full rebinds, because mCallback1 never changes after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.entryLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.periodView, javaLangStringEntryFormattedPeriod);
            TextViewBindingAdapter.setText(this.durationView, javaLangStringEntryDurationText);
            TextViewBindingAdapter.setText(this.headerView, javaLangStringEntryFormattedFromDate);
        }
    }
}
