/*
 * Fills the event detail item from a CalendarEventFullInfo and a ResourceProvider and forwards
 * taps on the details Flow to the listener. Each setVariable sets its own dirty bit (1 event, 2
 * listener, 4 resources) and requests a rebind. executeBindings takes and clears the bits under
 * the lock, computes values only for the groups whose bits are set, then writes them to the views.
 * Bit 8 is the full-refresh bit set by invalidateAll, which also attaches the click callback and
 * the underline. The listener bit drives no view, because the click callback reads the listener
 * field at tap time.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.R;
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.model.domain.CalendarEventFullInfo;
import com.torrinex.mykindergartenemployee.model.domain.CalendarEventRepeatOptions;
import com.torrinex.mykindergartenemployee.shared.utils.ResourceProvider;
import com.torrinex.mykindergartenemployee.ui.calendar.detail.CalendarEventDetailListener;

import java.util.List;

public class ItemCalendarEventDetailBindingImpl extends ItemCalendarEventDetailBinding implements OnClickListener.Listener {

    /**
     * Click wrapper with source id 1; it calls back into _internalCallbackOnClick and is set on
     * detailsFlow during a full refresh.
     */
    public final OnClickListener mCallback22;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views have ids but no binding expression. They take slots 13 to 15 after the bound
        // views in slots 0 to 12, for 16 slots in total.
        sViewsWithIds.put(R.id.detailsGroupLabel, 13);
        sViewsWithIds.put(R.id.flowParticipants, 14);
        sViewsWithIds.put(R.id.repeatContent, 15);
    }

    /**
     * Bits: 1 event info, 2 listener, 4 resource provider, 8 full refresh. The -1 start value is
     * overwritten with 8 by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    // The description, a bound view without an id
    private final TextView mboundView12;

    public ItemCalendarEventDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and returns the views by slot; the private constructor below
        // casts them to their types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ItemCalendarEventDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order, e.g. countView is slot 11 and dateView slot 1,
        // so these casts must follow the layout's slot numbering.
        super(bindingComponent, root, (TextView) bindings[11], (TextView) bindings[1], (TextView) bindings[9], (Flow) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (View) bindings[10], (TextView) bindings[8], (ImageView) bindings[5], (TextView) bindings[6], (Flow) bindings[7]);
        this.countView.setTag((Object) null);
        this.dateView.setTag((Object) null);
        this.timeView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.detailsFlow.setTag((Object) null);
        this.guardianView.setTag((Object) null);
        this.repeatView.setTag((Object) null);
        this.dividerView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.iconView.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.attendeesFlow.setTag((Object) null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag((Object) null);
        this.setRootTag(root);
        // The callback is created before invalidateAll so the first executeBindings has a non-null
        // object to attach.
        this.mCallback22 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            this.eventInfo = (CalendarEventFullInfo) variable;
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(4);
            this.requestRebind();
        } else if (5 == variableId) {
            this.listener = (CalendarEventDetailListener) variable;
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            this.notifyPropertyChanged(5);
            this.requestRebind();
        } else if (6 == variableId) {
            this.res = (ResourceProvider) variable;
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            this.notifyPropertyChanged(6);
            this.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int index) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // The field is read at tap time, so a listener set after binding is still used; with no
        // listener the tap is ignored. Only one click source exists, so sourceId is not checked.
        CalendarEventDetailListener listener = this.listener;
        if (listener != null) {
            listener.onParticipantsClick();
        }

    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized(this) {
            localDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CalendarEventFullInfo eventInfoEventInfo = this.eventInfo;
        ResourceProvider resResProvider = this.res;
        int eventInfoIconRes = 0;
        String eventInfoSubtitle = null;
        int eventInfoTitleRes = 0;
        String eventInfoTime = null;
        String eventInfoDescription = null;
        List eventInfoLabels = null;
        boolean eventInfoIsParticipantsVisible = false;
        String eventInfoDate = null;
        boolean eventInfoIsGroupsVisible = false;
        String repeatViewCaptionText = null;
        boolean eventInfoIsAttachmentsVisible = false;
        boolean eventInfoIsTimeVisible = false;
        boolean eventInfoIsRepeatOptionsVisible = false;
        String eventInfoRepeatText = null;

        // Mask 13 is event (1), resources (4) or full refresh (8); the inner mask 9 limits the
        // event-derived values to event changes or a full refresh, so a resources-only change
        // recomputes just the repeat text.
        if ((localDirtyFlags & 13L) != 0L) {
            if ((localDirtyFlags & 9L) != 0L) {
                List eventInfoAttachments = null;
                CalendarEventRepeatOptions eventInfoRepeatOptions = null;
                int eventInfoGuardiansCount = 0;
                if (eventInfoEventInfo != null) {
                    eventInfoIconRes = eventInfoEventInfo.getIconResId();
                    eventInfoSubtitle = eventInfoEventInfo.getTitle();
                    eventInfoAttachments = eventInfoEventInfo.getAttachments();
                    eventInfoTitleRes = eventInfoEventInfo.getTypeLabelResId();
                    eventInfoTime = null;
                    eventInfoDescription = eventInfoEventInfo.getDescription();
                    eventInfoLabels = eventInfoEventInfo.getGroups();
                    eventInfoIsParticipantsVisible = eventInfoEventInfo.isEventWithParticipants();
                    eventInfoGuardiansCount = eventInfoEventInfo.getParticipantCount();
                    eventInfoDate = eventInfoEventInfo.formatDateRange();
                    eventInfoRepeatOptions = eventInfoEventInfo.getRepeatOptions();
                    eventInfoIsGroupsVisible = eventInfoEventInfo.isEmployeeEventWithGroups();
                }

                // A null attachment list counts as not empty, so an empty list gives false
                // attachment visibility while null gives true.
                boolean eventInfoAttachmentsEmpty = eventInfoAttachments != null ? eventInfoAttachments.isEmpty() : false;
                boolean eventInfoTimeEmpty = TextUtils.isEmpty(eventInfoTime);
                Resources repeatViewResources = this.repeatView.getResources();
                // the result of this first lookup is not used
                repeatViewResources.getQuantityString(2131886088, eventInfoGuardiansCount, new Object[]{eventInfoGuardiansCount});
                // The participant count both picks the plural form and fills the format argument,
                // e.g. a count of 3 selects the form for 3 and inserts 3.
                repeatViewCaptionText = this.repeatView.getResources().getQuantityString(2131886088, eventInfoGuardiansCount, new Object[]{eventInfoGuardiansCount});
                eventInfoIsAttachmentsVisible = !eventInfoAttachmentsEmpty;
                eventInfoIsTimeVisible = !eventInfoTimeEmpty;
                // With a null event, time and repeat visibility are false while attachment
                // visibility is true, following the null rule above.
                eventInfoIsRepeatOptionsVisible = eventInfoRepeatOptions != null;
            }

            if (eventInfoEventInfo != null) {
                // This is computed under mask 13 rather than 9 because it also depends on res; a
                // null res is passed on as null.
                eventInfoRepeatText = eventInfoEventInfo.describeRepeatOptions(resResProvider);
            }
        }

        // All event-derived views are written together; with a null event they receive nulls, zero
        // resource ids and false flags apart from the attachment ones.
        if ((localDirtyFlags & 9L) != 0L) {
            GenericAdaptersKt.setVisible(this.countView, eventInfoIsAttachmentsVisible);
            TextViewBindingAdapter.setText(this.dateView, eventInfoDate);
            GenericAdaptersKt.setVisible(this.timeView, eventInfoIsTimeVisible);
            TextViewBindingAdapter.setText(this.timeView, eventInfoTime);
            // The description view is hidden when the text is null or empty.
            GenericAdaptersKt.setVisible(this.mboundView12, !TextUtils.isEmpty(eventInfoDescription));
            TextViewBindingAdapter.setText(this.mboundView12, eventInfoDescription);
            GenericAdaptersKt.setVisible(this.detailsFlow, eventInfoIsParticipantsVisible);
            GenericAdaptersKt.setVisible(this.guardianView, eventInfoIsRepeatOptionsVisible);
            TextViewBindingAdapter.setText(this.repeatView, repeatViewCaptionText);
            GenericAdaptersKt.setVisible(this.dividerView, eventInfoIsAttachmentsVisible);
            TextViewBindingAdapter.setText(this.subtitleView, eventInfoSubtitle);
            ImageViewAdaptersKt.setDrawableResource(this.iconView, eventInfoIconRes);
            TextViewAdaptersKt.setTextRes(this.titleView, eventInfoTitleRes);
            CalendarViewAdaptersKt.setGroupLabels(this.attendeesFlow, eventInfoLabels);
            GenericAdaptersKt.setVisible(this.attendeesFlow, eventInfoIsGroupsVisible);
        }

        // Only on a full refresh: the click callback and the underline depend on no variable, so
        // they are set once per invalidateAll.
        if ((localDirtyFlags & 8L) != 0L) {
            this.detailsFlow.setOnClickListener(this.mCallback22);
            TextViewAdaptersKt.setUnderline(this.repeatView, true);
        }

        // guardianView takes the repeat description, so it is rewritten on an event, resource or
        // full-refresh change.
        if ((localDirtyFlags & 13L) != 0L) {
            TextViewBindingAdapter.setText(this.guardianView, eventInfoRepeatText);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only the full-refresh bit is set, and masks 9, 13 and 8 all include it, so every
            // group in executeBindings runs.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }
}
