/*
 * Declares the binding for a dialog that lists receivers in a RecyclerView and is backed by an
 * AnnouncementSeenByDialogViewModel.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.ui.announcements.detail.receivers.AnnouncementSeenByDialogViewModel;

public abstract class DialogAnnouncementSeenByBinding extends ViewDataBinding {

    // views
    public final RecyclerView receiversList;
    // variables
    public AnnouncementSeenByDialogViewModel viewModel;

    public DialogAnnouncementSeenByBinding(Object component, View root, RecyclerView receiversList) {
        // Reserves one local observable slot, which the subclass uses for the view model's
        // guardians LiveData.
        super(component, root, 1);
        this.receiversList = receiversList;
    }
}
