/*
 * Shows a single-button error alert built from its arguments: a type, an optional message and
 * whether it can be cancelled. When no message is passed, the type picks a stock text; API_MESSAGE
 * has none. Clicks are routed with an action number that sets them apart from screen-specific
 * actions. The auth view model is created lazily, on its first use.
 */
package com.torrinex.mykindergartenemployee.ui.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.ui.announcements.create.DialogClickHandler

/**
 * Alert for a failure or a message; its buttons are handled by [DialogClickHandler]. Closing the
 * session-expired alert logs the user out.
 */
class BaseAlertDialogFragment : DialogFragment() {

    enum class Type {
        API_MESSAGE,
        NETWORK_CONNECTION,
        TORRINEX_CONNECT_MESSAGE,
        SERVER,
        SESSION_EXPIRED,
        REFRESH_AUTHENTICATION
    }

    /**
     * In this class it is read only when a session-expired alert is dismissed.
     */
    val authViewModel = lazy(AuthDialogViewModelProvider(this, FragmentProvider(this)))

    /**
     * Read from the arguments on each access; a missing type fails requireNotNull and an unknown
     * name fails valueOf.
     */
    private val type: Type
        get() = Type.valueOf(requireNotNull(requireArguments().getString(ARG_TYPE)))

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With false, neither back nor a tap outside closes the alert, so only the OK button does.
        isCancelable = requireArguments().getBoolean(ARG_CLOSE_BUTTON_VISIBLE)
        // A passed message wins over the stock text for every type; an API_MESSAGE alert without
        // one shows only the title.
        val message = requireArguments().getString(ARG_MESSAGE) ?: when (type) {
            Type.API_MESSAGE -> null
            Type.NETWORK_CONNECTION -> getString(R.string.dialog_base_alert_dialog_fragment_message_network_connection)
            Type.TORRINEX_CONNECT_MESSAGE -> getString(R.string.dialog_base_alert_dialog_fragment_message_torrinex_connect)
            Type.SERVER -> getString(R.string.dialog_base_alert_dialog_fragment_message_server)
            Type.SESSION_EXPIRED -> getString(R.string.dialog_base_alert_dialog_fragment_message_session_expired)
            Type.REFRESH_AUTHENTICATION -> getString(R.string.dialog_base_alert_dialog_fragment_message_refresh_authentication)
        }
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.common_error)
            .setMessage(message)
            .setPositiveButton(R.string.dialog_button_ok, DialogClickHandler(CLICK_ACTION, this))
            .create()
    }

    /**
     * Runs for every way the dialog closes, by button or by cancel, so the session-expired logout
     * happens either way.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (type == Type.SESSION_EXPIRED) {
            authViewModel.value.authDelegate.run {
                // The user held in memory is preferred; the stored user info is the fallback when
                // none is held.
                logoutEvent().value = Event(userInfo ?: storedUserInfo)
            }
        }
    }

    companion object {
        private const val ARG_TYPE = "arg_type"
        private const val ARG_MESSAGE = "arg_message"
        private const val ARG_CLOSE_BUTTON_VISIBLE = "arg_close_button_visible"

        /**
         * Any action above the screen-specific ones makes DialogClickHandler treat its target as
         * this dialog.
         */
        private const val CLICK_ACTION = 16

        /**
         * Only the type's name is stored, so the argument survives recreation as a plain string
         * and is turned back into the enum by valueOf.
         */
        fun newInstance(type: Type, message: String? = null, closeButtonVisible: Boolean = true) =
            BaseAlertDialogFragment().apply {
                arguments = bundleOf(
                    ARG_TYPE to type.name,
                    ARG_MESSAGE to message,
                    ARG_CLOSE_BUTTON_VISIBLE to closeButtonVisible
                )
            }
    }
}
