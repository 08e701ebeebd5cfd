/*
 * Shows the conversations list and reloads the view model's data when navigation-delegate events
 * arrive. A conversation-open event navigates to the conversation screen with the child id and
 * full name. While the fragment is resumed, the window's soft-input mode is switched to pan, and
 * the earlier mode is put back on pause. An adapter observer scrolls the list when a single row is
 * added at the top, and it is removed again in onDestroyView.
 */
package com.torrinex.mykindergartenemployee.ui.conversation

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentConversationsBinding
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.network.util.MultiEventObserver
import com.torrinex.mykindergartenemployee.network.util.ScreenType
import com.torrinex.mykindergartenemployee.ui.chat.ScrollRunnable
import com.torrinex.mykindergartenemployee.ui.messages.MessagesFragmentDirections
import com.torrinex.mykindergartenemployee.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConversationsFragment : BaseFragment<FragmentConversationsBinding>() {

    //region Properties
    override val viewModel by viewModel<ConversationsViewModel>()

    override val layoutId = R.layout.fragment_conversations

    override val screenName: String?
        get() = null
    private var savedSoftInputMode: Int? = null

    /**
     * The adapter observer registered for the current view. It is unregistered when the view is
     * destroyed.
     */
    private var scrollToTopObserver: RecyclerView.AdapterDataObserver? = null
    //endregion


    //region Lifecycle
    override fun onPause() {
        super.onPause()
        // Puts back the mode saved in onResume; nothing is restored if none was saved.
        savedSoftInputMode?.let { activity?.window?.setSoftInputMode(it) }
    }

    override fun onResume() {
        super.onResume()
        // Saved before it is overwritten on the next line, so onPause can restore the activity's
        // own mode.
        savedSoftInputMode = activity?.window?.attributes?.softInputMode
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onDestroyView() {
        // The adapter belongs to the view model and outlives this view, so without this call each
        // recreated view would add another observer to it.
        scrollToTopObserver?.let { viewModel.adapter.unregisterAdapterDataObserver(it) }
        scrollToTopObserver = null
        super.onDestroyView()
    }

    //endregion

    //region Overrides
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.dataNavigationDelegate
                .refreshEvent()
                .observe(viewLifecycleOwner, EventObserver {
                    viewModel.refresh()
                })

        viewModel.dataNavigationDelegate
                .screenEvents()
                .observe(viewLifecycleOwner, MultiEventObserver<ScreenType>(ScreenType.CHATS) {

                    activity?.invalidateOptionsMenu()
                    viewModel.refresh()
                })

        viewModel.openConversationEvent.observe(
                viewLifecycleOwner,
                EventObserver {

                    // Passes the event's child id and full name as navigation arguments.
                    findNavController().navigateSafely(
                            MessagesFragmentDirections.actionMessagesFragmentToConversationFragment(
                                    it.childId,
                                    it.fullName
                            )

                    )
                }
        )


        viewModel.dataNavigationDelegate
                .messagesRefreshEvent()
                .observe(viewLifecycleOwner, EventObserver {

                    viewModel.refresh()
                })

        //region Scroll to top

        val observer = object : RecyclerView.AdapterDataObserver() {

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Only one row inserted at position 0 triggers the scroll; inserts of several rows
                // at once do not.
                if (positionStart == 0 && itemCount == 1) {
                    // Posted so it runs after the RecyclerView has laid out the new row.
                    binding.recyclerView.post(ScrollRunnable(2, binding.recyclerView))
                }
            }
        }
        scrollToTopObserver = observer
        viewModel.adapter.registerAdapterDataObserver(observer)
        //endregion
    }
    //endregion
}
