/*
 * Creates an UploadAnnouncementAttachmentUseCase around the AnnouncementRepository resolved from
 * the given Koin scope, serving as a reusable definition lambda.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.AnnouncementRepository
import com.torrinex.mykindergartenemployee.usecase.announcement.UploadAnnouncementAttachmentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class UploadAnnouncementAttachmentUseCaseFactory private constructor() :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * If AnnouncementRepository cannot be resolved, scope.get fails before any use case is built,
     * and the holder is ignored.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any =
        UploadAnnouncementAttachmentUseCase(scope.get<AnnouncementRepository>())

    companion object {
        val instance = UploadAnnouncementAttachmentUseCaseFactory()
    }
}
