/*
 * Hosts the child-picker screen and turns the view model's one-shot events into navigation. A back
 * event simply pops the screen. A selection event first publishes the chosen child under result
 * key "child_select" with bundle key "child", then pops, so the previous screen's result listener
 * can receive it.
 */
package com.torrinex.mykindergartenemployee.ui.dailynotes.manage.selectchild

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentDailyNoteSelectChildBinding
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class DailyNoteSelectChildFragment :
  BaseFragment<FragmentDailyNoteSelectChildBinding>() {
  override val viewModel: DailyNoteSelectChildViewModel by viewModel()
  override val layoutId: Int
    get() = R.layout.fragment_daily_note_select_child
  override val screenName: String
    get() = "Select Daily Note Child"

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Observed with viewLifecycleOwner so these callbacks stop when the view is destroyed, even
    // while the fragment instance lives on.
    viewModel.navigateBackEvent.observe(viewLifecycleOwner, EventObserver {
      findNavController().navigateUp()
    })
    viewModel.childSelectedEvent.observe(viewLifecycleOwner, EventObserver {
      setFragmentResult("child_select", bundleOf("child" to it))
      findNavController().navigateUp()
    })
  }

  companion object
}
