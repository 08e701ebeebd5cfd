/*
 * Receives the notification setting whose switch was toggled; NotificationsViewModel implements
 * it.
 */
package com.torrinex.mykindergartenemployee.ui.more.notifications

import com.torrinex.mykindergartenemployee.model.domain.NotificationSetting

interface NotificationSettingsListener {
    fun onNotificationSettingSwitched(item: NotificationSetting)
}
