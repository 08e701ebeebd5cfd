/*
 * An event meant for several screens, where each screen type is consumed once from pendingTypes.
 */
package com.torrinex.mykindergartenemployee.network.util

open class MultiEvent<out T>(list: List<ScreenType>) {
    val pendingTypes = list.toMutableList()
    val content : Unit = Unit
}
