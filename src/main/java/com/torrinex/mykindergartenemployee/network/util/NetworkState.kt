/*
 * A connectivity snapshot holding the current availability and the previous reading, which is null
 * before any reading.
 */
package com.torrinex.mykindergartenemployee.network.util

data class NetworkState(val connected: Boolean, val wasConnected: Boolean?)
