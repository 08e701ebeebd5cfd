/*
 * View model for choosing a kindergarten role after login. On creation it loads the session's user
 * and roles and shows them as a bound list; a tapped row records the chosen role, and confirmation
 * asks to switch to that organization. Each row gets this view model as listener, so
 * onRoleSelected feeds selectedRoleLiveData, which recomputes items. After a successful switch it
 * stores the kindergarten id and name, then saves user info, token, session and active user in
 * nested callbacks. A failure while loading or switching goes through handleFailure, which hides
 * loading.
 */
package com.torrinex.mykindergartenemployee.ui.login.selectkindergarten

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.BR
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.core.TripleCombinedLiveData
import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.Role
import com.torrinex.mykindergartenemployee.model.domain.Session
import com.torrinex.mykindergartenemployee.model.domain.Token
import com.torrinex.mykindergartenemployee.model.domain.UserWithRoles
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.persistence.sharedprefs.SharedPrefsManager
import com.torrinex.mykindergartenemployee.usecase.session.GetSessionUseCase
import com.torrinex.mykindergartenemployee.usecase.session.SaveSessionUseCase
import com.torrinex.mykindergartenemployee.usecase.token.SaveTokenUseCase
import com.torrinex.mykindergartenemployee.usecase.user.ChangeRoleUseCase
import com.torrinex.mykindergartenemployee.usecase.user.SaveUserInfoUseCase
import com.torrinex.mykindergartenemployee.usecase.user.SetActiveUserUseCase
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding
import timber.log.Timber
import java.util.Locale

class SelectKindergartenViewModel(
    private val token: Token,
    private val session: Session,
    private val getSessionUseCase: GetSessionUseCase,
    private val changeRoleUseCase: ChangeRoleUseCase,
    private val saveUserInfoUseCase: SaveUserInfoUseCase,
    private val setActiveUserUseCase: SetActiveUserUseCase,
    private val saveTokenUseCase: SaveTokenUseCase,
    private val saveSessionUseCase: SaveSessionUseCase,
    private val sharedPrefsManager: SharedPrefsManager,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate
) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate), SelectKindergartenListener {

    val backToLoginEvent = MutableLiveData<Event<Unit>>()
    val userWithRolesLiveData = MutableLiveData<UserWithRoles>()
    /**
     * Search text; when null or empty every role is shown, otherwise matching is a
     * case-insensitive substring test on the organization name, so "sun" matches "Sunny Days".
     */
    val searchQueryLiveData = MutableLiveData<String>()
    /**
     * Holds the role the user tapped; confirmSelection reads its id, and handleChangeRoleSuccess
     * reads its organization id and name.
     */
    val selectedRoleLiveData = MutableLiveData<Role>()

    // Marks the selected role, filters by the search query and sorts by organization name
    val items: LiveData<List<Role>> = TripleCombinedLiveData(
        userWithRolesLiveData,
        selectedRoleLiveData,
        searchQueryLiveData
    ) { roles, selected, query ->
        roles?.roles?.onEach { it.isSelected = (it.id == selected?.id) }
            ?.filter { role ->
                query.isNullOrEmpty() || role.organizationName.lowercase(Locale.getDefault())
                    .contains(query.lowercase(Locale.getDefault()))
            }
            ?.sortedBy { it.organizationName }
            ?: listOf()
    }

    /**
     * Each row binds its Role to BR.item and this view model to BR.listener, which lets a row tap
     * reach onRoleSelected.
     */
    val itemBinding: ItemBinding<Role> = ItemBinding.of<Role>(BR.item, R.layout.item_select_kindergarten)
        .apply { bindExtra(BR.listener, this@SelectKindergartenViewModel) }

    init {
        // Loading is shown before the first request; handleUserInfo or handleFailure turns it off.
        loadingState.value = true
        loadUserInfo()
    }

    fun loadUserInfo() {
        getSessionUseCase(UseCase.None()) {
            it.fold(::handleFailure, ::handleUserInfo)
        }
    }

    fun confirmSelection() {
        Timber.e("Select Kindergarten: Confirm")
        // If no role is selected or its id is null, nothing is sent and loading is not shown.
        selectedRoleLiveData.value?.id?.let { organizationId ->
            setLoading(true)
            changeRoleUseCase(ChangeRoleUseCase.Params(organizationId)) {
                it.fold(::handleFailure, ::handleChangeRoleSuccess)
            }
        }
    }

    override fun onRoleSelected(role: Role) {
        Timber.e("Select Kindergarten: ${role.organizationName}")
        // Assigning this reruns the items combiner, which sets isSelected only on the role whose
        // id matches.
        selectedRoleLiveData.value = role
    }

    /**
     * The base handling runs first; then the error text is cleared and loading is hidden.
     */
    override fun handleFailure(failure: Failure) {
        super.handleFailure(failure)
        errorText = null
        setLoading(false)
    }

    private fun handleUserInfo(userWithRoles: UserWithRoles) {
        loadingState.value = false
        // Setting this fills the list through items, with the current query and selection applied.
        userWithRolesLiveData.value = userWithRoles
    }

    private fun handleChangeRoleSuccess(newSession: UseCase.None) {
        // Without loaded user info, the preferences and the whole save chain are skipped.
        userWithRolesLiveData.value?.let { userWithRoles ->
            sharedPrefsManager.setKindergartenId(selectedRoleLiveData.value?.organizationId)
            sharedPrefsManager.setKindergartenName(selectedRoleLiveData.value?.organizationName)
            saveUserInfoUseCase.invoke(SaveUserInfoUseCase.Params(userWithRoles)) {
                // The injected token and session are changed in place to carry the user's id
                // before each is saved.
                token.userId = userWithRoles.user.id
                saveTokenUseCase.invoke(SaveTokenUseCase.Params(token)) {
                    session.userId = userWithRoles.user.id
                    saveSessionUseCase.invoke(SaveSessionUseCase.Params(session)) {
                        // Each nested call starts only when the previous use case invokes its
                        // callback, and no callback inspects its result.
                        setActiveUserUseCase.invoke(SetActiveUserUseCase.Params(userWithRoles.user.id)) {
                            errorText = null
                        }
                    }
                }
            }
        }
    }
}
