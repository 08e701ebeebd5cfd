/*
 * Shows one diary post with its attachments in a grid, and runs edit, delete and navigation from
 * the toolbar menu. The view model is keyed by the post id from the navigation arguments. It
 * supplies the item list and one-shot events, which this fragment turns into navigation. Deleting
 * takes two steps: a confirmation dialog opens the send-notification sheet, and that sheet's
 * result, caught by the fragment result listener, starts the deletion with the sheet's choice
 * about notifying.
 */
package com.torrinex.mykindergartenemployee.ui.diary.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torrinex.mykindergartenemployee.DiaryDirections
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentDiaryPostDetailBinding
import com.torrinex.mykindergartenemployee.extensions.applyStatusBarTheme
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.model.domain.DiaryPostFullInfo
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.shared.utils.ImageLayoutCount
import com.torrinex.mykindergartenemployee.shared.utils.UiConstants
import com.torrinex.mykindergartenemployee.shared.utils.UiUtils
import com.torrinex.mykindergartenemployee.ui.attachments.models.ImageViewerData
import com.torrinex.mykindergartenemployee.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import kotlin.math.floor

class DiaryPostDetailFragment : BaseFragment<FragmentDiaryPostDetailBinding>() {
    override val layoutId: Int = R.layout.fragment_diary_post_detail
    override val screenName: String = "Diary Post Detail"

    /**
     * Created lazily on first access, with the post id from the navigation arguments as its
     * parameter.
     */
    override val viewModel: DiaryPostDetailViewModel by viewModel {
        parametersOf(args.diaryPostId)
    }

    private val args: DiaryPostDetailFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflating through a clone bound to the themed context makes the views built by the base
        // class resolve their attributes from the status-bar theme.
        val contextThemeWrapper = requireActivity().applyStatusBarTheme()

        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        return super.onCreateView(localInflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Receives the send-notification sheet's answer. A cancel flag stops here; otherwise the
        // post is deleted, and should_send is passed on, defaulting to false when absent.
        setFragmentResultListener("send_notification_select") { _, bundle ->
            if (bundle.getBoolean("cancel", false)) {
                return@setFragmentResultListener
            }
            viewModel.deleteDiaryPost(bundle.getBoolean("should_send", false))
        }
        // Tied to the view lifecycle, so the menu entries are removed when the view is destroyed
        // and are not added twice when the view is recreated.
        activity?.addMenuProvider(menuProvider, viewLifecycleOwner)
        viewModel.postDeleted.observe(viewLifecycleOwner, EventObserver {
            // The answer can come before the dismissed notification sheet has left the back
            // stack, so everything down to and including this screen is popped.
            findNavController().popBackStack(R.id.detail_destination_14, true)
        })
        viewModel.receiversEvent.observe(viewLifecycleOwner, EventObserver {
            // Before the post info has loaded there is no id, and the event is dropped.
            viewModel.diaryPostInfo.value?.id?.let { diaryPostId ->
                findNavController().navigateSafely(
                    DiaryPostDetailFragmentDirections.actionOpenAttachedReceiversList(diaryPostId)
                )
            }
        })
        // Destructures the event into the selection and its array, and wraps each array entry in
        // ImageViewerData before opening the viewer.
        viewModel.galleryEvent.observe(viewLifecycleOwner, EventObserver { (selected, array) ->
            val item = array.map { ImageViewerData(it) }.toTypedArray()
            findNavController().navigateSafely(DiaryDirections.actionOpenImageViewer(selected, item))
        })

        // AUTO fits as many 150dp columns as the screen width allows, rounding down: a 400dp
        // screen gives 400 / 150 = 2.67, so 2 columns.
        val spanCount = when (UiUtils.imageLayoutCount) {
            ImageLayoutCount.THREE -> 3
            ImageLayoutCount.FIVE -> 5
            ImageLayoutCount.AUTO -> floor(UiUtils.screenWidthDp.toFloat() / COLUMN_WIDTH_DP).toInt()
        }

        binding.postRecyclerView.layoutManager = GridLayoutManager(requireContext(), spanCount)
            .apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // A position outside the current list, or a list that has not loaded yet,
                        // gives null and so takes one cell.
                        val item = if (position >= 0 && position < (viewModel.items.value?.size ?: 0)) {
                            viewModel.items.value?.get(position)
                        } else {
                            null
                        }
                        // The post itself fills the whole row, attachments take one cell each
                        return if (item is DiaryPostFullInfo) {
                            spanCount
                        } else {
                            1
                        }
                    }

                }
            }

        val spacing: Int by UiConstants.DIARY_ATTACHMENT_SPACING

        // Gets the same spanCount as the layout manager, so the decoration's per-column offsets
        // line up with the grid's columns.
        binding.postRecyclerView.addItemDecoration(
            DiaryPostAttachmentSpaceItemDecoration(
                spanCount,
                spacing
            )
        )
    }

    /**
     * Handles toolbar items: returning true marks an item as consumed, and the final false leaves
     * any other item to other menu handlers.
     */
    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(2131689490, menu)
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            when (menuItem.itemId) {
                android.R.id.home -> {
                    viewModel.trackNavigateUp(screenName)
                    findNavController().navigateUp()
                    return true
                }
                R.id.edit -> {
                    Timber.e("Diary Post Detail: Edit")
                    // Opens the editor only once the post has loaded; isPublished falls back to
                    // false if it is missing.
                    viewModel.diaryPostInfo.value?.id?.let { diaryPostId ->
                        findNavController().navigateSafely(DiaryPostDetailFragmentDirections
                            .actionDiaryPostDetailFragmentToEditDiaryPostFragment(
                                diaryPostId,
                                viewModel.diaryPostInfo.value?.isPublished ?: false
                            )
                        )
                    }
                    return true
                }
                R.id.delete -> {
                    Timber.e("Diary Post Detail: Delete")
                    Timber.e("alert: CONFIRM_DELETE_DIARY_POST")
                    // Asks for confirmation first. The positive button only opens the
                    // send-notification sheet; the deletion itself happens when that sheet reports
                    // back to the listener registered in onViewCreated.
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(2132017652)
                        .setMessage(2132017651)
                        .setPositiveButton(2132017295) { _, _ ->
                            findNavController().navigateSafely(
                                DiaryPostDetailFragmentDirections.actionOpenSendNotification()
                            )
                        }
                        .setNegativeButton(2132017291) { dialog, _ -> dialog.dismiss() }
                        .show()
                    return true
                }
            }
            return false
        }
    }

    private companion object {
        /**
         * Target column width for the AUTO layout, so narrower screens get fewer columns.
         */
        private val COLUMN_WIDTH_DP = 150f
    }
}
