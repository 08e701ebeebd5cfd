/*
 * Gives Koin a function that constructs a DeleteAnnouncementAttachmentUseCase around the
 * AnnouncementRepository resolved from the scope it is called with.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.AnnouncementRepository
import com.torrinex.mykindergartenemployee.usecase.announcement.DeleteAnnouncementAttachmentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DeleteAnnouncementAttachmentUseCaseFactory private constructor() :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * The return type is Any to fit the Function2 signature, so callers must cast the result to
     * the use case type.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any =
        DeleteAnnouncementAttachmentUseCase(scope.get<AnnouncementRepository>())

    companion object {
        val instance = DeleteAnnouncementAttachmentUseCaseFactory()
    }
}
