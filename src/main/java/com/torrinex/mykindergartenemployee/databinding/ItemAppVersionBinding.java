/*
 * Declares a one-view row that shows the app version, with the version model as its only variable.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.more.models.AppVersion;

public abstract class ItemAppVersionBinding extends ViewDataBinding {

    public AppVersion mVersion;

    public final TextView versionView;

    
    public ItemAppVersionBinding(Object _bindingComponent, View _root,
        TextView versionView) {
        super(_bindingComponent, _root, 0);
        this.versionView = versionView;
    }
}
