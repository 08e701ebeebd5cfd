/*
 * Declares a base binding for a section header. It holds selectAllView and countView from a
 * subclass, plus a TitleSelectAllSection and a SelectReceiverGroupListener.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.shared.listeners.SelectReceiverGroupListener;
import com.torrinex.mykindergartenemployee.ui.shared.models.TitleSelectAllSection;

public abstract class ItemTitleSelectAllSectionBinding extends ViewDataBinding {

    public TitleSelectAllSection section;
    public SelectReceiverGroupListener listener;
    public final TextView selectAllView;
    public final TextView countView;

    public ItemTitleSelectAllSectionBinding(Object bindingComponent, View root, TextView selectAllView, TextView countView) {
        // Two local field slots are reported, so a subclass can observe up to two objects through
        // onFieldChange.
        super(bindingComponent, root, 2);
        this.selectAllView = selectAllView;
        this.countView = countView;
    }

}
