/*
 * Loads one child consent through the use case and exposes it as LiveData for the detail screen.
 * Loading state and failures go through the members it inherits from BaseViewModel.
 */
package com.torrinex.mykindergartenemployee.ui.child.consent.detail

import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.ChildConsentFullInfo
import com.torrinex.mykindergartenemployee.usecase.consent.GetChildConsentUseCase
import com.torrinex.mykindergartenemployee.view.BaseViewModel

class ChildConsentDetailViewModel(
        private val consentUseCase: GetChildConsentUseCase,
        authDelegate: AuthDelegate,
        errorDelegate: ErrorDelegate,
        dataNavigationDelegate: DataNavigationDelegate
) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate) {

    val consentDetail = MutableLiveData<ChildConsentFullInfo>()

    fun getConsentDetail(childId: String, consentId: String) {
        // loadingState is set true before the call. Only the success branch sets it back to false
        // here, while a failure is passed to handleFailure.
        loadingState.value = true
        consentUseCase(GetChildConsentUseCase.Params(childId, consentId)) { result ->
            result.fold(
                    ::handleFailure,
                    { consent ->
                        loadingState.value = false
                        // Each success replaces consentDetail, so a reload overwrites the consent
                        // shown before.
                        consentDetail.value = consent
                    })
        }
    }
}
