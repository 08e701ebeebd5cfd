/*
 * Three display states of a card, with no integer codes.
 */
package com.torrinex.mykindergartenemployee.model.type

enum class CardState {
    PEAK,
    EXPANDED,
    CLOSED
}
