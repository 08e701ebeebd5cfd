/*
 * Loads one child's health record when the view model is created and turns it into the flat,
 * sectioned row list that a screen binds to. getChildHealthInformation marks loading, runs the use
 * case for childId and, on success, stores the result in informationLiveData. items re-maps every
 * stored value into headers, sorted entries or empty placeholders. The class also handles taps on
 * the general practitioner row: each tap logs an open_link analytics event and publishes the
 * tapped value through its own LiveData.
 */
package com.torrinex.mykindergartenemployee.ui.child.health

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.core.analytics.AnalyticsHelper
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.ChildHealthInformation
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.network.util.InternetConnectionManager
import com.torrinex.mykindergartenemployee.shared.utils.ResourceProvider
import com.torrinex.mykindergartenemployee.ui.child.absences.ScreenBindingHandler
import com.torrinex.mykindergartenemployee.ui.child.health.models.HealthInformationEmptyItem
import com.torrinex.mykindergartenemployee.ui.child.health.models.HealthInformationSectionHeader
import com.torrinex.mykindergartenemployee.usecase.child.GetChildHealthInformationUseCase
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import timber.log.Timber

/**
 * childId is fixed for each instance, so calling getChildHealthInformation again always reloads
 * the same child.
 */
class ChildHealthInformationViewModel(
    private val childId: String,
    private val useCase: GetChildHealthInformationUseCase,
    private val analytics: AnalyticsHelper,
    private val resourceProvider: ResourceProvider,
    val connectionManager: InternetConnectionManager,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate
) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate), GeneralPractitionerActionListener {
    val phoneLiveData = MutableLiveData<Event<String>>()
    val addressLiveData = MutableLiveData<Event<String>>()
    /**
     * Private and written only from the use-case success callback; the screen observes items
     * instead.
     */
    private val informationLiveData = MutableLiveData<ChildHealthInformation>()
    /**
     * Rows are of mixed types (section headers, empty placeholders and domain entries), so the
     * adapter must tell them apart by class. Each section gives a header plus either its sorted
     * entries or one placeholder. With every list empty and conditions hidden, the result is 8
     * rows; with conditions shown, it is 10.
     */
    val items = informationLiveData.map { healthInfo ->
        val items = mutableListOf<Any>()
        val hideHealthConditions = healthInfo.hideHealthConditions
        items += HealthInformationSectionHeader(R.string.health_allergies)
        if (healthInfo.allergies.isEmpty()) {
            items += HealthInformationEmptyItem(R.string.subheading_allergies, R.drawable.ic_alert_circle_24dp)
        } else {
            // Sorted by the localized label text, not the resource id, so the row order can change
            // with the device language.
            items.addAll(healthInfo.allergies.sortedBy {
                resourceProvider.getString(it.getTypeLabelRes())
            })
        }
        items += HealthInformationSectionHeader(R.string.health_food_preferences)
        if (healthInfo.foodReservations.isEmpty()) {
            items += HealthInformationEmptyItem(
                R.string.subheading_food_preferences,
                R.drawable.ic_pencil_24dp
            )
        } else {
            items.addAll(healthInfo.foodReservations.sortedBy {
                resourceProvider.getString(it.typeLabelResId)
            })
        }
        items += HealthInformationSectionHeader(R.string.health_medications)
        if (healthInfo.medications.isEmpty()) {
            items += HealthInformationEmptyItem(
                R.string.subheading_medications,
                R.drawable.ic_add_circle_24dp
            )
        } else {
            items.addAll(healthInfo.medications.sortedBy {
                it.name
            })
        }
        // When the record asks to hide health conditions, the whole section is left out, header
        // included.
        if (!hideHealthConditions) {
            items += HealthInformationSectionHeader(R.string.health_conditions)
            if (healthInfo.healthConditions.isEmpty()) {
                items += HealthInformationEmptyItem(
                    R.string.subheading_special_needs,
                    R.drawable.ic_baseline_error_outline_24px
                )
            } else {
                items.addAll(healthInfo.healthConditions.sortedBy {
                    it.name
                })
            }
        }
        items += HealthInformationSectionHeader(R.string.health_general_practitioner)
        if (healthInfo.generalPractitioners.isEmpty()) {
            items += HealthInformationEmptyItem(
                R.string.subheading_general_practitioner,
                R.drawable.ic_doctor_24dp
            )
        } else {
            // Only the first practitioner is shown, even when the record lists several.
            items += healthInfo.generalPractitioners.first()
        }
        items
    }
    val loadAction = ScreenBindingHandler(3, this)

    /**
     * Placed after the property initializers so that informationLiveData and items already exist
     * when the load starts from the constructor.
     */
    init {
        getChildHealthInformation()
    }

    fun getChildHealthInformation() {
        // Reset to false only on success; failures are passed to handleFailure.
        loadingState.value = true
        val params = GetChildHealthInformationUseCase.Params(childId)
        useCase.execute(params) {
            it.fold(::handleFailure) { healthInformation ->
                loadingState.value = false
                informationLiveData.value = healthInformation
            }
        }
    }

    override fun onPhoneClick(phone: String) {
        Timber.e("Health Information: Phone number")
        // Both click handlers log the same event name and differ only in the type value: phone
        // here, map for addresses.
        analytics.logEvent("open_link", Bundle().apply {
            putString("screen", "Child Health Information")
            putString("type", "phone")
        })
        // The number is handed to the screen unchanged; nothing here dials it.
        phoneLiveData.value = Event(phone)
    }

    override fun onAddressClick(address: String) {
        Timber.e("Health Information: Address")
        analytics.logEvent("open_link", Bundle().apply {
            putString("screen", "Child Health Information")
            putString("type", "map")
        })
        addressLiveData.value = Event(address)
    }
}
