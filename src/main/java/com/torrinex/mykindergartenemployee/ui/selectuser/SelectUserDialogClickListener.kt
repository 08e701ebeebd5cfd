package com.torrinex.mykindergartenemployee.ui.selectuser

import android.content.Context
import android.content.DialogInterface
import com.torrinex.mykindergartenemployee.model.domain.UserFullInfo
import com.torrinex.mykindergartenemployee.shared.dialogs.AuthProgressDialogFragment
import timber.log.Timber

//region Dialog Click Listener

/**
 * Positive button handler: mode 0 deletes the data of the given user, any other mode
 * sets up the login web view with the given context
 */
class SelectUserDialogClickListener(private val fragment: SelectUserFragment,
                                    private val argument: Any,
                                    private val mode: Int) : DialogInterface.OnClickListener {

    /**
     * The argument must match the mode: a UserFullInfo for mode 0, a Context otherwise. Any other
     * type makes the cast throw ClassCastException.
     */
    override fun onClick(di: DialogInterface, i: Int) {
        when (mode) {
            0 -> {
                val user: UserFullInfo = argument as UserFullInfo
                //remove user
                Timber.e("alert: positive")
                // Open swipe rows are closed before the account is removed, so no row stays swiped
                // open after the list changes.
                fragment.scrollListener.closeOpenSwipeLayouts(fragment.binding.recyclerView)

                //clear the selected account
                fragment.viewModel.authDelegate.authenticationData.postValue(null)

                //remove account
                AuthProgressDialogFragment.newInstance(AuthProgressDialogFragment.Type.DELETING_DATA, null, user).show(fragment.parentFragmentManager, "dialog_auth_logging_out")
            }
            else -> {
                val ctx: Context = argument as Context
                Timber.e("alert: positive")
                // The button index i is ignored, so any button wired to this listener acts as
                // positive.
                fragment.viewModel.webViewManager.setUpWebView(ctx)
            }
        }
    }
}

//endregion
