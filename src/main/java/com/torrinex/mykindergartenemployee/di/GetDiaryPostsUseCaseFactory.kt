/*
 * Koin definition function that builds a GetDiaryPostsUseCase with the DiaryRepository obtained
 * from whichever scope calls it.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.DiaryRepository
import com.torrinex.mykindergartenemployee.usecase.diary.GetDiaryPostsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetDiaryPostsUseCaseFactory private constructor() :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * This expression body performs one scope lookup and one construction per call, and the holder
     * is unused.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any = GetDiaryPostsUseCase(scope.get<DiaryRepository>())

    companion object {
        val instance = GetDiaryPostsUseCaseFactory()
    }
}
