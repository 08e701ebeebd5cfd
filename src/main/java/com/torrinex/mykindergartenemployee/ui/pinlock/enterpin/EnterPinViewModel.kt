package com.torrinex.mykindergartenemployee.ui.pinlock.enterpin

import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.shared.utils.ResourceProvider
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import timber.log.Timber

class EnterPinViewModel(
    val resourceProvider: ResourceProvider,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavDelegate: DataNavigationDelegate,
) : BaseViewModel(authDelegate, dataNavDelegate, errorDelegate) {

    val unlockEvent = MutableLiveData<Unit>()
    val selectUserEvent = MutableLiveData<Unit>()
    val lockoutEvent = MutableLiveData<Unit>()

    var attemptCount = 0

    val errorMessage =
        MutableLiveData(resourceProvider.getString(R.string.please_enter_your_pin))

    val storedPin = authDelegate.userInfo?.user?.fullName.orEmpty()

    val enteredPin = MutableLiveData("")

    var inputBlocked = false

    fun appendDigit(digit: Int) {
        Timber.e("Enter Pin: Number")
        enteredPin.postValue((enteredPin.value.orEmpty() + digit).take(6))
    }

    fun deleteDigit() {
        Timber.e("Enter Pin: Delete")
        enteredPin.postValue(enteredPin.value?.dropLast(1).orEmpty())
    }
}
