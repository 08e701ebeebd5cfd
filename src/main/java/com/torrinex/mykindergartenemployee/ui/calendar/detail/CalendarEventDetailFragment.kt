/*
 * Shows one occurrence of a calendar item and runs its edit, delete, participant and attachment
 * flows. The view model is created from the navigation arguments. Menu actions either navigate
 * directly or put an Event into one of the view model's values. Observers set up in onViewCreated
 * turn those values into a confirmation dialog, a notification bottom sheet or a navigation. The
 * bottom sheet replies through the "send_notification_select" fragment result, which starts the
 * deletion, and a finished deletion pops this screen.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.MenuProvider
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torrinex.mykindergartenemployee.CalendarDirections
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentCalendarEventDetailBinding
import com.torrinex.mykindergartenemployee.extensions.applyStatusBarTheme
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.model.type.AttachmentType
import com.torrinex.mykindergartenemployee.model.type.CalendarItemType
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.ui.attachments.models.ImageViewerData
import com.torrinex.mykindergartenemployee.ui.shared.models.bottomsheets.ManageBottomSheetMessageType
import com.torrinex.mykindergartenemployee.ui.shared.models.bottomsheets.ManageBottomSheetType
import com.torrinex.mykindergartenemployee.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class CalendarEventDetailFragment : BaseFragment<FragmentCalendarEventDetailBinding>() {

    override val layoutId: Int = R.layout.fragment_calendar_event_detail

    /**
     * The same text is used as the screen name and is passed to onBackPressed when the toolbar
     * home item is tapped.
     */
    private val title = "Calendar Event Detail"
    override val screenName: String
        get() = title

    private val navArgsLazy: CalendarEventDetailFragmentArgs by navArgs()
    /**
     * Koin passes these three values to the view model's definition in this order: event id,
     * occurrence start date, occurrence end date.
     */
    private val viewModelLazy: CalendarEventDetailViewModel by viewModel {
        parametersOf(
            navArgsLazy.eventId,
            navArgsLazy.occurrenceStartDate,
            navArgsLazy.occurrenceEndDate
        )
    }
    override val viewModel: CalendarEventDetailViewModel
        get() = viewModelLazy

    /**
     * The provider is added to the activity in onViewCreated and tied to viewLifecycleOwner, so
     * the menu is removed when this fragment's view is destroyed.
     */
    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_calendar_detail, menu)
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return when (menuItem.itemId) {
                // Reports the back action before popping one back stack entry, so the report
                // happens while this screen is still current.
                android.R.id.home -> {
                    viewModel.onBackPressed(title)
                    findNavController().popBackStack()
                    true
                }
                R.id.menu_edit -> {
                    Timber.e("Calendar Event Detail: Edit")
                    // Nothing happens until the event info has loaded and has a non-null id, but
                    // the item still counts as handled. A missing start or stop date is passed as
                    // an empty string.
                    viewModel.calendarEventInfo.value?.let {
                        if (it.id != null) {
                            CalendarEventDetailFragmentDirections.actionOpenEditCalendarEvent(
                                eventId = it.id,
                                occurrenceStartDate = viewModel.calendarEventInfo.value?.startDate.orEmpty(),
                                occurrenceEndDate = viewModel.calendarEventInfo.value?.stopDate.orEmpty(),
                            ).let { direction ->
                                findNavController().navigateSafely(
                                    direction
                                )
                            }
                        }
                    }
                    true
                }
                R.id.menu_delete -> {
                    Timber.e("Calendar Event Detail: Delete")
                    viewModel.calendarEventInfo.value?.let { info ->
                        // Recurring events ask first whether to notify about the deletion
                        if (info.repeatOptions != null) {
                            // Only a recurring item of type EVENT opens the notification sheet,
                            // with the DELETE and MESSAGE_EDIT types. A recurring item of another
                            // type goes to the plain confirmation dialog, as a non-recurring item
                            // does.
                            when (info.type) {
                                CalendarItemType.EVENT -> viewModel.loadFinished.value = Event(
                                    Pair(
                                        ManageBottomSheetType.DELETE,
                                        ManageBottomSheetMessageType.MESSAGE_EDIT
                                    )
                                )
                                else -> viewModel.deleteRequested.value = Event(Unit)
                            }
                        } else {
                            viewModel.deleteRequested.value = Event(Unit)
                        }
                    }
                    // Returns true even when the info is still null, so the selection is consumed
                    // without doing anything.
                    true
                }
                else -> false
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with a copy of the inflater that uses the theme returned by
        // applyStatusBarTheme.
        val themedInflater = inflater.cloneInContext(requireActivity().applyStatusBarTheme())
        // Both keys default to false. A bundle without "cancel" therefore leads to deletion, and a
        // bundle without "should_send" deletes without a notification.
        setFragmentResultListener("send_notification_select") { _, bundle ->
            if (!bundle.getBoolean("cancel", false)) {
                viewModel.deleteCalendarEvent(
                    sendNotification = bundle.getBoolean(
                        "should_send", false
                    )
                )
            }
        }

        return super.onCreateView(themedInflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This uses the activity as the menu host rather than the fragment, so the items appear in
        // the activity's toolbar only while this view exists.
        activity?.addMenuProvider(menuProvider, viewLifecycleOwner)
        viewModel.eventDeleted.observe(viewLifecycleOwner, EventObserver {
            // The answer can come before the dismissed notification sheet has left the back
            // stack, so everything down to and including this screen is popped.
            findNavController().popBackStack(R.id.detail_destination_01, true)
        })
        // The first value of the pair is the event id and the second is the date that the
        // participants list is opened for.
        viewModel.participantsEvent.observe(viewLifecycleOwner, EventObserver {
            CalendarEventDetailFragmentDirections.actionOpenAttachedParticipantsList(
                eventId = it.first,
                date = it.second
            ).let { direction ->
                findNavController().navigateSafely(
                    direction
                )
            }
        })
        // This path never offers a notification. Confirm deletes with sendNotification set to
        // false, and Cancel only closes the dialog.
        viewModel.deleteRequested.observe(viewLifecycleOwner, EventObserver {
            Timber.e("alert: CONFIRM_DELETE_CALENDAR_EVENT")

            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.calendar_event_delete_title)
                .setMessage(R.string.calendar_event_delete_description)
                .setPositiveButton(
                    R.string.confirmation_button_confirm
                ) { _, _ ->
                    viewModel.deleteCalendarEvent(sendNotification = false)
                }
                .setNegativeButton(
                    R.string.confirmation_button_cancel
                ) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        })


        // The pair is split into the sheet type and the message type for the bottom sheet. The
        // sheet's answer comes back through the fragment result listener set up in onCreateView.
        viewModel.loadFinished.observe(viewLifecycleOwner, EventObserver {
            val (type, messageType) = it
            val direction =
                CalendarDirections.openCalendarEventSendNotificationBottomSheet(type, messageType)
            findNavController().navigateSafely(direction)
        })

        // Chooses a viewer from the attachment type. PDF opens the PDF viewer, and JPEG or PNG
        // opens the image viewer. Any other type only shows a toast.
        viewModel.attachmentEvent.observe(viewLifecycleOwner, EventObserver {
            val (attachmentType, attachment) = it
            when (attachmentType) {
                AttachmentType.PDF -> {
                    CalendarDirections.openPdfViewer(
                        fileName = attachment.fileName,
                        url = attachment.url
                    ).let { findNavController().navigateSafely(it) }
                }

                AttachmentType.JPEG, AttachmentType.PNG -> {
                    // The image viewer gets a list with a single item, and that item's url is also
                    // the selected url, so it opens straight on this attachment.
                    CalendarDirections.openImageViewer(
                        selectUrl = attachment.url,
                        datas = arrayOf(
                            ImageViewerData(
                                fileName = attachment.fileName,
                                url = attachment.url
                            )
                        )
                    ).let {
                        findNavController().navigateSafely(
                            it
                        )
                    }
                }

                else -> {
                    Toast.makeText(
                        context,
                        R.string.error_not_supported_attachment,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        })

    }

}
