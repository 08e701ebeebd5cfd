/*
 * Provides the shared logic for an announcement create or edit screen; subclasses supply the view
 * model and decide what a save request does. The fragment observes one-shot events from the view
 * model and answers each with UI: date and time pickers, the file picker, viewers, a bottom sheet
 * or a toast. Results flow back two ways. Fragment result listeners registered in onCreate write
 * the receivers and the notify flag into the view model's announcement data. Picker callbacks pass
 * the chosen date or time to the view model. The back press and the toolbar home button both go
 * through the same discard check.
 */
package com.torrinex.mykindergartenemployee.ui.announcements

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torrinex.mykindergartenemployee.MessagesDirections
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentManageAnnouncementBinding
import com.torrinex.mykindergartenemployee.extensions.applyStatusBarTheme
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.extensions.overrideOnBackPress
import com.torrinex.mykindergartenemployee.model.domain.Attachment
import com.torrinex.mykindergartenemployee.model.domain.ReceiverChild
import com.torrinex.mykindergartenemployee.model.type.AttachmentType
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.ui.attachments.models.ImageViewerData
import com.torrinex.mykindergartenemployee.ui.shared.models.bottomsheets.ManageBottomSheetType
import com.torrinex.mykindergartenemployee.utils.date.DateUtils
import com.torrinex.mykindergartenemployee.view.BaseFragment
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Fixes the layout and the inflation theme for all subclasses, which only provide the view model
 * and onSaveRequested.
 */
abstract class BaseManageAnnouncementFragment : BaseFragment<FragmentManageAnnouncementBinding>() {

    abstract override val viewModel: BaseManageAnnouncementViewModel
    final override val layoutId: Int = R.layout.fragment_manage_announcement

