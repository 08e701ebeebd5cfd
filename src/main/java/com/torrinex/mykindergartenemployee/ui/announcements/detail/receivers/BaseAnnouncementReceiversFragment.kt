/*
 * Base for announcement receiver screens that share one layout. Subclasses supply the view model.
 * After the view is created, a closeEvent from that view model navigates up, and the receivers
 * list gets an item animator built for the child item layout.
 */
package com.torrinex.mykindergartenemployee.ui.announcements.detail.receivers

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentAnnouncementReceiversBinding
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.ui.shared.animators.ReceiversItemAnimator
import com.torrinex.mykindergartenemployee.view.BaseFragment

abstract class BaseAnnouncementReceiversFragment : BaseFragment<FragmentAnnouncementReceiversBinding>() {

    /**
     * It is final so subclasses cannot swap in a layout that does not match
     * FragmentAnnouncementReceiversBinding.
     */
    final override val layoutId: Int = R.layout.fragment_announcement_receivers

    /**
     * Subclasses provide the view model whose closeEvent drives the navigation call below.
     */
    abstract val attachedReceiversViewModel: AnnouncementAttachedReceiversViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not stack extra observers.
        attachedReceiversViewModel.closeEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })

        val itemAnimator = ReceiversItemAnimator(R.layout.item_announcement_receiver_child)
        binding.receiversRecyclerView.itemAnimator = itemAnimator
    }
}
