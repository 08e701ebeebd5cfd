/*
 * Screen for picking children into a counting list, whose view model Koin builds from the group id
 * and group type read out of the navigation arguments. After recreation from saved state, it
 * leaves at once if the receivers manager holds no children. Otherwise, it closes itself by
 * navigating up whenever the view model's selectionSource delivers an event.
 */
package com.torrinex.mykindergartenemployee.ui.countinglist.manage.receivers

import android.os.Bundle
import android.view.View
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentCountingListSelectChildrenBinding
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.view.BaseFragment
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CountingListSelectChildrenFragment : BaseFragment<FragmentCountingListSelectChildrenBinding>() {

    /**
     * Arguments are parsed on first read, and a fragment started without arguments fails there
     * with IllegalStateException.
     */
    private val navArgsLazy: NavArgsLazy<CountingListSelectChildrenFragmentArgs> =
        NavArgsLazy(CountingListSelectChildrenFragmentArgs::class) {
            arguments ?: throw IllegalStateException("Fragment $this has null arguments")
        }

    override val layoutId: Int = R.layout.fragment_counting_list_select_children
    override val viewModel: CountingListSelectChildrenViewModel by viewModel {
        // Both values come from one lazily parsed args object and are passed in this order.
        parametersOf(navArgsLazy.value.groupId, navArgsLazy.value.type)
    }
    private val title = "Select Counting List Children"
    override val screenName: String = title

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After process recreation without loaded children, return to the manage screen
        if (savedInstanceState != null && viewModel.receiversManager.children.value == null) {
            val navController = findNavController()
            navController.popBackStack(R.id.countingListManageFragment, false)
        }
        viewModel.selectionSource.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })
    }

}