    /**
     * Adds no menu items and only handles the home (up) button; returning false for other items
     * lets other menu handlers process them.
     */
    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = Unit
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            if (menuItem.itemId == android.R.id.home) {
                showDiscardDialog(this@BaseManageAnnouncementFragment)
                return true
            }
            return false
        }
    }

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment is started. The chosen Uri, or null if the user backs out, goes to
     * AnnouncementCallbacks.
     */
    private val getContentLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        AnnouncementCallbacks(0, this).onActivityResult(uri)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on the fragment's lifecycle, so a result sent while the selection screen is on top
        // is delivered on return. When the bundle has no receivers list, the data is left
        // unchanged.
        setFragmentResultListener("receivers_select") { _, bundle ->
            val selectedReceivers =
                bundle.getParcelableArrayList<ReceiverChild>("receivers")

            if (selectedReceivers != null) {
                // apply mutates the current object, and assigning it back to value makes LiveData
                // notify observers. When value is null, it stays null.
                viewModel.announcementData.value =
                    viewModel.announcementData.value?.apply { receivers = selectedReceivers }
            }
        }

        setFragmentResultListener("send_notification_select") { _, bundle ->
            val isCancelled = bundle.getBoolean("cancel", false)
            // A cancelled sheet returns before the notify flag is touched, so the previous choice
            // stays.
            if (isCancelled) return@setFragmentResultListener

            val shouldSend = bundle.getBoolean("should_send", false)
            viewModel.announcementData.value =
                viewModel.announcementData.value?.apply { notifyReceivers = shouldSend }

            // as? gives null for a missing or differently typed value, which falls through to the
            // no-op branch.
            val type = bundle.getSerializable("type") as? ManageBottomSheetType
            when (type) {
                ManageBottomSheetType.UPDATE -> viewModel.onSaveDraft()
                ManageBottomSheetType.DELETE -> viewModel.setSending(shouldSend)
                else -> Unit
            }
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating through a cloned inflater makes the layout pick up the status bar theme from
        // the returned context.
        val themedInflater = inflater.cloneInContext(requireActivity().applyStatusBarTheme())

        return super.onCreateView(themedInflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the provider is removed when the view is destroyed and is
        // not added twice when the view is recreated.
        activity?.addMenuProvider(menuProvider, viewLifecycleOwner)

        viewModel.saveEvent.observe(viewLifecycleOwner, EventObserver {
            // Pops back to the announcements destination without removing it, so that list screen
            // ends up on top.
            findNavController().popBackStack(R.id.navigation_announcements, false)
        })

        viewModel.selectReceiversEvent.observe(viewLifecycleOwner, EventObserver {
            onSaveRequested()
        })

        // Builds a date picker for either the start or the stop date. For example, with no dates
        // set, start and stop both default to today's start T. With only a start S three days
        // after T, the stop picker opens at S and allows no day before S. With a start before T,
        // the stop limit is T.
        viewModel.openSelectorEvent.observe(
            viewLifecycleOwner,
            EventObserver { (announcement, isStartDate) ->

                val todayStartMillis =
                    DateUtils.toStartOfDayMillis(DateUtils.startOfToday(DateUtils.norwayZone))

                val startLocalDate =
                    announcement.startDateLdt?.let { DateUtils.toStartOfDayMillisNorway(it) }

                val startMillis =
                    startLocalDate ?: todayStartMillis

                val stopLocalDate =
                    announcement.stopDateLdt?.let { DateUtils.toStartOfDayMillis(it) }

                val stopMillis =
                    stopLocalDate
                        ?: if (startMillis != null && todayStartMillis != null && startMillis > todayStartMillis) startMillis else todayStartMillis

                // If any of the millis values could not be produced, no picker is shown.
                if (todayStartMillis == null || startMillis == null || stopMillis == null) return@EventObserver

                val initialSelection = if (isStartDate) startMillis else stopMillis
                // The stop date may not be earlier than today or the start date
                val validationSelection =
                    if (isStartDate) todayStartMillis
                    else if (startMillis < todayStartMillis) todayStartMillis else startMillis

                val constraints = CalendarConstraints.Builder()
                    .setValidator(
                        DateValidatorPointForward.from(validationSelection)
                    )
                    .build()

                val datePicker = MaterialDatePicker.Builder
                    .datePicker()
                    .setSelection(initialSelection)
                    .setCalendarConstraints(constraints).build()

                // The callback receives the chosen day as epoch millis. A value that
                // DateUtils.fromEpochMillis cannot convert is ignored.
                datePicker.addOnPositiveButtonClickListener { selectedDateMillis ->
                    DateUtils.fromEpochMillis(selectedDateMillis)?.let { selectedDateTime ->
                        if (isStartDate) {
                            // A picked start day is stored only through the time picker; when the
                            // announcement has no start date yet, the picker opens at the current
                            // time.
                            (announcement.startDateLdt ?: LocalDateTime.now(DateUtils.utcZone)).let {
                                // The stored start is treated as UTC and shown in the Norway zone,
                                // so the time picker opens at the local hour and minute.
                                val date = it.atZone(DateUtils.utcZone)
                                    .withZoneSameInstant(DateUtils.norwayZone)
                                val highlightColor = ContextCompat.getColor(
                                    requireContext(),
                                    R.color.interactive_default_color
                                )
                                val picker = TimePickerDialog.newInstance(
                                    AnnouncementDateTimeRequestListener(selectedDateTime, this@BaseManageAnnouncementFragment),
                                    date.hour, date.minute, true
                                )
                                picker.setAccentColor(highlightColor)
                                // Hours move in steps of 1 and minutes in steps of 30, so the
                                // picker offers only full and half hours.
                                picker.setTimeInterval(1, 30)

                                // For a day equal to today's date, times before the value
                                // DateUtils.roundUpToInterval returns for a 30-minute interval
                                // cannot be picked.
                                if (selectedDateTime.toLocalDate() == LocalDate.now()) {
                                    val newTime = DateUtils.roundUpToInterval(30, null, null)
                                    picker.setMinTime(newTime.hour, newTime.minute, 0)
                                }

                                picker.setOkText(R.string.ok)
                                picker.setCancelText(R.string.cancel)
                                picker.show(childFragmentManager, "TimePicker")
                            }
                        } else {
                            // A stop date skips the time picker and goes straight to the view
                            // model with the day as converted.
                            viewModel.setDateTime(selectedDateTime, isStartDate)
                        }
                    }
                }

                datePicker.show(childFragmentManager, "DatePicker")
            })

        viewModel.addAttachmentEvent.observe(viewLifecycleOwner, EventObserver {
            // Accepts any MIME type. Unsupported types are handled when an attachment is clicked.
            getContentLauncher.launch("*/*")
        })

        viewModel.attachmentRemoveEvent.observe(
            viewLifecycleOwner,
            EventObserver { (type, messageType) ->
                val direction = MessagesDirections.actionOpenAnnouncementSendNotificationBottomSheet(
                    bottomSheetType = type, messageType = messageType
                )
                // navigateSafely is used instead of navigate, which throws if the current
                // destination lacks this action.
                findNavController().navigateSafely(direction)
            }
        )

        viewModel.attachmentClickEvent.observe(viewLifecycleOwner, EventObserver { (type, data) ->
            when (type) {
                AttachmentType.JPEG, AttachmentType.PNG -> {
                    // These branches cast data to Attachment, so for image and PDF types the event
                    // must carry an Attachment, or a ClassCastException is thrown.
                    val attachment = data as Attachment
                    // Opens the viewer at this image's url with a one-element list, so only this
                    // attachment can be browsed.
                    MessagesDirections.actionOpenImageViewer(
                        attachment.url, arrayOf(
                            ImageViewerData(attachment.fileName, attachment.url)
                        )
                    ).apply {
                        findNavController().navigateSafely(this)
                    }
                }

                AttachmentType.PDF -> {
                    val attachment = data as Attachment
                    MessagesDirections.actionOpenPdfViewer(
                        attachment.fileName, attachment.url
                    ).apply {
                        findNavController().navigateSafely(this)
                    }
                }

                else -> {
                    // Any type other than JPEG, PNG or PDF only shows a message and opens nothing.
                    Toast.makeText(
                        context,
                        R.string.announcement_attachment_not_allowed_message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })

        // The system back press and the home button both go through showDiscardDialog, so every
        // way of leaving asks the same question.
        overrideOnBackPress {
            showDiscardDialog(this@BaseManageAnnouncementFragment)
        }
    }

    companion object {

        /**
         * Lives in the companion, so the fragment is passed in explicitly. An invalid form leaves
         * at once with nothing to lose. A valid one asks first: OK navigates up, and Cancel only
         * dismisses the dialog and keeps the screen.
         */
        private fun showDiscardDialog(
            fragment: BaseManageAnnouncementFragment,
        ) {
            if (!fragment.viewModel.isFormValid()) {
                fragment.findNavController().navigateUp()
            } else {
                Timber.e("alert: CONFIRM_DISCARD_ANNOUNCEMENT")
                MaterialAlertDialogBuilder(fragment.requireContext())
                    .setTitle(R.string.back_navigation_discard_announcement_title)
                    .setMessage(R.string.back_navigation_announcement_message)
                    .setPositiveButton(R.string.ok) { _, _ ->
                        fragment.findNavController().navigateUp()
                    }
                    .setNegativeButton(R.string.cancel) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
            }
        }
    }

    /**
     * Called when the view model emits selectReceiversEvent. Each subclass decides how a save
     * proceeds from there.
     */
    abstract fun onSaveRequested()
}
