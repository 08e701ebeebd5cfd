/*
 * Binds the dates row of the announcement form from an item's announcement: the start and stop
 * date texts, a publish-now check box, and the enabled state of the start controls.
 * executeBindings takes the dirty bits set by setVariable and works out each view state from the
 * publish-now flag, the published flag and the attachment count. It applies them only when the
 * item bit or the initial bit is set. Clicks on three views and changes of the check box go to the
 * listener through callbacks that read it when they fire.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.torrinex.mykindergartenemployee.R;
import com.torrinex.mykindergartenemployee.generated.callback.OnCheckedChangeListener;
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.ui.announcements.ContentDateItem;
import com.torrinex.mykindergartenemployee.ui.announcements.ManageAnnouncementListener;
import com.torrinex.mykindergartenemployee.ui.announcements.models.AnnouncementData;

import java.util.List;

public class ItemAnnouncementManageDatesBindingImpl extends ItemAnnouncementManageDatesBinding implements com.torrinex.mykindergartenemployee.generated.callback.OnCheckedChangeListener.Listener, com.torrinex.mykindergartenemployee.generated.callback.OnClickListener.Listener {

    /**
     * Slots 7 to 11 of the 12 mapped hold views that have ids but no bindings here; slot 0 is the
     * root and slots 1 to 6 are the bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.announcement_receivers_divider, 7);
        sViewsWithIds.put(R.id.new_announcement_date_relative_layout, 8);
        sViewsWithIds.put(R.id.expires_on_label, 9);
        sViewsWithIds.put(R.id.new_announcement_date_stop_layout, 10);
        sViewsWithIds.put(R.id.new_announcement_stop_date, 11);
    }
    // bit 0: item, bit 1: listener, bit 2: initial binding
    public long mDirtyFlags = -1L;
    // listeners
    public final OnCheckedChangeListener mCallback3;
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback4;

    public ItemAnnouncementManageDatesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ItemAnnouncementManageDatesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (MaterialCheckBox) bindings[6]
            , bindingComponent
            );
        this.startDate.setTag(null);
        this.startRow.setTag(null);
        this.dateLabel.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.allDayCheckBox.setTag(null);
        this.endRow.setTag(null);
        this.endDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnCheckedChangeListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 3);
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
        if (4 == variableId) {
            this.mItem = (ContentDateItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else if (5 == variableId) {
            this.mListener = (ManageAnnouncementListener) variable;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ContentDateItem itemDate = mItem;
        long itemDirtyFlags = dirtyFlags & 0x5L;
        boolean startRowEnabled = false;
        AnnouncementData itemDateAnnouncement;
        String announcementStopDateString;
        boolean announcementPublishNow;
        boolean announcementIsPublishedNotAllDayState;
        boolean announcementNotPublished;
        boolean belowAttachmentLimit;
        boolean announcementIsPublished;

        if (itemDirtyFlags != 0L) {
            // A null item or a null announcement falls through to false flags, no attachments and
            // a null stop date, so the row is reset instead of keeping old values.
            if (itemDate != null) {
                itemDateAnnouncement = itemDate.getAnnouncement();
            } else {
                itemDateAnnouncement = null;
            }
            List announcementAttachments;
            if (itemDateAnnouncement != null) {
                announcementStopDateString = itemDateAnnouncement.getFormattedStopDate();
                announcementAttachments = itemDateAnnouncement.getAttachments();
                announcementPublishNow = itemDateAnnouncement.getPublishNow();
                announcementIsPublished = itemDateAnnouncement.isPublished();
            } else {
                announcementStopDateString = null;
                announcementAttachments = null;
                announcementPublishNow = false;
                announcementIsPublished = false;
            }
            int javaLangIntegerAnnouncementAttachmentsSize = announcementAttachments != null ? announcementAttachments.size() : 0;
            announcementIsPublishedNotAllDayState = !announcementPublishNow;
            announcementNotPublished = !announcementIsPublished;
            if (itemDirtyFlags != 0L) {
                // Bit 0x10 is set when publish-now is off and is what lets the start date be read
                // further down; 0x8 is set when it is on.
                if (announcementIsPublishedNotAllDayState) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= announcementNotPublished ? 64L : 32L;
            }
            // Example: 2 attachments gives true and leaves startDate enabled, while 3 or more
            // disables it. A null list counts as 0.
            belowAttachmentLimit = javaLangIntegerAnnouncementAttachmentsSize < 3;
        } else {
            itemDateAnnouncement = null;
            announcementStopDateString = null;
            belowAttachmentLimit = false;
            announcementIsPublished = false;
            announcementPublishNow = false;
            announcementIsPublishedNotAllDayState = false;
            announcementNotPublished = false;
        }

        long bindDirtyFlags = 0x5L & dirtyFlags;
        // The start row is enabled only when the announcement is unpublished and publish-now is
        // off; a published one, or publish-now on, leaves it disabled.
        if (bindDirtyFlags != 0L && announcementNotPublished) {
            startRowEnabled = announcementIsPublishedNotAllDayState;
        }
        // Example: with publish-now off the formatted start date is shown; with it on, the label
        // takes a resource string instead.
        String announcementStartDateString = (0x10L & dirtyFlags) != 0L && itemDateAnnouncement != null ? itemDateAnnouncement.getFormattedStartDate() : null;
        if (bindDirtyFlags != 0L) {
            if (!announcementIsPublishedNotAllDayState) {
                announcementStartDateString = dateLabel.getResources().getString(2132017567);
            }
        } else {
            announcementStartDateString = null;
        }

        if (bindDirtyFlags != 0L) {
            this.startDate.setEnabled(belowAttachmentLimit);
            this.startRow.setEnabled(startRowEnabled);
            TextViewBindingAdapter.setText(this.dateLabel, announcementStartDateString);
            GenericAdaptersKt.setInvisible(this.allDayCheckBox, announcementIsPublished);
            MaterialCheckBox checkBox = this.allDayCheckBox;
            // The comparison avoids a needless setChecked. On later passes, after the listener is
            // attached, a real change here does reach onPublishNowChanged through mCallback3.
            if (checkBox.isChecked() != announcementPublishNow) {
                checkBox.setChecked(announcementPublishNow);
            }
            TextViewBindingAdapter.setText(this.endDate, announcementStopDateString);
        }
        // These listeners are attached after the check box is first set above, so the first bound
        // state is not echoed back to the listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.startDate.setOnClickListener(mCallback1);
            this.startRow.setOnClickListener(mCallback2);
            // With no attribute-change listener given, mCallback3 becomes the check box's plain
            // checked-change listener.
            CompoundButtonBindingAdapter.setListeners(this.allDayCheckBox, mCallback3, null);
            this.endRow.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Each click source maps to one listener method, and a null listener makes the click do
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ManageAnnouncementListener listener = mListener;
                if (listener != null) {
                    listener.onAddAttachmentClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ManageAnnouncementListener listener = mListener;
                if (listener != null) {
                    listener.onFromClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ManageAnnouncementListener listener = mListener;
                if (listener != null) {
                    listener.onToClick();
                }
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(boolean isChecked) {
        // localize variables for thread safety
        ManageAnnouncementListener listener = mListener;
        if (listener != null) {
            listener.onPublishNowChanged(isChecked);
        }
    }
}
