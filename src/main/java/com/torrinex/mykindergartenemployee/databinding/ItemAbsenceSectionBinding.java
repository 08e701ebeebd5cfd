/*
 * Declares the view references and two layout variables for an absence row held in a SwipeLayout;
 * being abstract, the binding work is left to a concrete subclass.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.model.domain.AbsenceFullInfo;
import com.torrinex.mykindergartenemployee.ui.child.absences.AbsenceListener;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public abstract class ItemAbsenceSectionBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final SwipeLayout swipeLayout;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final TextView reasonText;

    /**
     * The parameters come in a different order than the fields are declared; a subclass must pass
     * the views in this parameter order, since each is stored under the field of the same name.
     */
    public ItemAbsenceSectionBinding(Object _bindingComponent, View _root,
        ImageView statusIcon,
        TextView titleText,
        TextView subtitleText,
        ConstraintLayout contentLayout,
        TextView dateText,
        TextView timeText,
        TextView durationText,
        TextView typeText,
        TextView reasonText,
        SwipeLayout swipeLayout) {
        // A local field count of 0 means this binding watches no observable fields.
        super(_bindingComponent, _root,  0);
        this.statusIcon = statusIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.dateText = dateText;
        this.timeText = timeText;
        this.durationText = durationText;
        this.typeText = typeText;
        this.reasonText = reasonText;
        this.swipeLayout = swipeLayout;
    }
   /**
    * Both variables are public and nullable, so code that reads them must handle a missing absence
    * or listener.
    */
   @Nullable
    public AbsenceFullInfo absence;
   @Nullable
    public AbsenceListener listener;
}
