package com.torrinex.mykindergartenemployee.repository

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.DiaryPost
import com.torrinex.mykindergartenemployee.model.domain.DiaryPostFullInfo
import com.torrinex.mykindergartenemployee.model.domain.DiaryPostReceiverList
import com.torrinex.mykindergartenemployee.model.domain.FilterUnit
import com.torrinex.mykindergartenemployee.model.domain.IdVersionResponse
import com.torrinex.mykindergartenemployee.model.domain.ItemPage
import com.torrinex.mykindergartenemployee.model.domain.ReceiverChild
import java.io.File

/**
 * Each call except clear returns an Either of a Failure or the result. The method names do not
 * always match the endpoint; see DiaryRepositoryImpl.
 */
interface DiaryRepository {

    fun clear()

    /**
     * Publishes the draft with this id and version.
     */
    fun getDiaryEntry(id: String, version: String): Either<Failure, UseCase.None>

    fun uploadFile(file: File, id: String): Either<Failure, String?>

    /**
     * Loads one post.
     */
    fun deleteDiary(id: String): Either<Failure, DiaryPostFullInfo?>

    /**
     * Loads the post's receivers.
     */
    fun setPublished(id: String, isPublished: Boolean): Either<Failure, DiaryPostReceiverList?>

    /**
     * Deletes the post; isPublished tells whether receivers are notified.
     */
    fun updateDiary(id: String, version: String, isPublished: Boolean): Either<Failure, UseCase.None>

    /**
     * Creates a draft and returns its id.
     */
    fun createDiary(title: String, content: String, receivers: List<ReceiverChild>): Either<Failure, String?>

    /**
     * groups takes filter units rather than plain ids, and may be null.
     */
    fun getDiaries(
        page: Int,
        pageSize: Int,
        filter: String,
        groups: List<FilterUnit>?,
        isPublished: Boolean
    ): Either<Failure, ItemPage<DiaryPost>>

    /**
     * Counts the drafts.
     */
    fun getDiarySettings(): Either<Failure, Int?>

    fun deleteDiaryEntry(postId: String, attachmentId: String): Either<Failure, UseCase.None>

    /**
     * Updates the post.
     */
    fun createDiaryEntry(
        id: String,
        version: String,
        title: String,
        content: String,
        receivers: List<ReceiverChild>
    ): Either<Failure, IdVersionResponse?>

}
