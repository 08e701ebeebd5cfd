/*
 * Loads one child's details and shows either the relations with parental responsibility or the
 * other contact persons, as a sorted list for a data-bound list screen. The constructor and
 * getContactPersons both request the child by id, raise loadingState, and pass the result to
 * handleFailure or handleChildResponse. handleChildResponse fills contactPersons and noContacts.
 * Taps on a row's email or phone come back through the listener interface, log an analytics event
 * and set an Event for the view to act on.
 */
package com.torrinex.mykindergartenemployee.ui.child.contactpersons

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.BR
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.core.analytics.AnalyticsHelper
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.ChildFullInfo
import com.torrinex.mykindergartenemployee.model.domain.Relation
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.network.util.InternetConnectionManager
import com.torrinex.mykindergartenemployee.usecase.child.GetChildUseCase
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding
import timber.log.Timber

class ContactPersonsViewModel(private val childId: String, val guardian: Boolean,
                              private val getChildUseCase: GetChildUseCase, private val analyticsHelper: AnalyticsHelper, val internetConnectionManager: InternetConnectionManager,
                              authDelegate: AuthDelegate, errorDelegate: ErrorDelegate, dataNavigationDelegate: DataNavigationDelegate) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate), ContactPersonsActionsListener {

    /**
     * Each tap stores a new Event wrapping the tapped address or number, so the view observes one
     * value per click.
     */
    val phoneEvent = MutableLiveData<Event<String>>()
    val emailEvent = MutableLiveData<Event<String>>()

    val noContacts = MutableLiveData(false)

    val contactPersons = MutableLiveData<List<Relation>>()
    /**
     * Every row layout receives this view model as its listener variable, which is how row taps
     * reach onEmailClick and onPhoneClick.
     */
    val itemBinding = ItemBinding.of<Any>(BR.item, R.layout.item_contact_person).bindExtra(BR.listener, this)

    init {
        loadingState.value = true
        getChildUseCase(GetChildUseCase.Params(childId)) {
            it.either(::handleFailure, ::handleChildResponse)
        }
    }

    /**
     * Java and data-binding callers see this method as invalidateContactPersons. It repeats the
     * init request so the list can be reloaded.
     */
    @JvmName("invalidateContactPersons") fun getContactPersons() {
        // Clears the empty-state flag before reloading so it does not stay shown from an earlier
        // empty result.
        noContacts.postValue(false)
        loadingState.value = true
        getChildUseCase(GetChildUseCase.Params(childId)) {
            it.either(::handleFailure, ::handleChildResponse)
        }
    }

    private fun handleChildResponse(child: ChildFullInfo) {
        loadingState.value = false
        // Guardians are ordered by relation type first, everyone by last and then first name
        contactPersons.value = if(guardian) {
            child.relations.filter { it.parentalResponsibility }.sortedWith(compareBy({ it.type.getValue() }, { it.guardian.person.lastName }, { it.guardian.person.firstName }))
        } else
            child.relations.filter { !it.parentalResponsibility }.sortedWith(compareBy({ it.guardian.person.lastName }, { it.guardian.person.firstName }))

        // Reads the list just assigned above, so an empty filter result, such as no relation
        // lacking parental responsibility, posts true.
        noContacts.postValue(contactPersons.value.isNullOrEmpty())
    }

    override fun onEmailClick(email: String) {
        Timber.e("${if(guardian) "Guardians" else "Other Contact Persons"}: E-mail")
        val bundle = Bundle()
        // The screen name follows the same guardian flag, so analytics can tell the two lists
        // apart.
        bundle.putString("screen", if(guardian) "Child Guardians" else "Child Other Contact Persons" )
        bundle.putString("type","email")
        analyticsHelper.logEvent("open_link", bundle)
        emailEvent.value = Event(email)
    }

    override fun onPhoneClick(phone: String) {
        Timber.e("${if(guardian) "Guardians" else "Other Contact Persons"}: Phone number")
        val bundle = Bundle()
        bundle.putString("screen", if(guardian) "Child Guardians" else "Child Other Contact Persons" )
        bundle.putString("type","phone")
        analyticsHelper.logEvent("open_link", bundle)
        phoneEvent.value = Event(phone)
    }
}
