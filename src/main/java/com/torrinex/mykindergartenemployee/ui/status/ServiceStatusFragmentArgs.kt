/*
 * Holds the screen's only navigation argument, embedded, which defaults to true.
 */
package com.torrinex.mykindergartenemployee.ui.status

import android.os.Bundle
import androidx.navigation.NavArgs

data class ServiceStatusFragmentArgs(
        val embedded : Boolean = true
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ServiceStatusFragmentArgs {
            bundle.setClassLoader(ServiceStatusFragmentArgs::class.java.classLoader)
            val __embedded : Boolean
            // A bundle without the key yields true: an empty bundle gives embedded = true, and one
            // holding false gives false.
            if (bundle.containsKey("embedded")) {
                __embedded = bundle.getBoolean("embedded")
            } else {
                __embedded = true
            }
            return ServiceStatusFragmentArgs(__embedded)
        }
    }
}
