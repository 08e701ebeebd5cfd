/*
 * Navigates only when the current destination defines the action, so calling it from any other
 * destination does nothing instead of throwing.
 */
package com.torrinex.mykindergartenemployee.extensions

import androidx.navigation.NavController
import androidx.navigation.NavDirections

fun NavController.navigateSafely(directions: NavDirections) {
    if (currentDestination?.getAction(directions.actionId) != null) {
        navigate(directions.actionId, directions.arguments)
    }
}
