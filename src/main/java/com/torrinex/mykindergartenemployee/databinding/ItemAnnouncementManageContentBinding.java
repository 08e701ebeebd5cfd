/*
 * Abstract base that holds the form row's view references and its two variables, data and
 * listener, for the subclass that binds them.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.announcements.ManageAnnouncementListener;
import com.torrinex.mykindergartenemployee.ui.announcements.models.AnnouncementData;

public abstract class ItemAnnouncementManageContentBinding extends ViewDataBinding {

    public final EditText titleInput;
    public final LinearLayout container;
    public final TextView errorText;
    public final EditText descriptionInput;

    public AnnouncementData mData;

    public ManageAnnouncementListener mListener;

    public ItemAnnouncementManageContentBinding(Object _bindingComponent, View _root, EditText titleInput, LinearLayout container, TextView errorText, EditText descriptionInput) {
        // The 0 tells the base class there are no observable fields to watch, which matches the
        // subclass's onFieldChange always returning false.
        super(_bindingComponent, _root, 0);
        this.titleInput = titleInput;
        this.container = container;
        this.errorText = errorText;
        this.descriptionInput = descriptionInput;
    }
}
