/*
 * Loads the municipality list through a use case as soon as the view model is created. It holds
 * the list, a filter query and the current selection in LiveData, and derives the displayed items
 * from those three. Item taps set the selection. confirm saves the selection and posts a
 * navigation event. The fragment observes these events to hide the keyboard, navigate, or reload.
 */
package com.torrinex.mykindergartenemployee.ui.login.selectmunicipality

import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.BR
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.core.TripleCombinedLiveData
import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.Municipality
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.persistence.sharedprefs.SharedPrefsManager
import com.torrinex.mykindergartenemployee.ui.login.helpers.WebViewManager
import com.torrinex.mykindergartenemployee.usecase.municipality.GetMunicipalitiesUseCase
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding
import timber.log.Timber
import java.util.Locale

class SelectMunicipalityViewModel(
    val getMunicipalitiesUseCase: GetMunicipalitiesUseCase,
    val sharedPrefsManager: SharedPrefsManager,
    val webViewManager: WebViewManager,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate
) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate), SelectMunicipalityListener {

    // Navigation
    val navigateUpEvent = MutableLiveData<Event<Unit>>()
    val navigateNextEvent = MutableLiveData<Event<Unit>>()

    // Fetch data
    val municipalities: MutableLiveData<List<Municipality>> = MutableLiveData()

    // Filter
    val filterQuery: MutableLiveData<String> = MutableLiveData()
    val selectedMunicipality: MutableLiveData<Municipality> = MutableLiveData()

    /**
     * The lambda changes the isSelected flag in place on every loaded municipality, then returns
     * the filtered subset. A null list gives an empty list.
     */
    val items = TripleCombinedLiveData(
        municipalities, filterQuery, selectedMunicipality
    ) { municipalities, query, municipality ->
        municipalities?.forEach {
            // Selection is matched by torrinexConnectClientContext, not by object identity.
            it.isSelected = it.torrinexConnectClientContext == municipality?.torrinexConnectClientContext
        }
        // A null or empty query keeps every item. Otherwise both the name and the query are
        // lowercased in the default locale before the substring check, so a query of "BY" matches
        // a name "Ostby".
        municipalities?.filter {
            query.isNullOrEmpty() || it.name.lowercase(Locale.getDefault())
                .contains(query.lowercase(Locale.getDefault()))
        } ?: emptyList()
    }

    // Adapter
    val itemBinding: ItemBinding<Municipality> =
        ItemBinding.of<Municipality>(BR.item, R.layout.item_select_municipality)
            .bindExtra(BR.listener, this)

    /**
     * The fetch starts at construction, so the list begins loading before the fragment attaches
     * its observers.
     */
    init {
        getMunicipalities()
    }

    fun getMunicipalities() {
        // The loading flag is set before the request. Only the success handler below clears it.
        loadingState.value = true
        getMunicipalitiesUseCase(UseCase.None()) { either ->
            either.either(::handleFailure, ::handleMunicipalityList)
        }
    }

    /**
     * This is the success branch of the use case result. It clears loading and then publishes the
     * list, which feeds items.
     */
    private fun handleMunicipalityList(municipalities: List<Municipality>) {
        loadingState.value = false
        this.municipalities.value = municipalities
    }

    /**
     * Without a selection, confirm does nothing. Otherwise the municipality is saved to shared
     * prefs before the navigation event is posted.
     */
    fun confirm() {
        Timber.e("Select Municipality: Confirm")
        selectedMunicipality.value?.let {
            sharedPrefsManager.saveMunicipality(it)
            navigateNextEvent.value = Event(Unit)
        }
    }

    /**
     * Setting the selection refreshes the isSelected flags in items, and the fragment hides the
     * keyboard in response.
     */
    override fun onMunicipalitySelected(municipality: Municipality) {
        Timber.e("Select Municipality: ${municipality.name}")
        selectedMunicipality.value = municipality
    }
}
