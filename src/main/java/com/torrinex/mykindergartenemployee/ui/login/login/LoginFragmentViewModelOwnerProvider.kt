package com.torrinex.mykindergartenemployee.ui.login.login

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the owner of the view model store.
 */
class LoginFragmentViewModelOwnerProvider internal constructor(
    private val fragment: Fragment,
) : Function0<Fragment> {

    /**
     * This scopes the view model to this fragment, not to its activity.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
