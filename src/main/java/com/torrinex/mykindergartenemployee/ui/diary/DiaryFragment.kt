/*
 * Shows the diary posts of one tab, picked by the diaryTab argument, and reloads them through
 * viewModel.refresh() on refresh, select and screen events and when the diary save, update or
 * publish work ends. A post event opens the detail screen for a published post and the editor for
 * a draft. A delete event opens a confirmation dialog whose buttons are handled by separate
 * listener classes. An adapter observer, added in onViewCreated and removed in onDestroyView,
 * scrolls to the top on inserts at position zero.
 */
package com.torrinex.mykindergartenemployee.ui.diary

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentDiaryBinding
import com.torrinex.mykindergartenemployee.extensions.addSectionItemDecoration
import com.torrinex.mykindergartenemployee.extensions.lazyArgument
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.network.util.MultiEventObserver
import com.torrinex.mykindergartenemployee.network.util.ScreenType
import com.torrinex.mykindergartenemployee.ui.diary.tabs.DiaryTabsFragmentDirections
import com.torrinex.mykindergartenemployee.ui.diary.tabs.Tab
import com.torrinex.mykindergartenemployee.ui.shared.listeners.SwipeLayoutOnScrollListener
import com.torrinex.mykindergartenemployee.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class DiaryFragment : BaseFragment<FragmentDiaryBinding>() {

    override val layoutId: Int = R.layout.fragment_diary
    @Suppress("UNCHECKED_CAST")
    private val tabLazy: Lazy<Tab> = lazyArgument("diaryTab") as Lazy<Tab>
    /**
     * Koin hands the resolved tab to DiaryViewModel as a parameter, so each view model instance
     * serves a single tab.
     */
    private val viewModelLazy: Lazy<DiaryViewModel> = viewModel { parametersOf(tabLazy.value) }

    override val viewModel by viewModelLazy
    override val screenName: String? = null
    /**
     * Attached to the list's scrolling in onViewCreated.
     */
    val swipeLayoutOnScrollListener = SwipeLayoutOnScrollListener()
    /**
     * Stays null until the first onResume, so an onPause before that restores nothing.
     */
    private var savedSoftInputMode: Int? = null
    /**
     * Held so that onDestroyView can unregister this exact instance from the view model's adapter,
     * which can outlive the view.
     */
    private var adapterDataObserver: RecyclerView.AdapterDataObserver? = null

    // View lifecycle owner that the work observers are already registered with
    private var workObserversOwner: LifecycleOwner? = null

    override fun onPause() {
        super.onPause()
        savedSoftInputMode?.let { activity?.window?.setSoftInputMode(it) }
    }

    override fun onResume() {
        super.onResume()
        // Refresh once every job of a unique work has finished
        context?.takeIf { workObserversOwner !== viewLifecycleOwner }?.let {
            workObserversOwner = viewLifecycleOwner
            WorkManager.getInstance(it)
                .getWorkInfosForUniqueWorkLiveData("SaveDiaryWorker")
                .observe(viewLifecycleOwner) { workInfoList: List<WorkInfo> ->
                    if (workInfoList.isNotEmpty() && workInfoList.all { workInfo ->
                            workInfo.state == WorkInfo.State.SUCCEEDED || workInfo.state == WorkInfo.State.FAILED
                        }) viewModel.refresh()
                }

            WorkManager.getInstance(it)
                .getWorkInfosForUniqueWorkLiveData("UpdateDiaryWorker")
                .observe(viewLifecycleOwner) { workInfoList: List<WorkInfo> ->
                    if (workInfoList.isNotEmpty() && workInfoList.all { workInfo ->
                            workInfo.state == WorkInfo.State.SUCCEEDED || workInfo.state == WorkInfo.State.FAILED
                        }) viewModel.refresh()
                }

            WorkManager.getInstance(it)
                .getWorkInfosForUniqueWorkLiveData("PublishDiaryWorker")
                .observe(viewLifecycleOwner) { workInfoList: List<WorkInfo> ->
                    if (workInfoList.isNotEmpty() && workInfoList.all { workInfo ->
                            workInfo.state == WorkInfo.State.SUCCEEDED || workInfo.state == WorkInfo.State.FAILED
                        }) viewModel.refresh()
                }
        }
        // Remember the current mode so onPause can restore it
        savedSoftInputMode = activity?.window?.attributes?.softInputMode
        // Pan mode moves the window to keep the focused field visible when the keyboard opens,
        // instead of resizing the layout.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Only the published tab listens for this result, on the parent's parent fragment manager.
        // Passing this fragment as owner removes the listener once the fragment is destroyed.
        if (tabLazy.value == Tab.PUBLISHED) {
            parentFragment
                ?.parentFragmentManager
                ?.setFragmentResultListener(
                    "send_notification_select",
                    this,
                    DiaryFragmentListener(this)
                )
        }

        viewModel.dataNavigationDelegate.refreshEvent().observe(
            viewLifecycleOwner,
            EventObserver {
                viewModel.refresh()
            }
        )

        viewModel.diaryManager.selectEvents.observe(
            viewLifecycleOwner,
            EventObserver {
                viewModel.refresh()
            }
        )

        // The when must stay exhaustive over Tab, since its value is assigned to screenType.
        val screenType = when(tabLazy.value) {
            Tab.PUBLISHED -> ScreenType.DIARY_PUBLISHED
            Tab.DRAFT -> ScreenType.DIARY_DRAFTS
        }
        // On each screen event for this tab's screen type, the options menu is rebuilt and then
        // the list reloads.
        viewModel.dataNavigationDelegate.screenEvents().observe(
            viewLifecycleOwner,
            MultiEventObserver(screenType) {
                activity?.invalidateOptionsMenu()
                viewModel.refresh()
            }
        )

        viewModel.diaryManager.postEvents.observe(viewLifecycleOwner, EventObserver { post ->
            val postId = post.id
            // Both routes pass only the post id, and the post's published flag picks the
            // destination.
            if (post.isPublished) findNavController().navigateSafely(
                DiaryTabsFragmentDirections.actionOpenDiaryDetail(postId)
            )
            else findNavController().navigateSafely(
                DiaryTabsFragmentDirections.actionOpenEditDiaryFragment(postId)
            )
        })

        viewModel.diaryManager.deleteEvents.observe(viewLifecycleOwner, EventObserver { post ->
            viewModel.selectedPost = post
            val selectedPost = viewModel.selectedPost ?: return@EventObserver
            Timber.e("alert: CONFIRM_DELETE_DIARY_POST")

            // Published posts and drafts get different warning texts under the same title.
            val message = if (selectedPost.isPublished) R.string.delete_diary_post_body_published
            else R.string.delete_diary_post_body_draft

            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.delete_diary_post_title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, DiaryDeleteConfirmListener(selectedPost, this))
                .setNegativeButton(R.string.cancel, DiaryDeleteCancelListener(this))
                .show()
        })

        adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Only an insert that starts at position 0 with at least one item scrolls, for
                // example new posts arriving at the head of the list; inserts further down leave
                // the scroll position alone. Posting the runnable delays the scroll until the
                // insert has been laid out.
                if (positionStart == 0 && itemCount > 0) binding.recyclerView.apply {
                    post(ScrollToTopRunnable(this))
                }
            }
        }.also { viewModel.adapter.registerAdapterDataObserver(it) }

        binding.recyclerView.addSectionItemDecoration(R.layout.item_diary_section, true)
        binding.recyclerView.addOnScrollListener(swipeLayoutOnScrollListener)
    }

    override fun onDestroyView() {
        // The observer is removed before super so that the longer-lived adapter keeps no reference
        // to this destroyed view's binding.
        adapterDataObserver?.let { viewModel.adapter.unregisterAdapterDataObserver(it) }
        adapterDataObserver = null
        super.onDestroyView()
    }
}
