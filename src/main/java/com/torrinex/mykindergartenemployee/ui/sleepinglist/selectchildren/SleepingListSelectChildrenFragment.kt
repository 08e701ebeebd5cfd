/*
 * Screen for choosing children for a sleeping list, keyed by the unit id in its navigation
 * arguments. Koin creates the view model with that unit id, so the arguments must hold "unit_id"
 * before viewModel is first read. If the screen is restored with no children loaded, it pops
 * itself. Otherwise it pops one back stack entry each time the view model's navigateBack event
 * fires.
 */
package com.torrinex.mykindergartenemployee.ui.sleepinglist.selectchildren

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentSleepingListSelectChildrenBinding
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.view.BaseFragment

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SleepingListSelectChildrenFragment : BaseFragment<FragmentSleepingListSelectChildrenBinding>() {

    override val layoutId = R.layout.fragment_sleeping_list_select_children
    override val screenName = "Select Sleeping List Children"

    private val navArgs: SleepingListSelectChildrenFragmentArgs by navArgs()

    override val viewModel: SleepingListSelectChildrenViewModel by viewModel {
        parametersOf(
            navArgs.unitId
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When restored from saved state without any loaded data, leave this screen via the back stack
        if (savedInstanceState != null && viewModel.children.value == null) {
            // With inclusive true, this destination is popped together with the entries above
            // it.
            findNavController().popBackStack(R.id.sleepingListSelectChildrenFragment, true)
        }
        // The observer is tied to viewLifecycleOwner, so it is removed when this view is
        // destroyed.
        viewModel.run {
            navigateBack.observe(viewLifecycleOwner, EventObserver {
                findNavController().popBackStack()
            })
        }
    }
}
