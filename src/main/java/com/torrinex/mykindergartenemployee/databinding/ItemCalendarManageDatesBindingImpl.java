/*
 * Fills a date-management row from a ContentDateItem and routes the row's clicks and check changes
 * to a ManageCalendarListener. setVariable stores the item (bit 0x1) or the listener (bit 0x2) and
 * requests a rebind. executeBindings later takes and clears the dirty bits under a lock and writes
 * only the views whose inputs changed. Bit 0x4, set by invalidateAll from the constructor, forces
 * a full first pass that also attaches the four generated callbacks. Those callbacks read
 * mListener when an event happens, so a listener change updates no view.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.torrinex.mykindergartenemployee.generated.callback.OnCheckedChangeListener;
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.ui.calendar.manage.ContentDateItem;
import com.torrinex.mykindergartenemployee.ui.calendar.manage.ManageCalendarListener;
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarEventData;

import java.util.List;

public class ItemCalendarManageDatesBindingImpl extends ItemCalendarManageDatesBinding implements com.torrinex.mykindergartenemployee.generated.callback.OnCheckedChangeListener.Listener, com.torrinex.mykindergartenemployee.generated.callback.OnClickListener.Listener {

    /**
     * Maps view ids to slots 7–12 of the bindings array that mapBindings fills; those views get no
     * fields here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362141, 7);
        sViewsWithIds.put(2131362143, 8);
        sViewsWithIds.put(2131362355, 9);
        sViewsWithIds.put(2131362352, 10);
        sViewsWithIds.put(2131362897, 11);
        sViewsWithIds.put(2131362894, 12);
    }
    /**
     * Bit 0x1 means the date item changed, 0x2 the listener changed and 0x4 a full rebind. Bits
     * 0x8, 0x10, 0x20 and 0x40 are only added to the local copy inside executeBindings. The -1
     * start is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final OnClickListener mCallback4;
    /**
     * Each callback carries the source id that the handlers switch on. mCallback4 is 2 (row
     * layout, end date), mCallback2 is 1 (select button, end time) and mCallback1 is 3 (action
     * layout, start time). mCallback6 is 4 and goes to the checked-change handler.
     */
    public final OnClickListener mCallback2;
    public final OnCheckedChangeListener mCallback6;
    public final OnClickListener mCallback1;

    public ItemCalendarManageDatesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 13 views: the layout root in slot 0, tagged bound views in 1–6 and
        // the id-mapped ones in 7–12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ItemCalendarManageDatesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (MaterialCheckBox) bindings[6]
            , bindingComponent);
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.selectButton.setTag(null);
        this.subtitleView.setTag(null);
        this.rowLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.checkBox.setTag(null);
        this.titleView.setTag(null);
        this.actionLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.torrinex.mykindergartenemployee.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.torrinex.mykindergartenemployee.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.torrinex.mykindergartenemployee.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback1 = new com.torrinex.mykindergartenemployee.generated.callback.OnClickListener(this, 3);
        // Sets bit 0x4 so the first pass binds every view and attaches the callbacks.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the -1 start and any earlier bits are dropped. 0x4
                // alone makes both the 0x5 and the 0x4 branches of executeBindings run.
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
        boolean variableSet = true;
        // Variable id 4 is the date item and 5 the listener. Any other id returns false and
        // changes nothing, and a value of the wrong type throws from the cast.
        if (4 == variableId) {
            this.mDateItem = (ContentDateItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else if (5 == variableId) {
            this.mListener = (ManageCalendarListener) variable;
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
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setVariable that races this pass sets bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentDateItem dateItem = mDateItem;
        // Nonzero when the date item changed or a full rebind is pending, since 0x5 = 0x1 | 0x4.
        long dateItemFlags = dirtyFlags & 0x5L;
        boolean isAllDay = false;
        CalendarEventData calendarEvent;
        boolean selectButtonEnabled;

        if (dateItemFlags != 0) {
            // A null item or a null calendar event leaves all-day false and the attachment list
            // null.
            calendarEvent = (dateItem != null) ? (dateItem.getCalendarEvent()) : (null);
            Boolean calendarEventIsAllDay;
            List<?> calendarEventAttachments;
            if (calendarEvent != null) {
                calendarEventIsAllDay = calendarEvent.isAllDay();
                calendarEventAttachments = calendarEvent.getAttachments();
            } else {
                calendarEventIsAllDay = null;
                calendarEventAttachments = null;
            }
            // safeUnbox turns a null Boolean into false.
            boolean isAllDayValue = ViewDataBinding.safeUnbox(calendarEventIsAllDay);
            // Marks which two texts are fetched: all-day sets 0x10 and 0x40 (stop and start time),
            // otherwise 0x8 and 0x20 (stop and start date).
            if (dateItemFlags != 0) {
                // choose whether the time texts or the date texts are read below
                dirtyFlags |= isAllDayValue ? 0x50L : 0x28L;
            }
            // True while there are fewer than three attachments, and a null list counts as 0. For
            // example, 2 attachments give true and 3 give false.
            selectButtonEnabled = (calendarEventAttachments != null ? calendarEventAttachments.size() : 0) < 3;
            isAllDay = isAllDayValue;
        } else {
            selectButtonEnabled = false;
            calendarEvent = null;
        }

        // Each getter runs only when its bit was set above, so just two of the four are called and
        // the other two stay null.
        String stopTimeText = (dirtyFlags & 0x10L) != 0 && calendarEvent != null ? calendarEvent.getStopTimeText() : null;
        String startTimeText = (dirtyFlags & 0x40L) != 0 && calendarEvent != null ? calendarEvent.getStartTimeText() : null;
        String stopDateText = (dirtyFlags & 0x8L) != 0 && calendarEvent != null ? calendarEvent.getStopDateText() : null;
        String startDateText = (dirtyFlags & 0x20L) != 0 && calendarEvent != null ? calendarEvent.getStartDateText() : null;
        String titleText;
        String subtitleText;
        if ((dirtyFlags & 0x5L) != 0) {
            // For example, an all-day event shows its stop time text as title and its start time
            // text as subtitle. A timed event shows its stop date text and start date text.
            titleText = isAllDay ? stopTimeText : stopDateText;
            subtitleText = isAllDay ? startTimeText : startDateText;
        } else {
            titleText = null;
            subtitleText = null;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.selectButton.setEnabled(selectButtonEnabled);
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
            // Writes only when the state differs. Once mCallback6 is attached, a write here
            // reaches onAllDayChanged.
            if (this.checkBox.isChecked() != isAllDay) {
                this.checkBox.setChecked(isAllDay);
            }
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        // Runs on the full pass only. It comes after the 0x5 block, so on the first pass the check
        // box is set before its listener exists and that initial value is not reported.
        if ((dirtyFlags & 0x4L) != 0) {
            this.selectButton.setOnClickListener(mCallback2);
            this.rowLayout.setOnClickListener(mCallback4);
            // With a null inverse listener, check changes go only to mCallback6 and are never
            // written back into the date item.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, mCallback6, (androidx.databinding.InverseBindingListener)null);
            this.actionLayout.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(boolean isChecked) {
        // If no listener is set, the change is dropped.
        ManageCalendarListener listener = mListener;
        if (listener != null) {
            listener.onAllDayChanged(isChecked);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Source ids come from the constructor: 2 is the row layout, 1 the select button and 3 the
        // action layout. Any other id does nothing.
        switch(sourceId) {
            case 2: {
                ManageCalendarListener listener = mListener;
                if (listener != null) {
                    listener.onEndDateClicked();
                }
                break;
            }
            case 1: {
                ManageCalendarListener listener = mListener;
                if (listener != null) {
                    listener.onEndTimeClicked();
                }
                break;
            }
            case 3: {
                ManageCalendarListener listener = mListener;
                if (listener != null) {
                    listener.onStartTimeClicked();
                }
                break;
            }
        }
    }
}
