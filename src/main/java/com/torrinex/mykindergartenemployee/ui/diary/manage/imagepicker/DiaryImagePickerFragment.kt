/*
 * Shows the device's images in a grid so the user can pick attachments for a diary post, and hands
 * the chosen images back to the previous screen. The fragment only wires things up. It observes
 * the ViewModel's events to navigate up, open the camera or the album picker, or return the
 * selection as a fragment result. The ViewModel owns the image list and the selection. An album
 * chosen in the album picker comes back as a fragment result and replaces the displayed images,
 * and the grid's column count depends on the device size class and, on tablets, on screen width
 * and orientation.
 */
package com.torrinex.mykindergartenemployee.ui.diary.manage.imagepicker

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentDiaryImagePickerBinding
import com.torrinex.mykindergartenemployee.extensions.dpToPx
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.shared.utils.UiUtils
import com.torrinex.mykindergartenemployee.ui.diary.models.DiaryAlbum
import com.torrinex.mykindergartenemployee.view.BaseFragment
import kotlin.math.floor
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DiaryImagePickerFragment : BaseFragment<FragmentDiaryImagePickerBinding>() {

    override val layoutId: Int = R.layout.fragment_diary_image_picker
    /**
     * The navigation argument is passed into the ViewModel's constructor as its
     * consentWarningNeeded flag.
     */
    override val viewModel by viewModel<DiaryImagePickerViewModel> {
        parametersOf(navArgsLazy.consentWarningNeeded)
    }
    override val screenName: String = "Select Diary Post Attachments"

    private val navArgsLazy by navArgs<DiaryImagePickerFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate, not onViewCreated, so the listener is already in place when the
        // album picker's result arrives on return. A missing album leaves the list untouched.
        // Otherwise the title and images switch to that album, and selectedUris is not cleared, so
        // picks made in other albums stay selected.
        setFragmentResultListener(ALBUM_SELECT_REQUEST_KEY) { _, bundle ->
            bundle.getParcelable<DiaryAlbum>(ALBUM_SELECT_BUNDLE_KEY_ALBUM)
                ?.let { album ->
                    viewModel.albumTitle.value = album.name
                    viewModel.album.value = viewModel.imagePickerManager.loadImages(album.id)
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.navigateUpEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })
        // The result is set before navigating up so that the previous screen's listener for
        // IMAGE_SELECT_REQUEST_KEY receives the list of chosen URIs.
        viewModel.submitEvent.observe(viewLifecycleOwner, EventObserver {
            setFragmentResult(
                IMAGE_SELECT_REQUEST_KEY,
                bundleOf(IMAGE_SELECT_RESULT_BUNDLE_KEY_IMAGES to it)
            )
            findNavController().navigateUp()
        })
        viewModel.openCameraEvent.observe(viewLifecycleOwner, EventObserver {
            val navDirections =
                DiaryImagePickerFragmentDirections.actionDiaryImagePickerFragmentToDiaryCameraFragment()
            findNavController().navigateSafely(navDirections)
        })
        viewModel.openAlbumEvent.observe(viewLifecycleOwner, EventObserver {
            val navDirections =
                DiaryImagePickerFragmentDirections.actionDiaryImagePickerFragmentToDiaryAlbumPickerFragment()
            findNavController().navigateSafely(navDirections)
        })

        val spanCount = when (UiUtils.deviceScreenSize) {
            UiUtils.DeviceScreenSize.LARGE -> 4
            UiUtils.DeviceScreenSize.SMALL -> when (UiUtils.windowSizeClass) {
                UiUtils.WindowSizeClass.COMPACT -> 4
                else -> 6
            }
            UiUtils.DeviceScreenSize.TABLET -> {
                // Fit as many columns as the ideal item width allows
                val itemIdealWidth = when (Resources.getSystem().configuration.orientation) {
                    Configuration.ORIENTATION_PORTRAIT -> 120f
                    else -> 200f
                }

                // For example, a width of 800 in portrait gives floor(800 / 120) = 6 columns,
                // while in landscape the wider ideal of 200 gives floor(800 / 200) = 4.
                floor(UiUtils.screenWidth / itemIdealWidth).toInt()
            }
        }

        val layoutManager =
            GridLayoutManager(requireContext(), spanCount)
        // Each item occupies exactly one column.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return 1
            }
        }

        binding.pictureRecycler.layoutManager = layoutManager
        val itemSpacing = 1.dpToPx()
        // Uses the same spanCount as the layout manager, because the decoration works out each
        // item's column from its adapter position.
        val itemDecoration = ImagePickerSpaceItemDecoration(
            spanCount,
            itemSpacing
        )
        binding.pictureRecycler.addItemDecoration(itemDecoration)
    }

    /**
     * These keys are shared with the album picker and with the screen that receives the selected
     * images, so both sides must use the same strings.
     */
    companion object {
        const val ALBUM_SELECT_REQUEST_KEY = "album_select"
        const val ALBUM_SELECT_BUNDLE_KEY_ALBUM = "album"
        const val IMAGE_SELECT_REQUEST_KEY = "image_select"
        const val IMAGE_SELECT_RESULT_BUNDLE_KEY_IMAGES = "images"
    }
}
