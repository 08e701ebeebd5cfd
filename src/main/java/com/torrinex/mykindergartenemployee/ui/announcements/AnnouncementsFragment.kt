/*
 * Shows the announcements page of the messages screen and turns view-model events into actions.
 * Refresh events, screen events, new-item events and delete results all reload the announcements.
 * Taps either open the editor for a draft or open the detail, and a delete asks for confirmation
 * first. An adapter observer scrolls back to the top when rows are inserted at the start. That
 * observer is unregistered in onDestroyView, because the adapter is held by the view model and
 * outlives the view.
 */
package com.torrinex.mykindergartenemployee.ui.announcements

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentAnnouncementsBinding
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.model.type.AnnouncementStatusType
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.network.util.MultiEventObserver
import com.torrinex.mykindergartenemployee.network.util.ScreenType
import com.torrinex.mykindergartenemployee.ui.messages.MessagesFragmentDirections
import com.torrinex.mykindergartenemployee.ui.shared.listeners.SwipeLayoutOnScrollListener
import com.torrinex.mykindergartenemployee.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * The announcements page of the messages screen.
 */
class AnnouncementsFragment : BaseFragment<FragmentAnnouncementsBinding>() {

    override val layoutId: Int = R.layout.fragment_announcements
    override val viewModel by viewModel<AnnouncementsViewModel>()
    override val screenName: String? = null
    /**
     * Added to the RecyclerView in onViewCreated.
     */
    val swipeLayoutOnScrollListener = SwipeLayoutOnScrollListener()
    /**
     * Kept so onDestroyView can unregister it from the view model's adapter.
     */
    private var adapterDataObserver: RecyclerView.AdapterDataObserver? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The delete bottom sheet is opened through the nav host, so its result arrives on the
        // fragment manager that holds the messages screen.
        parentFragment?.parentFragmentManager?.setFragmentResultListener(
            "send_notification_select",
            viewLifecycleOwner,
            AnnouncementCallbacks(0, this)
        )

        // A refresh from the data navigation delegate reloads the list.
        viewModel.dataNavigationDelegate.refreshEvent().observe(viewLifecycleOwner, EventObserver {
            viewModel.reloadAnnouncements()
        })

        // This observer is built for ScreenType.ANNOUNCEMENTS. When it fires, the options menu is
        // rebuilt and the list reloaded.
        viewModel.dataNavigationDelegate.screenEvents().observe(
            viewLifecycleOwner,
            MultiEventObserver<ScreenType>(ScreenType.ANNOUNCEMENTS) {
                activity?.invalidateOptionsMenu()
                viewModel.reloadAnnouncements()
            }
        )

        // Newly arrived announcements trigger a reload as well.
        viewModel.newEvents.observe(viewLifecycleOwner, EventObserver {
            viewModel.reloadAnnouncements()
        })

        viewModel.selectedEvents.observe(viewLifecycleOwner, EventObserver { announcement ->
            // Drafts open in the editor, every other announcement opens its detail.
            findNavController().navigateSafely(
                if (announcement.status == AnnouncementStatusType.DRAFT) {
                    MessagesFragmentDirections.actionOpenEditAnnouncement(announcement.id)
                } else {
                    MessagesFragmentDirections.actionOpenAnnouncementDetail(announcement.id)
                }
            )
        })

        // The announcement is stored on the view model before the dialog opens, because the button
        // listeners receive only this fragment and an index.
        viewModel.deleteEvents.observe(viewLifecycleOwner, EventObserver { announcement ->
            viewModel.selectedAnnouncement = announcement
            Timber.e("alert: CONFIRM_DELETE_ANNOUNCEMENT")
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.confirm_delete_announcement_title)
                .setMessage(R.string.confirm_delete_announcement)
                .setPositiveButton(R.string.delete, AnnouncementDialogClickListener(this, 0))
                .setNegativeButton(R.string.cancel, AnnouncementDialogClickListener(this, 1))
                .show()
        })

        // Inserts elsewhere in the list leave the scroll position alone.
        val observer = object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Only inserts at the top scroll the list back to the first row.
                if (positionStart == 0 && itemCount > 0) binding.announcementsRecyclerView.apply {
                    // Posted so the scroll runs after the RecyclerView has laid out the new rows.
                    post(ScrollToTopRunnable(this))
                }
            }
        }
        adapterDataObserver = observer
        viewModel.adapter.registerAdapterDataObserver(observer)

        // The listener is attached on each view creation; it lives with the fragment, not the
        // view.
        binding.announcementsRecyclerView.addOnScrollListener(swipeLayoutOnScrollListener)
    }

    override fun onDestroyView() {
        // Without this, the adapter in the view model would keep a reference to a destroyed
        // binding.
        adapterDataObserver?.let { viewModel.adapter.unregisterAdapterDataObserver(it) }
        adapterDataObserver = null
        super.onDestroyView()
    }
}
