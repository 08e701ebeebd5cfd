/*
 * Declares a single entry point that starts checking for app updates.
 */
package com.torrinex.mykindergartenemployee.core.update

interface UpdateManager {
    fun checkForUpdates()
}
