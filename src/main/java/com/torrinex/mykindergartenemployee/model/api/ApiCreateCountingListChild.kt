/*
 * Holds one child's id, group ids and counted flag.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiCreateCountingListChild(
    val childId: String,
    val groupIds: List<String>,
    val isCounted: Boolean
)
