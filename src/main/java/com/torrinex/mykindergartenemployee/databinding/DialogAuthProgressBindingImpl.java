/*
 * Binds the auth progress dialog, which accepts an AuthDialogViewModel but binds nothing from it,
 * so executeBindings only clears the dirty flags.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.torrinex.mykindergartenemployee.shared.dialogs.AuthDialogViewModel;

public class DialogAuthProgressBindingImpl extends DialogAuthProgressBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362511, 1);
    }

    public long dirtyFlags;


    public DialogAuthProgressBindingImpl(Object component, View root, TextView progressText) {
        super(component, root, progressText);
    }

    @Override
    public final boolean onFieldChange(int sourceId, Object observable, int fieldId) {
        // Nothing is observed, so no field change is ever handled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 9 returns true so a caller setting the view model sees success; every other id
        // returns false.
        if (9 == variableId) {
            // the view model is accepted but not bound to any view
            AuthDialogViewModel viewModel = (AuthDialogViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole bind, and it is enough to make hasPendingBindings return
        // false afterwards.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 only marks the binding as pending until the next executeBindings.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
