/*
 * Class e is one adapter for five callback roles: a SQLite open-helper factory, two kinds of Play
 * services Task continuation, a photo-view tap listener and a list item binder. Both fields are
 * set once at construction. e selects a branch inside then and onItemBind, and f carries the
 * object that branch needs. Each method casts f to the type its role expects, so an instance is
 * only usable for the role that matches its f; any other cast throws ClassCastException. create,
 * onViewTap and the config-container then never read e.
 */
package androidx.work.impl

import android.content.Context
import android.view.View

import androidx.paging.PagedList
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

import com.github.chrisbanes.photoview.OnViewTapListener
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.torrinex.mykindergartenemployee.model.domain.AbsenceFullInfo
import com.torrinex.mykindergartenemployee.model.domain.AnnouncementFullInfo
import com.torrinex.mykindergartenemployee.model.domain.Attachment
import com.torrinex.mykindergartenemployee.model.domain.CalendarEventFullInfo
import com.torrinex.mykindergartenemployee.model.domain.ChatMessage
import com.torrinex.mykindergartenemployee.model.type.CalendarEventParticipantsType
import com.torrinex.mykindergartenemployee.model.type.ChatMessageSenderType
import com.torrinex.mykindergartenemployee.ui.announcements.detail.AnnouncementDetailViewModel
import com.torrinex.mykindergartenemployee.ui.announcements.detail.receivers.BaseAnnouncementReceiversViewModel
import com.torrinex.mykindergartenemployee.ui.announcements.receivers.SelectAnnouncementGroupsViewModel
import com.torrinex.mykindergartenemployee.ui.attachments.PhotoViewListener
import com.torrinex.mykindergartenemployee.ui.calendar.detail.CalendarEventDetailViewModel
import com.torrinex.mykindergartenemployee.ui.calendar.detail.participants.BaseCalendarParticipantsViewModel
import com.torrinex.mykindergartenemployee.ui.calendar.manage.BaseManageCalendarEventViewModel
import com.torrinex.mykindergartenemployee.ui.calendar.manage.ContentDateItem
import com.torrinex.mykindergartenemployee.ui.calendar.manage.participants.CalendarEventSelectGroupsViewModel
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarEventData
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarRepeatOptionsSpinnerHeaderItem
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarRepeatUntilItem
import com.torrinex.mykindergartenemployee.ui.calendar.model.SelectCalendarRepeatOptionsTypeItem
import com.torrinex.mykindergartenemployee.ui.chat.ChatViewModel
import com.torrinex.mykindergartenemployee.ui.child.ChildDetailItem
import com.torrinex.mykindergartenemployee.ui.child.ChildDetailSection
import com.torrinex.mykindergartenemployee.ui.child.ChildDetailViewModel
import com.torrinex.mykindergartenemployee.ui.child.absences.AbsencesViewModel
import com.torrinex.mykindergartenemployee.ui.child.models.ChildInformation
import com.torrinex.mykindergartenemployee.ui.child.models.ChildPlacement
import com.torrinex.mykindergartenemployee.ui.shared.models.TitleSelectAllSection
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectGroup

import java.util.concurrent.Callable

import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

/**
 * e chooses the branch in then and onItemBind, and f is the payload that each method casts to its
 * own type.
 */
