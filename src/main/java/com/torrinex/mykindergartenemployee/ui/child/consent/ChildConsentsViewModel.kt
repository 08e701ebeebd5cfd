/*
 * Loads a child's consents through the use case, orders them for display and reports item taps to
 * the fragment. childId must be set before getConsents; handleSuccess publishes the ordered list,
 * the empty flag and the end of loading.
 */
package com.torrinex.mykindergartenemployee.ui.child.consent

import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.ChildConsent
import com.torrinex.mykindergartenemployee.model.type.ConsentStatusType
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.network.util.InternetConnectionManager
import com.torrinex.mykindergartenemployee.ui.child.absences.ScreenBindingHandler
import com.torrinex.mykindergartenemployee.usecase.consent.GetChildConsentsUseCase
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import timber.log.Timber
import java.util.Locale

class ChildConsentsViewModel(
    private val consentsUseCase: GetChildConsentsUseCase,
    val connectionManager: InternetConnectionManager,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate): BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate), ChildConsentListener {
    lateinit var childId: String
    val consentEvent = MutableLiveData<Event<ChildConsent>>()
    val emptyState: MutableLiveData<Boolean> = MutableLiveData(false)
    val consentsList = MutableLiveData<List<ChildConsent>>()
    val adapter = ScreenBindingHandler(2, this)

    fun getConsents() {
        loadingState.postValue(true)
        consentsUseCase.execute(GetChildConsentsUseCase.Params(childId)) {
            // The failure side goes to the inherited handleFailure, the success list to
            // handleSuccess.
            it.fold(::handleFailure, ::handleSuccess)
        }
    }

    override fun onConsentSelected(consent: ChildConsent) {
        Timber.e("Child Consents: Consent ${consent.status.name}")
        // Wrapped in Event for the fragment's EventObserver, which navigates to the details
        // screen.
        consentEvent.postValue(Event(consent))
    }

    private fun handleSuccess(list: List<ChildConsent>) {
        val arrangedList = mutableListOf<ChildConsent>()
        // Unanswered consents come first, sorted by lowercased title, so "banana" and "Apple" end
        // up as Apple, banana.
        list.filter { it.status == ConsentStatusType.NOT_RESPONDED }.toMutableList().apply {
            sortBy { it.title.lowercase(Locale.getDefault()) }
            arrangedList.addAll(this)
        }
        // Approved and declined consents follow, grouped by the status enum's declaration order,
        // then by lowercased title; any other status is left out of the list.
        list.filter { it.status == ConsentStatusType.APPROVED || it.status == ConsentStatusType.DECLINED }.toMutableList().apply {
            sortWith(compareBy({ it.status },{ it.title.lowercase(Locale.getDefault()) }))
            arrangedList.addAll(this)
        }
        consentsList.postValue(arrangedList)
        // Assigned directly, unlike the posted values, so this callback must run on the main
        // thread; the flag reflects the unfiltered input list.
        emptyState.value = list.isEmpty()
        loadingState.postValue(false)
    }
}
