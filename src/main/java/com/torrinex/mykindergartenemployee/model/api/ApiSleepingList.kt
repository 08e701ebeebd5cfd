/*
 * API payload for the sleeping list; toSleepingList turns null lists into empty ones.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiSleepingList(
    val groups: List<ApiGroup>?,
    val children: List<ApiSleepingListChild>?
)
