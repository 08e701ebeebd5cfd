/*
 * Base screen for choosing diary post receivers. It binds the receivers layout, goes back to the
 * previous screen when the view model's navigate-up event fires, and gives the receivers list a
 * custom item animator. Subclasses supply the concrete view model.
 */
package com.torrinex.mykindergartenemployee.ui.diary.receivers

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentDiaryReceiversBinding
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.ui.shared.animators.ReceiversItemAnimator
import com.torrinex.mykindergartenemployee.view.BaseFragment

abstract class BaseDiaryReceiversFragment : BaseFragment<FragmentDiaryReceiversBinding>() {

    abstract override val viewModel: BaseDiaryReceiversViewModel
    override val layoutId: Int = R.layout.fragment_diary_receivers

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to viewLifecycleOwner, so it lives only as long as the fragment's
        // view and is added again each time the view is recreated.
        viewModel.navigateUpEvent.observe(viewLifecycleOwner, EventObserver {
            this.findNavController().navigateUp()
        })

        // The animator is built with the child row layout id and replaces the list's default item
        // animator.
        val animator = ReceiversItemAnimator(R.layout.item_receiver_child)
        binding.receiversRecyclerView.itemAnimator = animator

    }

}
