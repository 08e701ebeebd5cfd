/*
 * A Koin definition function that resolves a DiaryRepository from the given scope and wraps it in
 * a new CreateDiaryPostDraftUseCase on every invocation.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.DiaryRepository
import com.torrinex.mykindergartenemployee.usecase.diary.CreateDiaryPostDraftUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CreateDiaryPostDraftUseCaseFactory private constructor() :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any =
        CreateDiaryPostDraftUseCase(scope.get<DiaryRepository>())

    companion object {
        // Because the constructor is private, this companion value is the only instance that can
        // exist.
        val instance = CreateDiaryPostDraftUseCaseFactory()
    }
}
