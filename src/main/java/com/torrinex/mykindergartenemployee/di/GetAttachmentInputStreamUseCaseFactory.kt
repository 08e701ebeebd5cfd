/*
 * Koin definition function that constructs a GetAttachmentInputStreamUseCase backed by the
 * AwsRepository resolved from the calling scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.AwsRepository
import com.torrinex.mykindergartenemployee.usecase.aws.GetAttachmentInputStreamUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetAttachmentInputStreamUseCaseFactory private constructor() :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * Resolution errors from scope.get are not caught here and reach the caller, and the holder is
     * ignored.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return GetAttachmentInputStreamUseCase(scope.get<AwsRepository>())
    }

    companion object {
        val instance = GetAttachmentInputStreamUseCaseFactory()
    }
}
