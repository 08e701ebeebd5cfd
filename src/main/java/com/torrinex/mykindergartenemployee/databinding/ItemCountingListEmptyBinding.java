/*
 * Holds the single text view of an empty counting-list row and the StringResItem that an
 * implementing subclass turns into that view's text.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.shared.models.StringResItem;

public abstract class ItemCountingListEmptyBinding extends ViewDataBinding {

    public StringResItem mStringResItem;
    public final TextView emptyText;

    public ItemCountingListEmptyBinding(Object _bindingComponent, View _root, TextView emptyText) {
        super(_bindingComponent, _root, 0);
        this.emptyText = emptyText;
    }
}
