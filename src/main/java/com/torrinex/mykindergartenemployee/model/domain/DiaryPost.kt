/*
 * A diary post stored as a Room entity, with id as its primary key. Both date getters fall back to
 * createdDate when publishedDate is null or blank, so an unpublished post with a null
 * publishedDate shows when it was created.
 */
package com.torrinex.mykindergartenemployee.model.domain

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.torrinex.mykindergartenemployee.utils.date.isoUtcToLocalDateTime
import com.torrinex.mykindergartenemployee.utils.date.isoUtcToMonthYear

@Entity
data class DiaryPost(
    @PrimaryKey val id: String,
    val version: String,
    val title: String,
    val content: String,
    val isPublished: Boolean,
    val createdDate: String,
    val publishedDate: String?,
    val thumbnailUrl: String?
) {
    val formattedPublishedDate: String
        get() {
            return if (publishedDate.isNullOrBlank()) {
                createdDate.isoUtcToLocalDateTime()
            } else {
                // The safe call and orEmpty only satisfy the nullable type, because this branch
                // runs only for a non-blank value.
                publishedDate?.isoUtcToLocalDateTime().orEmpty()
            }
        }

    val displayDate: String
        get() {
            return if (publishedDate.isNullOrBlank()) {
                createdDate.isoUtcToMonthYear()
            } else {
                // The isNullOrBlank contract smart-casts publishedDate to non-null in this branch.
                publishedDate.isoUtcToMonthYear()
            }
        }
}
