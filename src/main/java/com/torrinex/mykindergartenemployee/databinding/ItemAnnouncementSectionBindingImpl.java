/*
 * Binds one swipeable announcement row from a single Announcement: title, content, dates, an
 * attachment badge and icon, and a coloured status label. Three user actions reach the listener: a
 * tap on the row calls onAnnouncementClick, while a tap on the thumbnail and a swipe to its clamp
 * point both call onAnnouncementDelete. setVariable marks dirty bits, and executeBindings
 * snapshots and clears them, then refreshes only the changed view group. Click and swipe handlers
 * are attached only on a full rebind.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.generated.callback.Function0;
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.model.domain.Announcement;
import com.torrinex.mykindergartenemployee.shared.databinding.SwipeLayoutAdaptersKt;
import com.torrinex.mykindergartenemployee.ui.announcements.listeners.AnnouncementListener;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public class ItemAnnouncementSectionBindingImpl extends ItemAnnouncementSectionBinding implements OnClickListener.Listener, Function0.Listener {

    /**
     * Views that have ids but no bound values, placed in slots 11 to 14.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torrinex.mykindergartenemployee.R.id.descriptionContainer, 11);
        sViewsWithIds.put(com.torrinex.mykindergartenemployee.R.id.headerContainer, 12);
        sViewsWithIds.put(com.torrinex.mykindergartenemployee.R.id.titleContainingSpace, 13);
        sViewsWithIds.put(com.torrinex.mykindergartenemployee.R.id.titleVariant, 14);
    }
    public final ImageView thumbnailView;
    public final ConstraintLayout rowLayout;
    public final OnClickListener thumbnailClickCallback;
    public final Function0 swipeClampCallback;
    public final OnClickListener rowClickCallback;

    public ItemAnnouncementSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: 0 to 10 for the tagged views and 11 to 14 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ItemAnnouncementSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base type's order, with the root first and the binding
        // component eighth.
        super(root
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , bindingComponent
            , (SwipeLayout) bindings[2]
            );
        this.badgeText.setTag(null);
        this.icon.setTag(null);
        this.contentText.setTag(null);
        this.subtitleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.thumbnailView = (ImageView) bindings[10];
        this.thumbnailView.setTag(null);
        this.rowLayout = (ConstraintLayout) bindings[3];
        this.rowLayout.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.swipeLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Source ids 3 and 2 let the shared _internalCallbackOnClick tell a thumbnail tap from a
        // row tap. The Function0 needs no id because it is the only one.
        thumbnailClickCallback = new OnClickListener(this, 3);
        swipeClampCallback = new Function0(this);
        rowClickCallback = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and lies within mask 0x5.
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
            this.mAnnouncement = (Announcement) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else if (5 == variableId) {
            this.mListener = (AnnouncementListener) variable;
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
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public final void _internalCallbackInvoke() {
        Announcement announcement = this.mAnnouncement;
        AnnouncementListener listener = this.mListener;
        if (listener != null) {
            listener.onAnnouncementDelete(announcement);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        switch(sourceId) {
            case 2: {
                Announcement announcement = this.mAnnouncement;
                AnnouncementListener listener = this.mListener;
                if (listener != null) {
                    listener.onAnnouncementClick(announcement);
                }
                break;
            }
            case 3: {
                Announcement announcement = this.mAnnouncement;
                AnnouncementListener listener = this.mListener;
                if (listener != null) {
                    listener.onAnnouncementDelete(announcement);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        // Takes and clears the bits under the lock, so a setVariable that runs during the pass
        // sets bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Announcement announcement = mAnnouncement;
        int statusTextColor;
        java.lang.String title;
        boolean announcementVisible;
        boolean badgeCount0;
        java.lang.String badgeCountText;
        int statusColor;
        java.lang.String date;
        int statusRes;
        java.lang.String subtitle;
        java.lang.String content;
        boolean badgeVisible;
        // Mask 0x5 means the announcement changed or a full rebind is due. A null announcement
        // gives null texts, zero counts and resource ids, and an inactive state.
        if ((dirtyFlags & 0x5L) != 0) {
            int badgeCount;
            if (announcement != null) {
                statusTextColor = announcement.getStatusTextColor();
                badgeCount = announcement.getAttachmentCount();
                title = announcement.getTitle();
                statusColor = announcement.getStatusColor();
                date = announcement.getDateRange();
                statusRes = announcement.getStatusTextRes();
                subtitle = announcement.getFormattedDate();
                content = announcement.getContent();
                announcementVisible = announcement.isActive();
            } else {
                title = null;
                date = null;
                subtitle = null;
                content = null;
                statusTextColor = 0;
                badgeCount = 0;
                statusColor = 0;
                statusRes = 0;
                announcementVisible = false;
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(announcementVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Example: 0 attachments gives badgeVisible false, badgeCount0 true (icon gone) and
            // the text "0". Two attachments give badgeVisible true, a shown icon and the text "2".
            badgeCount0 = (badgeCount) == (0);
            badgeVisible = (badgeCount) > (0);
            badgeCountText = String.valueOf(badgeCount);
        } else {
            subtitle = null;
            badgeCountText = null;
            title = null;
            date = null;
            content = null;
            badgeCount0 = false;
            statusTextColor = 0;
            announcementVisible = false;
            statusColor = 0;
            statusRes = 0;
            badgeVisible = false;
        }
        // The status label is hidden only for visible announcements that are sent.
        boolean statusGone = (dirtyFlags & 0x10L) != 0 && announcement != null ? announcement.isPublished() : false;
        // Bit 0x10 is set in this pass only when isActive is true, so statusGone takes isPublished
        // only for an active announcement. This line forces false for an inactive one or for a
        // pass without 0x5. Example: active and published hides the label; inactive and published
        // keeps it shown.
        if ((dirtyFlags & 0x5L) == 0 || !announcementVisible) {
            statusGone = false;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            GenericAdaptersKt.setVisible(this.badgeText, badgeVisible);
            TextViewBindingAdapter.setText(this.badgeText, badgeCountText);
            GenericAdaptersKt.setGone(this.icon, badgeCount0);
            TextViewBindingAdapter.setText(this.contentText, content);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            TextViewBindingAdapter.setText(this.dateText, date);
            // The status label's background, visibility, text colour and text are all taken from
            // the announcement and set together on each 0x5 pass.
            ViewAdaptersKt.setRoundedBackground(this.statusText, statusColor);
            GenericAdaptersKt.setGone(this.statusText, statusGone);
            TextViewAdaptersKt.setTextColorRes(this.statusText, statusTextColor);
            TextViewAdaptersKt.setTextRes(this.statusText, statusRes);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // Only on a full rebind; all three callbacks read the announcement and listener when they
        // fire.
        if ((dirtyFlags & 0x4L) != 0) {
            this.thumbnailView.setOnClickListener(thumbnailClickCallback);
            this.rowLayout.setOnClickListener(rowClickCallback);
            SwipeLayoutAdaptersKt.setOnSwipeClampReached(this.swipeLayout, swipeClampCallback);
        }
    }

    // Dirty bits: 0x1 announcement, 0x2 listener, 0x4 rebind everything.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
