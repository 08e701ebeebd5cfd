/*
 * Constructs a GetDiaryPostUseCase from the DiaryRepository available in the calling Koin scope,
 * ignoring passed parameters.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.DiaryRepository
import com.torrinex.mykindergartenemployee.usecase.diary.GetDiaryPostUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetDiaryPostUseCaseFactory private constructor() :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * Lookup failures from scope.get propagate unchanged, and each success yields a new use case.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any = GetDiaryPostUseCase(scope.get<DiaryRepository>())

    companion object {
        val instance = GetDiaryPostUseCaseFactory()
    }
}
