/*
 * Sends an edited list of notification settings to the repository. The repository's Either result
 * is returned unchanged, with None as the success value.
 */
package com.torrinex.mykindergartenemployee.usecase.notification

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.UseCase.None
import com.torrinex.mykindergartenemployee.model.domain.NotificationSetting
import com.torrinex.mykindergartenemployee.repository.NotificationRepository

class UpdateNotificationSettingsUseCase(
    private val notificationRepository: NotificationRepository
) : UseCase<None, UpdateNotificationSettingsUseCase.Params>() {
    /**
     * The whole list goes to the repository in one call. An empty list is forwarded as is, since
     * nothing here checks it.
     */
    data class Params(val notificationSettings: List<NotificationSetting>)

    override suspend fun run(params: Params) = notificationRepository.updateNotificationSettings(params.notificationSettings)
}
