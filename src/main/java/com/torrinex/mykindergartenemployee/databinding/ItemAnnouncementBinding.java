/*
 * Declares the view references and two nullable variables, an announcement and its listener, for
 * an announcement row held in a SwipeLayout.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.model.domain.Announcement;
import com.torrinex.mykindergartenemployee.ui.announcements.listeners.AnnouncementListener;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public abstract class ItemAnnouncementBinding extends ViewDataBinding {
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final SwipeLayout swipeLayout;

    /**
     * The parameter order differs from the field order, so subclasses must pass the views in this
     * order; each is stored under the field of the same name. Passing 0 means no observable fields
     * are watched.
     */
    public ItemAnnouncementBinding(Object _bindingComponent, View _root,
        TextView dateText,
        ImageView iconView,
        TextView subtitleText,
        TextView titleText,
        TextView timeText,
        SwipeLayout swipeLayout,
        TextView descriptionText) {
        super(_bindingComponent, _root,  0);
        this.dateText = dateText;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.timeText = timeText;
        this.swipeLayout = swipeLayout;
        this.descriptionText = descriptionText;
    }
   /**
    * Public and nullable; whoever assigns them must allow for null, and readers must check the
    * listener before calling it.
    */
   @Nullable
    public Announcement announcement;
   @Nullable
    public AnnouncementListener listener;
}
