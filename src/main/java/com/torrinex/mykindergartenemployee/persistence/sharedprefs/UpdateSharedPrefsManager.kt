/*
 * Contract for reading and writing one persisted usage timestamp.
 */
package com.torrinex.mykindergartenemployee.persistence.sharedprefs

interface UpdateSharedPrefsManager {

    fun setUsageTimestamp(value: Long)
    fun getUsageTimestamp(): Long

}
