/*
 * Holds three text views of a daily note list row, along with the DailyNote shown in them and the
 * DailyNoteListener that the implementation notifies on a tap.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.model.domain.DailyNote;
import com.torrinex.mykindergartenemployee.ui.dailynotes.DailyNoteListener;

public abstract class ItemDailyNoteBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView dateText;
    public DailyNote mNote;
    /**
     * The listener is read only on a tap, never during binding.
     */
    public DailyNoteListener mListener;

    public ItemDailyNoteBinding(Object _bindingComponent, View _root, TextView titleText, TextView subtitleText, TextView dateText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
    }
}
