/*
 * Holds the views of the daily-note detail screen and the slot for its view model; a subclass
 * supplies the views and binds the note into them.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.dailynotes.detail.DailyNoteDetailViewModel;

public abstract class FragmentDailyNoteDetailBinding extends ViewDataBinding {

    /**
     * Not final, so the subclass can replace it whenever the variable is set again.
     */
    public DailyNoteDetailViewModel mViewModel;

    public final TextView authorText;

    public final TextView titleText;

    public final TextView descriptionText;

    public final TextView timeText;

    public final TextView dateText;

    public final View divider;

    public FragmentDailyNoteDetailBinding(Object _bindingComponent, View _root,
        TextView authorText, TextView titleText, TextView descriptionText, TextView timeText, TextView dateText,
        View divider) {
        // The third argument reserves one observed LiveData slot, which matches the single slot 0
        // the implementation registers.
        super(_bindingComponent, _root, 1);
        this.authorText = authorText;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.timeText = timeText;
        this.dateText = dateText;
        this.divider = divider;
    }
}
