/*
 * Drives a two-step sign-in: a code and nonce are traded for a token, then a Firebase installation
 * id is fetched and a session is created with it. Each asynchronous step reports back through a
 * small function object that holds the view model and folds the Either result into a failure or a
 * success handler. A failure at any step clears the token and session and stops loading. Success
 * stores both values and publishes them together on sessionLiveData. The steps always run in this
 * order: token, then installation id, then session.
 */
package com.torrinex.mykindergartenemployee.ui.login

import androidx.lifecycle.MutableLiveData
import com.google.firebase.installations.FirebaseInstallations
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.Session
import com.torrinex.mykindergartenemployee.model.domain.Token
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.usecase.session.CreateSessionUseCase
import com.torrinex.mykindergartenemployee.usecase.token.GetTokenUseCase
import com.torrinex.mykindergartenemployee.view.BaseViewModel

class LoginFlowViewModel(
        val tokenUseCase: GetTokenUseCase,
        val createSessionUseCase: CreateSessionUseCase,
        delegate: AuthDelegate,
        errorDelegate: ErrorDelegate,
        dataNavigationDelegate: DataNavigationDelegate,
) : BaseViewModel(delegate,dataNavigationDelegate,errorDelegate) {

    /**
     * Runs after the base handling so that a failed step leaves no partial token or session
     * behind. Both failure handlers and TokenSessionListener route through here.
     */
    override fun handleFailure(failure: Failure) {
        super.handleFailure(failure)
        setToken(null)
        setSession(null)
        setLoading(false)
    }

    /**
     * Written only when the whole chain succeeds, and carries the token with the session so that
     * one observer receives both.
     */
    val sessionLiveData = MutableLiveData<Event<Pair<Token, Session>>>()

    /**
     * Exchanges the code and nonce of the web sign-in for a token, then creates the session.
     */
    fun authenticate(code: String, nonce: String) {
        // Loading is turned off again only in handleFailure or HandleTokenSession, so every path
        // through the chain ends it.
        setLoading(true)
        tokenUseCase.execute(GetTokenUseCase.Params(code, nonce), Authenticate(this))
    }

    /**
     * Splits the token result: a Failure goes to handleFailure, and a Token starts the
     * installation id lookup.
     */
    class Authenticate(private val viewModel: LoginFlowViewModel) : (Either<Failure, Token>) -> Unit {
        override fun invoke(either: Either<Failure, Token>) {
            either.fold(AuthenticateFailure(viewModel), AuthenticateToken(viewModel))
        }
    }

    private class AuthenticateFailure(private val viewModel: LoginFlowViewModel) : (Failure) -> Unit {
        override fun invoke(failure: Failure) {
            viewModel.handleFailure(failure)
        }
    }

    private class AuthenticateToken(private val viewModel: LoginFlowViewModel) : (Token) -> Unit {
        override fun invoke(token: Token) {
            viewModel.setToken(token)
            // The token is stored before any session exists. If the id lookup or session creation
            // then fails, handleFailure clears it again.
            FirebaseInstallations.getInstance().id.addOnCompleteListener(TokenSessionListener(viewModel, token))
        }
    }

    /**
     * Keeps the token from the first step so that a successful session can be paired with it.
     */
    class HandleTokenResult(private val viewModel: LoginFlowViewModel, private val token: Token) : (Either<Failure, Session>) -> Unit {
        override fun invoke(result: Either<Failure, Session>) {
            result.fold(HandleTokenFailure(viewModel), HandleTokenSession(viewModel, token))
        }
    }

    private class HandleTokenFailure(private val viewModel: LoginFlowViewModel) : (Failure) -> Unit {
        override fun invoke(failure: Failure) {
            viewModel.handleFailure(failure)
        }
    }

    class HandleTokenSession(private val viewModel: LoginFlowViewModel, private val token: Token) : (Session) -> Unit {
        override fun invoke(session: Session) {
            viewModel.setSession(session)
            viewModel.setLoading(false)
            // Session and loading state are updated before the event is posted, so observers see
            // finished state when the pair arrives.
            viewModel.sessionLiveData.value = Event(Pair(token, session))
        }

    }
}
