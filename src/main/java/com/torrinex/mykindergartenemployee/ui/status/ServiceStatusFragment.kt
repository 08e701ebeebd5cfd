/*
 * Shows the service status screen: a toolbar whose back arrow navigates up, and a recycler view
 * with section spacing. Koin builds the view model from the embedded flag in the navigation
 * arguments, and the view model reloads all data whenever the shared navigation delegate fires a
 * reload event.
 */
package com.torrinex.mykindergartenemployee.ui.status

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentServiceStatusBinding
import com.torrinex.mykindergartenemployee.extensions.addSectionItemDecoration
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ServiceStatusFragment : BaseFragment<FragmentServiceStatusBinding>() {

    override val screenName: String
        get() = title

    private val title = "Service Status"
    
    override val layoutId: Int = R.layout.fragment_service_status
    
    /**
     * The parameter lambda runs only when the view model is first requested, so navArgs, declared
     * below, is ready by then.
     */
    override val viewModel: ServiceStatusViewModel by viewModel {
        parametersOf(
            navArgs.embedded
        )
    }
    
    private val navArgs: ServiceStatusFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed;
        // each reload event triggers one loadAll.
        viewModel.dataNavigationDelegate.reloadEvent().observe(viewLifecycleOwner, EventObserver {
            viewModel.loadAll()
        })
        
        binding.recyclerView.addSectionItemDecoration(R.layout.item_title_section, compactFirstSpacing = false)
    }

}
