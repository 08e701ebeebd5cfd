/*
 * Runs the screen for editing an existing diary post, built on the shared manage-diary base
 * fragment. The navigation arguments supply the post id and the published flag, and these are
 * handed to the view model when it is created. Submitting moves on to group selection for the same
 * post. The toolbar's delete item opens a confirmation dialog. The post is deleted only when a
 * "send_notification_select" fragment result arrives without a cancel flag.
 */
package com.torrinex.mykindergartenemployee.ui.diary.manage.edit

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torrinex.mykindergartenemployee.DiaryDirections
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.ui.announcements.AlertButtonListener
import com.torrinex.mykindergartenemployee.ui.announcements.edit.AlertClickListener
import com.torrinex.mykindergartenemployee.ui.diary.manage.BaseManageDiaryFragment
import com.torrinex.mykindergartenemployee.ui.diary.manage.BaseManageDiaryViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class EditDiaryFragment : BaseManageDiaryFragment() {
    private val title = "Edit Diary Post"

    private val args: EditDiaryFragmentArgs by navArgs()
    /**
     * The view model is created lazily through Koin with both navigation arguments, so the
     * fragment's arguments must already be set before it is first read.
     */
    override val viewModel: EditDiaryViewModel by viewModel { parametersOf(args.diaryPostId, args.published) }
    /**
     * The base class gets this same instance, so its logic and this screen share one state.
     */
    override val diaryViewModel: BaseManageDiaryViewModel
        get() = viewModel

    override fun submitDiary() {
        // Nothing is saved here; the same post id is passed on to the group selection screen.
        findNavController().navigateSafely(DiaryDirections.actionOpenSelectGroups(args.diaryPostId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The provider is bound to the view lifecycle, so its items are removed when the view is
        // destroyed and are not added twice when it is re-created.
        activity?.addMenuProvider(menuProvider, viewLifecycleOwner)

        viewModel.diaryPost.observe(viewLifecycleOwner) {
            // The menu is rebuilt each time the post changes.
            activity?.invalidateOptionsMenu()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Result of the send-notification bottom sheet
        setFragmentResultListener("send_notification_select") { _, bundle ->
            if (!bundle.getBoolean("cancel")) {
                viewModel.deleteDiaryPost(bundle.getBoolean("should_send"))
            }
        }
    }

    override val screenName: String
        get() = title

    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_edit_diary_post, menu)
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            // All other items return false, which leaves them to other handlers.
            if (menuItem.itemId == R.id.delete_announcement) {
                Timber.e("Diary Post: Delete")
                deleteDiaryPost()
                return true
            }
            return false
        }
    }

    private fun deleteDiaryPost() {
        // If the post info has not loaded yet, the tap does nothing.
        viewModel.postInfo.value?.let { postInfo ->
            Timber.e("alert: CONFIRM_DELETE_DIARY_POST")
            val dialog = MaterialAlertDialogBuilder(requireContext()).apply {
                setTitle(R.string.delete_diary_post_title)
                // The message depends on whether the post is already published.
                setMessage(if (postInfo.isPublished) R.string.delete_published_post_message else R.string.delete_unpublished_post_message)
                setPositiveButton(R.string.alert_yes, AlertClickListener(postInfo, 1, this@EditDiaryFragment))
                setNegativeButton(R.string.alert_cancel, AlertButtonListener(17))
            }
            dialog.show()
        }
    }
}
