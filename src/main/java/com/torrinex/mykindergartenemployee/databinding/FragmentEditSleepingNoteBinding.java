/*
 * Declares the view-model field and the two views, the character counter and the save button, that
 * the sleeping-note editor's concrete binding fills and keeps in step with
 * EditSleepingNoteViewModel.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torrinex.mykindergartenemployee.ui.sleepinglist.note.EditSleepingNoteViewModel;

public abstract class FragmentEditSleepingNoteBinding extends ViewDataBinding {
    /**
     * Assigned through setVariable in the concrete binding. While it is null, updates show
     * defaults and taps do nothing.
     */
    public EditSleepingNoteViewModel mViewModel;
    public final TextView counterView;
    public final MaterialButton saveButton;

    public FragmentEditSleepingNoteBinding(Object bindingComponent, View root_,
         TextView counterView
        , MaterialButton saveButton
        ) {
        // 3 is the number of LiveData slots the concrete binding observes: has-changes, loading
        // and note.
        super(bindingComponent, root_, 3);
        this.counterView = counterView;
        this.saveButton = saveButton;
    }
}
