/*
 * Produces the login view model only when invoked. The fragment's view model store, creation
 * extras and Koin scope are all read inside invoke, not at construction.
 */
package com.torrinex.mykindergartenemployee.ui.login.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

/**
 * Resolves the [LoginViewModel] through Koin in the store of the owner given by
 * [viewModelOwnerProducer], using the fragment's default creation extras and scope.
 */
@OptIn(KoinInternalApi::class)
class LoginFragmentViewModelProvider internal constructor(
    private val fragment: Fragment,
    private val viewModelOwnerProducer: LoginFragmentViewModelOwnerProvider,
) : Function0<LoginViewModel> {

    override fun invoke(): LoginViewModel {
        // The owner is asked for on every call. LoginFragmentViewModelOwnerProvider returns the
        // fragment itself, so the model lives in the fragment's own store.
        val owner = viewModelOwnerProducer()
        val viewModelStore = owner.viewModelStore

        val creationExtras: CreationExtras = fragment.defaultViewModelCreationExtras
        val scope: Scope = fragment.getKoinScope()
        // The null arguments leave the optional lookup inputs unset, so the plain LoginViewModel
        // definition in the fragment's scope is used.
        return resolveViewModel(
            LoginViewModel::class,
            viewModelStore,
            null,
            creationExtras,
            null,
            scope,
            null
        )
    }
}
