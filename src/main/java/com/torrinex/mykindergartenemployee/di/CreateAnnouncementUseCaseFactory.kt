/*
 * Builds a CreateAnnouncementUseCase for Koin by resolving an AnnouncementRepository from the
 * calling scope, and exposes one shared instance of itself as the definition function.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.AnnouncementRepository
import com.torrinex.mykindergartenemployee.usecase.announcement.CreateAnnouncementUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CreateAnnouncementUseCaseFactory private constructor() :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * The parameters holder is never read, and each call constructs a fresh use case.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return CreateAnnouncementUseCase(scope.get<AnnouncementRepository>())
    }

    companion object {
        val instance = CreateAnnouncementUseCaseFactory()
    }
}
