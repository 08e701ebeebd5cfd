/*
 * Routes a dialog button click to the screen that showed the dialog, using an integer action code
 * and the screen object passed in as target. Each numbered branch casts target to one fragment or
 * activity and then calls its view model, its navigation controller or its list swipe helper. A
 * target of the wrong type for its code throws ClassCastException at the cast. Codes 0 to 15 run
 * the same work whichever button was pressed. Only the fallback branch for BaseAlertDialogFragment
 * checks which button it was, and it reads its dialog kind from the fragment arguments.
 */
package com.torrinex.mykindergartenemployee.ui.announcements.create

import android.content.DialogInterface
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.torrinex.mykindergartenemployee.MessagesDirections
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.model.type.AnnouncementStatusType
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.ui.announcements.detail.AnnouncementDetailFragment
import com.torrinex.mykindergartenemployee.ui.announcements.edit.EditAnnouncementFragment
import com.torrinex.mykindergartenemployee.ui.attachments.PdfViewerFragment
import com.torrinex.mykindergartenemployee.ui.calendar.detail.CalendarEventDetailFragment
import com.torrinex.mykindergartenemployee.ui.calendar.manage.BaseManageCalendarEventFragment
import com.torrinex.mykindergartenemployee.ui.calendar.manage.edit.EditCalendarEventFragment
import com.torrinex.mykindergartenemployee.ui.child.absences.AbsencesFragment
import com.torrinex.mykindergartenemployee.ui.child.attendance.edit.EditChildAttendanceLogEntryFragment
import com.torrinex.mykindergartenemployee.ui.countinglist.manage.create.CreateCountingListFragment
import com.torrinex.mykindergartenemployee.ui.dailynotes.manage.BaseManageDailyNoteFragment
import com.torrinex.mykindergartenemployee.ui.dialogs.BaseAlertDialogFragment
import com.torrinex.mykindergartenemployee.ui.dialogs.BaseAlertDialogFragment.Type
import com.torrinex.mykindergartenemployee.ui.diary.detail.DiaryPostDetailFragment
import com.torrinex.mykindergartenemployee.ui.selectuser.SelectUserFragment
import com.torrinex.mykindergartenemployee.ui.shared.models.bottomsheets.ManageBottomSheetMessageType
import com.torrinex.mykindergartenemployee.ui.shared.models.bottomsheets.ManageBottomSheetType
import com.torrinex.mykindergartenemployee.ui.sleepinglist.manage.BaseManageSleepLogEntryFragment
import com.torrinex.mykindergartenemployee.ui.sleepinglist.note.EditSleepingNoteFragment
import com.torrinex.mykindergartenemployee.ui.splash.SplashActivity
import timber.log.Timber

