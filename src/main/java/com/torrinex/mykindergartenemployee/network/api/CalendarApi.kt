/*
 * Declares the Retrofit endpoints for the calendar: event search and counts, single-event read and
 * edits, attendance, absence and daily-note searches, participants, attachments and publishing.
 * Nearly every call is a POST with a JSON body, including the reads, so filters travel in the body
 * rather than in query strings. Create and update return an id with a version, and delete sends a
 * body. Attachments are uploaded per event id, and publishing is a separate call that takes its
 * own request body.
 */
package com.torrinex.mykindergartenemployee.network.api

import com.torrinex.mykindergartenemployee.model.api.ApiCalendarCountsRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiCalendarEventFullInfo
import com.torrinex.mykindergartenemployee.model.api.ApiCalendarEventReceiversResponse
import com.torrinex.mykindergartenemployee.model.api.ApiCreateCalendarEventRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiDeleteCalendarEventRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiGetCalendarAbsencesResponse
import com.torrinex.mykindergartenemployee.model.api.ApiGetCalendarAttendancesResponse
import com.torrinex.mykindergartenemployee.model.api.ApiGetCalendarDailyNotesRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiGetCalendarDailyNotesResponse
import com.torrinex.mykindergartenemployee.model.api.ApiGetCalendarEventCountsResponse
import com.torrinex.mykindergartenemployee.model.api.ApiGetCalendarEventRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiGetCalendarEventsResponse
import com.torrinex.mykindergartenemployee.model.api.ApiGetCalendarRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiGetCalendarStatusDateRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiIdVersionResponse
import com.torrinex.mykindergartenemployee.model.api.ApiPublishCalendarEventRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiUpdateCalendarEventRequestBody
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

interface CalendarApi {

    /**
     * The same ApiGetCalendarRequestBody is shared by the event, attendance and absence searches,
     * so one filter object can drive all three.
     */
    @POST("/v1/calendar/events/search")
    fun searchCalendarEvents(@Body body: ApiGetCalendarRequestBody): Call<ApiGetCalendarEventsResponse>

    /**
     * A single event is fetched with POST, because the lookup needs a request body in addition to
     * the event id.
     */
    @POST("/v2/calendar/events/{calendarEventId}")
    fun getCalendarEvent(
        @Path("calendarEventId") eventId: String,
        @Body body: ApiGetCalendarEventRequestBody
    ): Call<ApiCalendarEventFullInfo>

    @POST("/v1/calendar/events")
    fun createCalendarEvent(@Body body: ApiCreateCalendarEventRequestBody): Call<ApiIdVersionResponse>

    @PUT("/v1/calendar/events/{id}")
    fun updateCalendarEvent(
        @Path("id") calendarEventId: String,
        @Body body: ApiUpdateCalendarEventRequestBody
    ): Call<ApiIdVersionResponse>

    @HTTP(method = "DELETE", path = "/v1/calendar/events/{id}", hasBody = true)
    fun deleteCalendarEvent(
        @Path("id") calendarEventId: String,
        @Body body: ApiDeleteCalendarEventRequestBody
    ): Call<ResponseBody>

    @POST("/v1/calendar/attendance/search")
    fun searchCalendarAttendances(@Body body: ApiGetCalendarRequestBody): Call<ApiGetCalendarAttendancesResponse>

    /**
     * Absence search is on v2 while the other calendar searches use v1.
     */
    @POST("/v2/calendar/absence/search")
    fun searchCalendarAbsences(@Body body: ApiGetCalendarRequestBody): Call<ApiGetCalendarAbsencesResponse>

    /**
     * Daily notes take their own request body type rather than the shared calendar filter.
     */
    @POST("/v1/calendar/daily-notes/search")
    fun searchCalendarDailyNotes(@Body body: ApiGetCalendarDailyNotesRequestBody): Call<ApiGetCalendarDailyNotesResponse>

    @Multipart
    @POST("/v1/calendar/events/{calendarEventId}/attachments")
    fun uploadCalendarEventAttachment(
        @Path("calendarEventId") id: String,
        @Part file: MultipartBody.Part
    ): Call<String>

    /**
     * Returns event counts for the criteria in the body rather than the events themselves.
     */
    @POST("/v1/calendar/events/counts")
    fun getCalendarEventCounts(@Body body: ApiCalendarCountsRequestBody): Call<ApiGetCalendarEventCountsResponse>

    /**
     * Without an event id, this searches participants across events; the overload below narrows
     * the search to one event.
     */
    @POST("/v1/calendar/events/participants")
    fun searchCalendarParticipants(@Body body: ApiGetCalendarStatusDateRequestBody): Call<ApiCalendarEventReceiversResponse>

    /**
     * Uses the same status-date body and response type as the general participant search, but
     * scoped to one event by its path id.
     */
    @POST("/v1/calendar/events/{calendarEventId}/participants")
    fun getCalendarEventParticipants(
        @Path("calendarEventId") id: String,
        @Body body: ApiGetCalendarStatusDateRequestBody
    ): Call<ApiCalendarEventReceiversResponse>

    /**
     * Publishing is separate from creation, and the raw ResponseBody gives callers only success or
     * failure.
     */
    @POST("/v1/calendar/events/publish")
    fun publishCalendarEvents(@Body body: ApiPublishCalendarEventRequestBody): Call<ResponseBody>

}
