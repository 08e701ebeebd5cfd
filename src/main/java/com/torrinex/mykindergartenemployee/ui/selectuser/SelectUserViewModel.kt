/*
 * Backs the account-selection screen. It merges the stored accounts with the selected one into a
 * flagged list for the item binding, and turns user actions into LiveData events or authentication
 * updates. onUserSelected posts the chosen account to authenticationData, which feeds users and is
 * read later by confirmSelection.
 */
package com.torrinex.mykindergartenemployee.ui.selectuser

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.torrinex.mykindergartenemployee.BR
import com.torrinex.mykindergartenemployee.EmployeeApp
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.core.CombinedLiveData
import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.UserFullInfo
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.persistence.sharedprefs.SharedPrefsManager
import com.torrinex.mykindergartenemployee.ui.login.helpers.WebViewManager
import com.torrinex.mykindergartenemployee.usecase.municipality.GetMunicipalitiesUseCase
import com.torrinex.mykindergartenemployee.usecase.municipality.GetMunicipalityUseCase
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding
import timber.log.Timber

class SelectUserViewModel(val sharedPrefs: SharedPrefsManager,
                          val getMunicipalitiesUseCase: GetMunicipalitiesUseCase,
                          val getMunicipalityUseCase: GetMunicipalityUseCase,
                          val webViewManager: WebViewManager,
                          authDelegate: AuthDelegate,
                          errorDelegate: ErrorDelegate,
                          dataNavigationDelegate: DataNavigationDelegate) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate), SelectUserActionsListener {

    /**
     * Posted with Unit once startLogin has a municipality, whether it was found by customer id or
     * matched by key and saved.
     */
    val municipalityEvents = MutableLiveData<Event<Unit>>()
    val loginEvents = MutableLiveData<Event<Unit>>()
    /**
     * Carries true when a municipality lookup starts and false as soon as its callback runs,
     * whether the lookup failed or succeeded.
     */
    val loadingEvents = MutableLiveData<Event<Boolean>>()
    val deleteEvents = MutableLiveData<Event<UserFullInfo>>()

    /**
     * Combines the account list with the selected account; when the list is null the result is
     * null too.
     */
    val users = CombinedLiveData(authDelegate.accountsData,
            authDelegate.authenticationData) { users: List<UserFullInfo>?, user: UserFullInfo? ->
        val newList = users?.map {
            // The JSON round trip builds new UserFullInfo objects, so isSelected is set on copies
            // and the objects held in accountsData stay unchanged.
            val userWrapperJson = Gson().toJson(it)
            Gson().fromJson(userWrapperJson, UserFullInfo::class.java)
        }?.toList()
        // Flags each copy whose user id equals the selected account's id. For example, accounts A
        // and B with B selected give A false and B true. With no selection, the ids are compared
        // against null.
        newList?.forEach { it.isSelected = it.user.id == user?.user?.id }

        newList
    }

    /**
     * Each row uses item_select_user with the item bound to BR.item and this view model bound to
     * BR.listener, so rows can call back into its SelectUserActionsListener methods.
     */
    val itemBinding: ItemBinding<UserFullInfo> = ItemBinding.of<UserFullInfo>(BR.item, R.layout.item_select_user)
            .bindExtra(BR.listener,this)

    //region Public

    /**
     * Starts adding an employee: looks up the municipality by the stored or known customer id,
     * or else by the stored on-behalf-of key, and signals when it is available
     */
    fun startLogin() {
        Timber.e("Select User: Add employee")
        var customerId: String? = sharedPrefs.getCustomerId()
        if (customerId.isNullOrBlank()) {
            // Falls back to the first stored account with a non-empty customer id; stays null when
            // no account has one.
            customerId = authDelegate.accountsData.value?.find { it.user.customerId.isNotEmpty() }?.user?.customerId
        }
        val municipalityKey = sharedPrefs.getOnBehalfOf()
        // A customer id wins over the on-behalf-of key; when both are blank nothing is loaded and
        // no event is posted.
        when {
            !customerId.isNullOrBlank() -> {
                loadingEvents.postValue(Event(true))
                getMunicipalityUseCase(GetMunicipalityUseCase.Params(customerId)) {
                    loadingEvents.postValue(Event(false))
                    it.fold(::handleFailure) {
                        municipalityEvents.postValue(Event(Unit))
                    }
                }
            }
            !municipalityKey.isNullOrBlank() -> {
                loadingEvents.postValue(Event(true))
                getMunicipalitiesUseCase(UseCase.None()) {
                    loadingEvents.postValue(Event(false))
                    it.fold(::handleFailure) {
                        // Only a municipality whose customerKey equals the stored key is saved and
                        // signalled; with no match, loading ends and municipalityEvents gets
                        // nothing.
                        it.find { key -> key.customerKey == municipalityKey }?.let { municipality ->
                            sharedPrefs.saveMunicipality(municipality)
                            municipalityEvents.postValue(Event(Unit))
                        }
                    }
                }
            }
            else -> Unit
        }
    }
    /**
     * Confirms the selected account. Shows an error when there is no usable network, otherwise
     * continues the authentication with the account's token and session
     */
    fun confirmSelection() {
        Timber.e("Select User: Confirm")
        val token = authDelegate.authenticationData.value?.token
        val session = authDelegate.authenticationData.value?.session
        // Without both a token and a session on the selected account, the call does nothing.
        if (token != null && session != null) {
            val connectivityManager = EmployeeApp.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // && binds tighter than ||, so this fails when the active network has no capabilities,
            // or when it has none of Wi-Fi, cellular, Ethernet or Bluetooth transport.
            if (capabilities == null || !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
                postFailure(Failure.NetworkConnectionError)
            } else {
                setToken(token)
                setLoading(true)
                authDelegate.postAuthenticationData(Pair(token, session))
            }
        }
    }

    /**
     * Marks the given account as the selected one
     *
     * @param userInfo UserFullInfo that was selected
     */
    override fun onUserSelected(userInfo: UserFullInfo) {
        Timber.e("Select User: User")
        setPendingUser(userInfo)
        // Posting the account to authenticationData, a source of users, is what refreshes the
        // isSelected flags in the list.
        authDelegate.authenticationData.postValue(userInfo)
    }

    override fun onUserInfoClicked(userInfo: UserFullInfo) {
        Timber.e("Select User: Delete")
        // Only signals the clicked account on deleteEvents; nothing is removed here.
        deleteEvents.postValue(Event(userInfo))
    }

    //endregion
}