// Dispatches dialog button clicks to the screen selected by [action].
class DialogClickHandler(
    val action: Int,
    val target: Any,
) : DialogInterface.OnClickListener {

    /**
     * which is read only in the else branch, so for codes 0 to 15 a positive, negative or neutral
     * click all lead to the same action.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (action) {
            0 -> (target as CreateAnnouncementFragment).run {
                viewModel.apply {
                    // Loading is raised before the save event is posted. The save event is posted
                    // even when the announcement is null and nothing is scheduled.
                    loadingState.value = true
                    // scheduleAnnouncement runs only for a non-null announcement and gets that
                    // current value.
                    announcement.value?.let { scheduleAnnouncement(it) }
                    saveEvent.value = Event(Unit)
                }
            }
            // A status list is checked here. For example, status DRAFT misses the first list,
            // matches the second and calls deleteAnnouncement(false), so no navigation happens.
            1 -> (target as AnnouncementDetailFragment).run {
                Timber.e("alert: positive")
                // ACTIVE and EDITED announcements open the delete notification bottom sheet.
                // INACTIVE, DRAFT and SCHEDULED are deleted without a notification. Any other
                // status, or a null announcement, leaves everything unchanged.
                viewModel.announcement.value
                    ?.let { announcementInfo -> announcementInfo.status.let { status -> if (status in listOf(AnnouncementStatusType.ACTIVE, AnnouncementStatusType.EDITED)) MessagesDirections.actionOpenAnnouncementSendNotificationBottomSheet(ManageBottomSheetType.DELETE, ManageBottomSheetMessageType.MESSAGE_UNSPECIFIED).also { findNavController().navigateSafely(it) } else if (status in listOf(AnnouncementStatusType.INACTIVE, AnnouncementStatusType.DRAFT, AnnouncementStatusType.SCHEDULED)) viewModel.deleteAnnouncement(false) } }
            }
            // This branch only saves a draft through the view model and neither navigates nor
            // dismisses.
            2 -> (target as EditAnnouncementFragment).run {
                viewModel.onSaveDraft()
            }
            // The Timber line logs at error level even though the click is expected; the branch
            // then reloads the PDF.
            3 -> (target as PdfViewerFragment).run {
                Timber.e("alert: positive")
                reloadPdf()
            }
            // Codes 4 and 6 do the same work, calling deleteCalendarEvent(false) on two different
            // screens.
            4 -> (target as CalendarEventDetailFragment).run {
                Timber.e("alert: positive")
                viewModel.deleteCalendarEvent(false)
            }
            // Codes 5, 8, 9, 10, 13 and 14 all pop one destination off the back stack of the
            // target's nav controller.
            5 -> (target as BaseManageCalendarEventFragment).run {
                Timber.e("alert: positive")
                findNavController().navigateUp()
            }
            6 -> (target as EditCalendarEventFragment).run {
                Timber.e("alert: positive")
                viewModel.deleteCalendarEvent(false)
            }
            // The log says negative, and the branch returns any open swipe rows in the absences
            // list to their closed state.
            7 -> (target as AbsencesFragment).run {
                Timber.e("alert: negative")
                swipeListener.closeOpenSwipeLayouts(binding.absencesList)
            }
            8 -> (target as EditChildAttendanceLogEntryFragment).run {
                findNavController().navigateUp()
            }
            9 -> (target as CreateCountingListFragment).run {
                Timber.e("alert: positive")
                findNavController().navigateUp()
            }
            10 -> (target as BaseManageDailyNoteFragment).run {
                Timber.e("alert: positive")
                findNavController().navigateUp()
            }
            11 -> (target as DiaryPostDetailFragment).run {
                Timber.e("alert: positive")
                // The directions carry only a raw action id and no arguments, and navigateSafely
                // performs the navigation.
                findNavController().navigateSafely(ActionOnlyNavDirections(2131361921))
            }
            // Works like code 7, but on the user selection list through scrollListener.
            12 -> (target as SelectUserFragment).run {
                Timber.e("alert: negative")
                scrollListener.closeOpenSwipeLayouts(binding.recyclerView)
            }
            13 -> (target as BaseManageSleepLogEntryFragment).run {
                Timber.e("alert: positive")
                findNavController().navigateUp()
            }
            14 -> (target as EditSleepingNoteFragment).run {
                Timber.e("alert: positive")
                findNavController().navigateUp()
            }
            // finishAndRemoveTask ends the splash activity and also removes its task from the
            // recent tasks list.
            15 -> (target as SplashActivity).run {
                Timber.e("alert: positive")
                finishAndRemoveTask()
            }
            else -> (target as BaseAlertDialogFragment).run {
                // arguments and the arg_type string must both be present, or requireNotNull
                // throws. The string must also match a Type constant name exactly, for example
                // "REFRESH_AUTHENTICATION", or valueOf throws IllegalArgumentException.
                val type: Type = Type.valueOf(requireNotNull(requireNotNull(arguments).getString("arg_type")))
                // A click that is neither positive nor negative, such as neutral, matches no
                // branch, so nothing is logged and dismiss is not called.
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        Timber.e("alert: positive")
                        when (type) {
                            // If userInfo is set, it is written back to itself. Otherwise
                            // storedUserInfo is copied into userInfo, and if both are null nothing
                            // changes.
                            Type.REFRESH_AUTHENTICATION -> (authViewModel.value.authDelegate.userInfo ?: authViewModel.value.authDelegate.storedUserInfo)?.let { authViewModel.value.authDelegate.userInfo = it }
                            else -> {}
                        }
                        // Dismiss runs after the type handling, and the safe call skips it when
                        // the dialog is null.
                        dialog?.dismiss()
                    }
                    DialogInterface.BUTTON_NEGATIVE -> {
                        Timber.e("alert: negative")
                        dialog?.dismiss()
                    }
                }
            }
        }
    }
}
