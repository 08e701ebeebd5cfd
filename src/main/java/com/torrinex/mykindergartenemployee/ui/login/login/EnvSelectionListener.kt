/*
 * Handles a tap on an environment list dialog by turning the tapped index into a UrlConstants.Env
 * entry, saving it to preferences and pushing it into the view model's env LiveData. Picking
 * DEVICE opens a second dialog, prefilled with the stored WireMock IP, whose Submit button hands
 * off to WireMockIpListener. Any other pick schedules an app restart after 250 ms.
 */
package com.torrinex.mykindergartenemployee.ui.login.login

import android.content.DialogInterface
import android.widget.EditText
import android.widget.Toast

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torrinex.mykindergartenemployee.extensions.runDelayedMillis
import com.torrinex.mykindergartenemployee.shared.utils.UrlConstants

class EnvSelectionListener(
    private val viewModel: LoginViewModel,
    private val fragment: LoginFragment
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // which is the tapped item's position, so the dialog must list its items in Env
        // declaration order.
        val userEnv = UrlConstants.Env.values()[which]
        viewModel.prefsManager.setEnvironment(userEnv)
        viewModel.env.value = userEnv
        Toast.makeText(fragment.requireContext(), "Environment changed to: ${userEnv.name}", Toast.LENGTH_SHORT).show()
        dialog?.dismiss()
        if (userEnv == UrlConstants.Env.DEVICE) {
            EditText(fragment.context).let {
                it.setText(viewModel.prefsManager.getWiremockIp())
                val builder = MaterialAlertDialogBuilder(fragment.requireContext())
                builder.apply {
                    setTitle("Enter WireMock IP")
                    setView(it)
                    setPositiveButton("Submit", WireMockIpListener(viewModel, it, fragment))
                    show()
                }
            }
        } else {
            runDelayedMillis(250, EnvSelectionRestartAction(fragment))
        }
    }
}
