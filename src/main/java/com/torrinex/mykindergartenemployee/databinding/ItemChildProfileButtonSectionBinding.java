/*
 * Holds the title text view of a child profile button section and the ChildDetailSection it shows,
 * with no observable local fields, as the 0 passed to the superclass sets.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.child.ChildDetailSection;

public abstract class ItemChildProfileButtonSectionBinding extends ViewDataBinding {
    public final TextView sectionTitleView;
    public ChildDetailSection mSection;

    public ItemChildProfileButtonSectionBinding(Object _bindingComponent, View _root,
            TextView sectionTitleView) {
        super(_bindingComponent, _root, 0);
        this.sectionTitleView = sectionTitleView;
    }
}
