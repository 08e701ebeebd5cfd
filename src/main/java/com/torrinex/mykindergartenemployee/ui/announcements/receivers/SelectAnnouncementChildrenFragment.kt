/*
 * Hosts the screen for choosing announcement children, binding its layout through the base
 * fragment. The navigation arguments supply the group id and type that build the view model. After
 * a state restore with no children loaded, the screen pops back to and removes the announcements
 * screen. Every close event from the view model pops this screen.
 */
package com.torrinex.mykindergartenemployee.ui.announcements.receivers

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentAnnouncementSelectChildrenBinding
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.view.BaseFragment
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SelectAnnouncementChildrenFragment : BaseFragment<FragmentAnnouncementSelectChildrenBinding>() {
    override val screenName = "Select Announcement Children"
    override val layoutId = R.layout.fragment_announcement_select_children

    private val navArgs by navArgs<SelectAnnouncementChildrenFragmentArgs>()
    /**
     * Both delegates are lazy, so the view model receives groupId then type as Koin parameters, in
     * that order, when it is first accessed.
     */
    override val viewModel: SelectAnnouncementChildrenViewModel by viewModel { parametersOf(navArgs.groupId, navArgs.type) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restored without loaded children: leave back to the announcements screen
        if (savedInstanceState != null && viewModel.receiversManager.children.value == null)
            findNavController().popBackStack(R.id.announcementsFragment, true)

        viewModel.closeEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().popBackStack()
        })
    }
}
