/*
 * Delivery states of a chat message: sending (0), then success or failure.
 */
package com.torrinex.mykindergartenemployee.model.type

enum class ChatMessageStatus(val value: Int) {
    SENDING(0),
    SUCCESS(1),
    FAILED(2);

    companion object
}
