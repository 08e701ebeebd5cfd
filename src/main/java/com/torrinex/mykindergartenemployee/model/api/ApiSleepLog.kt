/*
 * API sleep-log payload: groups plus children, each child tied to a group by groupId.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiSleepLog(
    val groups: List<ApiGroup>?,
    val children: List<ApiSleepLogChild>?
)
