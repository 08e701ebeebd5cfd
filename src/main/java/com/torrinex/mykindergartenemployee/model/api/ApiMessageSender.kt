/*
 * Message sender with person id, numeric sender type and name, all nullable.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiMessageSender(
    val personId: String?,
    val senderType: Int?,
    val firstName: String?,
    val lastName: String?
)
