/*
 * Drives sign-in for a selected user. authenticate exchanges a code and nonce for a token,
 * AuthenticateResultHandler and TokenResultHandler pass results onward, and handleSession loads
 * the user and saves user info, token, session and active user in a fixed chain. Each step of that
 * chain starts inside the callback of the step before it. Failures of the token or session request
 * go to handleAuthFailure. Creating the view model clears notifications, empties the HTTP
 * connection pool and refreshes the calendar manager.
 */
package com.torrinex.mykindergartenemployee.ui.selectuser

import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import com.torrinex.mykindergartenemployee.EmployeeApp
import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.analytics.AnalyticsHelper
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.Session
import com.torrinex.mykindergartenemployee.model.domain.Token
import com.torrinex.mykindergartenemployee.persistence.sharedprefs.SharedPrefsManager
import com.torrinex.mykindergartenemployee.ui.calendar.helpers.CalendarManager
import com.torrinex.mykindergartenemployee.usecase.session.CreateSessionUseCase
import com.torrinex.mykindergartenemployee.usecase.session.GetSessionUseCase
import com.torrinex.mykindergartenemployee.usecase.session.SaveSessionUseCase
import com.torrinex.mykindergartenemployee.usecase.shared.DeleteNonUserDataUseCase
import com.torrinex.mykindergartenemployee.usecase.token.GetTokenUseCase
import com.torrinex.mykindergartenemployee.usecase.token.SaveTokenUseCase
import com.torrinex.mykindergartenemployee.usecase.user.SaveUserInfoUseCase
import com.torrinex.mykindergartenemployee.usecase.user.SetActiveUserUseCase
import com.torrinex.mykindergartenemployee.usecase.user.UnsetActiveUserUseCase
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import kotlin.concurrent.thread
import okhttp3.OkHttpClient

class SelectUserFlowViewModel(
    val sharedPrefsManager : SharedPrefsManager,
    private val httpClient: OkHttpClient,
    private val getTokenUseCase : GetTokenUseCase,
    val createSessionUseCase : CreateSessionUseCase,
    private val getSessionUseCase : GetSessionUseCase,
    val deleteNonUserDataUseCase: DeleteNonUserDataUseCase,
    val unsetActiveUserUseCase: UnsetActiveUserUseCase,
    private val saveUserInfoUseCase: SaveUserInfoUseCase,
    private val setActiveUserUseCase: SetActiveUserUseCase,
    private val saveTokenUseCase: SaveTokenUseCase,
    private val saveSessionUseCase: SaveSessionUseCase,
    private val analyticsHelper: AnalyticsHelper,
    manager: CalendarManager,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate)
    : BaseViewModel(authDelegate, dataNavigationDelegate ,errorDelegate) {

        init {
            NotificationManagerCompat.from(EmployeeApp.instance).cancelAll() // clear notifications
            // runs off the main thread
            thread {
                // Evicting pooled connections makes later requests open new connections instead of
                // reusing ones opened earlier.
                httpClient.connectionPool.evictAll()
            }

            manager.refresh()
        }

        /**
         * This is the shared failure path for the token result, the session result and the session
         * request. It reports the failure, clears the token, the session and the auth success
         * value, and ends loading so a new attempt starts from a clean state.
         */
        fun handleAuthFailure(failure : Failure){
            postFailure(failure)
            setToken(null)
            setSession(null)
            authDelegate.authSuccess().value = null
            setLoading(false)
    }

        /**
         * Exchanges the code of the web sign-in for a token; AuthenticateResultHandler goes on to
         * the session.
         */
        fun authenticate(code: String, nonce: String) {
            // In this class, loading is switched off only in handleAuthFailure. The success path
            // leaves it as it is.
            setLoading(true)
            getTokenUseCase.execute(GetTokenUseCase.Params(code, nonce), AuthenticateResultHandler(this))
        }

        /**
         * Receives the token and session from TokenResultHandler. The session is set on the view
         * model before the session request runs.
         */
        fun handleSession(token: Token, session: Session){
            setSession(session)
            getSessionUseCase.execute(UseCase.None()) {
                it.fold(::handleAuthFailure) { userWithRoles ->
                    saveUserInfoUseCase.execute(SaveUserInfoUseCase.Params(userWithRoles)){
                        // The user id is known only from the loaded user, so it is written into
                        // the token before the token is saved.
                        token.userId = userWithRoles.user.id
                        saveTokenUseCase.execute(SaveTokenUseCase.Params(token)){
                            // In the same way, the session receives the id before it is saved.
                            session.userId = userWithRoles.user.id
                            saveSessionUseCase.execute(SaveSessionUseCase.Params(session)){
                                // The user is set active only after user info, token and session
                                // have all been saved.
                                setActiveUserUseCase.execute(SetActiveUserUseCase.Params(userWithRoles.user.id)){
                                    // If accountsData holds no value, the list is empty and the
                                    // event logs total 0 and index -1. A user missing from the
                                    // list also gives index -1.
                                    val usersList = authDelegate.accountsData.value.orEmpty()
                                    analyticsHelper.logEvent("user_selected", bundleOf(
                                        "index" to usersList.indexOf(authDelegate.userInfo),
                                        "total" to usersList.size
                                    ))
                                    // Once the user is active, the pending user, token and session
                                    // held by the view model are cleared.
                                    setPendingUser(null)
                                    setToken(null)
                                    setSession(null)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
