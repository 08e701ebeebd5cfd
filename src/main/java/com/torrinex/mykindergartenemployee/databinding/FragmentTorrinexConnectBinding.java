/*
 * Base binding that stores four views and the TorrinexConnectViewModel variable;
 * FragmentTorrinexConnectBindingImpl fills and binds them.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the views of the Torrinex Connect login screen: the web view, back and close buttons and a
 * progress bar.
 */
public abstract class FragmentTorrinexConnectBinding extends androidx.databinding.ViewDataBinding {
    
    // variables
    @Nullable
    public com.torrinex.mykindergartenemployee.ui.login.vismaconnect.TorrinexConnectViewModel viewModel;
    // views
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.webkit.WebView webView;

    public FragmentTorrinexConnectBinding(@Nullable Object _bindingComponent, @NonNull View _root
        , @NonNull android.widget.ProgressBar backgroundProgressBar
        , @NonNull android.widget.ImageView backButton
        , @NonNull android.widget.ImageView closeButton
        , @NonNull android.webkit.WebView webView
    ) {
        // One observable slot is reserved; the subclass uses it for loadingState.
        super(_bindingComponent, _root, 1);
        // The incoming backgroundProgressBar parameter is stored in the progressBar field.
        this.progressBar = backgroundProgressBar;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.webView = webView;
    }

}
