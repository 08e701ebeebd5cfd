/*
 * Shows the unit filtering screen and closes it after a save. The view model is built with the
 * restrictAccess flag from the navigation arguments. When the view model reports a save event, the
 * screen navigates back.
 */
package com.torrinex.mykindergartenemployee.ui.unitfilter

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentUnitFilteringBinding
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class UnitFilteringFragment : BaseFragment<FragmentUnitFilteringBinding>() {

    override val layoutId: Int = R.layout.fragment_unit_filtering

    private val title = "Unit Filtering"

    override val screenName: String
        get() = title

    /**
     * Both delegates are lazy, so navArgs is read only when the view model is first requested,
     * even though it is declared below.
     */
    override val viewModel: UnitFilteringViewModel by viewModel { parametersOf(navArgs.restrictAccess) }

    private val navArgs: UnitFilteringFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
        // navigateUp is never called on a torn-down view.
        viewModel.saveEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })
    }
}
