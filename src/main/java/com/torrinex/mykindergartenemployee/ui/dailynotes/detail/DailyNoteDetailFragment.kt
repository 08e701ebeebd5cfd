/*
 * Shows one daily note, whose id and edit flag come from the navigation arguments. The view model
 * is built by Koin with the note id and starts loading the note itself. When editing is enabled,
 * an overflow menu item opens the edit destination for the same id. A result under
 * "dailyNoteEditResult" with refreshNeeded set makes this screen reload the note and pass its own
 * refresh result onward.
 */
package com.torrinex.mykindergartenemployee.ui.dailynotes.detail

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torrinex.mykindergartenemployee.MoreDirections
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentDailyNoteDetailBinding
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class DailyNoteDetailFragment : BaseFragment<FragmentDailyNoteDetailBinding>() {

    override val layoutId: Int
        get() = R.layout.fragment_daily_note_detail

    /**
     * Koin creates the view model lazily and passes args.dailyNoteId to its constructor, so the
     * fragment's arguments must already be set when viewModel is first read.
     */
    override val viewModel: DailyNoteDetailViewModel by viewModel {
        parametersOf(args.dailyNoteId)
    }

    override val screenName: String = "Daily Note Detail"

    private val args: DailyNoteDetailFragmentArgs by navArgs()

    /**
     * Handles only the edit action and returns false for any other id, so other menu handlers can
     * still act on it.
     */
    private val menuProvider = object : MenuProvider {
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return when (menuItem.itemId) {
                R.id.action_edit_daily_note -> {
                    Timber.e("Daily Note: Edit")
                    val dailyNoteId = args.dailyNoteId
                    // Passes the id this screen is showing, so the edit destination opens the same
                    // note.
                    findNavController().navigateSafely(
                        directions = MoreDirections.actionOpenEditDailyNote(
                            dailyNoteId = dailyNoteId
                        )
                    )
                    true
                }

                else -> false
            }
        }

        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.single_item_overflow_menu, menu)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so the listener exists before the screen is returned to. If the
        // result has no refreshNeeded entry, getBoolean returns false and nothing is reloaded.
        setFragmentResultListener("dailyNoteEditResult") { _, result ->
            val refreshNeeded = result.getBoolean("refreshNeeded")
            if (refreshNeeded) {
                // Passes the refresh flag on under this screen's own result key, so any listener
                // on that key learns that the note changed.
                setFragmentResult(
                    DAILY_NOTE_DETAIL_RESULT_KEY,
                    bundleOf(DAILY_NOTE_DETAIL_REFRESH_NEEDED_KEY to true)
                )
                viewModel.loadDailyNote()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the provider to viewLifecycleOwner removes it when the view is destroyed, so
        // recreating the view does not add a second menu item. If the host is not a
        // ComponentActivity, no menu is shown.
        if (args.editEnabled) {
            (activity as? ComponentActivity)?.addMenuProvider(menuProvider, viewLifecycleOwner)
        }
    }

    companion object {
        private const val DAILY_NOTE_DETAIL_RESULT_KEY = "dailyNoteDetailResult"
        private const val DAILY_NOTE_DETAIL_REFRESH_NEEDED_KEY = "refreshNeeded"
    }
}
