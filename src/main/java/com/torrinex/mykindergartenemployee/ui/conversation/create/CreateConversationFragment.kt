/*
 * Hosts the child-picking screen and turns the view model's one-shot events into navigation. A
 * chosen child opens the conversation screen with that child's id and name, and a close event pops
 * this screen off the back stack.
 */
package com.torrinex.mykindergartenemployee.ui.conversation.create

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentCreateConversationBinding
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateConversationFragment : BaseFragment<FragmentCreateConversationBinding>() {

    override val layoutId: Int = R.layout.fragment_create_conversation

    override val screenName: String = "Create Conversation"

    override val viewModel by viewModel<CreateConversationViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed rather
        // than when the fragment is.
        viewModel.childSelectedEvent.observe(viewLifecycleOwner, EventObserver {
            val childId = it.id
            val childName = it.fullName
            // The id and full name become the child_id and child_name arguments built by the
            // directions class.
            findNavController().navigateSafely(CreateConversationFragmentDirections.actionChildSelectionFragmentToConversationFragment(childId, childName))
        })
        viewModel.closeEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().popBackStack()
        })
    }
}
