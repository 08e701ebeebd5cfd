/*
 * Pairs one list of items with a totalCount kept apart from the list's size.
 */
package com.torrinex.mykindergartenemployee.model.domain

data class ItemPage<T>(
    val totalCount: Int,
    val items: List<T>
)
