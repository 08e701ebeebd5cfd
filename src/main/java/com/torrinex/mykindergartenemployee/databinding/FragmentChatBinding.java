/*
 * Declares the chat screen binding: it exposes the no-internet banner, the message RecyclerView
 * and the text input with its layout, and holds the ChatViewModel variable for a subclass to bind.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torrinex.mykindergartenemployee.shared.views.NoInternetView;
import com.torrinex.mykindergartenemployee.ui.chat.ChatViewModel;

public abstract class FragmentChatBinding extends ViewDataBinding {
    public ChatViewModel mViewModel;
    public final NoInternetView noInternetView;
    public final RecyclerView recyclerView;
    public final TextInputEditText inputField;
    public final TextInputLayout inputLayout;

    public FragmentChatBinding(Object bindingComponent, View root, NoInternetView noInternetView,
            RecyclerView recyclerView, TextInputEditText inputField, TextInputLayout inputLayout) {
        // The 5 passed up is the number of observable local fields a subclass may register, each
        // with its own id in onFieldChange.
        super(bindingComponent, root, 5);
        this.noInternetView = noInternetView;
        this.recyclerView = recyclerView;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
    }
}
