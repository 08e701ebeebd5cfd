/*
 * Declares the views of a swipeable calendar event row: title, subtitle, detail and count texts, a
 * status icon, a thumbnail and a Flow for tags. It also holds three bound variables: the
 * CalendarEvent, the CalendarListener that receives clicks, and the LocalDate used for the time
 * text. The subclass fills these fields through setVariable and reads them in executeBindings and
 * the click callbacks.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.model.domain.CalendarEvent;
import com.torrinex.mykindergartenemployee.ui.calendar.listeners.CalendarListener;

import java.time.LocalDate;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public abstract class ItemCalendarDayEventBinding extends ViewDataBinding {
    public CalendarEvent mEvent;

    public CalendarListener mListener;

    public LocalDate mDate;


    public final ImageView statusIcon;

    public final Flow tagFlow;

    public final TextView countText;

    public final TextView detailText;

    public final TextView subtitleText;

    public final SwipeLayout swipeLayout;

    public final ImageView thumbnail;

    public final TextView titleText;

    public ItemCalendarDayEventBinding(Object _bindingComponent, View _root, TextView titleText, ImageView statusIcon, TextView countText
, SwipeLayout swipeLayout, TextView subtitleText, TextView detailText, ImageView thumbnail, Flow tagFlow) {
        super(_bindingComponent, _root, 0);

        this.titleText = titleText;


        this.statusIcon = statusIcon;

        this.countText = countText;


        this.swipeLayout = swipeLayout;

        this.subtitleText = subtitleText;


        this.detailText = detailText;


        this.thumbnail = thumbnail;

        this.tagFlow = tagFlow;

    }
}
