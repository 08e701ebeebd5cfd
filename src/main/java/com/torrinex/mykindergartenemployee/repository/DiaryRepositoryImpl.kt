/*
 * Maps diary-post operations onto DiaryApi calls: each method builds a request body, passes the
 * call to executeRequest along with a transform into a domain value, a default and a RequestType
 * tag, and returns Either<Failure, T>. Replies that lack required fields become null, an empty
 * page or fewer items inside the transform rather than a Failure. DiaryPostDao is touched only
 * twice: after a post is deleted its local rows are removed, and clear() drops local drafts.
 */
package com.torrinex.mykindergartenemployee.repository

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.api.ApiCreateDiaryPostDraftRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiCreateReceiverChild
import com.torrinex.mykindergartenemployee.model.api.ApiDeleteDiaryPostRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiGetDiaryPostsRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiPaging
import com.torrinex.mykindergartenemployee.model.api.ApiPublishDiaryPostDraftRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiUpdateDiaryPostRequestBody
import com.torrinex.mykindergartenemployee.model.api.hasTotalCount
import com.torrinex.mykindergartenemployee.model.api.isComplete
import com.torrinex.mykindergartenemployee.model.api.toDomain
import com.torrinex.mykindergartenemployee.model.api.toDomainReceiverChildren
import com.torrinex.mykindergartenemployee.model.api.toIdVersionResponse
import com.torrinex.mykindergartenemployee.model.domain.DiaryPost
import com.torrinex.mykindergartenemployee.model.domain.DiaryPostAttachment
import com.torrinex.mykindergartenemployee.model.domain.DiaryPostFullInfo
import com.torrinex.mykindergartenemployee.model.domain.DiaryPostReceiverList
import com.torrinex.mykindergartenemployee.model.domain.FilterUnit
import com.torrinex.mykindergartenemployee.model.domain.IdVersionResponse
import com.torrinex.mykindergartenemployee.model.domain.ItemPage
import com.torrinex.mykindergartenemployee.model.domain.ReceiverChild
import com.torrinex.mykindergartenemployee.network.RequestType
import com.torrinex.mykindergartenemployee.network.api.DiaryApi
import com.torrinex.mykindergartenemployee.network.executeRequest
import com.torrinex.mykindergartenemployee.persistence.dao.DiaryPostDao

import java.io.File

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The remote api handles every server call, and diaryPostDao is only the local store that gets
 * cleaned up after deletes.
 */
