/*
 * Hosts the screen that builds a new counting list from the receivers held by its view model,
 * which is created with the type navigation argument. The two grids share one column count and ask
 * the view model for their span sizes. Back and home both open a discard confirmation. The apply
 * menu action saves, and the view model's saved event then navigates up.
 */
package com.torrinex.mykindergartenemployee.ui.countinglist.manage.create

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentCreateCountingListBinding
import com.torrinex.mykindergartenemployee.extensions.overrideOnBackPress
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.shared.utils.ScreenDimensUtils
import com.torrinex.mykindergartenemployee.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class CreateCountingListFragment : BaseFragment<FragmentCreateCountingListBinding>() {
    override val layoutId = R.layout.fragment_create_counting_list

    override val screenName = "Create Counting List"

    /**
     * Koin resolves the view model with navArgs.type as its parameter; both are lazy delegates, so
     * the argument is read when the view model is first accessed.
     */
    override val viewModel by viewModel<CreateCountingListViewModel> { parametersOf(navArgs.type) }

    private val navArgs: CreateCountingListFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the provider to viewLifecycleOwner removes the menu items when the view is
        // destroyed, so recreating the view does not add them twice.
        activity?.addMenuProvider(menuProvider, viewLifecycleOwner)

        // Check for potential process recreation
        if (savedInstanceState != null && viewModel.receiversManager.children.value == null) {
            findNavController().popBackStack(R.id.countinglistFragment, false)
        }

        // Setup back press callback
        overrideOnBackPress {
            showDiscardDialog()
        }

        val columnCount = ScreenDimensUtils.calcGridColumnCount()

        binding.secondaryList.layoutManager = GridLayoutManager(context, columnCount).also {
            it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // The last argument tells getItemViewType whether the position is in the primary
                // list, and its result is used directly as the span size out of columnCount.
                override fun getSpanSize(position: Int) = viewModel.getItemViewType(position, columnCount, false)
            }
        }

        binding.primaryList.layoutManager = GridLayoutManager(context, columnCount).also {
            it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) = viewModel.getItemViewType(position, columnCount, true)
            }
        }

        viewModel.savedEvent.observe(viewLifecycleOwner, EventObserver {
            // event was observed, navigate up
            findNavController().navigateUp()
        })
    }

    /**
     * Confirming pops this screen without saving; cancelling only closes the dialog.
     */
    private fun showDiscardDialog() {
        Timber.e("alert: CONFIRM_DISCARD_COUNTING_LIST")
        MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle(2132017701)
            setMessage(2132017700)
            setPositiveButton(2132017301) { _, _ ->
                findNavController().popBackStack()
            }
            setNegativeButton(2132017291) { dialog, _ ->
                dialog.dismiss()
            }
        }.show()
    }

    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) =
            menuInflater.inflate(com.torrinex.mykindergartenemployee.R.menu.counting_list_filter, menu)

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return when (menuItem.itemId) {
                // Saving does not leave the screen here; navigation waits for savedEvent.
                R.id.countingListFilterApply -> {
                    Timber.e("Counting List: Save")
                    viewModel.saveCountingList()
                    true
                }
                // The toolbar up button gets the same discard confirmation as a back press.
                android.R.id.home -> {
                    showDiscardDialog()
                    true
                }
                else -> false
            }
        }
    }
}
