/*
 * Holds the save button and item list of an announcement editing screen, together with the
 * BaseManageAnnouncementViewModel bound to them.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.torrinex.mykindergartenemployee.ui.announcements.BaseManageAnnouncementViewModel;

public abstract class FragmentManageAnnouncementBinding extends ViewDataBinding {
    public final MaterialButton saveButton;

    public final RecyclerView list;

    public BaseManageAnnouncementViewModel mViewModel;

    public FragmentManageAnnouncementBinding(Object _bindingComponent, View _root, MaterialButton saveButton, RecyclerView list) {
        // Three observed-field slots are reserved: loading state, items and save-enabled in the
        // subclass.
        super(_bindingComponent, _root, 3);
        this.saveButton = saveButton;
        this.list = list;
    }
}
