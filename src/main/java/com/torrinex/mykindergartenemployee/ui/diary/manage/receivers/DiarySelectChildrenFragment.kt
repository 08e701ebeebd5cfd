/*
 * Shows the screen for picking children within one diary post group. It passes the group id and
 * type from the navigation arguments to the view model as Koin parameters. After the screen is
 * restored from saved state, it removes itself if the shared manager holds no children. It
 * navigates up whenever the view model delivers a children event.
 */
package com.torrinex.mykindergartenemployee.ui.diary.manage.receivers

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentDiarySelectChildrenBinding
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DiarySelectChildrenFragment : BaseFragment<FragmentDiarySelectChildrenBinding>() {
    /**
     * navArgs is read lazily, only when the view model is first requested.
     */
    override val viewModel: DiarySelectChildrenViewModel by viewModel {
        parametersOf(navArgs.groupId, navArgs.type)
    }

    @LayoutRes
    override val layoutId: Int = R.layout.fragment_diary_select_children

    override val screenName: String = "Select Diary Post Children"

    private val navArgs by navArgs<DiarySelectChildrenFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-null saved state means the screen was recreated; with null manager children it
        // pops the back stack up to and including itself.
        if (savedInstanceState != null)
            if (viewModel.receiversManager.childrenGroups.value == null) {
                findNavController().popBackStack(R.id.diarySelectChildrenFragment, true)
            }

        viewModel.childrenData.observe(
            viewLifecycleOwner,
            EventObserver { findNavController().navigateUp() }
        )

    }
}
