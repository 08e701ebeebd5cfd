/*
 * Declares the views of an announcement detail section: title, date, time, location and
 * description texts, a content container and a divider. It also holds two nullable variables, the
 * full announcement and a detail listener, leaving the binding itself to a concrete subclass.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.model.domain.AnnouncementFullInfo;
import com.torrinex.mykindergartenemployee.ui.announcements.detail.AnnouncementDetailListener;

public abstract class ItemAnnouncementDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView locationText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView timeText;

    /**
     * The parameter order differs from the field declarations, so callers must pass the views in
     * this order; each lands in the field of the same name. The 0 count means no observable fields
     * are watched.
     */
    public ItemAnnouncementDetailBinding(Object _bindingComponent, View _root,
        TextView titleText,
        TextView dateText,
        TextView locationText,
        LinearLayout contentLayout,
        View dividerView,
        TextView timeText,
        TextView descriptionText) {
        super(_bindingComponent, _root,  0);
        this.dateText = dateText;
        this.locationText = locationText;
        this.titleText = titleText;
        this.timeText = timeText;
        this.contentLayout = contentLayout;
        this.descriptionText = descriptionText;
        this.dividerView = dividerView;
    }
   /**
    * Public and nullable, so any code that reads them must allow for a missing listener or
    * announcement.
    */
   @Nullable
    public AnnouncementDetailListener listener;
   @Nullable
    public AnnouncementFullInfo announcement;
}
