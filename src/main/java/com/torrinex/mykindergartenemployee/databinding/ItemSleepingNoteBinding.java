/*
 * Declares a base binding for a note row. It holds the text view a subclass passes in, the
 * SleepingNote shown and the SleepLogListener that is told about taps.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.model.domain.SleepingNote;
import com.torrinex.mykindergartenemployee.ui.sleepinglist.sleeplog.SleepLogListener;

public abstract class ItemSleepingNoteBinding extends ViewDataBinding {

    public SleepingNote note;
    public final TextView textView;
    public SleepLogListener listener;

    public ItemSleepingNoteBinding(Object bindingComponent, View root, TextView textView) {
        // No local fields are observed, so changes inside the note reach the view only through
        // setVariable.
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
