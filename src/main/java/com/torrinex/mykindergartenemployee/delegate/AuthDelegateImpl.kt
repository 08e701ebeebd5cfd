/*
 * Keeps the app's authentication state in memory: the active user mirrored from the database, the
 * stored accounts and children, and the token, session and pending user of a login in progress.
 * One-shot signals such as auth success, failure, logout and PIN requests are wrapped in Event.
 * getStoredToken and getStoredSession try the values set during login first, then the pending
 * user, then the user info in shared preferences. loginEvent is derived from userInfoLiveData.
 * Methods that assign value must run on the main thread.
 */
package com.torrinex.mykindergartenemployee.delegate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.model.domain.AttendanceChild
import com.torrinex.mykindergartenemployee.model.domain.Session
import com.torrinex.mykindergartenemployee.model.domain.Token
import com.torrinex.mykindergartenemployee.model.domain.UserFullInfo
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.persistence.dao.UnitChildDao
import com.torrinex.mykindergartenemployee.persistence.dao.UserDao
import com.torrinex.mykindergartenemployee.persistence.sharedprefs.SharedPrefsManager
import com.torrinex.mykindergartenemployee.ui.pinlock.setpin.SetPinActivity

class AuthDelegateImpl(
    private val sharedPrefs: SharedPrefsManager,
    userDao: UserDao,
    unitChildDao: UnitChildDao
) : AuthDelegate {

    /**
     * Follows the database's active user while observed; setting userInfo overrides it until the
     * database changes again.
     */
    override val userInfoLiveData = MediatorLiveData<UserFullInfo?>().apply {
        addSource(userDao.getCurrentLive()) { value = it }
    }
    /**
     * Reads the mediator's current value, so it stays null until the DAO source has emitted, which
     * only happens while userInfoLiveData or loginEvent is observed.
     */
    override var userInfo: UserFullInfo?
        get() = userInfoLiveData.value
        set(value) {
            userInfoLiveData.value = value
        }

    /**
     * Read from shared preferences on every access; nothing here caches it.
     */
    override val storedUserInfo: UserFullInfo?
        get() = sharedPrefs.getUserInfo()

    override val accountsData: LiveData<List<UserFullInfo>> = userDao.getAllLive()
    override val authenticationData = MutableLiveData<UserFullInfo?>()
    override val childInfo: LiveData<List<AttendanceChild>> = unitChildDao.observeAll()

    override var lastActiveTime: Long = 0

    override val authParams = MutableLiveData<Event<AuthParams>>()

    /**
     * Values for a login in progress; setting them to null lets getStoredToken and
     * getStoredSession fall through to the next source.
     */
    private var token: Token? = null
    private var session: Session? = null
    private var pendingUser: UserFullInfo? = null
    private var unlockTime: Long = 0

    private val loading = MutableLiveData<Boolean>()
    private val authSuccess = MutableLiveData<Event<Pair<Token, Session>>?>()
    private val authFailure = MutableLiveData<Event<Failure>>()
    private val logoutEvent = MutableLiveData<Event<UserFullInfo?>>()
    private val pinRequestEvent = MutableLiveData<Event<SetPinActivity.Mode>>()

    /**
     * Fires once each time a different user becomes the active one.
     */
    private val loginEvent = MediatorLiveData<Event<Unit>>().apply {
        // Captured by the source callback and starts null. User A fires, A again does not, null
        // fires nothing but resets it, so A afterwards fires again.
        var userId: String? = null
        addSource(userInfoLiveData) {
            if (it != null && it.user.id != userId) value = Event(Unit)
            userId = it?.user?.id
        }
    }

    override fun postAuthParams(params: AuthParams) {
        authParams.value = Event(params)
    }

    override fun setToken(token: Token?) {
        this.token = token
    }

    override fun setSession(session: Session?) {
        this.session = session
    }

    override fun setPendingUser(user: UserFullInfo?) {
        pendingUser = user
    }

    /**
     * Example: with token null, a pending user holding T and stored info holding U, this returns
     * T; if all three are null it returns null.
     */
    override fun getStoredToken(): Token? = token ?: pendingUser?.token ?: storedUserInfo?.token

    override fun getStoredSession(): Session? = session ?: pendingUser?.session ?: storedUserInfo?.session

    override fun isLoading(): LiveData<Boolean> = loading

    override fun setLoading(loading: Boolean) {
        this.loading.value = loading
    }

    override fun postAuthenticationData(data: Pair<Token, Session>) {
        authSuccess.value = Event(data)
    }

    override fun authSuccess() = authSuccess

    override fun authFailure() = authFailure

    /**
     * False until the database value has reached the mediator, even if a user is already stored.
     */
    override fun isUserLoggedIn() = userInfo != null

    override fun loginEvent(): LiveData<Event<Unit>> = loginEvent

    override fun logoutEvent() = logoutEvent

    override fun openPinScreen(mode: SetPinActivity.Mode) {
        pinRequestEvent.value = Event(mode)
    }

    override fun pinRequestEvent(): LiveData<Event<SetPinActivity.Mode>> = pinRequestEvent

    override fun pinUnlockTime() = unlockTime

    override fun setLastUnlockTime(time: Long) {
        unlockTime = time
    }
}
