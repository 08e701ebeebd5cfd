/*
 * Loads components, incidents and maintenances through three use cases and joins them into one
 * flat list for the screen. The list has a components heading with the components, then, if any
 * history exists, a history heading with incidents and maintenances merged with the latest
 * displayDateTime first. Each load has its own loading flag, and the three flags combine into one
 * loading state. Failures go to the error delegate as events and leave the data as it was.
 */
package com.torrinex.mykindergartenemployee.ui.status

import androidx.lifecycle.MutableLiveData
import androidx.work.impl.model.a_2
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.core.TripleCombinedLiveData
import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.Incident
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.network.util.InternetConnectionManager
import com.torrinex.mykindergartenemployee.ui.shared.models.StringResItem
import com.torrinex.mykindergartenemployee.usecase.status.GetComponentsUseCase
import com.torrinex.mykindergartenemployee.usecase.status.GetIncidentsUseCase
import com.torrinex.mykindergartenemployee.usecase.status.GetMaintenancesUseCase
import com.torrinex.mykindergartenemployee.view.BaseViewModel

class ServiceStatusViewModel(
        val embedded: Boolean,
        val getComponentsUseCase: GetComponentsUseCase,
        val getIncidentsUseCase: GetIncidentsUseCase,
        val getMaintenancesUseCase: GetMaintenancesUseCase,
        val internetConnectionManager: InternetConnectionManager,
        authDelegate: AuthDelegate,
        errorDelegate: ErrorDelegate,
        dataNavigationDelegate: DataNavigationDelegate
) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate) {

    /**
     * It is typed List<Any> because its contents are appended as-is into items, next to
     * StringResItem headings.
     */
    val componentsLiveData = MutableLiveData<List<Any>>()
    val incidentsLiveData = MutableLiveData<List<Incident>>()
    val maintenancesLiveData = MutableLiveData<List<Incident>>()

    val componentsLoading = MutableLiveData<Boolean>()
    val incidentsLoading = MutableLiveData<Boolean>()
    val maintenancesLoading = MutableLiveData<Boolean>()

    // Loading until every source has reported false
    val loading = TripleCombinedLiveData(componentsLoading, incidentsLoading,
            maintenancesLoading) { componentsLoad, incidentsLoad, maintenancesLoad ->
        componentsLoad != false || incidentsLoad != false || maintenancesLoad != false
    }

    /**
     * The list stays empty until components are non-empty and both history lists have arrived; a
     * failed load leaves its list null or at its last value. Example: components [A, B], incidents
     * [i1], maintenances [m1], with m1 later than i1, gives [components heading, A, B, history
     * heading, m1, i1].
     */
    val items = TripleCombinedLiveData(
            componentsLiveData,
            incidentsLiveData,
            maintenancesLiveData) { components, incidents, maintenances ->

        if (components.isNullOrEmpty() || incidents == null || maintenances == null) {
            emptyList()
        } else {
            mutableListOf<Any>().apply {
                add(StringResItem(R.string.status_components))
                addAll(components)
                // With no incidents and no maintenances the history heading is left out, so the
                // list holds only the components section.
                if (incidents.isNotEmpty() || maintenances.isNotEmpty()) {
                    add(StringResItem(R.string.status_historical))
                    addAll(
                            incidents.plus(maintenances).sortedByDescending { it.displayDateTime }
                    )
                }
            }
        }
    }

    val onItemClick: (Any) -> Unit = {}

    val itemBind = a_2(22)

    /**
     * Returns the combined flag rather than any single one, so loading stays true while any of the
     * three loads is pending.
     */
    override val loadingState: MutableLiveData<Boolean>
        get() = loading


    /**
     * Loading starts as soon as the view model is created; later reloads come through loadAll from
     * the fragment.
     */
    init {
        loadAll()
    }

    /**
     * Each load sets its flag to true before calling its use case and back to false in the
     * callback, after success or failure alike. postValue is used so the callbacks may run off the
     * main thread.
     */
    fun loadAll() {
        componentsLoading.postValue(true)
        getComponentsUseCase(UseCase.None()) {
            when (it) {
                is Either.Left -> postFailure(it.a)
                is Either.Right -> componentsLiveData.postValue(it.b)
            }
            componentsLoading.postValue(false)
        }

        incidentsLoading.postValue(true)
        getIncidentsUseCase(UseCase.None()) {
            when (it) {
                is Either.Left -> postFailure(it.a)
                is Either.Right -> incidentsLiveData.postValue(it.b)
            }
            incidentsLoading.postValue(false)
        }

        maintenancesLoading.postValue(true)
        getMaintenancesUseCase(UseCase.None()) {
            when (it) {
                is Either.Left -> postFailure(it.a)
                is Either.Right -> maintenancesLiveData.postValue(it.b)
            }
            maintenancesLoading.postValue(false)
        }
    }

    /**
     * Wraps each failure in an Event before posting it to the error delegate's failure stream.
     */
    override fun postFailure(failure: Failure) {
        errorDelegate.failureEvent().postValue(Event(failure))
    }
}
