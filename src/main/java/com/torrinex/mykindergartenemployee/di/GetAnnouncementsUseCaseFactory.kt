/*
 * Produces a GetAnnouncementsUseCase for Koin, obtaining its AnnouncementRepository dependency
 * from whatever scope invokes the function.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.AnnouncementRepository
import com.torrinex.mykindergartenemployee.usecase.announcement.GetAnnouncementsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetAnnouncementsUseCaseFactory private constructor() :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * Any parameters passed in the holder are disregarded, and only the scope lookup matters.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return GetAnnouncementsUseCase(scope.get<AnnouncementRepository>())
    }

    companion object {
        val instance = GetAnnouncementsUseCaseFactory()
    }
}
