/*
 * Holds the state of the child detail screen. Building the view model turns on loading and asks
 * GetChildUseCase for the child; on success loading is turned off and the result is stored in
 * childFullInfo. items passes childFullInfo and the consent feature toggles from
 * LaunchDarklyManager to CombinedLiveData, which builds a flat list of info rows, section headers
 * and tiles. Tile taps come back through onItemClick, which puts the child id on the event
 * LiveData that matches the tile type, so the view can navigate.
 */
package com.torrinex.mykindergartenemployee.ui.child

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.work.impl.e

import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.core.CombinedLiveData
import com.torrinex.mykindergartenemployee.core.launchdarkly.LaunchDarklyManager
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.ChildFullInfo
import com.torrinex.mykindergartenemployee.model.type.FeatureToggleType
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.network.util.InternetConnectionManager
import com.torrinex.mykindergartenemployee.ui.child.models.ChildDetailItemType
import com.torrinex.mykindergartenemployee.ui.child.models.ChildInformation
import com.torrinex.mykindergartenemployee.ui.child.models.ChildPlacement
import com.torrinex.mykindergartenemployee.usecase.child.GetChildUseCase
import com.torrinex.mykindergartenemployee.view.BaseViewModel

import timber.log.Timber

class ChildDetailViewModel(
    private val childId: String,
    private val getChildUseCase: GetChildUseCase,
    launchDarklyManager: LaunchDarklyManager,
    val internetConnectionManager: InternetConnectionManager,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate
) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate), ChildDetailListener {

    /**
     * Each tile type has its own event LiveData, and each carries only childId, so every target
     * screen gets the same key.
     */
    val healthEvent = MutableLiveData<Event<String>>()
    val consentsEvent = MutableLiveData<Event<String>>()
    val absenceEvent = MutableLiveData<Event<String>>()
    val checkInOutEvent = MutableLiveData<Event<String>>()
    val guardiansEvent = MutableLiveData<Event<String>>()
    val otherContactPersonsEvent = MutableLiveData<Event<String>>()

    val childFullInfo: MutableLiveData<ChildFullInfo> = MutableLiveData()

    /**
     * The list order is the screen layout: information, placement, the child section header,
     * health, consents if enabled, absence, check in and out, the contact section header,
     * guardians, then other contacts. With the consent toggle off there are 9 entries, and with it
     * on there are 10. When info is null the list stays empty.
     */
    val items = CombinedLiveData(childFullInfo, launchDarklyManager.getConsentToggles()) { info, flagsToggle ->
        mutableListOf<Any>().apply {
            info?.let {
                with(it) {
                    // Health is the only tile whose second argument can be true. For example, a
                    // child with only medications set gets true, while every other tile always
                    // passes false.
                    val showHealthTile =
                        hasAllergies || hasFoodReservations || hasHealthConditions || hasMedications

                    add(ChildInformation(person.formattedBirthDate, unit.name))
                    add(ChildPlacement(placementSize, isOddWeek, attendanceDays))
                    add(ChildDetailSection(R.string.child_list_section_child))
                    add(ChildDetailItem(ChildDetailItemType.HEALTH, showHealthTile))
                    // Comparing to true treats a null toggle map or a missing key the same as the
                    // toggle being off, so the consents tile is left out.
                    if (flagsToggle?.get(FeatureToggleType.CONSENTS) == true) {
                        add(ChildDetailItem(ChildDetailItemType.CONSENTS, false))
                    }
                    add(ChildDetailItem(ChildDetailItemType.ABSENCE, false))
                    add(ChildDetailItem(ChildDetailItemType.CHECK_IN_OUT, false))
                    add(ChildDetailSection(R.string.child_list_section_contact_persons))
                    add(ChildDetailItem(ChildDetailItemType.GUARDIANS, false))
                    add(ChildDetailItem(ChildDetailItemType.OTHER_CONTACT_PERSONS, false))
                }
            }
        }
    }

    val itemBinding = e(28, this)

    private val connectionObserver = Observer<Boolean> { isConnected ->
        if (isConnected == true) getChildDetails()
    }

    /**
     * Loading is set before the request so the first frame already shows it. Only handleSuccess
     * clears it in this class.
     */
    init {
        loadingState.value = true
        getChildDetails()
    }

    /**
     * This is public so callers can reload. fold sends a failure to handleFailure and a success to
     * handleSuccess.
     */
    fun getChildDetails() {
        getChildUseCase(GetChildUseCase.Params(childId)) {
            it.fold(::handleFailure, ::handleSuccess)
        }
    }

    /**
     * Turning loading off before storing the value means items is rebuilt after loading has
     * already ended.
     */
    private fun handleSuccess(info: ChildFullInfo) {
        loadingState.value = false
        childFullInfo.value = info
    }

    /**
     * A type with no branch here falls to the empty else and emits no event.
     */
    override fun onItemClick(item: ChildDetailItem) {
        when (item.type) {
            ChildDetailItemType.HEALTH -> {
                Timber.e("Child Detail: Health information")
                healthEvent.value = Event(childId)
            }
            ChildDetailItemType.CONSENTS -> {
                Timber.e("Child Detail: Consents")
                consentsEvent.value = Event(childId)
            }
            ChildDetailItemType.ABSENCE -> {
                Timber.e("Child Detail: Absence")
                absenceEvent.value = Event(childId)
            }
            ChildDetailItemType.CHECK_IN_OUT -> {
                Timber.e("Child Detail: Check in and out")
                checkInOutEvent.value = Event(childId)
            }
            ChildDetailItemType.GUARDIANS -> {
                Timber.e("Child Detail: Guardians")
                guardiansEvent.value = Event(childId)
            }
            ChildDetailItemType.OTHER_CONTACT_PERSONS -> {
                Timber.e("Child Detail: Other contact persons")
                otherContactPersonsEvent.value = Event(childId)
            }
            else -> {
            }
        }
    }

}
