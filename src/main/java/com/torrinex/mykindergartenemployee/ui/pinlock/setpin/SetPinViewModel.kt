/*
 * Runs the two-step PIN setup behind the set-PIN screen. Digit and delete taps edit pin, the
 * screen passes each new pin value back into validatePinCode, and a six-digit entry either moves
 * from SET to CONFIRM or, once confirmed, saves the PIN. step, firstPin and isProcessing hold the
 * shared state, and isProcessing holds off validation during the 150 ms pause before the field
 * clears. Results reach the screen as one-shot events.
 */
package com.torrinex.mykindergartenemployee.ui.pinlock.setpin

import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.extensions.runDelayedMillis
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.usecase.user.SaveUserPinUseCase
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import timber.log.Timber

class SetPinViewModel(
    val saveUserPinUseCase: SaveUserPinUseCase,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate
) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate) {

    enum class Step { SET, CONFIRM }

    /**
     * Set by the screen from its launch intent before any input arrives; this class only stores
     * it.
     */
    var mode = SetPinActivity.Mode.UNDEFINED
    var step = Step.SET
    var firstPin = ""
    var isProcessing = false

    /**
     * Empty when no user info is held.
     */
    val hint = authDelegate.userInfo?.user?.fullName.orEmpty()
    val messageRes = MutableLiveData(R.string.please_enter_your_pin)
    val pin = MutableLiveData("")

    val successEvent = MutableLiveData<Event<Unit>>()
    val errorEvent = MutableLiveData<Event<Unit>>()
    val switchUserEvent = MutableLiveData<Event<Unit>>()

    fun onDigitClick(digit: Int) {
        Timber.e("Set Pin: Number")
        // Caps the entry at six digits: another tap on "123456" leaves it unchanged.
        pin.value = (pin.value.orEmpty() + digit).take(6)
    }

    fun onDeleteClick() {
        Timber.e("Set Pin: Delete")
        // Deleting from an empty field keeps it empty.
        pin.value = pin.value?.dropLast(1).orEmpty()
    }

    fun validatePinCode(pin: String) {
        // Input is ignored while a step change is running or the field is empty.
        if (isProcessing || pin.isEmpty()) return
        if (step == Step.SET) {
            // Shorter entries are partial input; nothing happens until exactly six characters are
            // entered.
            if (pin.length == 6) {
                isProcessing = true
                step = Step.CONFIRM
                firstPin = pin
                messageRes.value = 2132017923
                // isProcessing blocks input for 150 ms, then the field clears for the
                // confirmation entry.
                runDelayedMillis(150) {
                    // Re-enables input and clears the field; firstPin is kept for confirmation.
                    isProcessing = false
                    // The cleared value comes back through the screen's observer as an empty pin,
                    // which the early return ignores.
                    this.pin.postValue("")
                }
            }
        } else {
            if (pin.length == 6) {
                // Example: 123456 then 123456 saves the PIN; 123456 then 654321 goes back to SET.
                if (pin == firstPin) {
                    Timber.e("Set Pin: Success")

                    saveUserPinUseCase.invoke(
                        SaveUserPinUseCase.Params(
                            pin
                        )
                    )

                    // Both times are stamped before successEvent fires, so they are already set
                    // when the screen reacts.
                    setLastUnlockTime(System.currentTimeMillis())
                    lastActiveTime = System.currentTimeMillis()
                    successEvent.value = Event(Unit)
                } else {
                    Timber.e("Set Pin: No match")
                    isProcessing = true
                    step = Step.SET
                    messageRes.value = 2132017924
                    runDelayedMillis(150) {
                        isProcessing = false
                        this.pin.postValue("")
                        // Also clears firstPin, so the next entry starts over.
                        firstPin = ""
                    }
                    // This fires at once, while the field and firstPin clear only after the 150 ms
                    // pause.
                    errorEvent.value = Event(Unit)
                }
            }
        }
    }
}
