/*
 * Binds an Announcement to a swipeable row: it shows the title, content, date range and attachment
 * count, styles a status chip from resource values on the model, and routes three user actions to
 * an AnnouncementListener. A tap on the content area calls onAnnouncementClick. A tap on the menu
 * icon and the swipe callback both call onAnnouncementDelete. setVariable records changes as dirty
 * bits and requests a rebind; executeBindings takes and clears them under the lock and updates
 * views only for the bits set. The callbacks are attached on the first bind and read the listener
 * at the moment they fire.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.R;
import com.torrinex.mykindergartenemployee.generated.callback.Function0;
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.model.domain.Announcement;
import com.torrinex.mykindergartenemployee.shared.databinding.SwipeLayoutAdaptersKt;
import com.torrinex.mykindergartenemployee.ui.announcements.listeners.AnnouncementListener;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public class ItemAnnouncementBindingImpl extends ItemAnnouncementBinding implements OnClickListener.Listener, Function0.Listener {

    /**
     * Gives slots 10 to 13 to views found only by id, filling out the 14-slot binding array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit 0: announcement changed, bit 1: listener changed, bit 2: listeners not yet attached
    public long mDirtyFlags = -1L;
    /**
     * These two views get their own fields because they are tap targets with no field in the
     * superclass.
     */
    public final ConstraintLayout contentLayout;
    public final ImageView menuIconView;
    public final OnClickListener mMenuClickCallback;
    public final Function0 mSwipeCallback;
    public final OnClickListener mContentClickCallback;

    static {
        sViewsWithIds.put(R.id.content, 10);
        sViewsWithIds.put(R.id.iconNoteView, 11);
        sViewsWithIds.put(R.id.leftBarrier, 12);
        sViewsWithIds.put(R.id.detailsBarrier, 13);
    }

    public ItemAnnouncementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: 0 to 9 hold the root and the bound views, and 10 to 13 hold the id-only views
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ItemAnnouncementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (SwipeLayout) bindings[1]
            , (TextView) bindings[7]
            );
        // Clears the tags mapBindings used to locate each bound view.
        this.dateText.setTag(null);
        this.iconView.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.menuIconView = (ImageView) bindings[9];
        this.menuIconView.setTag(null);
        this.timeText.setTag(null);
        this.swipeLayout.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Source ids 3 and 2 must match the cases in _internalCallbackOnClick; the Function0
        // callback has no id and is handled by _internalCallbackInvoke.
        mMenuClickCallback = new OnClickListener(this, 3);
        mSwipeCallback = new Function0(this);
        mContentClickCallback = new OnClickListener(this, 2);
        // Sets the flags to 0x4 and schedules the first bind, which fills every view and attaches
        // all three callbacks.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // 4 and 5 are the BR ids of the layout variables
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Example: a new announcement sets bit 0, which passes the 0x5 mask, so the texts and the
        // status chip refresh; bit 2 stays clear, so the callbacks are not reattached.
        if (4 == variableId) {
            this.announcement = (Announcement) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else {
            if (5 != variableId) {
                return false;
            }
            // A new listener sets bit 1, which is outside both masks; no view changes, and each
            // callback reads the new listener the next time it fires.
            this.listener = (AnnouncementListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(5);
            requestRebind();
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Each case reads the announcement and the listener at tap time and does nothing while no
        // listener is set; the announcement passed on may be null.
        switch (sourceId) {
            // Source 2 is the content-area tap.
            case 2: {
                Announcement announcement = this.announcement;
                AnnouncementListener listener = this.listener;
                if (listener != null) {
                    listener.onAnnouncementClick(announcement);
                }
                break;
            }
            // Source 3 is the menu-icon tap; it makes the same delete call as the swipe callback.
            case 3: {
                Announcement announcement = this.announcement;
                AnnouncementListener listener = this.listener;
                if (listener != null) {
                    listener.onAnnouncementDelete(announcement);
                }
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackInvoke() {
        // Runs when mSwipeCallback is invoked and makes the same onAnnouncementDelete call as the
        // menu tap.
        Announcement announcement = this.announcement;
        AnnouncementListener listener = this.listener;
        if (listener != null) {
            listener.onAnnouncementDelete(announcement);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock keeps a bit set during this bind for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Announcement announcement = this.announcement;
        int letterHeadTextColor = 0;
        String announcementTitle = null;
        boolean announcementIsActive = false;
        boolean iconGone = false;
        String attachmentsCount = null;
        int letterDateBackground = 0;
        int letterHeadTextRes = 0;
        String announcementSubtitle = null;
        String announcementDate = null;
        boolean attachmentsVisible = false;

        // With a null announcement the count is 0, so attachmentsVisible is false, iconGone is
        // true and the count text is "0"; every resource value stays 0.
        if ((dirtyFlags & 0x5L) != 0L) {
            int announcementAttachmentsCount = 0;
            if (announcement != null) {
                letterHeadTextColor = announcement.getStatusTextColor();
                announcementAttachmentsCount = announcement.getAttachmentCount();
                announcementTitle = announcement.getTitle();
                letterDateBackground = announcement.getStatusColor();
                letterHeadTextRes = announcement.getStatusTextRes();
                announcementSubtitle = announcement.getContent();
                announcementDate = announcement.getDateRange();
                announcementIsActive = announcement.isActive();
            }
            // Example: 3 attachments give attachmentsVisible true, iconGone false and the text
            // "3"; 0 attachments flip both flags.
            attachmentsVisible = announcementAttachmentsCount > 0;
            iconGone = announcementAttachmentsCount == 0;
            attachmentsCount = String.valueOf(announcementAttachmentsCount);
        }
        // The time flag is only read for active announcements
        boolean timeGone = announcementIsActive && announcement != null && announcement.isPublished();

        // The attachment count goes to dateText, the date range to subtitleText, the content to
        // titleText and the title to descriptionText; timeText carries the status chip.
        if ((dirtyFlags & 0x5L) != 0L) {
            GenericAdaptersKt.setVisible(this.dateText, attachmentsVisible);
            TextViewBindingAdapter.setText(this.dateText, attachmentsCount);
            GenericAdaptersKt.setGone(this.iconView, iconGone);
            TextViewBindingAdapter.setText(this.subtitleText, announcementDate);
            TextViewBindingAdapter.setText(this.titleText, announcementSubtitle);
            GenericAdaptersKt.setBackgroundColorRes(this.timeText, letterDateBackground);
            // Example: an active, published announcement passes true, while an active unpublished
            // one or any inactive one passes false.
            GenericAdaptersKt.setGone(this.timeText, timeGone);
            TextViewAdaptersKt.setTextColorRes(this.timeText, letterHeadTextColor);
            TextViewAdaptersKt.setTextRes(this.timeText, letterHeadTextRes);
            TextViewBindingAdapter.setText(this.descriptionText, announcementTitle);
        }
        // Bit 2 comes from invalidateAll, so the tap and swipe callbacks are attached on the first
        // bind and after a full invalidation.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.contentLayout.setOnClickListener(mContentClickCallback);
            this.menuIconView.setOnClickListener(mMenuClickCallback);
            // The swipe callback goes to the project's SwipeLayout adapter instead of being set as
            // a click listener.
            SwipeLayoutAdaptersKt.setOnSwipeClampReached(this.swipeLayout, mSwipeCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 0x2 left by a listener change until the
            // next bind clears it.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 replaces pending bits, but the 0x5 branch still recomputes everything
            // from the current announcement.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
