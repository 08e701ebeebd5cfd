/*
 * Declares the binding for an auth progress dialog layout that exposes one progress TextView and
 * no variables.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogAuthProgressBinding extends ViewDataBinding {

    // views
    public final TextView progressText;

    public DialogAuthProgressBinding(Object component, View root, TextView progressText) {
        super(component, root, 0);
        this.progressText = progressText;
    }
}
