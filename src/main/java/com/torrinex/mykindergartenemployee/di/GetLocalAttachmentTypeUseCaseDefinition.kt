/*
 * Builds the local attachment type use case for Koin, handing it an Android Context resolved from
 * the scope.
 */
package com.torrinex.mykindergartenemployee.di

import android.content.Context
import com.torrinex.mykindergartenemployee.usecase.shared.GetLocalAttachmentTypeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Requires a Context binding in the scope.
 */
val GetLocalAttachmentTypeUseCaseDefinition: (Scope, ParametersHolder) -> GetLocalAttachmentTypeUseCase = { scope, _ ->
    GetLocalAttachmentTypeUseCase(context = scope.get<Context>())
}
