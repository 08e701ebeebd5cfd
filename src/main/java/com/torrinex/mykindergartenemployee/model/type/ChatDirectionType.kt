/*
 * Chat direction codes, current or past, as integers.
 */
package com.torrinex.mykindergartenemployee.model.type

enum class ChatDirectionType(val value: Int) {
    CURRENT(1),
    PAST(2)
}
