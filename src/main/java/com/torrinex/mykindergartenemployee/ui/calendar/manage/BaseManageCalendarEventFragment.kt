/*
 * Serves as the shared screen for creating, editing and deleting a calendar event. Subclasses
 * supply only the reaction to a chosen participants type. Bottom sheets report back through
 * string-keyed fragment results, and each handler changes viewModel.eventData and then saves,
 * publishes, deletes or opens the next sheet. The usual chain runs from the change-type sheet,
 * optionally through the send-notification sheet, to a view-model action. One-shot view-model
 * events open the date and time pickers, the attachment picker, the viewers and the sheets. Picked
 * dates are treated as Norway local time in the pickers and handed to the view model as UTC.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.manage

import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torrinex.mykindergartenemployee.CalendarDirections
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentManageCalendarEventBinding
import com.torrinex.mykindergartenemployee.extensions.applyStatusBarTheme
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.extensions.overrideOnBackPress
import com.torrinex.mykindergartenemployee.model.domain.Attachment
import com.torrinex.mykindergartenemployee.model.domain.Group
import com.torrinex.mykindergartenemployee.model.domain.ReceiverChild
import com.torrinex.mykindergartenemployee.model.type.AttachmentType
import com.torrinex.mykindergartenemployee.model.type.CalendarEventChangeType
import com.torrinex.mykindergartenemployee.model.type.CalendarEventParticipantsType
import com.torrinex.mykindergartenemployee.model.type.CalendarItemType
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.ui.attachments.models.ImageViewerData
import com.torrinex.mykindergartenemployee.ui.dialogs.BaseAlertDialogFragment
import com.torrinex.mykindergartenemployee.ui.shared.models.bottomsheets.ManageBottomSheetMessageType
import com.torrinex.mykindergartenemployee.ui.shared.models.bottomsheets.ManageBottomSheetType
import com.torrinex.mykindergartenemployee.utils.date.DateUtils
import com.torrinex.mykindergartenemployee.view.BaseFragment
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.time.LocalDateTime
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Abstract because subclasses decide what happens when a participants type is chosen; the layout,
 * result handling and pickers are fixed here.
 */
