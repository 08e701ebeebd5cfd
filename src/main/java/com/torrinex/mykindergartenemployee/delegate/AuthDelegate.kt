package com.torrinex.mykindergartenemployee.delegate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.model.domain.Session
import com.torrinex.mykindergartenemployee.model.domain.Token
import com.torrinex.mykindergartenemployee.model.domain.UserFullInfo
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.ui.pinlock.setpin.SetPinActivity

/**
 * Manages token, session and user info states.
 *
 */
interface AuthDelegate {

    /**
     * Held in memory for the current process; the implementation starts these at null and zero.
     */
    var userInfo: UserFullInfo?
    var token: Token?
    var session: Session?
    var lastActiveTime: Long

    val loading: LiveData<Boolean>
    val progressVisible: LiveData<Boolean>
    val userInfoEvents: MutableLiveData<Event<UserFullInfo?>>
    val authParams: MutableLiveData<Event<AuthParams?>>
    val pairStates: MutableLiveData<Event<Pair<*, *>?>>

    val allUsers: LiveData<*>
    val allChildren: LiveData<*>
    val currentUser: LiveData<*>
    val setPinEvents: MutableLiveData<Event<SetPinActivity.Mode>>
    val pairEvents: MutableLiveData<Event<Pair<*, *>?>>
    val networkErrors: MutableLiveData<Event<Failure>>
    val resetEvents: MutableLiveData<Event<Unit>>
    /**
     * Read from persisted preferences rather than from the in-memory userInfo above.
     */
    val storedUserInfo: UserFullInfo?
    val hasVerifiedPin: Boolean
    val childInfos: List<*>?

    fun setLoading(loading: Boolean)
    fun setProgressVisible(visible: Boolean)

    fun postAuthParams(params: AuthParams?)
    fun requestSetPin(mode: SetPinActivity.Mode)
    /**
     * One-way: sets the state read by hasVerifiedPin, and no member here clears it.
     */
    fun verifyPin()
    /**
     * Always reports a network connection failure; callers cannot pass a cause.
     */
    fun postNetworkError()
    fun postPair(pair: Pair<*, *>?)
    fun postUserInfo(info: UserFullInfo?)
    fun postReset()
}
