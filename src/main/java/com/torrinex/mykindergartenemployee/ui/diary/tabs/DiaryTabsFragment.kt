/*
 * Shows the diary as two swipeable tabs, published and draft, and turns background WorkManager
 * jobs into status values on the view model. Once per view in onStart, it observes the publish,
 * save, update, delete and attachment-upload work. Each update goes to handleWorkInfo or
 * handleUploadProgress, which post a message, an icon, loading flags and counts. The attachment
 * observer refreshes uploadedCount on every update, and handleWorkInfo reads it when a post
 * finishes to choose between success and a partial-failure message. The draft tab title follows
 * draftCount, which is refreshed whenever a diary update event arrives.
 */
package com.torrinex.mykindergartenemployee.ui.diary.tabs

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.material.tabs.TabLayoutMediator
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentDiaryTabsBinding
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.extensions.runDelayedMillis
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class DiaryTabsFragment : BaseFragment<FragmentDiaryTabsBinding>() {
    override val screenName: String? = null
    override val layoutId: Int = R.layout.fragment_diary_tabs
    override val viewModel: DiaryTabsViewModel by viewModel()
    /**
     * Draft total used for the draft tab title; the mediator reads it when it labels tabs, and the
     * draftCount observer keeps it current.
     */
    var draftCount: Int = 0
    private val menuProvider = object : MenuProvider {
        // Returning true consumes the click; any other id returns false so other providers can
        // handle it.
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            when (menuItem.itemId) {
                R.id.filter -> {
                    Timber.e("Diary: Filter")
                    findNavController().navigateSafely(ActionOnlyNavDirections(R.id.filter))
                    return true
                }

                R.id.action_create -> {
                    Timber.e("Diary: Create")
                    findNavController().navigateSafely(ActionOnlyNavDirections(R.id.action_create))
                    return true
                }
            }
            return false
        }

        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_filter_choice_action_create, menu)
        }

        // Runs each time the menu is prepared, so the filter icon follows whether the user has set
        // filter items.
        override fun onPrepareMenu(menu: Menu) {
            menu.findItem(R.id.filter)?.setIcon(
                if (viewModel.hasUserItems()) R.drawable.ic_filter_on
                else R.drawable.ic_filter_off
            )
        }
    }

    // Number of finished attachment uploads that did not report a successful result
    var uploadedCount = 0

    // View lifecycle owner that the work observers are already registered with
    private var workObserversOwner: LifecycleOwner? = null

    /**
     * Only the first WorkInfo in the list is used. The title comes from progress while the work
     * runs and from outputData once it has finished. The successVis flag picks the publish wording
     * over the wording shared by save, update and delete.
     */
    private fun handleWorkInfo(list: MutableList<WorkInfo>, successVis: Boolean) {
        // After pruneWork clears finished records, observers can get an empty list, and this guard
        // ignores it.
        if (list.isNotEmpty()) {
            val workInfo = list.firstOrNull()
            val workInfoState = workInfo?.state
            val diaryTitle = workInfo?.progress?.getString("diaryTitleTag")
                ?: workInfo?.outputData?.getString("diaryTitleTag")

            if (diaryTitle?.isNotEmpty() == true) viewModel.draftsLiveData.postValue(diaryTitle)
            when (workInfoState) {
                // Work that is still pending or running posts -1 for the status icon and turns
                // loading on.
                WorkInfo.State.BLOCKED, WorkInfo.State.RUNNING, WorkInfo.State.ENQUEUED -> {
                    viewModel.publishedCount.postValue(if (successVis) getString(R.string.diary_post_in_progress_vis) else getString(R.string.diary_post_in_progress_ext))
                    viewModel.selectedTabIndex.postValue(-1)
                    viewModel.isLoading.postValue(true)
                    viewModel.connectionAvailable.postValue(true)
                    Timber.e("Diary: ${viewModel.publishedCount.value}")
                }

                WorkInfo.State.SUCCEEDED -> {
                    // A post that succeeded still shows a warning if any attachment finished
                    // without a true result. For example, uploadedCount = 2 selects the plural
                    // warning for 2.
                    if (uploadedCount > 0) {
                        showUploadFailures(successVis)
                    } else {
                        viewModel.selectedTabIndex.postValue(R.drawable.ic_status_success)
                        viewModel.publishedCount.postValue(if (successVis) getString(R.string.diary_post_successful_vis) else getString(R.string.diary_post_successful_ext))
                        viewModel.connectionAvailable.postValue(false)
                        removeProgressBar()
                        Timber.e("Diary: ${viewModel.publishedCount.value}")
                    }
                }

                WorkInfo.State.FAILED -> {
                    // A failed post with no attachment failures shows the plain failure. With
                    // attachment failures it shows the upload warning instead. The else branch
                    // covers CANCELLED and any other state.
                    if (uploadedCount == 0) {
                        showPostFailed(successVis)
                    } else {
                        showUploadFailures(successVis)
                    }
                }

                else -> showPostFailed(successVis)
            }
        }
    }

    private fun showUploadFailures(successVis: Boolean) {
        viewModel.selectedTabIndex.postValue(R.drawable.ic_status_warning)
        viewModel.publishedCount.postValue(
            resources.getQuantityString(
                if (successVis) R.plurals.diary_post_not_successful_vis else R.plurals.diary_post_not_successful,
                uploadedCount,
                uploadedCount
            )
        )
        viewModel.connectionAvailable.postValue(false)
        // Resetting here stops the same upload failures from being reported again on the next work
        // update.
        uploadedCount = 0
        removeProgressBar()
        Timber.e("Diary: ${viewModel.publishedCount.value}")
    }

    private fun showPostFailed(successVis: Boolean) {
        viewModel.selectedTabIndex.postValue(R.drawable.ic_status_failed)
        viewModel.publishedCount.postValue(if (successVis) getString(R.string.diary_post_failed_vis) else getString(R.string.diary_post_failed_ext))
        viewModel.connectionAvailable.postValue(false)
        removeProgressBar()
        Timber.e("Diary: ${viewModel.publishedCount.value}")
    }

    // Hides the progress after a delay and clears the finished work
    private fun removeProgressBar() {
        // The 5000 ms wait lets the final status stay on screen before loading turns off.
        // pruneWork then deletes finished work records from WorkManager.
        runDelayedMillis(5000L) {
            viewModel.isLoading.postValue(false)
            context?.let { WorkManager.getInstance(it).pruneWork() }
        }
    }

    /**
     * Posting to the main looper moves the count work into a later main-thread task. The title is
     * taken only from a RUNNING upload.
     */
    private fun handleUploadProgress(list: List<WorkInfo>) {
        if (list.isNotEmpty()) {
            Handler(Looper.getMainLooper()).post {
                val currentWorkInfo = list.firstOrNull { it.state == WorkInfo.State.RUNNING }
                val diaryTitle = currentWorkInfo?.progress?.getString("diaryTitleTag")
                if (diaryTitle?.isNotEmpty() == true) viewModel.draftsLiveData.postValue(diaryTitle)

                // Counts uploads that succeeded with a true diaryUploadResult. For example, three
                // uploads, two succeeded with true and one running, post "2/3", a total of 3 and a
                // success count of 2.
                val successCount = list.count {
                    it.state == WorkInfo.State.SUCCEEDED &&
                        it.outputData.keyValueMap["diaryUploadResult"] as? Boolean == true
                }
                val total = list.size
                viewModel.postsLiveData.postValue("$successCount/$total")
                viewModel.errorLiveData.postValue(total)
                viewModel.navigationLiveData.postValue(successCount)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs again after every stop. Observers are added only once per view lifecycle
        // owner. A recreated view has a new owner, so its observers are registered again.
        if (workObserversOwner === viewLifecycleOwner) return
        workObserversOwner = viewLifecycleOwner
        context?.let {
            WorkManager.getInstance(it).getWorkInfosForUniqueWorkLiveData("PublishDiaryWorker")
                .observe(viewLifecycleOwner) { list: MutableList<WorkInfo> -> handleWorkInfo(list, true) }
            WorkManager.getInstance(it).getWorkInfosForUniqueWorkLiveData("SaveDiaryWorker")
                .observe(viewLifecycleOwner) { list: MutableList<WorkInfo> ->
                    handleWorkInfo(list, false)
                    // The isNotEmpty check is needed because all() returns true for an empty list,
                    // and that would fire the update event with no save work.
                    val diarySaveSuccess = list.isNotEmpty() && list.all { it.state == WorkInfo.State.SUCCEEDED }
                    if (diarySaveSuccess) {
                        // This event makes the draft count refresh through the observers set up in
                        // onViewCreated.
                        viewModel.dataNavigationDelegate.diaryUpdatedEvent().postValue(Event(Unit))
                    }
                }
            WorkManager.getInstance(it).getWorkInfosForUniqueWorkLiveData("UpdateDiaryWorker")
                .observe(viewLifecycleOwner) { list: MutableList<WorkInfo> -> handleWorkInfo(list, false) }
            WorkManager.getInstance(it).getWorkInfosByTagLiveData("DeleteDiaryWorker")
                .observe(viewLifecycleOwner) { list: MutableList<WorkInfo> -> handleWorkInfo(list, false) }
            WorkManager.getInstance(it).getWorkInfosByTagLiveData("UploadDiaryAttachmentWorker")
                .observe(viewLifecycleOwner) { list: MutableList<WorkInfo> ->
                    handleUploadProgress(list)

                    // This runs after handleUploadProgress but before its posted task. It counts
                    // finished uploads whose diaryUploadResult is false, missing or not a Boolean.
                    // Publish completion reads this value.
                    uploadedCount = list.count { workInfo ->
                        workInfo.state == WorkInfo.State.SUCCEEDED &&
                            workInfo.outputData.keyValueMap["diaryUploadResult"] as? Boolean != true
                    }
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The menu provider is tied to the view lifecycle, so it is removed when the view is
        // destroyed.
        activity?.addMenuProvider(menuProvider, viewLifecycleOwner)

        val adapter = DiaryViewPagerAdapter(this, viewModel.tabs)

        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The child fragment is looked up by its list position. If none is added there
                // yet, getOrNull returns null and the screen is not tracked.
                val tab = viewModel.tabs[position]
                val fragment = childFragmentManager.fragments.getOrNull(position)

                if (fragment != null) {
                    when (tab) {
                        Tab.PUBLISHED -> analytics.trackFragmentScreen(fragment, "Published Diary")
                        Tab.DRAFT -> analytics.trackFragmentScreen(fragment, "Draft Diary")
                    }
                }
            }
        })
        // The mediator sets tab text only while it builds the tabs. That text uses the draftCount
        // current at that moment.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab, position ->
            when (viewModel.tabs[position]) {
                Tab.DRAFT ->
                    if (draftCount == 0) {
                        tab.text = getString(R.string.diary_tabs_published_title_0)
                    } else {
                        tab.text = getString(R.string.diary_tabs_published_title, draftCount)
                    }


                Tab.PUBLISHED -> tab.text = getString(R.string.diary_tab_published)
            }
        }.attach()

        viewModel.dataNavigationDelegate.diaryUpdatedEvent().observe(viewLifecycleOwner, EventObserver {
            viewModel.retrieveDiaryDraftCount()
        })

        viewModel.dataNavigationDelegate.diaryUpdatedEvent().observe(viewLifecycleOwner, EventObserver {
            viewModel.retrieveDiaryDraftCount()
        })

        // Once the tabs exist, a new draft count is written straight to the existing tab. This
        // works only while the DRAFT tab's index in viewModel.tabs equals its ordinal.
        viewModel.draftCount.observe(viewLifecycleOwner, EventObserver { count: Int ->
            draftCount = count
            binding.tabLayout
                .getTabAt(Tab.DRAFT.ordinal)?.text =
                if (count == 0) getString(R.string.diary_tabs_published_title_0)
                else getString(R.string.diary_tabs_published_title, count)
        })
    }
}