abstract class BaseManageCalendarEventFragment :
    BaseFragment<FragmentManageCalendarEventBinding>() {

    /**
     * Final, so every subclass inflates the same form layout.
     */
    final override val layoutId: Int = R.layout.fragment_manage_calendar_event
    override val viewModel: BaseManageCalendarEventViewModel by viewModel()
    /**
     * Called from the participantsEvent observer in onViewCreated with the type the view model
     * emitted.
     */
    abstract fun onParticipantsTypeSelected(participantsType: CalendarEventParticipantsType)

    /**
     * Listeners are registered in onCreate rather than onViewCreated, so they stay registered
     * across view recreation and are in place before any sheet posts a result.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFragmentResultListener("participants_select") { _, result ->
            val participants = result.getParcelableArrayList<ReceiverChild>("participants")
                ?: return@setFragmentResultListener
            // The event is changed in place and then the same object is assigned back, so the
            // holder publishes the change. If value is null, the children are dropped and null is
            // assigned again.
            with(viewModel.eventData) {
                val currentEvent = value
                currentEvent?.children = participants
                value = currentEvent
            }
        }
        // Works like the participants handler, but replaces the event's groups with the selected
        // units.
        setFragmentResultListener("participants_units_select") { _, result ->
            val groups = result.getParcelableArrayList<Group>("participants_units")
                ?: return@setFragmentResultListener
            with(viewModel.eventData) {
                val currentEvent = value
                currentEvent?.groups = groups
                value = currentEvent
            }
        }
        // A cancelled result returns before anything is popped or changed.
        setFragmentResultListener("change_type_select") { _, result ->
            if (result.getBoolean("cancel", false)) return@setFragmentResultListener
            // The pop happens before the early returns below, so the top entry is removed even
            // when later keys are missing.
            findNavController().popBackStack()
            // Without a change type, the handler stops here: the entry is popped, but the event is
            // neither changed nor saved.
            val changeType = result.getSerializable("change_type") as? CalendarEventChangeType
                ?: return@setFragmentResultListener
            with(viewModel.eventData) {
                val currentEvent = value
                currentEvent?.changeType = changeType
                value = currentEvent
            }
            val sheetType = result.getSerializable("type") as? ManageBottomSheetType
                ?: return@setFragmentResultListener
            val sheetMessageType =
                result.getSerializable("message_type") as? ManageBottomSheetMessageType
                    ?: return@setFragmentResultListener
            // The event type and participants type come from eventInfo and calendarEvent, while
            // the publish flag comes from eventData. A null in either of the first two ends the
            // flow without saving.
            val eventType = viewModel.eventInfo.value?.type ?: return@setFragmentResultListener
            val participantsType =
                viewModel.calendarEvent.value?.participantsType
                    ?: return@setFragmentResultListener
            // This reads the edited data, not calendarEvent, so toggling publish in the form
            // changes whether the notification sheet appears.
            val isCurrentlyPublished = viewModel.eventData.value?.shouldPublish ?: false
            // The cases trace as follows. ONLY_EMPLOYEES with an EMPLOYEE_EVENT saves directly.
            // ONLY_EMPLOYEES with any other type opens the notification sheet. BOTH with
            // shouldPublish true opens the sheet, and BOTH with it false saves. Any other
            // participants type does nothing.
            when (participantsType) {
                CalendarEventParticipantsType.ONLY_EMPLOYEES -> {
                    when (eventType) {
                        CalendarItemType.EMPLOYEE_EVENT -> {
                            viewModel.saveCalendarEvent()
                        }
                        else -> {
                            findNavController().navigateSafely(
                                CalendarDirections.openCalendarEventSendNotificationBottomSheet(
                                    sheetType,
                                    sheetMessageType
                                )
                            )
                        }
                    }
                }
                CalendarEventParticipantsType.BOTH_EMPLOYEES_AND_GUARDIANS -> {
                    if (isCurrentlyPublished) {
                        findNavController().navigateSafely(
                            CalendarDirections.openCalendarEventSendNotificationBottomSheet(
                                sheetType,
                                sheetMessageType
                            )
                        )
                    } else {
                        viewModel.saveCalendarEvent()
                    }
                }
                else -> Unit
            }
        }
        // This handler finishes the chain started by the change-type sheet or by
        // bottomSheetLiveData.
        setFragmentResultListener("send_notification_select") { _, result ->
            if (result.getBoolean("cancel", false)) return@setFragmentResultListener
            // A missing should_send counts as false, so no notifications are sent unless the sheet
            // explicitly asks for them.
            val shouldPublish = result.getBoolean("should_send", false)
            with(viewModel.eventData) {
                val currentEvent = value
                // The flag is stored before the action below, so publishEvent and
                // saveCalendarEvent read the updated value.
                currentEvent?.sendNotifications = shouldPublish
                value = currentEvent
            }
            val sheetType =
                result.getSerializable("type") as? ManageBottomSheetType ?: return@setFragmentResultListener
            // For example, a DELETE result with should_send true calls deleteCalendarEvent(true).
            // The same result with should_send missing calls it with false.
            when (sheetType) {
                ManageBottomSheetType.CREATE -> viewModel.publishEvent()
                ManageBottomSheetType.UPDATE -> viewModel.saveCalendarEvent()
                ManageBottomSheetType.DELETE -> viewModel.deleteCalendarEvent(shouldPublish)
                else -> Unit
            }
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater is cloned with the context returned by applyStatusBarTheme, so the layout
        // that BaseFragment inflates takes that theme.
        val themedInflater = inflater.cloneInContext(requireActivity().applyStatusBarTheme())
        return super.onCreateView(themedInflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the provider is removed when the view is destroyed and
        // never added twice.
        activity?.addMenuProvider(menuProvider, viewLifecycleOwner)
        viewModel.closeEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                // This pops every destination above the calendar and keeps the calendar, because
                // the inclusive flag is false.
                findNavController().popBackStack(R.id.main_fragment, false)
            }
        )
        // Opens a date picker for the start, stop or repeat-end field and seeds it from the
        // current event data.
        viewModel.datePickerEvent.observe(viewLifecycleOwner, EventObserver {
            val (eventData, pickerType) = it
            val startOfToday = DateUtils.startOfToday(DateUtils.norwayZone)
            val todayUtcMillis = DateUtils.toStartOfDayMillis(startOfToday)
            // Start falls back to today when the event has no start date yet.
            val eventDateUtcMillis = eventData.startDateLdt?.let { DateUtils.toStartOfDayMillisNorway(it) }
                ?: todayUtcMillis
            // With no stop date, the picker opens on the later of start and today. For example, a
            // start two days ahead opens on that day, and a past start opens on today.
            val endDestinationDateUtcMillis = eventData.stopDateLdt?.let { DateUtils.toStartOfDayMillisNorway(it) }
                ?: if (eventDateUtcMillis != null && todayUtcMillis != null && eventDateUtcMillis > todayUtcMillis) eventDateUtcMillis else todayUtcMillis
            // The repeat end uses the same fallback, but its stored value goes through
            // toStartOfDayMillis, not the Norway variant.
            val repeatEndDateUtcMillis = eventData.repeatUntilDateTime?.let { DateUtils.toStartOfDayMillis(it) }
                ?: if (eventDateUtcMillis != null && todayUtcMillis != null && eventDateUtcMillis > todayUtcMillis) eventDateUtcMillis else todayUtcMillis


            // in case start date was not selected
            if (eventDateUtcMillis == null) return@EventObserver
            // Each picker type opens on its own field's start-of-day millis.
            var currentSelection = when (pickerType) {
                // start date can be in future
                DatePickerType.START -> {
                    eventDateUtcMillis
                }
                DatePickerType.STOP_DATE -> endDestinationDateUtcMillis
                DatePickerType.REPEAT_END_DATE -> {
                    repeatEndDateUtcMillis
                }
            }
            // only the stop date is limited to dates from the start date on
            val dateValidator =
                when (pickerType) {
                    // Days before the start day are disabled in the stop-date picker.
                    DatePickerType.STOP_DATE -> DateValidatorPointForward.from(eventDateUtcMillis)
                    DatePickerType.START -> null
                    DatePickerType.REPEAT_END_DATE -> null
                }

            // A null validator leaves the constraints null, so start and repeat-end pickers allow
            // any day.
            val datePicker = MaterialDatePicker.Builder.datePicker()
                .setSelection(currentSelection)
                .setCalendarConstraints(dateValidator?.run {
                    CalendarConstraints.Builder().setValidator(this)
                        .build()
                })
                .build()

            datePicker.addOnPositiveButtonClickListener { selection ->
                val selectedDate = DateUtils.fromEpochMillis(selection) ?: return@addOnPositiveButtonClickListener

                // For all-day events, no time is asked for. The picked day is read as Norway local
                // time and converted to the same instant in UTC before it is stored.
                if (eventData.isAllDay == true) {
                    val utcDateTime = selectedDate
                        .atZone(DateUtils.norwayZone)
                        .withZoneSameInstant(DateUtils.utcZone)
                        .toLocalDateTime()
                    viewModel.setPickedDate(utcDateTime, pickerType)
                    return@addOnPositiveButtonClickListener
                }

                when (pickerType) {
                    // The repeat end is stored as picked, with no zone conversion and no time
                    // picker.
                    DatePickerType.REPEAT_END_DATE -> {
                        viewModel.setPickedDate(selectedDate, pickerType)
                    }

                    // If the event has no start date yet, the chosen day is dropped, because the
                    // time picker needs an existing time to open on.
                    DatePickerType.START -> eventData.startDateLdt?.let { startDt ->
                        showTimePicker(startDt, selectedDate, null, pickerType)
                    }

                    // The start date is passed so the time picker can limit the earliest stop time
                    // on the same day.
                    DatePickerType.STOP_DATE -> eventData.stopDateLdt?.let { stopDt ->
                        showTimePicker(stopDt, selectedDate, eventData.startDateLdt, pickerType)
                    }
                }
            }
            // Shown on childFragmentManager, so the dialog belongs to this fragment.
            datePicker.show(childFragmentManager, "DatePicker")
        })

        viewModel.participantsEvent.observe(viewLifecycleOwner, EventObserver {
            onParticipantsTypeSelected(it)
        })

        // Opens the change-type sheet, whose result is handled by the change_type_select listener
        // in onCreate.
        viewModel.repeatBottomSheet.observe(viewLifecycleOwner, EventObserver {
            val (type, messageType) = it
            // The sheet is told whether the saved event was published, taken from the merged event
            // rather than the edited data.
            val isPublished = viewModel.calendarEvent.value?.isPublished == true
            findNavController().navigateSafely(
                CalendarDirections.openCalendarEventChangeTypeBottomSheet(
                    type,
                    messageType,
                    isPublished
                )
            )
        })

        viewModel.addAttachmentEvent.observe(viewLifecycleOwner, EventObserver {
            // Any MIME type can be picked. Unsupported types are rejected afterwards in
            // attachmentPicker.
            attachmentPicker.launch("*/*")
        })

        // Opens the notification sheet directly, skipping the change-type step. Its result arrives
        // at send_notification_select.
        viewModel.bottomSheetLiveData.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateSafely(
                CalendarDirections.openCalendarEventSendNotificationBottomSheet(
                    it.first,
                    it.second
                )
            )
        })

        viewModel.attachmentClickEvent.observe(viewLifecycleOwner, EventObserver {
            val (attachmentType, attachment) = it
            when (attachmentType) {
                // Images open the viewer with a one-item list containing just the clicked file.
                AttachmentType.PNG, AttachmentType.JPEG -> {
                    attachment as Attachment
                    val url = attachment.url
                    val imageViewerData = arrayOf(
                        ImageViewerData(
                            fileName = attachment.fileName,
                            url = attachment.url
                        )
                    )
                    findNavController().navigateSafely(
                        CalendarDirections.openImageViewer(
                            url,
                            imageViewerData
                        )
                    )
                }
                // PDFs open the PDF viewer by file name and URL. Any other type only shows a
                // toast.
                AttachmentType.PDF -> {
                    attachment as Attachment
                    findNavController().navigateSafely(
                        CalendarDirections.openPdfViewer(
                            attachment.fileName,
                            attachment.url
                        )
                    )
                }
                else -> {
                    Toast.makeText(
                        context,
                        R.string.other_file_type_not_supported_message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })

        // System back and the toolbar Up button both go through handleBackPress, so both get the
        // discard check.
        overrideOnBackPress {
            handleBackPress()
        }

        // A custom animator is used for the event list rows.
        binding.eventList.itemAnimator = CalendarRepeatOptionsItemAnimator()
    }

    /**
     * With unsaved changes, leaving needs a confirmed discard. Discard pops this screen, and
     * Cancel only closes the dialog. With nothing unsaved, the screen navigates up at once.
     */
    private fun handleBackPress() {
        if (viewModel.hasUnsavedChanges()) {
            Timber.e("alert: CONFIRM_DISCARD_CALENDAR")
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.confirm_discard_text)
                .setMessage(R.string.exit_without_saving_text)
                .setPositiveButton(R.string.discard) { dialog, _ ->
                    dialog.dismiss()
                    findNavController().popBackStack()
                }
                .setNegativeButton(R.string.cancel_uppercase) { _, _ -> }
                .show()
        } else {
            findNavController().navigateUp()
        }
    }

    /**
     * The provider adds no menu items and only intercepts Home. It returns false for other items
     * so other providers can handle them.
     */
    private val menuProvider: MenuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = Unit
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return when (menuItem.itemId) {
                android.R.id.home -> {
                    handleBackPress()
                    true
                }
                else -> false
            }
        }
    }

    /**
     * baseUtcDate is the stored UTC time and sets the picker's initial hour and minute once shown
     * in Norway time. The result combines chosenNorwayDate's day with the picked time and is
     * passed on as UTC.
     */
    private fun showTimePicker(
        baseUtcDate: LocalDateTime,
        chosenNorwayDate: LocalDateTime,
        startDateUtcTime: LocalDateTime?,
        datePickerType: DatePickerType
    ) {
        // The initial time shown in the picker is the stored time converted to Norway local time.
        val baseUtcZonedDateTimeNorway = baseUtcDate.atZone(DateUtils.utcZone).withZoneSameInstant(DateUtils.norwayZone)
        val pickerColor = ContextCompat.getColor(requireContext(), R.color.colorPrimary)

        val timePicker = TimePickerDialog.newInstance(
            { _, hourOfDay, minute, _ ->
                val newNorwayDateTime = chosenNorwayDate.toLocalDate().atTime(hourOfDay, minute)
                // Stored in UTC, as the other event dates are.
                viewModel.setPickedDate(newNorwayDateTime.atZone(DateUtils.norwayZone).withZoneSameInstant(DateUtils.utcZone).toLocalDateTime(), datePickerType)
            },
            baseUtcZonedDateTimeNorway.hour,
            baseUtcZonedDateTimeNorway.minute,
            true
        )
        timePicker.accentColor = pickerColor

        // This is false whenever no start date is given, because a null never equals a date.
        val isSameAsStartDate = startDateUtcTime?.atZone(DateUtils.utcZone)
            ?.withZoneSameInstant(DateUtils.norwayZone)?.toLocalDate() == chosenNorwayDate.toLocalDate()

        when (datePickerType) {
            DatePickerType.START -> Unit
            DatePickerType.REPEAT_END_DATE -> Unit
            // A stop on the same Norway day as the start cannot be earlier than the start. For
            // example, a start at 14:30 sets the minimum to 14:30, while a stop on a later day has
            // no minimum.
            DatePickerType.STOP_DATE -> {
                startDateUtcTime?.takeIf { isSameAsStartDate }
                    ?.let {
                        val startDateZonedNorway =
                            startDateUtcTime.atZone(DateUtils.utcZone).withZoneSameInstant(DateUtils.norwayZone)
                        timePicker.setMinTime(
                            startDateZonedNorway.hour,
                            startDateZonedNorway.minute,
                            0
                        )
                    }
            }
        }
        timePicker.setOkText(R.string.ok)
        timePicker.setCancelText(R.string.cancel_uppercase)
        timePicker.show(childFragmentManager, "TimePicker")
    }

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created,
     * as registerForActivityResult requires.
     */
    private val attachmentPicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri == null) return@registerForActivityResult
        val contentResolver = context?.contentResolver
        // A failed type lookup is treated as an unknown type, which leads to the
        // unsupported-format dialog.
        val type = try {
            contentResolver?.getType(uri)
        } catch (ignored: Throwable) {
            null
        }
        // Only MIME types that AttachmentType recognises go on to the size check.
        if (AttachmentType.fromMimeType(type) != null) {
            // If the query returns null, neither the attachment nor any dialog follows.
            contentResolver?.query(uri, null, null, null, null)?.use { cursor ->
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                cursor.moveToFirst()
                val displayName = cursor.getString(nameIndex)
                val size = cursor.getLong(sizeIndex)
                // The comparison is strict, so a file of exactly 10485760 bytes goes to the
                // too-large branch.
                if (size < 10485760L) {
                    viewModel.addTempAttachment(uri, displayName)
                } else {
                    // The rejected size is logged before the error dialog is shown.
                    analytics.logEvent("calendar_attachment_too_large", bundleOf("size" to size))
                    BaseAlertDialogFragment.newInstance(BaseAlertDialogFragment.Type.API_MESSAGE,
                        getString(R.string.attachment_file_too_large), true).show(parentFragmentManager, "File size")
                }
            }
        } else {
            // A null MIME type is logged as "unknown" with the wrong-format event.
            analytics.logEvent("calendar_attachment_wrong_format", bundleOf("type" to (type ?: "unknown")))
            BaseAlertDialogFragment.newInstance(BaseAlertDialogFragment.Type.API_MESSAGE,
                getString(R.string.attachment_format_not_supported), true).show(parentFragmentManager, "File format")
        }
    }
}
