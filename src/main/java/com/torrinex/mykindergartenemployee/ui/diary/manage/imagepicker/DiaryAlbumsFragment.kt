/*
 * Shows the album list held by DiaryAlbumsViewModel and turns that view model's one-shot events
 * into navigation. A selection is published as a fragment result under the request key
 * "album_select", with the album stored under "album", for whichever screen listens on that key,
 * and this screen then pops itself from the back stack.
 */
package com.torrinex.mykindergartenemployee.ui.diary.manage.imagepicker

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentDiaryAlbumsBinding
import com.torrinex.mykindergartenemployee.extensions.addSectionItemDecoration
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class DiaryAlbumsFragment : BaseFragment<FragmentDiaryAlbumsBinding>() {
    override val layoutId = R.layout.fragment_diary_albums
    override val screenName = "Select Diary Post Attachments Albums"
    override val viewModel by viewModel<DiaryAlbumsViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A back request from the view model pops this destination without returning any result.
        viewModel.navigateBackEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })

        // Hand the chosen album back to the caller, then close this screen
        viewModel.albumSelectedEvent.observe(viewLifecycleOwner, EventObserver {
            // The result is set before navigating up so the listening screen receives it when it
            // resumes. bundleOf throws if DiaryAlbum is not a type a Bundle can hold.
            setFragmentResult("album_select", bundleOf("album" to it))
            findNavController().navigateUp()
        })

        binding.recyclerView.addSectionItemDecoration(R.layout.item_title_section, false)
    }

    companion object
}
