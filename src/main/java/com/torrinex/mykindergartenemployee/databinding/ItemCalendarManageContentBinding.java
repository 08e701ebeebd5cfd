/*
 * Declares the views of the calendar event edit form (title and description fields with their
 * counters, two participant options and a participants row) and its two variables, the event data
 * and the listener. The subclass fills these fields from mapped layout slots, binds the variables
 * and writes user edits back into the event data.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.calendar.manage.ManageCalendarListener;
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarEventData;

public abstract class ItemCalendarManageContentBinding extends ViewDataBinding {

    public final ImageView bothIcon;
    public final ConstraintLayout bothLayout;
    public final TextView countText;
    public final ImageView employeesIcon;
    public final ConstraintLayout employeesLayout;
    public final EditText descriptionEdit;
    public final LinearLayout participantsLayout;
    public final TextView participantsText;
    public final TextView titleText;
    public final EditText titleEdit;
    /**
     * Both are set through setVariable ids 4 and 5 in the subclass; eventData also receives the
     * title and description the user types.
     */
    public CalendarEventData eventData;
    public ManageCalendarListener listener;

    public ItemCalendarManageContentBinding(Object bindingComponent, View root, TextView titleText, EditText titleEdit, LinearLayout participantsLayout, TextView participantsText, ConstraintLayout bothLayout, ConstraintLayout employeesLayout, TextView countText, EditText descriptionEdit, ImageView bothIcon, ImageView employeesIcon) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.titleEdit = titleEdit;
        this.participantsLayout = participantsLayout;
        this.participantsText = participantsText;
        this.bothLayout = bothLayout;
        this.employeesLayout = employeesLayout;
        this.countText = countText;
        this.descriptionEdit = descriptionEdit;
        this.bothIcon = bothIcon;
        this.employeesIcon = employeesIcon;
    }
}
