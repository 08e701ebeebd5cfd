package com.torrinex.mykindergartenemployee.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import com.torrinex.mykindergartenemployee.EmployeeApp
import com.torrinex.mykindergartenemployee.R

/**
 * The notification channels the app posts to: one per distinct channel id among the ids the
 * workers use; upload progress goes to a quiet channel.
 */
object ChannelConfigurationsProvider {

    class ChannelDescription(val channel: NotificationChannel)

    private val channelIds = listOf(
        R.string.notification_channel_id,
        R.string.notification_channel_main,
        R.string.notification_channel_external_created_id,
        R.string.notification_id,
        R.string.notification_settings_screen_id,
        2132017749
    )

    val channelDescriptions: List<ChannelDescription>
        get() {
            val app = EmployeeApp.instance
            val name = app.getString(R.string.app_name)
            val progressId = app.getString(R.string.notification_channel_id_progress)
            return (channelIds.map { app.getString(it) } - progressId).distinct().map {
                ChannelDescription(NotificationChannel(it, name, NotificationManager.IMPORTANCE_DEFAULT))
            } + ChannelDescription(NotificationChannel(progressId, name, NotificationManager.IMPORTANCE_LOW))
        }
}
