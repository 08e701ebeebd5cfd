/*
 * Supplies Koin with a function that builds a GetDiaryPostReceiversUseCase, injecting the
 * DiaryRepository that the scope resolves.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.DiaryRepository
import com.torrinex.mykindergartenemployee.usecase.diary.GetDiaryPostReceiversUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetDiaryPostReceiversUseCaseFactory private constructor() :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * The holder argument is never consulted, so no runtime parameters influence construction.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any =
        GetDiaryPostReceiversUseCase(scope.get<DiaryRepository>())

    companion object {
        val instance = GetDiaryPostReceiversUseCaseFactory()
    }
}
