/*
 * Bottom sheet that asks for a calendar event change type and sends the outcome back as a fragment
 * result under CHANGE_TYPE_SELECT_KEY. Its heading string is chosen from the bottomSheetType
 * navigation argument. The binding receives this fragment as its listener, and
 * onChangeTypeSelected posts a bundle with the sheet type, message type and chosen change type.
 * Cancelling the sheet posts a bundle holding only "cancel", so a receiver must check that key
 * before it reads the others.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.bottomsheets

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.DialogCalendarEventChangeTypeBottomSheetBinding
import com.torrinex.mykindergartenemployee.model.type.CalendarEventChangeType
import com.torrinex.mykindergartenemployee.ui.shared.models.bottomsheets.ManageBottomSheetType

class CalendarEventChangeTypeBottomSheetFragment :
    BottomSheetDialogFragment(),
    CalendarEventChangeTypeBottomSheetListener {

    /**
     * Parsed lazily through CalendarEventChangeTypeBottomSheetFragmentArgs.fromBundle on first
     * access, which happens here in onCreateView; missing or null required arguments throw at that
     * point.
     */
    private val navArgs by navArgs<CalendarEventChangeTypeBottomSheetFragmentArgs>()

    private lateinit var binding: DialogCalendarEventChangeTypeBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_calendar_event_change_type_bottom_sheet, container, false)

        // The binding gets a string resource id, not text, and the expression must cover every
        // ManageBottomSheetType value, so adding a value stops this compiling until it is mapped.
        binding.changeTypeId = when (navArgs.bottomSheetType) {
            ManageBottomSheetType.CREATE -> R.string.changeTypeCreate
            ManageBottomSheetType.UPDATE -> R.string.changeTypeUpdate
            ManageBottomSheetType.DELETE -> R.string.changeTypeDelete
        }

        binding.listener = this

        return binding.root
    }

    /**
     * Runs on cancel, such as a back press or an outside tap, but not on a programmatic dismiss(),
     * so that path posts no result.
     */
    override fun onCancel(dialog: DialogInterface) {
        setFragmentResult(CHANGE_TYPE_SELECT_KEY, bundleOf("cancel" to true))
    }

    override fun onStart() {
        super.onStart()
        // The parent is the sheet container that carries the BottomSheetBehavior;
        // BottomSheetBehavior.from throws if that container has none.
        view?.let {
            val parent = it.parent as View
            val behaviour = BottomSheetBehavior.from(parent)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onChangeTypeSelected(changeType: CalendarEventChangeType) {
        // isPublished is parsed but not forwarded; the receiver gets only these three values.
        setFragmentResult(CHANGE_TYPE_SELECT_KEY, bundleOf(
            "type" to navArgs.bottomSheetType,
            "message_type" to navArgs.messageType,
            "change_type" to changeType
        ))
    }

    companion object {
        /**
         * Shared by the cancel and selection results, so one result listener gets both outcomes
         * and tells them apart by the keys present.
         */
        const val CHANGE_TYPE_SELECT_KEY = "change_type_select"
    }

}
