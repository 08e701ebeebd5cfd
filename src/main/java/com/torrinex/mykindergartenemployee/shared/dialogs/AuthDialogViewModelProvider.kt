/*
 * Resolves AuthDialogViewModel through Koin in the view model store of the fragment returned by
 * ownerProvider, using this fragment's Koin scope and its default creation extras. Other callers
 * that resolve the same class from that store get the same instance.
 */
package com.torrinex.mykindergartenemployee.shared.dialogs

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

internal class AuthDialogViewModelProvider(
        private val fragment: Fragment,
        private val ownerProvider: FragmentProvider
) : () -> AuthDialogViewModel {

    private val extrasProvider: (() -> CreationExtras)? = null

    @OptIn(KoinInternalApi::class)
    override operator fun invoke(): AuthDialogViewModel {
        val store = ownerProvider().viewModelStore
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
                AuthDialogViewModel::class,
                store,
                null,
                extras,
                null,
                fragment.getKoinScope(),
                null
        )
    }
}
