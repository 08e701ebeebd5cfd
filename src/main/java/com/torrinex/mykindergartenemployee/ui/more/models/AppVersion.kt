/*
 * Holds the app's version text, with a fixed default when none is given.
 */
package com.torrinex.mykindergartenemployee.ui.more.models

data class AppVersion(val version: String = "1.3.22")
