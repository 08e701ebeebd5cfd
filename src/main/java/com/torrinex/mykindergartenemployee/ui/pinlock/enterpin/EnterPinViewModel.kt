/*
 * Holds the PIN lock state that EnterPinActivity observes: the entered PIN, attempt count, input
 * block flag, error text and one-shot Event LiveData. Keypad handlers change enteredPin through
 * appendDigit and deleteDigit, while the PIN itself is checked in the activity.
 */
package com.torrinex.mykindergartenemployee.ui.pinlock.enterpin

import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.UserFullInfo
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.shared.utils.ResourceProvider
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import timber.log.Timber

class EnterPinViewModel(
    val resourceProvider: ResourceProvider,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavDelegate: DataNavigationDelegate,
) : BaseViewModel(authDelegate, dataNavDelegate, errorDelegate) {

    val unlockEvent = MutableLiveData<Event<Unit>>()
    val selectUserEvent = MutableLiveData<Event<Unit>>()
    val lockoutEvent = MutableLiveData<Event<Unit>>()

    var attemptCount = 0

    val errorMessage =
        MutableLiveData(resourceProvider.getString(R.string.please_enter_your_pin))

    /**
     * Read once when the view model is built.
     */
    val userFullName = authDelegate.userInfo?.user?.fullName.orEmpty()

    val enteredPin = MutableLiveData("")

    var inputBlocked = false

    fun appendDigit(digit: Int) {
        Timber.e("Enter Pin: Number")
        // Capped at six characters, so appending 7 to "123456" leaves "123456".
        enteredPin.postValue((enteredPin.value.orEmpty() + digit).take(6))
    }

    /**
     * Preselects the locked-out user on the user selection screen and opens it.
     */
    fun selectUser(userInfo: UserFullInfo) {
        // Stores the user in the inherited authenticationData before signalling the activity.
        authenticationData.value = userInfo
        selectUserEvent.value = Event(Unit)
    }

    fun deleteDigit() {
        Timber.e("Enter Pin: Delete")
        // On an empty or null PIN the result stays "".
        enteredPin.postValue(enteredPin.value?.dropLast(1).orEmpty())
    }
}
