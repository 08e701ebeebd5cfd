/*
 * Backs the main flow screen: builds the drawer menu from saved calendar settings, handles drawer
 * taps as the DrawerListener, and loads session and unread chat data through use cases. Each
 * drawer tap writes the change to SettingsSharedPrefsManager first, then rebuilds the whole item
 * list so item states are read back from storage, then notifies observers. Push registration
 * starts only after a session lookup succeeds.
 */
package com.torrinex.mykindergartenemployee.ui.main

import androidx.lifecycle.MutableLiveData
import com.google.firebase.messaging.FirebaseMessaging
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.inappreview.InAppReviewManager
import com.torrinex.mykindergartenemployee.core.launchdarkly.LaunchDarklyManager
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.network.util.CallbackAdapter
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.persistence.sharedprefs.SettingsSharedPrefsManager
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarViewType
import com.torrinex.mykindergartenemployee.ui.child.absences.ScreenBindingHandler
import com.torrinex.mykindergartenemployee.ui.main.models.DrawerAction
import com.torrinex.mykindergartenemployee.ui.main.models.DrawerCheckBoxMenuItem
import com.torrinex.mykindergartenemployee.ui.main.models.DrawerStringMenuItem
import com.torrinex.mykindergartenemployee.ui.shared.models.StringResItem
import com.torrinex.mykindergartenemployee.usecase.chat.GetUnseenChatMessagesCountUseCase
import com.torrinex.mykindergartenemployee.usecase.notification.RegisterDeviceForPushNotificationsUseCase
import com.torrinex.mykindergartenemployee.usecase.session.GetSessionUseCase
import com.torrinex.mykindergartenemployee.usecase.user.SaveUserInfoUseCase
import com.torrinex.mykindergartenemployee.view.BaseViewModel

class MainFlowViewModel(
    private val sessionUseCase: GetSessionUseCase,
    private val registerPushUseCase: RegisterDeviceForPushNotificationsUseCase,
    private val unseenChatCountUseCase: GetUnseenChatMessagesCountUseCase,
    private val saveUserInfoUseCase: SaveUserInfoUseCase,
    private val settingsPrefs: SettingsSharedPrefsManager,
    val launchDarklyManager: LaunchDarklyManager,
    val inAppReviewManager: InAppReviewManager,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate
) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate), DrawerListener {

    /**
     * Null until a view-type item is chosen; it is set before eventLiveData fires so observers
     * read the new action.
     */
    var selectedDrawerAction: DrawerAction? = null

    /**
     * Carries no data; it only signals that a view type was picked.
     */
    val eventLiveData = MutableLiveData<Event<Unit>>()

    val absenceEventHandler = ScreenBindingHandler(METHOD, this)

    /**
     * Replaced with a fresh list after each tap rather than edited in place.
     */
    val drawerItemsLiveData = MutableLiveData(buildDrawerItems())

    private fun buildDrawerItems(): ArrayList<Any> {
        // Five entries in fixed order: a title, one DrawerStringMenuItem per CalendarViewType (DAY
        // and MONTH, as the exhaustive when shows), a Unit entry between the groups, and the
        // weekend checkbox. The list is typed Any, so the renderer must tell entries apart by
        // type.
        return arrayListOf<Any>().apply {
            add(StringResItem(R.string.drawer_title_calendar_view_type))
            CalendarViewType.values().forEach { calendarViewType ->
                val drawerAction = when (calendarViewType) {
                    CalendarViewType.DAY -> DrawerAction.VIEW_DAY
                    CalendarViewType.MONTH -> DrawerAction.VIEW_MONTH

                }
                val stringRes = when (calendarViewType) {
                    CalendarViewType.DAY -> R.string.drawer_title_calendar_view_type_day
                    CalendarViewType.MONTH -> R.string.drawer_title_calendar_view_type_month
                }
                // Exactly one view-type item is selected: with MONTH stored, DAY gets isSelected
                // false and MONTH gets true.
                add(
                    DrawerStringMenuItem(
                        action = drawerAction,
                        viewType = calendarViewType,
                        stringResId = stringRes,
                        isSelected = settingsPrefs.getCalendarViewType() == calendarViewType
                    )
                )
            }
            add(Unit)
            add(
                DrawerCheckBoxMenuItem(
                    action = DrawerAction.SHOW_WEEKENDS,
                    isChecked = settingsPrefs.isWeekendEnabled()
                )
            )
        }
    }

    /**
     * Flips the stored weekend flag rather than reading item.isChecked, so each tap toggles it;
     * the item only supplies the action forwarded to drawerActionEvent after the list is rebuilt.
     */
    override fun onCheckBoxItemSelected(item: DrawerCheckBoxMenuItem) {
        settingsPrefs.setWeekendEnabled(!settingsPrefs.isWeekendEnabled())
        drawerItemsLiveData.value = buildDrawerItems()
        dataNavigationDelegate.drawerActionEvent().value = Event(item.action)
    }

    /**
     * Stores the new view type before rebuilding, so buildDrawerItems marks the tapped item as
     * selected.
     */
    override fun onStringItemSelected(item: DrawerStringMenuItem) {
        selectedDrawerAction = item.action
        settingsPrefs.setCalendarViewType(item.viewType)
        drawerItemsLiveData.value = buildDrawerItems()
        eventLiveData.value = Event(Unit)
    }

    fun retrieveUnseenMessagesCount() {
        unseenChatCountUseCase(UseCase.None()) { count ->
            count.fold(::handleFailure) {
                // postValue may be called from any thread, unlike assigning value.
                dataNavigationDelegate.unseenMessagesCountEvent().postValue(Event(it))
            }
        }
    }

    fun retrieveUserInfo() {
        sessionUseCase(UseCase.None()) {
            it.fold(::handleFailure) { user ->
                UseCase.executeDefault(
                    saveUserInfoUseCase,
                    SaveUserInfoUseCase.Params(user)
                )
                // Runs only in the success branch, after the user is handed to
                // saveUserInfoUseCase; a failed session lookup skips registration.
                registerDeviceForPushNotifications()
            }
        }
    }

    // Registers the current Firebase messaging token once it is available.
    private fun registerDeviceForPushNotifications() {
        // Only a success listener is attached, so if the token cannot be fetched nothing is
        // registered and no error is reported.
        FirebaseMessaging.getInstance().token.addOnSuccessListener(
            CallbackAdapter { token ->
                UseCase.executeDefault(
                    registerPushUseCase,
                    RegisterDeviceForPushNotificationsUseCase.Params(token as String)
                )
            }
        )
    }

    companion object {
        private const val METHOD = 15
    }

}
