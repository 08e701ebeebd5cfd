/*
 * Stores the IP typed into the dialog and points the DEVICE environment's base and connect URLs at
 * port 8080 on that host. It then restarts the app after 250 ms.
 */
package com.torrinex.mykindergartenemployee.ui.login.login

import android.content.DialogInterface
import android.widget.EditText

import com.torrinex.mykindergartenemployee.extensions.runDelayedMillis
import com.torrinex.mykindergartenemployee.shared.utils.UrlConstants

class WireMockIpListener(
    private val viewModel: LoginViewModel,
    private val editText: EditText,
    private val fragment: LoginFragment
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val textStr = editText.text.toString()
        viewModel.prefsManager.setWiremockIp(textStr)
        UrlConstants.Env.DEVICE.let {
            it.baseUrl = "http://${viewModel.prefsManager.getWiremockIp()}:8080/"
            it.connectUrl = "http://${viewModel.prefsManager.getWiremockIp()}:8080/connect/"
        }
        runDelayedMillis(250, WireMockIpRestartAction(fragment))
    }
}
