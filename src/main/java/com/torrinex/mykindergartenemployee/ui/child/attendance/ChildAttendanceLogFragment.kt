/*
 * Shows one child's attendance log as a paged, sectioned list and reacts to three view model
 * streams. Clicking an entry opens its edit screen with the child id and entry id. A reload event,
 * or a refresh event not yet handled, invalidates the current data source so the list loads again
 * from the start. The view model gets the child id from the navigation arguments when it is built.
 */
package com.torrinex.mykindergartenemployee.ui.child.attendance

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentChildAttendanceLogBinding
import com.torrinex.mykindergartenemployee.extensions.addSectionItemDecoration
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ChildAttendanceLogFragment : BaseFragment<FragmentChildAttendanceLogBinding>() {

    override val layoutId: Int = R.layout.fragment_child_attendance_log

    private val title = "Child Attendance Log"
    override val screenName: String
        get() = title

    private val navArgs: ChildAttendanceLogFragmentArgs by navArgs()
    /**
     * The child id is read from the navigation arguments when the view model is first requested,
     * so the arguments must carry it.
     */
    override val viewModel: ChildAttendanceLogViewModel by viewModel { parametersOf(navArgs.childId) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.attendanceLogEvents.observe(viewLifecycleOwner, EventObserver { eventItem ->
            findNavController().navigateSafely(
                ChildAttendanceLogFragmentDirections.actionOpenEditAttendanceLog(navArgs.childId, eventItem.id)
            )
        })
        viewModel.dataNavigationDelegate.reloadEvent().observe(viewLifecycleOwner, EventObserver {
            viewModel.isLoading.value = false
            // The safe call skips the reload while no paged list has been emitted yet; otherwise
            // invalidating makes the factory build a new source that loads from the start.
            viewModel.pagedList.value?.dataSource?.invalidate()
        })
        // An edited entry (the edit screen posts a refresh on save) reloads the list the same way.
        // The event is left unhandled, so the children list reloads on it as well when it shows.
        viewModel.dataNavigationDelegate.refreshEvent().observe(viewLifecycleOwner) {
            if (!it.handled) viewModel.pagedList.value?.dataSource?.invalidate()
        }
        binding.recyclerView.addSectionItemDecoration(R.layout.item_checkin_checkout_section, false)
    }
}