class DiaryRepositoryImpl(
    private val api: DiaryApi,
    private val diaryPostDao: DiaryPostDao
) : DiaryRepository {

    /**
     * Publishes the draft with this id and version through publishDiaryPostDraft; the reply body
     * is discarded and success is reported as UseCase.None.
     */
    override fun getDiaryEntry(
        id: String,
        version: String
    ): Either<Failure, UseCase.None> {
        val requestBody = ApiPublishDiaryPostDraftRequestBody(
            diaryPostDraftId = id,
            version = version
        )
        return executeRequest(
            call = api.publishDiaryPostDraft(requestBody),
            transform = { UseCase.None() },
            default = UseCase.None(),
            requestType = RequestType.PUBLISH_DIARY_DRAFT
        )
    }

    /**
     * Sends updateDiaryPost for an existing post, identified by id plus version, with new title,
     * content and receivers; the result is null unless the reply passes isComplete, so null means
     * an unusable reply, not a Failure.
     */
    override fun createDiaryEntry(
        id: String,
        version: String,
        title: String,
        content: String,
        receivers: List<ReceiverChild>
    ): Either<Failure, IdVersionResponse?> {
        // Each receiver becomes one ApiCreateReceiverChild with its child id and group ids, and an
        // empty receivers list sends an empty children list.
        val apiReceiverChildList =
            receivers.map { ApiCreateReceiverChild(childId = it.id, groupIds = it.groupIds) }
        val requestBody =
            ApiUpdateDiaryPostRequestBody(
                id = id,
                version = version,
                title = title,
                content = content,
                children = apiReceiverChildList
            )
        return executeRequest(
            call = api.updateDiaryPost(requestBody),
            transform = { it.takeIf { it.isComplete() }?.toIdVersionResponse() },
            default = null,
            requestType = RequestType.UPDATE_DIARY_POST
        )
    }

    /**
     * Searches posts by phrase, groups and published state for one page and returns the page items
     * plus the reported total.
     */
    override fun getDiaries(
        page: Int,
        pageSize: Int,
        filter: String,
        groups: List<FilterUnit>?,
        isPublished: Boolean
    ): Either<Failure, ItemPage<DiaryPost>> {
        // A null groups argument stays null and is sent as a null groupIds, while an empty list is
        // sent as an empty list.
        val apiGroups = groups?.let { list ->
            list.map {
                it.id
            }
        }
        // The arguments are passed by position, so page comes first and pageSize second.
        val paging = ApiPaging(page, pageSize)
        val requestBody = ApiGetDiaryPostsRequestBody(
            searchPhrase = filter,
            groupIds = apiGroups,
            isPublished = isPublished,
            paging = paging
        )
        return executeRequest(
            call = api.searchDiaryPosts(requestBody),
            transform = { response ->
                if (response.hasTotalCount()) {
                    // A reply with a null totalCount still yields a page, with the total set to 0.
                    val totalCount = response.totalCount ?: 0
                    // Posts with a blank id, title, content or createdDate, or a null isPublished,
                    // are dropped, so the page can hold fewer items than expected; for example, 10
                    // results with one blank title give 9 posts while totalCount is unchanged.
                    val posts = response.resultList?.filter {
                        !it.id.isNullOrBlank() && !it.title.isNullOrBlank() && !it.content.isNullOrBlank() && it.isPublished != null && !it.createdDate.isNullOrBlank()
                    }?.map {
                        // Version is not checked by the filter, so it can become an empty string,
                        // and publishedDate can stay null; only the first attachment supplies
                        // thumbnailUrl.
                        DiaryPost(
                            id = it.id ?: "",
                            version = it.version ?: "",
                            title = it.title ?: "",
                            content = it.content ?: "",
                            createdDate = it.createdDate ?: "",
                            publishedDate = it.publishedDate,
                            thumbnailUrl = it.attachments?.firstOrNull()?.thumbnailUrl,
                            isPublished = it.isPublished ?: false
                        )
                    } ?: emptyList()
                    // The total comes from the server and not from posts.size, so paging logic
                    // should compare against it.
                    ItemPage(totalCount, posts)
                } else ItemPage(0, emptyList())
            },
            default = ItemPage(0, emptyList()),
            requestType = RequestType.GET_DIARY_POSTS
        )
    }

    /**
     * Asks for unpublished posts with an empty phrase, no groups and no paging, and keeps only
     * totalCount, which may be null, giving the draft count.
     */
    override fun getDiarySettings(): Either<Failure, Int?> {
        return executeRequest(
            call = api.searchDiaryPosts(
                ApiGetDiaryPostsRequestBody(
                    searchPhrase = "",
                    isPublished = false,
                    groupIds = null,
                    paging = null
                )
            ),
            transform = { it.totalCount },
            default = null,
            requestType = RequestType.GET_DIARY_DRAFT_COUNT
        )
    }

    /**
     * Creates a new draft with title, content and receivers and returns only the id from the
     * reply, which can be null.
     */
    override fun createDiary(
        title: String,
        content: String,
        receivers: List<ReceiverChild>
    ): Either<Failure, String?> {
        val apiReceiverChildList =
            receivers.map { ApiCreateReceiverChild(childId = it.id, groupIds = it.groupIds) }
        val requestBody = ApiCreateDiaryPostDraftRequestBody(
            title = title,
            content = content,
            children = apiReceiverChildList
        )
        return executeRequest(
            call = api.createDiaryPostDraft(requestBody),
            transform = { it.id },
            default = null,
            requestType = RequestType.CREATE_DIARY_DRAFT
        )
    }

    /**
     * Deletes the post through deleteDiaryPost, sending isPublished as the sendNotifications flag.
     */
    override fun updateDiary(
        id: String,
        version: String,
        isPublished: Boolean
    ): Either<Failure, UseCase.None> {
        val requestBody = ApiDeleteDiaryPostRequestBody(
            id = id,
            version = version,
            sendNotifications = isPublished
        )
        // The local rows for this id are removed inside the transform, so the DAO cleanup happens
        // only when executeRequest runs the transform on a reply.
        return executeRequest(
            call = api.deleteDiaryPost(requestBody),
            transform = {
                diaryPostDao.deleteForChild(id)
                UseCase.None()
            },
            default = UseCase.None(),
            requestType = RequestType.DELETE_DIARY_DRAFT
        )
    }

    /**
     * Fetches one post through getDiaryPost and maps it to DiaryPostFullInfo with its receivers
     * and attachments.
     */
    override fun deleteDiary(id: String): Either<Failure, DiaryPostFullInfo?> {
        return executeRequest(
            call = api.getDiaryPost(id),
            transform = {
                if (it.id.isNullOrBlank() || it.title.isNullOrBlank() || it.content.isNullOrBlank() || it.isPublished == null || it.createdDate.isNullOrBlank()) {
                    // A reply missing any required field (id, title, content, isPublished,
                    // createdDate) yields null rather than a Failure.
                    null
                } else {
                    DiaryPostFullInfo(
                        id = it.id ?: "",
                        version = it.version ?: "",
                        title = it.title ?: "",
                        content = it.content ?: "",
                        isPublished = it.isPublished ?: false,
                        createdDate = it.createdDate ?: "",
                        publishedDate = it.publishedDate,
                        children = it.children?.toDomainReceiverChildren() ?: emptyList(),
                        attachments = it.attachments?.mapNotNull { attachment ->
                            if (attachment.id.isNullOrBlank() || attachment.thumbnailUrl.isNullOrBlank() || attachment.previewUrl.isNullOrBlank()) {
                                // Attachments lacking an id, thumbnailUrl or previewUrl are
                                // skipped, so the list may be shorter than the server's.
                                null
                            } else {
                                DiaryPostAttachment(
                                    id = attachment.id ?: "",
                                    thumbnailUrl = attachment.thumbnailUrl ?: "",
                                    previewUrl = attachment.previewUrl ?: ""
                                )
                            }
                        } ?: emptyList()
                    )
                }
            },
            default = null,
            requestType = RequestType.GET_DIARY_POST
        )
    }

    override fun setPublished(id: String, isPublished: Boolean): Either<Failure, DiaryPostReceiverList?> {
        return executeRequest(
            call = api.getDiaryReceivers(id, isPublished),
            transform = {
                it.toDomain()
            },
            default = null,
            requestType = RequestType.GET_DIARY_RECEIVERS
        )
    }

    /**
     * Uploads one file as a multipart attachment to the post with this id and returns the server's
     * String reply unchanged.
     */
    override fun uploadFile(file: File, id: String): Either<Failure, String?> {
        val mediaType = "multipart/form-data".toMediaType()
        val requestFile: RequestBody = file.asRequestBody(mediaType)
        // The file's name is used both as the form field name and as the uploaded file name.
        val part: MultipartBody.Part =
            MultipartBody.Part.createFormData(file.name, file.name, requestFile)
        return executeRequest(
            call = api.uploadDiaryPostAttachment(id, part),
            transform = { it },
            default = null,
            requestType = RequestType.UPLOAD_DIARY_ATTACHMENT
        )
    }

    /**
     * Removes one attachment from a post; the reply is ignored and success is UseCase.None.
     */
    override fun deleteDiaryEntry(
        postId: String,
        attachmentId: String
    ): Either<Failure, UseCase.None> {
        return executeRequest(
            call = api.deleteDiaryPostAttachment(postId, attachmentId),
            transform = { UseCase.None() },
            default = UseCase.None(),
            requestType = RequestType.DELETE_DIARY_ATTACHMENT
        )
    }

    /**
     * Only local drafts are deleted; no server call is made.
     */
    override fun clear() {
        diaryPostDao.deleteDrafts()
    }

}
