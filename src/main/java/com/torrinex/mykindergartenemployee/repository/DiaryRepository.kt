package com.torrinex.mykindergartenemployee.repository

import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.FilterUnit
import java.io.File

/**
 * Each call except clear returns an Either whose type arguments are left open, so callers must
 * check the result type.
 */
interface DiaryRepository {

    fun clear()

    fun getDiaryEntry(diaryId: String, childId: String): Either<*, *>

    fun uploadFile(file: File, diaryId: String): Either<*, *>

    fun deleteDiary(diaryId: String): Either<*, *>

    fun setPublished(diaryId: String, isPublished: Boolean): Either<*, *>

    fun updateDiary(diaryId: String, name: String, isApprovalMandatory: Boolean): Either<*, *>

    fun createDiary(name: String, description: String, groups: List<String>): Either<*, *>

    /**
     * unitId takes filter units rather than plain ids, and may be null.
     */
    fun getDiaries(
        page: Int,
        pageSize: Int,
        name: String,
        unitId: List<FilterUnit>?,
        isAscending: Boolean
    ): Either<*, *>

    fun getDiarySettings(): Either<*, *>

    fun getDiaryAttachment(diaryId: String, attachmentId: String): Either<*, *>

    fun createDiaryEntry(
        diaryId: String,
        childId: String,
        title: String,
        text: String,
        attachmentIds: List<String>
    ): Either<*, *>

}
