/*
 * Holds the seven views of a login screen and the LoginViewModel they show; the portrait and
 * landscape bindings below map these views from their layouts and pass them in here.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torrinex.mykindergartenemployee.ui.login.login.LoginViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {
    public final TextView environmentText;

    public final TextView footerText;

    public final TextView headerText;

    public final ImageView logoImage;

    public final MaterialButton loginButton;

    public final TextView signInText;

    public final TextView subtitleText;

    public LoginViewModel mViewModel;

    public FragmentLoginBinding(Object _bindingComponent, View _root, ImageView logoImage, TextView headerText, TextView subtitleText, TextView environmentText, MaterialButton loginButton, TextView signInText, TextView footerText) {
        // One observed-field slot is reserved; both subclasses use it for the view model's
        // environment LiveData.
        super(_bindingComponent, _root, 1);
        this.logoImage = logoImage;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.environmentText = environmentText;
        this.loginButton = loginButton;
        this.signInText = signInText;
        this.footerText = footerText;
    }
}
