/*
 * Who sent a chat message; null or unknown codes default to GUARDIAN.
 */
package com.torrinex.mykindergartenemployee.model.type

enum class ChatMessageSenderType(val value: Int) {
    EMPLOYEE(1),
    GUARDIAN(2);

    companion object {
        fun fromValue(value: Int?) = values().firstOrNull { it.value == value } ?: GUARDIAN
    }
}
