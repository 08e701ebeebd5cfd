/*
 * Shows the children attendance grid and turns view-model events into navigation or a
 * status-change dialog. Child-click and absence events carry a child id that becomes the argument
 * of the profile or absence-creation action. A status-change event carries the child, whose
 * current status picks the dialog options, and reload and refresh events both reload data. Grid
 * sizing is written into the view model's columnCount, spacing and maxColumns, which the two span
 * lookups read each time RecyclerView asks for a span size.
 */
package com.torrinex.mykindergartenemployee.ui.children

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentChildrenBinding
import com.torrinex.mykindergartenemployee.databinding.InterceptTouchListener
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.model.domain.AttendanceChild
import com.torrinex.mykindergartenemployee.model.type.AttendanceState
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.shared.utils.ScreenDimensUtils
import com.torrinex.mykindergartenemployee.ui.announcements.AlertButtonListener
import com.torrinex.mykindergartenemployee.ui.children.helper.Absent
import com.torrinex.mykindergartenemployee.ui.children.helper.Awaiting
import com.torrinex.mykindergartenemployee.ui.children.helper.CheckIn
import com.torrinex.mykindergartenemployee.ui.children.helper.CheckOut
import com.torrinex.mykindergartenemployee.ui.children.helper.ReducedStay
import com.torrinex.mykindergartenemployee.ui.children.model.AttendanceCardFooter
import com.torrinex.mykindergartenemployee.ui.children.model.AttendanceCardHeader
import com.torrinex.mykindergartenemployee.ui.children.model.AttendanceCardReducedStayHeader
import com.torrinex.mykindergartenemployee.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class ChildrenFragment : BaseFragment<FragmentChildrenBinding>() {

    override val layoutId = R.layout.fragment_children

    override val screenName = "Children"

    override val viewModel by viewModel<ChildrenViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.childClickEvent.observe(viewLifecycleOwner, EventObserver {
            val action = ChildrenFragmentDirections.actionAttendanceFragmentToChildProfileFragment(it)
            findNavController().navigateSafely(action)
        })

        viewModel.absenceEvent.observe(viewLifecycleOwner, EventObserver {
            val action = ChildrenFragmentDirections.actionAttendanceFragmentToCreateAbsenceFragment(it)
            findNavController().navigateSafely(action)
        })

        viewModel.stateChangeEvent.observe(viewLifecycleOwner, EventObserver { child ->
            val stateConfiguration = when (child.status) {
                // Each status maps to the options offered. For an attended child the second option
                // is Awaiting when shouldAttend is true and ReducedStay otherwise, and UNDEFINED
                // yields an empty list, so no dialog appears.
                AttendanceState.AWAITING -> listOf(CheckIn(), Absent())
                AttendanceState.ATTENDED -> listOf(CheckOut(), if (child.shouldAttend) Awaiting() else ReducedStay())
                AttendanceState.PICKED_UP -> listOf(CheckIn())
                AttendanceState.ABSENT -> listOf(Absent())
                AttendanceState.REDUCED_STAY -> listOf(CheckIn())
                AttendanceState.UNDEFINED -> listOf()
            }

            if (stateConfiguration.isNotEmpty()) {
                Timber.e("alert: CHANGE_CHILD_STATE ${child.status}")
                MaterialAlertDialogBuilder(requireContext()).apply {
                    setTitle(child.fullName)
                    // Rows are labelled from the same list in the same order, so the tapped index
                    // selects the option whose perform runs with this child and the view model.
                    setItems(stateConfiguration.map { getString(it.textResId) }.toTypedArray()) { _, index -> stateConfiguration[index].perform(child, viewModel) }
                    setNegativeButton(R.string.cancel, AlertButtonListener(10))
                }.show()
            }
        })

        // Reload and refresh events trigger the same load with the same arguments.
        viewModel.dataNavigationDelegate.reloadEvent().observe(viewLifecycleOwner, EventObserver {
            viewModel.loadData(false, false)
        })
        viewModel.dataNavigationDelegate.refreshEvent().observe(viewLifecycleOwner, EventObserver {
            viewModel.loadData(false, false)
        })

        // The custom animator is attached only while refreshing; the rest of the time the animator
        // is null and the grid has no item animations.
        viewModel.isRefreshing.observe(viewLifecycleOwner) { isRefreshing ->
            binding.childrenRecyclerView.itemAnimator = if (isRefreshing) ChildrenItemAnimator() else null
        }

        //modify recycler
        viewModel.columnCount = ScreenDimensUtils.calcGridColumnCount()
        // Example: with 2 columns, spacing is 5 and maxColumns is 2 * 5 + 2 = 12, so two child
        // cards fill 10 of the 12 spans and a header spans all 12.
        viewModel.spacing = viewModel.columnCount + 3
        viewModel.maxColumns = (viewModel.columnCount * viewModel.spacing) + 2

        // headers and footers fill a whole row, child cards take `spacing` spans
        fun getSpanLookup() = object : GridLayoutManager.SpanSizeLookup() {
            // A position past the end, or a null list, falls to the else branch and takes one
            // span.
            override fun getSpanSize(position: Int): Int = when (viewModel.items.value?.getOrNull(position)) {
                is AttendanceCardHeader, is AttendanceCardFooter, is AttendanceCardReducedStayHeader -> viewModel.maxColumns
                is AttendanceChild -> viewModel.spacing
                else -> 1
            }
        }
        // The span lookup is set inside also, before the layout manager is assigned, so the first
        // layout pass already uses it.
        binding.childrenRecyclerView.layoutManager = GridLayoutManager(context, viewModel.maxColumns).also { it.spanSizeLookup = getSpanLookup() }
        viewModel.resetCardStates()
        // The skeleton grid uses the same total span count so its placeholders line up with the
        // real layout: Int placeholders take a card's width and headers take the full row.
        binding.skeletonChildren.recyclerView.layoutManager = GridLayoutManager(context, viewModel.maxColumns).also {
            it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int = when (viewModel.skeletonItems.value?.getOrNull(position)) {
                    is AttendanceCardHeader -> viewModel.maxColumns
                    is Int -> viewModel.spacing
                    else -> 1
                }
            }
        }
        binding.skeletonUnits.recyclerView.setOnTouchListener(InterceptTouchListener(2))
        binding.skeletonChildren.recyclerView.setOnTouchListener(InterceptTouchListener(2))
    }
}
