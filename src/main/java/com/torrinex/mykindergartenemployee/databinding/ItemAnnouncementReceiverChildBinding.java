/*
 * Abstract base holding the views of one child row in an announcement's receivers list, along with
 * the child, its index and a listener for the subclass to bind.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.announcements.detail.receivers.AnnouncementAttachedReceiversListener;
import com.torrinex.mykindergartenemployee.ui.announcements.models.AnnouncementSelectChild;
import com.torrinex.mykindergartenemployee.view.squircle.SquircleImageView;

public abstract class ItemAnnouncementReceiverChildBinding extends ViewDataBinding {

    public final ImageView badge;
    public final TextView nameText;
    public final SquircleImageView photo;
    public final TextView detailText;
    public final View divider;

    public AnnouncementSelectChild mChild;

    /**
     * Boxed, so the index stays null until it is set.
     */
    public Integer mIndex;

    public AnnouncementAttachedReceiversListener mListener;

    public ItemAnnouncementReceiverChildBinding(Object _bindingComponent, View _root, ImageView badge, TextView nameText, SquircleImageView photo, TextView detailText, View divider) {
        // The 0 tells the base class there are no observable fields to track.
        super(_bindingComponent, _root, 0);
        this.badge = badge;
        this.nameText = nameText;
        this.photo = photo;
        this.detailText = detailText;
        this.divider = divider;
    }
}
