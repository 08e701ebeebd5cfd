/*
 * Produces an UpdateAnnouncementUseCase for Koin, taking its AnnouncementRepository from the scope
 * the function is invoked with.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.AnnouncementRepository
import com.torrinex.mykindergartenemployee.usecase.announcement.UpdateAnnouncementUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class UpdateAnnouncementUseCaseFactory private constructor() :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * The return type is Any to fit Function2, so consumers must cast it to
     * UpdateAnnouncementUseCase.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return UpdateAnnouncementUseCase(scope.get<AnnouncementRepository>())
    }

    companion object {
        val instance = UpdateAnnouncementUseCaseFactory()
    }
}
