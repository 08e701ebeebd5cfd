/*
 * Resolves a DiaryRepository from the given scope and builds a GetDiaryPostDraftCountUseCase
 * around it, acting as a Koin definition.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.DiaryRepository
import com.torrinex.mykindergartenemployee.usecase.diary.GetDiaryPostDraftCountUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetDiaryPostDraftCountUseCaseFactory private constructor() :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * The result is typed Any to match Function2, so callers must cast it back to the use case.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any =
        GetDiaryPostDraftCountUseCase(scope.get<DiaryRepository>())

    companion object {
        val instance = GetDiaryPostDraftCountUseCaseFactory()
    }
}
