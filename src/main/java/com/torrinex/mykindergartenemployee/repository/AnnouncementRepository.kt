package com.torrinex.mykindergartenemployee.repository

import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.ui.announcements.models.AnnouncementData
import java.io.File

/**
 * Every call except clear returns Either<*>, so callers must cast the success value themselves.
 */
interface AnnouncementRepository {

    fun clear()

    fun getAnnouncement(announcementId: String, kindergartenId: String): Either<*>

    fun uploadAttachment(file: File, announcementId: String): Either<*>

    fun deleteAnnouncement(announcementId: String): Either<*>

    fun setAnnouncementRead(announcementId: String, read: Boolean): Either<*>

    fun createAnnouncement(data: AnnouncementData): Either<*>

    /**
     * groupIds is untyped, so the compiler cannot check the element type.
     */
    fun getAnnouncements(groupIds: List<*>, kindergartenId: String, page: Int, pageSize: Int): Either<*>

    fun updateAnnouncement(announcementId: String, data: AnnouncementData): Either<*>

    fun setAnnouncementStatus(announcementId: String, kindergartenId: String, enabled: Boolean): Either<*>
}
