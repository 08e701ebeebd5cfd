/*
 * Holds four text views of a daily note section row, along with the DailyNote and
 * DailyNoteListener that an implementing subclass binds.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.model.domain.DailyNote;
import com.torrinex.mykindergartenemployee.ui.dailynotes.DailyNoteListener;

public abstract class ItemDailyNoteSectionBinding extends ViewDataBinding {

    public final TextView dateText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView bodyText;
    public DailyNote mNote;
    public DailyNoteListener mListener;

    /**
     * The base class is given zero local fields, so no observable field is tracked for change
     * callbacks.
     */
    public ItemDailyNoteSectionBinding(Object _bindingComponent, View _root, TextView dateText, TextView titleText, TextView subtitleText, TextView bodyText) {
        super(_bindingComponent, _root, 0);
        this.dateText = dateText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
    }
}