class e(
    @JvmField val e: Int,
    @JvmField val f: Any?,
) : SupportSQLiteOpenHelper.Factory,
    Continuation<Any?, Task<Any?>>,
    SuccessContinuation<ConfigContainer?, ConfigFetchHandler.FetchResponse?>,
    OnViewTapListener,
    OnItemBind<Any?>
{
    /**
     * f must be a Context; the helper is built by the framework factory from a fresh configuration
     * rather than the one passed in.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val context = f as Context
        // Only the name and callback are taken from the incoming configuration. Its other settings
        // are not carried over, and the no-backup directory and data loss on recovery are always on.
        val builder = SupportSQLiteOpenHelper.Configuration.builder(context)
            .name(configuration.name)
            .callback(configuration.callback)
            .noBackupDirectory(true)
            .allowDataLossOnRecovery(true)
        return FrameworkSQLiteOpenHelperFactory().create(builder.build())
    }

    /**
     * The view and tap coordinates are ignored; every tap is forwarded to the listener held in f
     * as a plain onTap call.
     */
    override fun onViewTap(view: View, x: Float, y: Float) {
        val listener = f as PhotoViewListener
        listener.onTap()
    }

    /**
     * The incoming task's result and failure are never read. When e is 10, the task returned by
     * f's call becomes the continuation's result, so callers chain onto that work. For any other
     * e, f runs synchronously and an already-completed task with a null result is returned.
     */
    override fun then(task: Task<Any?>): Task<Any?> {
        when (e) {
            10 -> {
                @Suppress("UNCHECKED_CAST")
                return (f as Callable<Task<Any?>>).call()
            }
            else -> {
                (f as Runnable).run()
                return Tasks.forResult(null)
            }
        }
    }

    /**
     * The container argument is ignored; the result is an already-completed task holding f as the
     * fetch response, which may be null.
     */
    override fun then(container: ConfigContainer?): Task<ConfigFetchHandler.FetchResponse?> {
        return Tasks.forResult(f as ConfigFetchHandler.FetchResponse?)
    }

    /**
     * Each branch casts f to a view model, picks a layout value from the item's runtime type and
     * binds extras onto itemBinding. In branches built from if/else-if chains (17, 19, 21, 24, 25,
     * 28), an item of an unlisted type leaves itemBinding untouched. Any e without its own branch
     * falls through to the absences case.
     */
    override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: Any?) {
        when (e) {
            17 -> {
                val viewModel = f as AnnouncementDetailViewModel
                if (item is AnnouncementFullInfo) {
                    itemBinding.set(4, 2131558540)
                    itemBinding.bindExtra(5, viewModel)
                } else if (item is Attachment) {
                    // Attachment items share this layout value with branch 21, while branch 24
                    // uses a different one for attachments.
                    itemBinding.set(4, 2131558551)
                    itemBinding.bindExtra(5, viewModel)
                }
            }
            18 -> {
                val viewModel = f as BaseAnnouncementReceiversViewModel
                if (item is SelectGroup) {
                    itemBinding.set(4, 2131558544)
                    itemBinding.bindExtra(5, viewModel)
                } else {
                    itemBinding.set(4, 2131558543)
                }
                // Set after the if, so the receiver count is bound for every item, whatever its
                // type.
                itemBinding.bindExtra(3, viewModel.receiverCountRes)
            }
            19 -> {
                val viewModel = f as SelectAnnouncementGroupsViewModel
                if (item is TitleSelectAllSection) {
                    itemBinding.set(4, 2131558549)
                    itemBinding.bindExtra(5, viewModel)
                    // The select-all title binds the same view model under two extras, 5 and 9.
                    itemBinding.bindExtra(9, viewModel)
                } else if (item is SelectGroup) {
                    itemBinding.set(4, 2131558548)
                    itemBinding.bindExtra(5, viewModel)
                }
            }
            21 -> {
                val viewModel = f as CalendarEventDetailViewModel
                if (item is CalendarEventFullInfo) {
                    itemBinding.set(4, 2131558569)
                    itemBinding.bindExtra(5, viewModel)
                    // The date formatter is bound only for the full-info item, not for
                    // attachments.
                    itemBinding.bindExtra(6, viewModel.dateFormatter)
                } else if (item is Attachment) {
                    itemBinding.set(4, 2131558551)
                    itemBinding.bindExtra(5, viewModel)
                }
            }
            22 -> {
                val viewModel = f as BaseCalendarParticipantsViewModel
                if (item is SelectGroup) {
                    itemBinding.set(4, 2131558649)
                    itemBinding.bindExtra(5, viewModel)
                } else {
                    itemBinding.set(4, 2131558648)
                }
                // Bound after the if, so the selected count reaches every item in this list.
                itemBinding.bindExtra(3, viewModel.selectedCount)
            }
            24 -> {
                val viewModel = f as BaseManageCalendarEventViewModel
                if (item is CalendarEventData) {
                    itemBinding.set(4, 2131558570)
                    itemBinding.bindExtra(5, viewModel)
                } else if (item is Attachment) {
                    itemBinding.set(4, 2131558640)
                    itemBinding.bindExtra(5, viewModel)
                } else if (item is ContentDateItem) {
                    itemBinding.set(4, 2131558571)
                    itemBinding.bindExtra(5, viewModel)
                } else if (item is CalendarRepeatOptionsSpinnerHeaderItem) {
                    itemBinding.set(4, 2131558583)
                    itemBinding.bindExtra(5, viewModel)
                } else if (item is SelectCalendarRepeatOptionsTypeItem) {
                    itemBinding.set(4, 2131558584)
                    itemBinding.bindExtra(5, viewModel)
                } else if (item is CalendarRepeatUntilItem) {
                    itemBinding.set(4, 2131558585)
                    itemBinding.bindExtra(5, viewModel)
                }
            }
            25 -> {
                val viewModel = f as CalendarEventSelectGroupsViewModel
                if (item is TitleSelectAllSection) {
                    itemBinding.set(4, 2131558669)
                    itemBinding.bindExtra(5, viewModel)
                } else if (item is SelectGroup) {
                    // The participants type is read at bind time, so the choice reflects the view
                    // model's current state for each item bound.
                    val layoutRes = when (viewModel.participantsType) {
                        CalendarEventParticipantsType.ONLY_EMPLOYEES -> 2131558656
                        CalendarEventParticipantsType.BOTH_EMPLOYEES_AND_GUARDIANS -> 2131558655
                    }
                    itemBinding.set(4, layoutRes)
                    itemBinding.bindExtra(5, viewModel)
                }
            }
            27 -> {
                // The item is cast without a type check, so any non-ChatMessage item throws here.
                val message = item as ChatMessage
                val viewModel = f as ChatViewModel
                // Only EMPLOYEE senders get the first layout; every other sender type gets the
                // second.
                val layoutRes = if (message.sender.senderType == ChatMessageSenderType.EMPLOYEE) 2131558643 else 2131558642
                itemBinding.set(4, layoutRes)
                itemBinding.bindExtra(5, viewModel)
            }
            28 -> {
                // Of the four item types, only ChildDetailItem receives the view model; the other
                // three get just a layout.
                val viewModel = f as ChildDetailViewModel
                if (item is ChildInformation) {
                    itemBinding.set(4, 2131558592)
                } else if (item is ChildPlacement) {
                    itemBinding.set(4, 2131558593)
                } else if (item is ChildDetailSection) {
                    itemBinding.set(4, 2131558595)
                } else if (item is ChildDetailItem) {
                    itemBinding.set(4, 2131558594)
                    itemBinding.bindExtra(5, viewModel)
                }
            }
            else -> {
                // This branch also handles e values such as 10 that have no case of their own, and
                // it casts the item without a check.
                val absence = item as AbsenceFullInfo
                val viewModel = f as AbsencesViewModel
                // previousSection stays null when the list value is null, at position 0, when the
                // index is past the size, or when the loaded entry is null.
                var previousSection: String? = null
                @Suppress("UNCHECKED_CAST")
                val pagedList = viewModel.pagedList.value as PagedList<AbsenceFullInfo>?
                if (pagedList != null && position > 0) {
                    val previousPosition = position - 1
                    // The index is checked against the list size before get, so the last loaded
                    // item never reads past the end.
                    if (pagedList.size > previousPosition) {
                        val previous = pagedList[previousPosition] as AbsenceFullInfo?
                        if (previous != null) {
                            previousSection = previous.startDateDisplay
                        }
                    }
                }
                // Items continuing the previous item's section are shown without a header
                val layoutRes = if (position != 0 && absence.startDateDisplay == previousSection) 2131558533 else 2131558535
                itemBinding.set(4, layoutRes)
                itemBinding.bindExtra(5, viewModel)
            }
        }
    }
}
