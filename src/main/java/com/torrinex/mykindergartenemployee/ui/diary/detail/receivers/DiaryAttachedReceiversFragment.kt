/*
 * Shows the receivers of one diary post by handing the post id from the navigation arguments to
 * the Koin-built view model as a constructor parameter.
 */
package com.torrinex.mykindergartenemployee.ui.diary.detail.receivers

import androidx.navigation.fragment.navArgs
import com.torrinex.mykindergartenemployee.ui.diary.receivers.BaseDiaryReceiversFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DiaryAttachedReceiversFragment : BaseDiaryReceiversFragment() {
    override val screenName = "Diary Post Receivers"

    /**
     * The lambda reads navArgs only when the view model is first created, not when the fragment is
     * constructed.
     */
    override val viewModel: DiaryAttachedReceiversViewModel by viewModel {
        parametersOf(navArgs.diaryPostId)
    }

    private val navArgs: DiaryAttachedReceiversFragmentArgs by navArgs()
}
