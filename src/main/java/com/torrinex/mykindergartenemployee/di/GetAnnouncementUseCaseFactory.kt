/*
 * Builds a GetAnnouncementUseCase from the AnnouncementRepository found in the supplied Koin
 * scope, and is reachable only through its companion instance.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.AnnouncementRepository
import com.torrinex.mykindergartenemployee.usecase.announcement.GetAnnouncementUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetAnnouncementUseCaseFactory private constructor() :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * A new use case object is returned on every call, while the repository's lifetime is decided
     * by the scope.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return GetAnnouncementUseCase(scope.get<AnnouncementRepository>())
    }

    companion object {
        val instance = GetAnnouncementUseCaseFactory()
    }
}
