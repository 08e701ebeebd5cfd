/*
 * Shows one child's chat, with the view model created for the childId from the navigation
 * arguments. A menu handles back navigation and shows an info dialog. Refresh and reload events
 * both reload the initial messages, and a tapped-message event opens daily-note creation for this
 * child. An adapter observer scrolls to the top when messages are inserted at position 0. It is
 * unregistered when the view is destroyed, because the adapter belongs to the view model and
 * outlives the view.
 */
package com.torrinex.mykindergartenemployee.ui.chat

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torrinex.mykindergartenemployee.MessagesDirections
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentChatBinding
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.ui.announcements.AlertButtonListener
import com.torrinex.mykindergartenemployee.ui.dailynotes.manage.models.DailyNoteInfo
import com.torrinex.mykindergartenemployee.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class ChatFragment : BaseFragment<FragmentChatBinding>() {

    override val layoutId = R.layout.fragment_chat

    /**
     * One string serves as the analytics screen name and as the label passed to onNavigateBack.
     */
    private val title = "Chat"

    override val screenName: String = title

    /**
     * The parameters lambda runs when the view model is first resolved, not at construction, so
     * navArgs can be declared below it.
     */
    override val viewModel by viewModel<ChatViewModel> {
        parametersOf(navArgs.childId)
    }

    private val navArgs by navArgs<ChatFragmentArgs>()

    /**
     * Registered with viewLifecycleOwner in onViewCreated, so the menu is removed together with
     * the view.
     */
    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_messages, menu)
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            when (menuItem.itemId) {
                android.R.id.home -> {
                    // The view model is told about the back navigation before the fragment
                    // navigates up.
                    viewModel.onNavigateBack(title)
                    findNavController().navigateUp()
                    return true
                }
                R.id.menu_chat_info_item -> {
                    // Logs an analytics event and shows a dialog with a single OK button.
                    // Returning true marks the item as handled.
                    Timber.e("Chat: Info")
                    analytics.logEvent("view_chat_info", null)
                    Timber.e("alert: CHAT_INFO")
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(R.string.messages_chat_info_alert_text)
                        .setPositiveButton(
                            R.string.ok_caps,
                            AlertButtonListener(8)
                        )
                        .show()
                    return true
                }
                else -> return false
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the unseen count and the conversations list are refreshed each
        // time the screen becomes visible again.
        viewModel.dataNavigationDelegate.messagesUpdatedEvent().value = Event(Unit)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.addMenuProvider(menuProvider, viewLifecycleOwner)

        viewModel.dataNavigationDelegate.refreshEvent()
            .observe(viewLifecycleOwner, EventObserver {
                viewModel.loadInitialMessages()
            })

        viewModel.dataNavigationDelegate.reloadEvent()
            .observe(viewLifecycleOwner, EventObserver {
                viewModel.loadInitialMessages()
            })

        // The tapped message's text is passed on to start a daily note for this child from that
        // message.
        viewModel.messageEvents.observe(viewLifecycleOwner, EventObserver { messageId ->
            findNavController().navigateSafely(
                MessagesDirections.actionOpenCreateDailyNote(
                    DailyNoteInfo(navArgs.childId, navArgs.childName, messageId),
                ),
            )
        })

        // Only insertions starting at 0, the newest end, trigger the scroll. An older page
        // appended further down, for example at position 25, leaves the scroll position alone.
        val dataObserver = object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // New message has been added so scroll to the top to show the newly
                // added message
                if (positionStart == 0) {
                    val recyclerView = binding.recyclerView

                    // Posting delays the scroll until the RecyclerView has handled the insertion
                    // in its next layout pass.
                    recyclerView.post(ScrollRunnable(0, recyclerView))
                }
            }
        }
        viewModel.messagesAdapter.registerAdapterDataObserver(dataObserver)
        // The observer captures binding, so it must be removed when the view is destroyed even
        // though the adapter lives on in the view model.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                viewModel.messagesAdapter.unregisterAdapterDataObserver(dataObserver)
            }
        })
    }
}
