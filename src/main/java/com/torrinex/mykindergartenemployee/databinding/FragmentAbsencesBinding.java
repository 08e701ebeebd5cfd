/*
 * Declares the absences screen binding, with a NoInternetView, the absences RecyclerView and an
 * AbsencesViewModel variable. The local field count of 4 passed to the superclass reserves four
 * observed slots for the implementing binding.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

public abstract class FragmentAbsencesBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final com.torrinex.mykindergartenemployee.shared.views.NoInternetView noInternetView;
    public final androidx.recyclerview.widget.RecyclerView absencesList;
    // variables
    public com.torrinex.mykindergartenemployee.ui.child.absences.AbsencesViewModel mViewModel;

    public FragmentAbsencesBinding(Object _bindingComponent, View _root
        , com.torrinex.mykindergartenemployee.shared.views.NoInternetView noInternetView, androidx.recyclerview.widget.RecyclerView absencesList) {
        super(_bindingComponent, _root, 4);
        this.noInternetView = noInternetView;
        this.absencesList = absencesList;
    }
}
