/*
 * Room DAO for announcements. The paged read leaves out blackboard items and lists pinned ones
 * first, each group ordered by newest lastModifiedDate.
 */
package com.torrinex.mykindergartenemployee.persistence.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query

import com.torrinex.mykindergartenemployee.model.domain.Announcement

@Dao
interface AnnouncementDao : BaseDao<Announcement> {

    @Query("SELECT * FROM announcement WHERE isBlackboard = 0 ORDER BY isPinned DESC, lastModifiedDate DESC")
    fun getPaged(): DataSource.Factory<Int, Announcement>

    @Query("DELETE FROM announcement")
    fun deleteAll()
}
