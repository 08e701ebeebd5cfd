/*
 * Binds one announcement's details into a row. When the announcement changes, executeBindings
 * reads the title, content, date range, status colours and text, receivers and attachments from it
 * and pushes them into the row's views. setVariable stores a variable, marks its dirty bit and
 * asks for a rebind. executeBindings later takes and clears those bits under the instance lock and
 * updates only the views the set bits cover. The row's click goes through one callback that reads
 * the listener at click time, so a new listener needs no view work.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.R;
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.model.domain.AnnouncementFullInfo;
import com.torrinex.mykindergartenemployee.ui.announcements.detail.AnnouncementDetailListener;

import java.util.List;

public class ItemAnnouncementDetailBindingImpl extends ItemAnnouncementDetailBinding implements com.torrinex.mykindergartenemployee.generated.callback.OnClickListener.Listener {

    /**
     * Views that have an id but no binding expression are listed here; mapBindings puts them in
     * the given slot so they can be found, here slot 9 of the 10.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.announcement_detail_edit_add_receiver, 9);
    }
    // bit 0: announcement, bit 1: listener, bit 2: initial binding
    public long mDirtyFlags = -1L;
    // views
    public final TextView mboundView3;
    // listeners
    public final OnClickListener mCallback1;

    /**
     * Finds the 10 tagged views under root in one walk; slot 0 is the root layout and slot 9 is
     * the id-only view from sViewsWithIds.
     */
    public ItemAnnouncementDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ItemAnnouncementDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[2]
            , (View) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // The tags were only needed so mapBindings could locate the views; each one is reset to
        // null once the view is held in a field.
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.locationText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.contentLayout.setTag(null);
        this.dividerView.setTag(null);
        this.timeText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Queues the first pass with only bit 0x4 set; the 0x5 mask includes that bit, so that
        // pass fills every view and also wires the click listener.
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
        boolean variableSet = true;
        // Id 4 stores the announcement and sets bit 0x1; id 5 stores the listener and sets 0x2.
        // Any other id changes nothing and returns false, so the caller knows this binding has no
        // such variable.
        if (4 == variableId) {
            this.announcement = (AnnouncementFullInfo) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else if (5 == variableId) {
            this.listener = (AnnouncementDetailListener) variable;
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
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a setVariable that lands while the
        // views are being updated sets fresh bits and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AnnouncementFullInfo announcement = this.announcement;
        // 0x5 selects this work when the announcement changed (0x1) or on the initial bind (0x4);
        // a listener-only change (0x2) skips all announcement work.
        long announcementDirtyFlags = dirtyFlags & 0x5L;
        List AnnouncementAttachments = null;
        String announcementSubtitleString = null;
        boolean announcementIsActive;
        int announcementStopDateTextColor;
        String announcementTitleString;
        boolean hasAttachments;
        String receiverNamesString;
        int announcementStatusColor;
        int announcementStopDateTextRes;
        String announcementFormattedDate;

        if (announcementDirtyFlags != 0L) {
            List AnnouncementReceivers;
            if (announcement != null) {
                announcementStopDateTextColor = announcement.getStatusTextColor();
                announcementTitleString = announcement.getTitle();
                AnnouncementAttachments = announcement.getAttachments();
                announcementStatusColor = announcement.getStatusColor();
                AnnouncementReceivers = announcement.getReceivers();
                announcementStopDateTextRes = announcement.getStatusTextRes();
                announcementFormattedDate = announcement.getDateRange();
                announcementSubtitleString = announcement.getContent();
                announcementIsActive = announcement.isActive();
            } else {
                announcementTitleString = null;
                AnnouncementReceivers = null;
                announcementFormattedDate = null;
                announcementSubtitleString = null;
                announcementStopDateTextColor = 0;
                announcementStatusColor = 0;
                announcementStopDateTextRes = 0;
                announcementIsActive = false;
            }
            if (announcementDirtyFlags != 0L) {
                // Bit 0x10 marks an active announcement and is what lets the published state be
                // read below; 0x8 marks the inactive case.
                if (announcementIsActive) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            boolean attachmentsEmpty = AnnouncementAttachments != null ? AnnouncementAttachments.isEmpty() : false;
            int announcementReceiversCount;
            if (AnnouncementReceivers != null) {
                announcementReceiversCount = AnnouncementReceivers.size();
            } else {
                announcementReceiversCount = 0;
            }
            hasAttachments = !attachmentsEmpty;
            mboundView3.getResources().getQuantityString(2131886090, announcementReceiversCount, Integer.valueOf(announcementReceiversCount));
            // The receiver count both picks the plural form and fills it in: with 3 receivers the
            // quantity and the argument are both 3. A null list counts as 0.
            receiverNamesString = mboundView3.getResources().getQuantityString(2131886090, announcementReceiversCount, Integer.valueOf(announcementReceiversCount));
        } else {
            receiverNamesString = null;
            announcementFormattedDate = null;
            announcementTitleString = null;
            hasAttachments = false;
            announcementStatusColor = 0;
            announcementStopDateTextRes = 0;
            announcementStopDateTextColor = 0;
            announcementIsActive = false;
        }

        // published state is only read when the announcement is active
        boolean AnnouncementIsPublished = (0x10L & dirtyFlags) != 0L && announcement != null ? announcement.isPublished() : false;
        long bindDirtyFlags = 0x5L & dirtyFlags;
        // Example: an active, published announcement gives 0x10 and true, so timeText is shown. An
        // inactive one keeps false here even if it is published, so timeText is hidden.
        if (bindDirtyFlags == 0L || !announcementIsActive) {
            AnnouncementIsPublished = false;
        }
        if (bindDirtyFlags != 0L) {
            GenericAdaptersKt.setVisible(this.titleText, hasAttachments);
            TextViewBindingAdapter.setText(this.dateText, announcementSubtitleString);
            TextViewBindingAdapter.setText(this.locationText, announcementFormattedDate);
            TextViewBindingAdapter.setText(this.mboundView3, receiverNamesString);
            GenericAdaptersKt.setVisible(this.dividerView, hasAttachments);
            ViewAdaptersKt.setRoundedBackground(this.timeText, announcementStatusColor);
            GenericAdaptersKt.setVisible(this.timeText, AnnouncementIsPublished);
            TextViewAdaptersKt.setTextColorRes(this.timeText, announcementStopDateTextColor);
            TextViewAdaptersKt.setTextRes(this.timeText, announcementStopDateTextRes);
            TextViewBindingAdapter.setText(this.descriptionText, announcementTitleString);
        }
        // Runs only on the initial pass, because the underline and the click listener depend on no
        // variable and mCallback1 looks up the listener itself when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
                TextViewAdaptersKt.setUnderline(this.mboundView3, true);
                this.contentLayout.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        AnnouncementDetailListener listener = this.listener;
        if (listener != null) {
            listener.onAction();
        }
    }
}
