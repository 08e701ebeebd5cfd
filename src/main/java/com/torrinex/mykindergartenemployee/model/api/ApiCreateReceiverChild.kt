/*
 * Pairs a child id with the list of its group ids.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiCreateReceiverChild(
    val childId: String,
    val groupIds: List<String>
)
