/*
 * Loads the notification settings once at construction and publishes them through settings for a
 * data-bound list whose rows report toggles back here. A toggle sends only that setting to the
 * update use case. On failure the item's flag is flipped back and its row redrawn before failure
 * handling. On success an analytics event counts active and inactive settings.
 */
package com.torrinex.mykindergartenemployee.ui.more.notifications

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.BR
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.analytics.AnalyticsHelper
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.NotificationSetting
import com.torrinex.mykindergartenemployee.network.util.InternetConnectionManager
import com.torrinex.mykindergartenemployee.usecase.notification.GetNotificationSettingsUseCase
import com.torrinex.mykindergartenemployee.usecase.notification.UpdateNotificationSettingsUseCase
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import me.tatarka.bindingcollectionadapter2.ItemBinding
import timber.log.Timber

class NotificationsViewModel(
    getNotificationSettingsUseCase: GetNotificationSettingsUseCase,
    private val updateSettingsUseCase: UpdateNotificationSettingsUseCase,
    private val analyticsHelper: AnalyticsHelper,
    val internetConnectionManager: InternetConnectionManager,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate
) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate), NotificationSettingsListener {

    /**
     * Holds no value until the load succeeds, then the full list from the use case.
     */
    val settings: MutableLiveData<List<NotificationSetting>> = MutableLiveData()

    /**
     * Each row gets its setting as item and this view model as listener, so rows can call
     * onNotificationSettingSwitched.
     */
    val itemBinding: ItemBinding<NotificationSetting> = ItemBinding.of<NotificationSetting>(
        BR.item,
        R.layout.item_notification_settings
    )
        .bindExtra(BR.listener, this)

    /**
     * Kept as a field so the failure path in onNotificationSettingSwitched can redraw a single
     * row.
     */
    val adapter: BindingRecyclerViewAdapter<NotificationSetting> = BindingRecyclerViewAdapter()

    init {
        loadingState.value = true
        // Starts loading right away; either routes a failure to handleFailure and a list to
        // handleNotificationSettings. loadingState is set true first, and only the success path
        // below clears it.
        getNotificationSettingsUseCase(UseCase.None()) { it.either(::handleFailure, ::handleNotificationSettings) }
    }

    private fun handleNotificationSettings(list: List<NotificationSetting>) {
        settings.value = list
        loadingState.value = false
    }

    override fun onNotificationSettingSwitched(item: NotificationSetting) {
        Timber.e("Notifications: Switch on: ${item.active}")
        // Wraps the one toggled setting in a list, so only that setting is sent for update.
        val params = UpdateNotificationSettingsUseCase.Params(listOf(item))
        updateSettingsUseCase(params) {
            it.either({ failure ->
                // Revert the switch in the list when the update fails
                item.active = !item.active
                // Redraws only the affected row, found by the setting's position in the current
                // list. Nothing is redrawn if no list has loaded.
                settings.value?.let { list ->
                    adapter.notifyItemChanged(list.indexOf(item))
                }
                handleFailure(failure)
            }, {
                analyticsHelper.logEvent("notification_unit_setting_changed", Bundle().apply {
                    // Counts cover the whole current list after the change. For example, five
                    // settings with two active log on=2 and off=3. With no loaded list, both
                    // counts are 0.
                    putInt("on", settings.value?.filter { it.active }?.count() ?: 0)
                    putInt("off", settings.value?.filter { !it.active }?.count() ?: 0)
                })
            })
        }
    }
}
