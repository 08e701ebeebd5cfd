/*
 * Room DAO for diary posts, split by isDraft into sent posts and drafts. Each delete and paged
 * read targets one side, except deleteAll, which clears both.
 */
package com.torrinex.mykindergartenemployee.persistence.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query

import com.torrinex.mykindergartenemployee.model.domain.DiaryPost

@Dao
interface DiaryPostDao : BaseDao<DiaryPost> {

    @Query("DELETE FROM diary_post")
    fun deleteAll()

    /**
     * Removes only the child's sent posts, so drafts survive.
     */
    @Query("DELETE FROM diary_post WHERE isDraft = 0 AND childId = :childId")
    fun deleteForChild(childId: String)

    /**
     * Sent posts are grouped by firstGroupName, then ordered newest first by personalDate, falling
     * back to createdDate when personalDate is null, and then by createdDate.
     */
    @Query(
        "SELECT * FROM diary_post WHERE isDraft = 0" +
                " ORDER BY firstGroupName, IFNULL(personalDate, createdDate) DESC, createdDate DESC"
    )
    fun getPagedPosts(): DataSource.Factory<Int, DiaryPost>

    @Query("DELETE FROM diary_post WHERE isDraft = 0")
    fun deleteSent()

    @Query("DELETE FROM diary_post WHERE isDraft = 1")
    fun deleteDrafts()

    /**
     * This query has no ORDER BY, so drafts come back in no defined order.
     */
    @Query("SELECT * FROM diary_post WHERE isDraft = 1")
    fun getPagedDrafts(): DataSource.Factory<Int, DiaryPost>
}
