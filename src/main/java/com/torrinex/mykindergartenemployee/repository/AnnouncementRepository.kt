/*
 * Declares the contract for reading, writing and deleting announcements and their file
 * attachments. Every result is wrapped in Either so callers branch on a Failure, while clear
 * returns nothing.
 */
package com.torrinex.mykindergartenemployee.repository

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.Announcement
import com.torrinex.mykindergartenemployee.model.domain.AnnouncementFullInfo
import com.torrinex.mykindergartenemployee.model.domain.AnnouncementReceiverList
import com.torrinex.mykindergartenemployee.model.domain.FilterUnit
import com.torrinex.mykindergartenemployee.model.domain.IdVersionResponse
import com.torrinex.mykindergartenemployee.model.domain.ItemPage
import com.torrinex.mykindergartenemployee.ui.announcements.models.AnnouncementData
import java.io.File

/**
 * Every call except clear reaches the server; a success may still carry null when the response
 * was incomplete.
 */
interface AnnouncementRepository {

    fun clear()

    /**
     * receivers may be null while title may not. index and items pick the slice of results, and
     * the returned ItemPage holds it.
     */
    fun getAnnouncements(receivers: List<FilterUnit>?, title: String, index: Int, items: Int): Either<Failure, ItemPage<Announcement>>

    fun getAnnouncement(id: String): Either<Failure, AnnouncementFullInfo?>

    fun getAnnouncementReceivers(id: String, all: Boolean): Either<Failure, AnnouncementReceiverList?>

    fun createAnnouncement(data: AnnouncementData): Either<Failure, IdVersionResponse?>

    /**
     * Update takes the same AnnouncementData as create, plus the existing announcement id, and
     * both return an IdVersionResponse that may be null.
     */
    fun updateAnnouncement(id: String, data: AnnouncementData): Either<Failure, IdVersionResponse?>

    fun deleteAnnouncement(id: String, version: String, flag: Boolean): Either<Failure, UseCase.None>

    /**
     * The File comes first and the announcement id second, the reverse of deleteAttachment, which
     * takes the announcement id first.
     */
    fun uploadAttachment(file: File, id: String): Either<Failure, String?>

    fun deleteAttachment(id: String, attachmentId: String): Either<Failure, UseCase.None>
}
