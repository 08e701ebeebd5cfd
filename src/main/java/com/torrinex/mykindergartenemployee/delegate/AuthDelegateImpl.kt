package com.torrinex.mykindergartenemployee.delegate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.model.domain.Session
import com.torrinex.mykindergartenemployee.model.domain.Token
import com.torrinex.mykindergartenemployee.model.domain.UserFullInfo
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.persistence.dao.UnitChildDao
import com.torrinex.mykindergartenemployee.persistence.dao.UserDao
import com.torrinex.mykindergartenemployee.persistence.sharedprefs.SharedPrefsManager
import com.torrinex.mykindergartenemployee.ui.pinlock.setpin.SetPinActivity

/**
 * Keeps auth state in memory and exposes it as LiveData; members set with .value must run on the
 * main thread.
 */
class AuthDelegateImpl(
    private val sharedPrefs: SharedPrefsManager,
    userDao: UserDao,
    unitChildDao: UnitChildDao
) : AuthDelegate {

    override var userInfo: UserFullInfo? = null
    override var token: Token? = null
    override var session : Session? = null
    override var lastActiveTime : Long = 0
    /**
     * Re-read from shared preferences on every access; nothing is cached.
     */
    override val childInfos: List<*>?
        get() = sharedPrefs.getChildInfos()

    /**
     * Only verifyPin changes this, and only to true, so once set it stays set for this instance.
     */
    private var pinVerified: Boolean = false

    override val loading = MutableLiveData<Boolean>()
    override val progressVisible = MutableLiveData<Boolean>()
    override val userInfoEvents = MutableLiveData<Event<UserFullInfo?>>()

    /**
     * Database-backed streams fetched once at construction and shared by every observer.
     */
    override val allUsers: LiveData<*> = userDao.getAllLive()
    override val allChildren: LiveData<*> = unitChildDao.observeAll()
    override val currentUser: LiveData<*> = userDao.getCurrentLive()

    override val setPinEvents = MutableLiveData<Event<SetPinActivity.Mode>>()
    override val authParams = MutableLiveData<Event<AuthParams?>>()
    override val pairStates = MutableLiveData<Event<Pair<*, *>?>>()
    override val pairEvents = MutableLiveData<Event<Pair<*, *>?>>()
    override val networkErrors = MutableLiveData<Event<Failure>>()
    override val resetEvents = MutableLiveData<Event<Unit>>()
    override val hasVerifiedPin: Boolean
        get() = pinVerified
    /**
     * Like childInfos, read from preferences on each access and independent of userInfo.
     */
    override val storedUserInfo: UserFullInfo?
        get() = sharedPrefs.getUserInfo()

    override fun setProgressVisible(visible: Boolean) {
        progressVisible.value = visible
    }

    override fun setLoading(loading: Boolean) {
        // this. is needed because the parameter shadows the property.
        this.loading.value = loading
    }

    override fun verifyPin() {
        pinVerified = true
    }

    override fun postNetworkError() {
        networkErrors.value = Event(Failure.NetworkConnectionError)
    }

    override fun postAuthParams(params: AuthParams?) {
        authParams.value = Event(params)
    }

    override fun postReset() {
        resetEvents.value = Event(Unit)
    }

    override fun requestSetPin(mode: SetPinActivity.Mode) {
        setPinEvents.value = Event(mode)
    }

    override fun postPair(pair: Pair<*, *>?) {
        pairEvents.value = Event(pair)
    }

    override fun postUserInfo(info: UserFullInfo?) {
        userInfoEvents.value = Event(info)
    }
}
