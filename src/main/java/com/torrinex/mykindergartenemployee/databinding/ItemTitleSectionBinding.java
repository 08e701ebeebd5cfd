/*
 * Declares a base binding for a section title row, holding the title view a subclass passes in and
 * the StringResItem the subclass reads its text from.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.shared.models.StringResItem;

public abstract class ItemTitleSectionBinding extends ViewDataBinding {

    public StringResItem item;
    public final TextView titleView;

    public ItemTitleSectionBinding(Object bindingComponent, View root, TextView titleView) {
        // No local fields are observed; the title changes only when the item is set again.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
    }
}
