/*
 * Supplies an AuthDialogViewModel through Koin on each call. The ViewModelStore comes from the
 * owner provider, while the creation extras and the Koin scope come from the wrapped fragment, so
 * the view model is kept in the owner's store.
 */
package com.torrinex.mykindergartenemployee.ui.dialogs

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

import com.torrinex.mykindergartenemployee.shared.dialogs.AuthDialogViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AuthDialogViewModelProvider(
    private val fragment: Fragment,
    private val owner: FragmentProvider
) : () -> AuthDialogViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): AuthDialogViewModel {
        // The owner is invoked on every call rather than once at construction.
        val store = owner().viewModelStore
        // extrasProducer is always null, so the fragment's default extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            AuthDialogViewModel::class,
            viewModelStore = store,
            key = null,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }

    private val qualifier: Qualifier? = null
    private val extrasProducer: (() -> CreationExtras)? = null
    private val parameters: ParametersDefinition? = null
}
