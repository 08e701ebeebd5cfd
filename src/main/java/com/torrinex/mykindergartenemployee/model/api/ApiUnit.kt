/*
 * One unit's id, name and child counts, each defaulting to null.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiUnit(
    val id: String? = null,
    val name: String? = null,
    val childrenCount: Int? = null,
    val attendedChildrenCount: Int? = null
)
