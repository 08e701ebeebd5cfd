/*
 * Holds the consents list state and acts as the listener for every row of the bound list. Creating
 * it starts a load through GetConsentsUseCase, filtered by the user's filter units. On success the
 * load clears loadingState and sets isEmpty and consents, and failures go to handleFailure. Row
 * taps come back through onConsentSelected and go out as consentSelected events, which the
 * fragment turns into navigation.
 */
package com.torrinex.mykindergartenemployee.ui.more.consents

import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.BR
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.extensions.nullIfEmpty
import com.torrinex.mykindergartenemployee.model.domain.Consent
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.network.util.InternetConnectionManager
import com.torrinex.mykindergartenemployee.usecase.consent.GetConsentsUseCase
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding
import timber.log.Timber

class ConsentsViewModel(
    private val consentsUseCase: GetConsentsUseCase,
    val internetConnectionManager: InternetConnectionManager,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate,
) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate), ConsentListener {

    val consentSelected = MutableLiveData<Event<Consent>>()

    val isEmpty = MutableLiveData(false)
    val consents = MutableLiveData<List<Consent>>()
    /**
     * bindExtra gives each item_consent row this view model as its listener variable, which is how
     * taps reach onConsentSelected.
     */
    val itemBinding: ItemBinding<Consent> = ItemBinding.of<Consent>(
        BR.item,
        R.layout.item_consent
    ).bindExtra(BR.listener, this)

    /**
     * Loading starts when the view model is created, so the fragment does not have to request the
     * first load.
     */
    init {
        loadConsents()
    }

    fun loadConsents() {
        loadingState.value = true
        // With no userInfo, the safe call gives null, which is passed on as the filter.
        val filterUnits = userInfo?.filterUnits.nullIfEmpty()
        consentsUseCase.execute(GetConsentsUseCase.Params(filterUnits)) { either ->
            either.fold(::handleFailure) { consents ->
                loadingState.value = false
                isEmpty.postValue(consents.isEmpty())
                this.consents.value = consents
            }
        }
    }

    override fun onConsentSelected(consent: Consent) {
        Timber.e("Consents: Consent")
        consentSelected.value = Event(consent)
    }
}
