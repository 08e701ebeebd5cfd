/*
 * Holds the card view and the two bound variables of a counting-list row, a CountingList and a
 * CountingListListener. ItemCountingListBindingImpl fills them in and binds the row's other views.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.model.domain.CountingList;
import com.torrinex.mykindergartenemployee.ui.countinglist.CountingListListener;

public abstract class ItemCountingListBinding extends ViewDataBinding {
    public final CardView card;
    public CountingList mCountingList;
    public CountingListListener mListener;

    public ItemCountingListBinding(Object _bindingComponent, View _root,
                                   CardView card) {
        // Zero observable fields are registered with ViewDataBinding.
        super(_bindingComponent, _root, 0);
        this.card = card;
    }
}
