/*
 * Binds a calendar event row and routes its user actions to a CalendarListener. setVariable stores
 * the event under id 4 (bit 0x1), the listener under id 5 (bit 0x2) or the date under id 7 (bit
 * 0x4), and invalidateAll sets bit 0x8. executeBindings redraws the event fields on bits 0x1 or
 * 0x8 and the time subtitle on bits 0x1, 0x4 or 0x8. It attaches the click and swipe callbacks
 * only on 0x8. The callbacks read mEvent and mListener at the moment they fire, so a new listener
 * takes effect without rebinding any view.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.generated.callback.Function0;
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.model.domain.CalendarEvent;
import com.torrinex.mykindergartenemployee.shared.databinding.SwipeLayoutAdaptersKt;
import com.torrinex.mykindergartenemployee.ui.calendar.listeners.CalendarListener;

import java.time.LocalDate;
import java.util.List;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public class ItemCalendarDayEventBindingImpl extends ItemCalendarDayEventBinding implements OnClickListener.Listener, Function0.Listener {


    /**
     * View ids mapped to slots 11 to 15 of the array that mapBindings fills.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(2131362220, 11);
        viewIdMap.put(2131362014, 12);
        viewIdMap.put(2131362832, 13);
        viewIdMap.put(2131362031, 14);
        viewIdMap.put(2131362885, 15);
    }
    // views
    public final ImageView badgeIcon;
    /**
     * The badge icon and content layout exist only in this class; they receive the two click
     * listeners during the full pass.
     */
    public final ConstraintLayout contentLayout;
    // listeners
    public final OnClickListener mCallback3;
    public final Function0 mCallback4;
    public final OnClickListener mCallback2;

    /**
     * Starts at -1L, so the binding counts as pending until the constructor's invalidateAll sets
     * it to 8L.
     */
    public long dirtyFlags = -1L;

    public ItemCalendarDayEventBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Sixteen slots: 0 to 10 come from tagged views and are cast below, and 11 to 15 come from
        // viewIdMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, viewIdMap));
    }
    private ItemCalendarDayEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[5], (ImageView) bindings[4], (TextView) bindings[6]
            , (SwipeLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[8]
            , (ImageView) bindings[7], (Flow) bindings[9]
            );
        this.titleText.setTag(null);
        this.statusIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.badgeIcon = (ImageView) bindings[10];
        this.badgeIcon.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.countText.setTag(null);
        this.swipeLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.thumbnail.setTag(null);
        this.tagFlow.setTag(null);
        setRootTag(root);
        // Callbacks are built before y(), so they exist when bit 0x8 attaches them. The ids 2 and
        // 3 are what _internalCallbackOnClick switches on.
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new Function0(this);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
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
            // 8L selects the full pass, the only one that also attaches the click and swipe
            // callbacks.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Ids 4, 5 and 7 are recognised; any other id returns false.
        if (4 == variableId) {
            this.mEvent = (CalendarEvent) value;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else if (5 == variableId) {
            this.mListener = (CalendarListener) value;
            synchronized(this) {
                // Bit 0x2 is in none of the masks 0xd, 0x9 or 0x8, so a new listener redraws
                // nothing; flags of 0x2 give 0xd & 0x2 = 0 and the pass writes no view.
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(5);
            requestRebind();
        }
        else if (7 == variableId) {
            this.mDate = (LocalDate) value;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(7);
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
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CalendarEvent event = mEvent;
        LocalDate date = mDate;
        // event or date changed
        long eventOrDateDirtyFlags = 0xdL & dirtyFlags;
        String stringValueOfEventCVarNumberOfAttachments = null;
        boolean hasAttachments = false;
        String eventCVarTitle;
        int eventCVarBackgroundResId;
        String eventCVarTimeTextDate = null;
        List eventTags;
        int eventCVarIconResInt;
        boolean notPublished;

        if (eventOrDateDirtyFlags != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                int eventNumberOfAttachments;
                boolean eventCVarIsPublished;
                if (event != null) {
                    eventCVarIconResInt = event.getIconResId();
                    eventNumberOfAttachments = event.getAttachmentCount();
                    eventCVarTitle = event.getTitle();
                    eventCVarBackgroundResId = event.getBackground();
                    eventTags = event.getGroups();
                    eventCVarIsPublished = event.isPublished();
                }
                else {
                    eventCVarTitle = null;
                    eventTags = null;
                    eventCVarIconResInt = 0;
                    eventNumberOfAttachments = 0;
                    eventCVarBackgroundResId = 0;
                    eventCVarIsPublished = false;
                }
                // The attachment count drives both visibility and text: 3 gives hasAttachments
                // true and the text "3", while 0 gives false and the text "0".
                if (eventNumberOfAttachments > 0) {
                    hasAttachments = true;
                }
                stringValueOfEventCVarNumberOfAttachments = String.valueOf(eventNumberOfAttachments);
                // The count text view's visibility follows the inverse of isPublished; an
                // unpublished event gives notPublished true.
                notPublished = !eventCVarIsPublished;
            }
            else {
                // Reached when only the date changed; these defaults are not written, because the
                // 0x9 block below is skipped in that case.
                eventCVarTitle = null;
                eventTags = null;
                eventCVarIconResInt = 0;
                eventCVarBackgroundResId = 0;
                notPublished = false;
            }
            // The time text depends on both event and date; with a null event the subtitle is set
            // to null, and the date is passed on even if it is null.
            if (event != null) {
                eventCVarTimeTextDate = event.getTimeText(date);
            }
        }
        else {
            // Reached only when no bit of 0xd is set, that is, after a listener change alone;
            // nothing below reads these values then.
            eventTags = null;
            eventCVarTitle = null;
            notPublished = false;
            eventCVarIconResInt = 0;
            eventCVarBackgroundResId = 0;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The title text and status icon both follow hasAttachments; the title text shows the
            // attachment count, while event.getTitle() goes to the detail text.
            GenericAdaptersKt.setVisible(this.titleText, hasAttachments);
            TextViewBindingAdapter.setText(this.titleText, stringValueOfEventCVarNumberOfAttachments);
            GenericAdaptersKt.setVisible(this.statusIcon, hasAttachments);
            GenericAdaptersKt.setBackgroundRes(this.countText, eventCVarBackgroundResId);
            GenericAdaptersKt.setVisible(this.countText, notPublished);
            TextViewBindingAdapter.setText(this.detailText, eventCVarTitle);
            ImageViewAdaptersKt.setDrawableResource(this.thumbnail, eventCVarIconResInt);
            CalendarViewAdaptersKt.setGroupLabels(this.tagFlow, eventTags);
        }
        // Callbacks are attached only on the full pass from invalidateAll, not on every event or
        // date change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.badgeIcon.setOnClickListener(mCallback3);
            this.contentLayout.setOnClickListener(mCallback2);
            SwipeLayoutAdaptersKt.setOnSwipeClampReached(this.swipeLayout, mCallback4);
        }
        if (eventOrDateDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, eventCVarTimeTextDate);
        }
    }
    // 2: content layout click, 3: badge icon click
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Any other source id does nothing; with a null listener the click is dropped, and a null
        // event is passed on unchanged.
        if (sourceId != 2) {
            if (sourceId == 3) {
                CalendarEvent event = mEvent;
                CalendarListener listener = mListener;
                if (listener != null) {
                    listener.onEventEditRequested(event);
                }
            }
        }
        else {
            CalendarEvent event = mEvent;
            CalendarListener listener = mListener;
            if (listener != null) {
                listener.onEventSelected(event);
            }
        }
    }

    @Override
    public final void _internalCallbackInvoke() {
        // Reaching the swipe clamp sends the same edit request as a badge icon click, with the
        // same null listener check.
        CalendarEvent event = mEvent;
        CalendarListener listener = mListener;
        if (listener != null) {
            listener.onEventEditRequested(event);
        }
    }
}
