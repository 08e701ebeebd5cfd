/*
 * Runs one of five deferred jobs, picked by e, over the untyped values f, g, h and i. Mode 0
 * cancels one work spec on every given scheduler and then schedules work again through Schedulers
 * with the given configuration and database. Modes 1 to 4 store a fetched page for a paging
 * boundary callback. For any request type other than AFTER, they reset the callback's counter,
 * post whether the page is empty and clear cached rows. They then count the request, write the
 * page through the callback's DAO and report success to the paging helper's callback. Any other e
 * does nothing.
 */
package androidx.work.impl

import androidx.work.Configuration
import androidx.work.impl.model.WorkGenerationalId
import com.torrinex.mykindergartenemployee.model.domain.AbsenceFullInfo
import com.torrinex.mykindergartenemployee.model.domain.Announcement
import com.torrinex.mykindergartenemployee.model.domain.Conversation
import com.torrinex.mykindergartenemployee.model.domain.DiaryPost
import com.torrinex.mykindergartenemployee.model.domain.ItemPage
import com.torrinex.mykindergartenemployee.network.util.PagingRequestHelper
import com.torrinex.mykindergartenemployee.persistence.dao.insertOrUpdateAll
import com.torrinex.mykindergartenemployee.ui.announcements.AnnouncementBoundaryCallback
import com.torrinex.mykindergartenemployee.ui.child.absences.AbsenceBoundaryCallback
import com.torrinex.mykindergartenemployee.ui.conversation.ConversationBoundaryCallback
import com.torrinex.mykindergartenemployee.ui.diary.DiaryBoundaryCallback
import com.torrinex.mykindergartenemployee.ui.diary.tabs.Tab

// e selects which task this runnable performs on the captured values f, g, h and i
class d(
    val f: Any?,
    val g: Any?,
    val h: Any?,
    val i: Any?,
    val e: Int,
) : Runnable {
    /**
     * These casts cannot check generic element types, so a mismatched value for the chosen mode
     * surfaces as a ClassCastException at the cast or at first element use.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (e) {
            0 -> {
                val schedulers = f as List<Scheduler>
                // Every scheduler in the list drops the spec by its id before Schedulers.schedule
                // receives that same list.
                for (scheduler in schedulers) {
                    scheduler.cancel((g as WorkGenerationalId).workSpecId)
                }
                Schedulers.schedule(h as Configuration, i as WorkDatabase, schedulers)
            }
            1 -> {
                val requestType = f as PagingRequestHelper.RequestType
                val boundaryCallback = g as AnnouncementBoundaryCallback
                val page = h as ItemPage<Announcement>
                val announcementDao = boundaryCallback.announcementDao
                // Only request types other than AFTER reset state and clear the table, so an AFTER
                // page is added to the rows already stored.
                if (requestType != PagingRequestHelper.RequestType.AFTER) {
                    boundaryCallback.pendingRequests = 0
                    boundaryCallback.showEmptyView.postValue(page.items.isEmpty())
                    announcementDao.deleteAll()
                }
                // After a reset the counter becomes 1, and each later AFTER page adds one. For
                // example, a reset followed by two AFTER pages leaves 3.
                boundaryCallback.pendingRequests = boundaryCallback.pendingRequests + 1
                announcementDao.insertOrUpdateAll(page.items)
                val callback = i as PagingRequestHelper.Request.Callback
                // The helper's callback is told of success only if the DAO calls above return
                // without throwing.
                callback.recordSuccess()
            }
            2 -> {
                val requestType = f as PagingRequestHelper.RequestType
                val boundaryCallback = g as AbsenceBoundaryCallback
                val page = h as ItemPage<AbsenceFullInfo>
                val absenceDao = boundaryCallback.absenceDao
                if (requestType != PagingRequestHelper.RequestType.AFTER) {
                    // Same flow as mode 1, but the counter here is the absence callback's
                    // loadState.
                    boundaryCallback.loadState = 0
                    boundaryCallback.showEmptyView.postValue(page.items.isEmpty())
                    absenceDao.deleteAll()
                }
                boundaryCallback.loadState = boundaryCallback.loadState + 1
                absenceDao.insertOrUpdateAll(page.items)
                val callback = i as PagingRequestHelper.Request.Callback
                callback.recordSuccess()
            }
            3 -> {
                val requestType = f as PagingRequestHelper.RequestType
                val boundaryCallback = g as ConversationBoundaryCallback
                val page = h as ItemPage<Conversation>
                // Conversations skip the separate deleteAll. For non-AFTER pages, the DAO's
                // replaceAll below does the clearing and the writing in one call.
                if (requestType != PagingRequestHelper.RequestType.AFTER) {
                    boundaryCallback.pendingRequests = 0
                    boundaryCallback.showEmptyView.postValue(page.items.isEmpty())
                }
                boundaryCallback.pendingRequests = boundaryCallback.pendingRequests + 1
                val announcementDao = boundaryCallback.conversationDao
                // The same request-type test is repeated after the counter update to pick between
                // replacing the cached rows and merging into them.
                if (requestType != PagingRequestHelper.RequestType.AFTER) {
                    announcementDao.replaceAll(page.items)
                } else {
                    announcementDao.insertOrUpdateAll(page.items)
                }
                val callback = i as PagingRequestHelper.Request.Callback
                callback.recordSuccess()
            }
            4 -> {
                val requestType = f as PagingRequestHelper.RequestType
                val boundaryCallback = g as DiaryBoundaryCallback
                val page = h as ItemPage<DiaryPost>
                val announcementDao = boundaryCallback.diaryPostDao
                if (requestType != PagingRequestHelper.RequestType.AFTER) {
                    boundaryCallback.loadState = 0
                    boundaryCallback.showEmptyView.postValue(page.items.isEmpty())
                    // With the PUBLISHED tab only deleteSent runs, so cached posts that deleteSent
                    // does not remove are kept. Every other tab, including a null tab, clears all
                    // posts.
                    when (boundaryCallback.tab) {
                        Tab.PUBLISHED -> announcementDao.deleteSent()
                        else -> announcementDao.deleteAll()
                    }
                }
                boundaryCallback.loadState = boundaryCallback.loadState + 1
                announcementDao.insertOrUpdateAll(page.items)
                val callback = i as PagingRequestHelper.Request.Callback
                callback.recordSuccess()
            }
        }
    }
}
