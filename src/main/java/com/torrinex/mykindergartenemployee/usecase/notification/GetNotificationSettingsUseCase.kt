/*
 * Reads the list of notification settings from the repository, with no parameters.
 */
package com.torrinex.mykindergartenemployee.usecase.notification

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.UseCase.None
import com.torrinex.mykindergartenemployee.model.domain.NotificationSetting
import com.torrinex.mykindergartenemployee.repository.NotificationRepository

class GetNotificationSettingsUseCase(
    private val notificationRepository: NotificationRepository
) : UseCase<List<NotificationSetting>, None>() {
    /**
     * The repository's Either result is returned unchanged, and no filtering or empty-list check
     * is done here.
     */
    override suspend fun run(params: None) = notificationRepository.getNotificationSettings()
}
