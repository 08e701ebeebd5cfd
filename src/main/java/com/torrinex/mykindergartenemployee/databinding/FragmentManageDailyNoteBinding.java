/*
 * Abstract binding for a daily-note editing screen: it holds final references to its text views,
 * the note editor and its count and max-length labels, the footer and the layouts, plus the
 * BaseManageDailyNoteViewModel, and it reserves five observer slots for a subclass to use.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.dailynotes.manage.BaseManageDailyNoteViewModel;

public abstract class FragmentManageDailyNoteBinding extends ViewDataBinding {

    public final TextView textView;

    public final LinearLayout linearLayout;

    public final TextView textView3;

    public final TextView textView4;

    public final TextView textView5;

    public final TextView textView6;

    public final TextView noteCount;

    public final ConstraintLayout footer;

    public final TextView maxLength;

    public final EditText noteEdit;

    /**
     * A ConstraintLayout field named root, separate from the root view that the base constructor
     * receives as view.
     */
    public final ConstraintLayout root;

    public BaseManageDailyNoteViewModel viewModel;

    /**
     * Each view parameter is assigned to the field of the same name, so a subclass must pass the
     * views in exactly this order; nothing here checks them for null.
     */
    public FragmentManageDailyNoteBinding(
            Object obj,
            View view,
            TextView textView,
            LinearLayout linearLayout,
            TextView textView3,
            TextView textView4,
            TextView textView5,
            TextView textView6,
            TextView noteCount,
            ConstraintLayout footer,
            TextView maxLength,
            EditText noteEdit,
            ConstraintLayout root
    ) {
        super(obj, view, 5);
        this.textView = textView;
        this.linearLayout = linearLayout;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.noteCount = noteCount;
        this.footer = footer;
        this.maxLength = maxLength;
        this.noteEdit = noteEdit;
        this.root = root;
    }
}
