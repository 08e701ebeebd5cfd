/*
 * Holds the single fragment container of the login-flow layout. The base class is given zero
 * observed fields because nothing here is bound to data.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityLoginFlowBinding extends ViewDataBinding {

    public final FragmentContainerView contentContainer;

    public ActivityLoginFlowBinding(Object _bindingComponent, View _root, FragmentContainerView contentContainer) {
        super(_bindingComponent, _root, 0);
        this.contentContainer = contentContainer;
    }
}
