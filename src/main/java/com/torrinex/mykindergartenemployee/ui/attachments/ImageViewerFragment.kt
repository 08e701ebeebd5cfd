/*
 * Shows the images passed as navigation arguments in a swipeable, zoomable pager, with an optional
 * download action for the current page. onViewCreated posts the argument list into the view
 * model's imageUrls and then jumps to the page whose URL matches selectUrl. The download menu, the
 * permission callback and the page listener all index imageUrls with the pager's current item, so
 * the list and the pages must stay in the same order.
 */
package com.torrinex.mykindergartenemployee.ui.attachments

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.webkit.URLUtil
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.MenuProvider
import androidx.core.view.children
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager

import com.github.chrisbanes.photoview.PhotoView
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentImageViewerBinding
import com.torrinex.mykindergartenemployee.extensions.runDelayed
import com.torrinex.mykindergartenemployee.view.BaseFragment

import android.graphics.Matrix

import java.util.concurrent.TimeUnit

import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

class ImageViewerFragment : BaseFragment<FragmentImageViewerBinding>() {

    override val layoutId: Int = R.layout.fragment_image_viewer
    override val viewModel: ImageViewerViewModel by viewModel()
    override val screenName: String = "Image Viewer"
    private val navArgs by navArgs<ImageViewerFragmentArgs>()
    /**
     * It is added to the toolbar only when onViewCreated allows downloads, and returning true
     * marks the download item as handled.
     */
    private val menuProvider: MenuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_image_download, menu)
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return when (menuItem.itemId) {
                R.id.image_download -> {
                    Timber.e("Image Viewer: Download")
                    // Above API 28 the download starts at once. On API 28 and lower the storage
                    // permission is requested first, and the download runs in the
                    // permissionLauncher callback. getOrNull skips the download when the index is
                    // out of range or the list is not set yet.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                        val currentItem = binding.viewPager.currentItem
                        viewModel.imageUrls.value?.getOrNull(currentItem)?.let {
                            viewModel.downloadManager.download(it.url, it.fileName)
                        }
                    } else {
                        permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                    true
                }

                else -> false
            }
        }
    }
    /**
     * It is registered as a property initializer, so registration happens while the fragment is
     * being created, as the Activity Result API requires. The current page is read again when the
     * result arrives, so the image downloaded is the page showing at that moment.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isAllowed ->
            if (isAllowed) {
                viewModel.imageUrls.value?.getOrNull(binding.viewPager.currentItem)?.let {
                    viewModel.downloadManager.download(it.url, it.fileName)
                }
            } else {
                Toast.makeText(requireContext(), getString(R.string.download_failed), Toast.LENGTH_SHORT).show()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated through a clone of the inflater bound to AppTheme, so the views
        // use that theme. The window changes below apply to the whole host activity, not only to
        // this fragment's view.
        val modalThemeWrapper = ContextThemeWrapper(requireActivity(), R.style.AppTheme)
        requireActivity().apply {
            window.statusBarColor = getColor(R.color.black)
            window.navigationBarColor = getColor(R.color.black)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.decorView.windowInsetsController?.hide(WindowInsets.Type.systemBars())
            } else {
                // Clearing the light-bar flags keeps the status and navigation icons light on the
                // black bars.
                @Suppress("DEPRECATION")
                window.decorView.systemUiVisibility =
                    window.decorView.systemUiVisibility and (View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR).inv()
            }
        }
        return super.onCreateView(inflater.cloneInContext(modalThemeWrapper), container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val files = navArgs.imageUrls
        val firstFile = files.firstOrNull()
        // Only the first file is checked: if its URL is http or https, the download menu is
        // offered for every page.
        if (navArgs.isDownloadEnabled && firstFile != null && URLUtil.isNetworkUrl(firstFile.url)) {
            binding.toolbar.addMenuProvider(menuProvider, viewLifecycleOwner)
        }
        binding.toolbar.setNavigationIcon(R.drawable.ic_navigation_back_24dp)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                Timber.e("Image Viewer: Page ${position + 1}")
                // ViewPager keeps neighbouring pages as child views, so every PhotoView child is
                // given identity matrices, which clears zoom left on pages swiped away from. The
                // controls are shown again as well.
                runDelayed(250L, TimeUnit.MILLISECONDS) {
                    viewModel.controlsVisible.value = true
                    // Reset the zoom of every page
                    binding.viewPager.children.filterIsInstance<PhotoView>()
                        .forEach {
                            it.setSuppMatrix(Matrix())
                            it.setDisplayMatrix(Matrix())
                        }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // postValue hands the list over on a later main-thread pass, and the 50 ms delay gives the
        // pager time to receive its pages before the start page is chosen.
        viewModel.imageUrls.postValue(navArgs.imageUrls.toList())
        binding.viewPager.postDelayed({
            // For files [a, b, c] and selectUrl b, the start index is 1; if no URL matches,
            // indexOfFirst yields -1.
            val startIndex = files.indexOfFirst { it.url == navArgs.selectUrl }
            binding.viewPager.setCurrentItem(startIndex, false)
        }, 50L)
    }
}
