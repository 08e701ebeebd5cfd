/*
 * A group heading that lists the ids of the children under it.
 */
package com.torrinex.mykindergartenemployee.model.domain

data class CountingListGroupHeader(
    val id: String,
    val name: String,
    val childrenIds: List<String>
)
