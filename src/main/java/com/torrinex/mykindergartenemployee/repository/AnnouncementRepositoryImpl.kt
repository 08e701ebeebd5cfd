/*
 * Wraps the announcement network API in Either results for listing, reading, creating, updating
 * and deleting announcements, reading their receivers, and uploading or deleting attachments. Each
 * method builds a request body or file part from its arguments and passes the API call to
 * executeRequest with a mapping lambda, a value of the result type and a RequestType. The lambda
 * turns the response into domain objects. A response without its required fields becomes an empty
 * page or null instead of a partly filled object. The DAO is used only by clear, so no network
 * method reads or writes local storage.
 */
package com.torrinex.mykindergartenemployee.repository

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.api.ApiCreateAnnouncementRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiCreateReceiverChild
import com.torrinex.mykindergartenemployee.model.api.ApiDeleteAnnouncementRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiGetAnnouncementsRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiPaging
import com.torrinex.mykindergartenemployee.model.api.ApiSort
import com.torrinex.mykindergartenemployee.model.api.ApiUpdateAnnouncementRequestBody
import com.torrinex.mykindergartenemployee.model.api.hasTotalCount
import com.torrinex.mykindergartenemployee.model.api.isComplete
import com.torrinex.mykindergartenemployee.model.api.toAnnouncementReceiverList
import com.torrinex.mykindergartenemployee.model.api.toAttachments
import com.torrinex.mykindergartenemployee.model.api.toDomainReceiverChildren
import com.torrinex.mykindergartenemployee.model.api.toIdVersionResponse
import com.torrinex.mykindergartenemployee.model.domain.Announcement
import com.torrinex.mykindergartenemployee.model.domain.AnnouncementFullInfo
import com.torrinex.mykindergartenemployee.model.domain.AnnouncementReceiverList
import com.torrinex.mykindergartenemployee.model.domain.FilterUnit
import com.torrinex.mykindergartenemployee.model.domain.IdVersionResponse
import com.torrinex.mykindergartenemployee.model.domain.ItemPage
import com.torrinex.mykindergartenemployee.model.type.AnnouncementSortType
import com.torrinex.mykindergartenemployee.model.type.AnnouncementStatusType
import com.torrinex.mykindergartenemployee.model.type.OrderType
import com.torrinex.mykindergartenemployee.network.RequestType
import com.torrinex.mykindergartenemployee.network.api.AnnouncementApi
import com.torrinex.mykindergartenemployee.network.executeRequest
import com.torrinex.mykindergartenemployee.persistence.dao.AnnouncementDao
import com.torrinex.mykindergartenemployee.ui.announcements.models.AnnouncementData
import java.io.File
import okhttp3.MultipartBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody

