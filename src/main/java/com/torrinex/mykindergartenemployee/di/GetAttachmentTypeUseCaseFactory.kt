/*
 * Creates a GetAttachmentTypeUseCase wired to an AwsRepository taken from the provided Koin scope,
 * with one shared factory object.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.AwsRepository
import com.torrinex.mykindergartenemployee.usecase.aws.GetAttachmentTypeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetAttachmentTypeUseCaseFactory private constructor() :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * Each invocation performs a fresh lookup and constructs a new use case, and the parameters go
     * unread.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return GetAttachmentTypeUseCase(scope.get<AwsRepository>())
    }

    companion object {
        val instance = GetAttachmentTypeUseCaseFactory()
    }
}
