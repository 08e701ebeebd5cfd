package com.torrinex.mykindergartenemployee.delegate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.model.domain.AttendanceChild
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
     * The active user as stored in the database; [userInfo] is its latest value.
     */
    val userInfoLiveData: LiveData<UserFullInfo?>
    var userInfo: UserFullInfo?

    /**
     * Read from persisted preferences rather than from the in-memory userInfo above.
     */
    val storedUserInfo: UserFullInfo?

    /**
     * Every stored account, and the one picked on the user selection screen.
     */
    val accountsData: LiveData<List<UserFullInfo>>
    val authenticationData: MutableLiveData<UserFullInfo?>

    val childInfo: LiveData<List<AttendanceChild>>

    /**
     * When the app last went to the background; held in memory for the current process.
     */
    var lastActiveTime: Long

    val authParams: MutableLiveData<Event<AuthParams>>

    fun postAuthParams(params: AuthParams)

    /**
     * Token and session of a login in progress; the stored ones fall back to the persisted user
     * info.
     */
    fun setToken(token: Token?)
    fun setSession(session: Session?)
    fun setPendingUser(user: UserFullInfo?)
    fun getStoredToken(): Token?
    fun getStoredSession(): Session?

    fun isLoading(): LiveData<Boolean>
    fun setLoading(loading: Boolean)

    fun postAuthenticationData(data: Pair<Token, Session>)
    fun authSuccess(): MutableLiveData<Event<Pair<Token, Session>>?>
    fun authFailure(): MutableLiveData<Event<Failure>>

    fun isUserLoggedIn(): Boolean
    fun loginEvent(): LiveData<Event<Unit>>
    fun logoutEvent(): MutableLiveData<Event<UserFullInfo?>>

    fun openPinScreen(mode: SetPinActivity.Mode)
    fun pinRequestEvent(): LiveData<Event<SetPinActivity.Mode>>
    fun pinUnlockTime(): Long
    fun setLastUnlockTime(time: Long)
}
