/*
 * Full details of one counting list: its groups, children and author.
 */
package com.torrinex.mykindergartenemployee.model.domain

import com.torrinex.mykindergartenemployee.utils.date.isoUtcToLocalDateTime

data class CountingListFullInfo(
    val id: String,
    val groups: List<GroupWithChildren>,
    val children: List<CountingListChild>,
    val createdDate: String,
    val createdBy: String
) {
    /**
     * Converted once at construction, unlike the per-read getter in Conversation.
     */
    val formattedDate: String = createdDate.isoUtcToLocalDateTime()
}
