/*
 * Builds a TorrinexConnectViewModel for Koin without parameters, resolving all four constructor
 * arguments by type from the calling scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.ui.login.vismaconnect.TorrinexConnectViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val torrinexConnectViewModelDefinition: Scope.(ParametersHolder) -> TorrinexConnectViewModel = {
    TorrinexConnectViewModel(
        get(),
        get(),
        get(),
        get()
    )
}
