/*
 * Names a group and lists the ids of its children.
 */
package com.torrinex.mykindergartenemployee.model.domain

data class GroupWithChildren(
    val id: String,
    val name: String,
    val childrenIds: List<String>
)
