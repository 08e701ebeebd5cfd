/*
 * Wires a calendar event row. setVariable records the event (bit 0x1), the listener (0x2) or the
 * date (0x4) and requests a rebind. executeBindings turns the accumulated bits into view updates
 * for the attachment count, icons, label, title and start/end times. The constructor maps the
 * inflated layout into a fourteen-slot array, clears view tags, creates three callbacks and calls
 * invalidateAll; its 0x8 bit makes the first pass attach the click and swipe handlers. The
 * callbacks read mEvent and mListener when they fire, so they act on the values current at that
 * moment, not at bind time.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.generated.callback.Function0;
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.model.domain.CalendarEvent;
import com.torrinex.mykindergartenemployee.shared.databinding.SwipeLayoutAdaptersKt;
import com.torrinex.mykindergartenemployee.ui.calendar.listeners.CalendarListener;

import java.time.LocalDate;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public class ItemCalendarMonthEventBindingImpl extends ItemCalendarMonthEventBinding implements OnClickListener.Listener,
        Function0.Listener {

    /**
     * Maps three layout view ids to slots 11, 12 and 13 of the array filled by mapBindings, so
     * those views are located by id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362031, 11);
        sViewsWithIds.put(2131362770, 12);
        sViewsWithIds.put(2131362056, 13);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x8 before
     * any binding runs.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ImageView mboundView10;
    public final ConstraintLayout mboundView1;
    // listeners
    public final OnClickListener mCallback5;
    public final OnClickListener mCallback6;
    public final Function0 mCallback7;

    public ItemCalendarMonthEventBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is the size of the bindings array. Slots 0 to 10 are read by the private constructor,
        // and 11 to 13 are filled through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ItemCalendarMonthEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[8]
            , (ImageView) bindings[7]
            , (TextView) bindings[9]
            , (SwipeLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (ImageView) bindings[5]
            );
        // Clearing the tags removes the data-binding markers from the views once they have been
        // mapped.
        this.countView.setTag(null);
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        // mboundView1 comes from slot 2, while slot 1 holds the SwipeLayout.
        this.mboundView1 = (ConstraintLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.labelView.setTag(null);
        this.swipeLayout.setTag(null);
        this.startTimeView.setTag(null);
        this.endTimeView.setTag(null);
        this.titleView.setTag(null);
        this.statusIconView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 3);
        mCallback7 = new Function0(this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending variable bits are replaced by the single bit
                // 0x8. Every mask in executeBindings includes 0x8, so this still recomputes every
                // view.
                mDirtyFlags = 0x8L;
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
        // Variable ids 4, 5 and 7 map to event, listener and date. Any other id returns false,
        // which tells the caller the variable does not belong to this layout.
        if (4 == variableId) {
            this.mEvent = (CalendarEvent) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else if (5 == variableId) {
            // Bit 0x2 appears in no mask in executeBindings, so a listener change requests a
            // rebind that updates no view. The callbacks use the new listener directly.
            this.mListener = (CalendarListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(5);
            requestRebind();
        }
        else if (7 == variableId) {
            this.mDate = (LocalDate) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(7);
            requestRebind();
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CalendarEvent event = mEvent;
        LocalDate date = mDate;
        // event (0x1) or date (0x4) changed
        long eventOrDateDirty = dirtyFlags & 0xdL;
        String eventAttachmentCountText = null;
        boolean eventHasAttachments = false;
        int eventIconResId = 0;
        int eventBackgroundColor = 0;
        boolean eventIsAllDay = false;
        boolean labelVisible = false;
        String eventTitle = null;
        String eventStartTimeText = null;
        String eventEndTimeText = null;

        if (eventOrDateDirty != 0) {
            // Mask 0x9 (event change or full rebind) gates the values that depend only on the
            // event. A date-only change skips them, and the defaults are not applied because the
            // matching view block below is also gated by 0x9.
            if ((dirtyFlags & 0x9L) != 0) {
                int eventAttachmentCount = 0;
                boolean eventIsApproved = false;
                if (event != null) {
                    eventIconResId = event.getIconResId();
                    eventIsAllDay = event.isAllDay();
                    eventAttachmentCount = event.getAttachmentCount();
                    eventTitle = event.getTitle();
                    eventBackgroundColor = event.getBackground();
                    eventIsApproved = event.isPublished();
                }
                // Example: 3 attachments makes the count and icon visible with text "3". 0
                // attachments hides both but still sets the text to "0". A null event behaves like
                // 0 attachments, not all-day and unpublished, so the label ends up visible.
                eventHasAttachments = eventAttachmentCount > 0;
                eventAttachmentCountText = String.valueOf(eventAttachmentCount);
                labelVisible = !eventIsApproved;
            }
            // Start and end texts depend on both event and date, so they are recomputed when
            // either changes. The date may be null here and is passed as it is.
            if (event != null) {
                eventEndTimeText = event.getEndTimeText(date);
                eventStartTimeText = event.getStartTimeText(date);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            GenericAdaptersKt.setVisible(this.countView, eventHasAttachments);
            TextViewBindingAdapter.setText(this.countView, eventAttachmentCountText);
            GenericAdaptersKt.setVisible(this.iconView, eventHasAttachments);
            ViewAdaptersKt.setRoundedBackground(this.labelView, eventBackgroundColor);
            GenericAdaptersKt.setVisible(this.labelView, labelVisible);
            GenericAdaptersKt.setGone(this.endTimeView, eventIsAllDay);
            TextViewBindingAdapter.setText(this.titleView, eventTitle);
            ImageViewAdaptersKt.setDrawableResource(this.statusIconView, eventIconResId);
        }
        // Handlers are attached only on a full rebind, because the callback objects are final and
        // never change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView10.setOnClickListener(mCallback6);
            this.mboundView1.setOnClickListener(mCallback5);
            SwipeLayoutAdaptersKt.setOnSwipeClampReached(this.swipeLayout, mCallback7);
        }
        if (eventOrDateDirty != 0) {
            TextViewBindingAdapter.setText(this.startTimeView, eventStartTimeText);
            TextViewBindingAdapter.setText(this.endTimeView, eventEndTimeText);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Source id 2 is the container in mboundView1 and selects the event. Source id 3 is
        // mboundView10 and requests editing. Other ids do nothing. The event is passed even when
        // null; only a null listener suppresses the call.
        if (sourceId != 2) {
            if (sourceId == 3) {
                CalendarEvent event = mEvent;
                CalendarListener listener = mListener;
                if (listener != null) {
                    listener.onEventEditRequested(event);
                }
            }
        } else {
            CalendarEvent event = mEvent;
            CalendarListener listener = mListener;
            if (listener != null) {
                listener.onEventSelected(event);
            }
        }
    }

    @Override
    public final void _internalCallbackInvoke() {
        CalendarEvent event = mEvent;
        CalendarListener listener = mListener;
        if (listener != null) {
            listener.onEventEditRequested(event);
        }
    }

}
