/*
 * Resolves an AnnouncementRepository from the calling Koin scope and passes it to a newly
 * constructed DeleteAnnouncementUseCase, acting as the definition lambda.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.AnnouncementRepository
import com.torrinex.mykindergartenemployee.usecase.announcement.DeleteAnnouncementUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DeleteAnnouncementUseCaseFactory private constructor() :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return DeleteAnnouncementUseCase(scope.get<AnnouncementRepository>())
    }

    companion object {
        /**
         * Holds the single instance, since the private constructor blocks creation from outside.
         */
        val instance = DeleteAnnouncementUseCaseFactory()
    }
}
