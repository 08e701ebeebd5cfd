/*
 * Backs the language screen by exposing every LanguageType as the list, turning a tapped position
 * into a change request, and reporting progress, failure and success through event LiveData that
 * LanguageFragment observes. A tap on the language already stored in shared prefs does nothing.
 * Otherwise the progress flag goes true, the use case runs and the flag goes false. The result
 * then either goes to handleFailure, or logs an analytics event and emits the new language.
 */
package com.torrinex.mykindergartenemployee.ui.more.languages

import androidx.lifecycle.MutableLiveData

import com.torrinex.mykindergartenemployee.BR
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.core.analytics.AnalyticsHelper
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.type.LanguageType
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.network.util.InternetConnectionManager
import com.torrinex.mykindergartenemployee.persistence.sharedprefs.SharedPrefsManager
import com.torrinex.mykindergartenemployee.usecase.user.ChangeLanguageUseCase
import com.torrinex.mykindergartenemployee.view.BaseViewModel

import android.os.Bundle

import me.tatarka.bindingcollectionadapter2.ItemBinding

import timber.log.Timber

class LanguageViewModel(
    val sharedPrefsManager: SharedPrefsManager,
    private val changeLanguageUseCase: ChangeLanguageUseCase,
    private val analyticsHelper: AnalyticsHelper,
    val internetConnectionManager: InternetConnectionManager,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate
) : BaseViewModel(
    authDelegate,
    dataNavigationDelegate,
    errorDelegate
) {
    val authProgressEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val languageChangedEvent: MutableLiveData<Event<LanguageType>> = MutableLiveData()
    val failureEvent: MutableLiveData<Event<Unit>> = MutableLiveData()

    /**
     * This value is read once when the view model is created and is not refreshed after a change,
     * while onLanguageSelected compares against a fresh read.
     */
    val currentLanguage = sharedPrefsManager.getLanguage()

    /**
     * The list holds values() in declaration order, which onLanguageSelected relies on to map a
     * position back to a type.
     */
    val languages = MutableLiveData(LanguageType.values().toList())
    val itemBinding = ItemBinding.of<LanguageType>(BR.item, R.layout.item_select_language)

    /**
     * For example, position 1 selects LanguageType.values()[1], and a position outside the enum
     * range throws.
     */
    val onLanguageSelected: (Int) -> Unit = { position ->
        val language = LanguageType.values()[position]
        Timber.e("Language: ${language.code}")
        if (sharedPrefsManager.getLanguage() != language) {
            changeLanguage(language)
        }
    }

    private fun changeLanguage(language: LanguageType) {
        authProgressEvent.value = Event(true)
        // The progress flag is cleared before the result is checked, so the dialog closes on both
        // failure and success.
        changeLanguageUseCase(ChangeLanguageUseCase.Params(language)) { result ->
            authProgressEvent.value = Event(false)
            result.fold(::handleFailure) {
                val bundle = Bundle()
                bundle.putString("code", language.code)
                analyticsHelper.logEvent("language_changed", bundle)
                languageChangedEvent.value = Event(language)
            }
        }
    }

    /**
     * Keeps the base failure handling and adds failureEvent so that the fragment redraws its list.
     */
    override fun handleFailure(failure: Failure) {
        super.handleFailure(failure)
        failureEvent.value = Event(Unit)
    }
}
