/*
 * Serves two unrelated callbacks, and the pair held in first and second decides which method may
 * be called. onTimeSet casts them to a date and a manage fragment, while run casts them to a
 * boundary callback and a request type, so calling the other method throws ClassCastException.
 */
package com.torrinex.mykindergartenemployee.ui.announcements

import com.torrinex.mykindergartenemployee.extensions.toListOrEmpty
import com.torrinex.mykindergartenemployee.network.util.PagingRequestHelper
import com.torrinex.mykindergartenemployee.usecase.announcement.GetAnnouncementsUseCase
import com.torrinex.mykindergartenemployee.utils.date.DateUtils
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.time.LocalDateTime

// Holds either (date, BaseManageAnnouncementFragment) for time picking
// or (AnnouncementBoundaryCallback, request type) for paging requests
class AnnouncementDateTimeRequestListener(private val first: Any, private val second: Any) : PagingRequestHelper.Request, TimePickerDialog.OnTimeSetListener {

    override fun onTimeSet(dialog: TimePickerDialog?, hourOfDay: Int, minute: Int, seconds: Int) {
        // The picked hour and minute replace those of the stored date; the picker's seconds are
        // ignored, so the date keeps its own seconds. The result is read as norwayZone time and
        // converted to UTC; with norwayZone at +01:00, 14:30 becomes 13:30.
        val dateLdt = first as LocalDateTime
        val fragment = second as BaseManageAnnouncementFragment
        dateLdt.withHour(hourOfDay).withMinute(minute)
            .atZone(DateUtils.norwayZone).withZoneSameInstant(DateUtils.utcZone).toLocalDateTime()
            .let {
                fragment.viewModel.setDateTime(it, true)
            }
    }

    /**
     * The helper's callback and the request type are handed to EitherHandler together with the
     * use-case result, so completion is reported there and not in this method.
     */
    override fun run(callback: PagingRequestHelper.Request.Callback) {
        val boundaryCallback = first as AnnouncementBoundaryCallback
        val requestType = second as PagingRequestHelper.RequestType
        // postValue works from any thread, so run does not have to be called on the main thread.
        boundaryCallback.loading.postValue(true)
        val userInfo = boundaryCallback.authDelegate.userInfo
        val groups = userInfo?.filterUnits.toListOrEmpty()
        val pageSize = boundaryCallback.pageSize
        // The offset is the number of pages loaded times pageSize. For example, 2 pages of size 20
        // request items from offset 40.
        boundaryCallback.getAnnouncementsUseCase.execute(
            GetAnnouncementsUseCase.Params(groups, boundaryCallback.key, boundaryCallback.pendingRequests * pageSize, pageSize),
            AnnouncementBoundaryCallback.EitherHandler(boundaryCallback, callback, requestType)
        )
    }
}
