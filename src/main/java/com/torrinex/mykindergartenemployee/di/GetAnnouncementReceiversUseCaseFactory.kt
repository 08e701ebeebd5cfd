/*
 * Serves as a Koin factory function that builds a GetAnnouncementReceiversUseCase, injecting the
 * AnnouncementRepository that the given scope resolves.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.AnnouncementRepository
import com.torrinex.mykindergartenemployee.usecase.announcement.GetAnnouncementReceiversUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetAnnouncementReceiversUseCaseFactory private constructor() :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * The holder argument is unused, so construction depends only on what the scope can supply.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return GetAnnouncementReceiversUseCase(scope.get<AnnouncementRepository>())
    }

    companion object {
        val instance = GetAnnouncementReceiversUseCaseFactory()
    }
}
