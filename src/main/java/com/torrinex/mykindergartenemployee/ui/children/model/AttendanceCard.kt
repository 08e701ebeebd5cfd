/*
 * Tracks one attendance state's card, keeping its current display state and the previous one, both
 * mutable in place.
 */
package com.torrinex.mykindergartenemployee.ui.children.model

import com.torrinex.mykindergartenemployee.model.type.AttendanceState
import com.torrinex.mykindergartenemployee.model.type.CardState

data class AttendanceCard(
    val state: AttendanceState,
    var prevCardState: CardState,
    var cardState: CardState
)