class AnnouncementRepositoryImpl(val api: AnnouncementApi, val dao: AnnouncementDao) :
    AnnouncementRepository {

    /**
     * A null receivers list is sent as null rather than as an empty id list. The sort is always
     * start date descending, and index and items go unchanged into ApiPaging.
     */
    override fun getAnnouncements(
        receivers: List<FilterUnit>?,
        title: String,
        index: Int,
        items: Int
    ): Either<Failure, ItemPage<Announcement>> {
        val request = ApiGetAnnouncementsRequestBody(
            receivers?.map { it.id },
            title,
            listOf(ApiSort(AnnouncementSortType.START_DATE.value, OrderType.DESCENDING.getValue())),
            ApiPaging(index, items)
        )
        // The page total is the server's totalCount as sent, not recounted after filtering. For
        // example, totalCount 10 with one incomplete item gives a page reporting 10 but listing 9.
        return executeRequest(api.searchAnnouncements(request), {
            if (it.hasTotalCount()) {
                // The elvis fallbacks on id, version, title, content and createdDate cannot apply
                // after the filter. startDate and stopDate may still be null, and the attachment
                // count is the attachments list size, or 0 when the list is absent.
                ItemPage(
                    it.totalCount ?: 0,
                    it.resultList?.filter { item ->
                        // Only announcements with all mandatory fields present are shown
                        !item.id.isNullOrBlank() &&
                            !item.version.isNullOrBlank() &&
                            !item.title.isNullOrBlank() &&
                            !item.content.isNullOrBlank() &&
                            item.status != null &&
                            item.isPublished != null &&
                            !item.createdDate.isNullOrBlank()
                    }
                        ?.map { result ->
                            Announcement(
                                result.id ?: "",
                                result.version ?: "",
                                result.title ?: "",
                                result.content ?: "",
                                AnnouncementStatusType.fromValue(result.status),
                                result.isPublished ?: false,
                                result.startDate,
                                result.stopDate,
                                result.createdDate ?: "",
                                result.attachments?.size ?: 0
                            )
                        } ?: emptyList())
            } else {
                // A response without a total count gives an empty page even if it carries results.
                ItemPage(0, listOf())
            }
        }, ItemPage(0, emptyList()), RequestType.GET_ANNOUNCEMENTS)
    }

    /**
     * Uses the same required-field rule as the list call, but a missing field makes the whole
     * result null in a non-failure Either rather than dropping an item.
     */
    override fun getAnnouncement(id: String): Either<Failure, AnnouncementFullInfo?> {
        return executeRequest(api.getAnnouncement(id), {
            if (!it.id.isNullOrBlank() &&
                !it.version.isNullOrBlank() &&
                !it.title.isNullOrBlank() &&
                !it.content.isNullOrBlank() &&
                it.status != null &&
                it.isPublished != null &&
                !it.createdDate.isNullOrBlank()
            ) {
                // Missing receivers or attachments become empty lists instead of making the result
                // null.
                AnnouncementFullInfo(
                    it.id ?: "",
                    it.version ?: "",
                    it.title ?: "",
                    it.content ?: "",
                    AnnouncementStatusType.fromValue(it.status),
                    it.isPublished ?: false,
                    it.startDate,
                    it.stopDate,
                    it.createdDate ?: "",
                    it.receivers?.toDomainReceiverChildren() ?: emptyList(),
                    it.attachments?.toAttachments() ?: emptyList()
                )
            } else null
        }, null, RequestType.GET_ANNOUNCEMENT)
    }

    /**
     * The all flag goes straight to the API. The shape of the result depends entirely on
     * toAnnouncementReceiverList.
     */
    override fun getAnnouncementReceivers(id: String, all: Boolean): Either<Failure, AnnouncementReceiverList?> {
        return executeRequest(
            api.getAnnouncementReceivers(id, all),
            {
                it.toAnnouncementReceiverList()
            },
            null,
            RequestType.GET_ANNOUNCEMENT_RECEIVERS
        )
    }

    /**
     * A null title or content becomes an empty string and null receivers become an empty list.
     * Date formatting is left to AnnouncementData's string getters.
     */
    override fun createAnnouncement(data: AnnouncementData): Either<Failure, IdVersionResponse?> {
        val body = ApiCreateAnnouncementRequestBody(
            data.title ?: "",
            data.content ?: "",
            data.receivers?.map { ApiCreateReceiverChild(it.id, it.groupIds) } ?: emptyList(),
            data.publishNow,
            data.getStartDateString(),
            data.getStopDateString()
        )
        return executeRequest(api.createAnnouncement(body), {
            // An incomplete response gives null in a non-failure Either, so callers must check for
            // null as well as for Failure.
            if (it.isComplete()) it.toIdVersionResponse() else null
        }, null, RequestType.CREATE_ANNOUNCEMENT)
    }

    override fun updateAnnouncement(
        id: String,
        data: AnnouncementData
    ): Either<Failure, IdVersionResponse?> {
        // A null version is sent as an empty string. Each receiver keeps its id and groupIds pair.
        val body = ApiUpdateAnnouncementRequestBody(
            id,
            data.version ?: "",
            data.title ?: "",
            data.content ?: "",
            data.publishNow,
            data.getStartDateString(),
            data.getStopDateString(),
            data.notifyReceivers,
            data.areAttachmentsChanged,
            data.receivers?.map { ApiCreateReceiverChild(it.id, it.groupIds) } ?: emptyList()
        )
        // The same id is sent both as the path argument and inside the body.
        return executeRequest(
            api.updateAnnouncement(body.id, body),
            {
                if (it.isComplete()) it.toIdVersionResponse() else null
            },
            null,
            RequestType.UPDATE_ANNOUNCEMENT
        )
    }

    /**
     * version and flag travel in the delete body. The response content is ignored and every
     * success maps to UseCase.None.
     */
    override fun deleteAnnouncement(id: String, version: String, flag: Boolean): Either<Failure, UseCase.None> {
        return executeRequest(
            api.deleteAnnouncement(id, ApiDeleteAnnouncementRequestBody(version, flag)),
            {
                UseCase.None()
            },
            UseCase.None(),
            RequestType.DELETE_ANNOUNCEMENT
        )
    }

    /**
     * The response body is returned unchanged, with no field checks.
     */
    override fun uploadAttachment(file: File, id: String): Either<Failure, String?> {
        val mediaType = "multipart/form-data".toMediaTypeOrNull()
        val fileBody = file.asRequestBody(mediaType)
        // The file name serves as both the form field name and the filename; a file named
        // photo.jpg is sent under the field photo.jpg.
        val part = MultipartBody.Part.createFormData(
            file.name, file.name, fileBody
        )
        return executeRequest(api.uploadAnnouncementAttachment(id, part), {
            it
        }, null, RequestType.UPLOAD_ANNOUNCEMENT_ATTACHMENT)
    }

    override fun deleteAttachment(id: String, attachmentId: String): Either<Failure, UseCase.None> {
        return executeRequest(api.deleteAnnouncementAttachment(id, attachmentId), {
            UseCase.None()
        }, UseCase.None(), RequestType.DELETE_ANNOUNCEMENT_ATTACHMENT)
    }

    /**
     * Touches only local storage and makes no network call.
     */
    override fun clear() {
        dao.deleteAll()
    }

}
