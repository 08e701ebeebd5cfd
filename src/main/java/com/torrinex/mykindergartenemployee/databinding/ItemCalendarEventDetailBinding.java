/*
 * Declares the views of a calendar event detail item and the three variables the subclass binds
 * into them: the event info, a click listener and a resource provider. The subclass fills the view
 * fields from the slots of the mapped layout, in this constructor's parameter order, and writes
 * the variables through setVariable.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.model.domain.CalendarEventFullInfo;
import com.torrinex.mykindergartenemployee.shared.utils.ResourceProvider;
import com.torrinex.mykindergartenemployee.ui.calendar.detail.CalendarEventDetailListener;

public abstract class ItemCalendarEventDetailBinding extends ViewDataBinding {

    public final TextView countView;
    public final View dividerView;
    public final Flow attendeesFlow;
    public final TextView dateView;
    public final Flow detailsFlow;
    public final TextView guardianView;
    public final ImageView iconView;
    public final TextView repeatView;
    public final TextView subtitleView;
    public final TextView timeView;
    public final TextView titleView;
    /**
     * These are set by setVariable with ids 4, 5 and 6 in turn; only eventInfo and res feed
     * executeBindings, while listener is read when a click arrives.
     */
    public CalendarEventFullInfo eventInfo;
    public CalendarEventDetailListener listener;
    public ResourceProvider res;

    public ItemCalendarEventDetailBinding(Object bindingComponent, View root, TextView countView, TextView dateView, TextView timeView, Flow detailsFlow, TextView guardianView, TextView repeatView, View dividerView, TextView subtitleView, ImageView iconView, TextView titleView, Flow attendeesFlow) {
        super(bindingComponent, root, 0);
        this.countView = countView;
        this.dateView = dateView;
        this.timeView = timeView;
        this.detailsFlow = detailsFlow;
        this.guardianView = guardianView;
        this.repeatView = repeatView;
        this.dividerView = dividerView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.attendeesFlow = attendeesFlow;
    }
}
