/*
 * Shows a PDF attachment full screen with a download action in the toolbar. The view model gets
 * the file name and URL from the navigation arguments and publishes the file as an input stream,
 * which is loaded into the PDF view each time it arrives. One PdfViewerCallbacks object serves as
 * the permission result callback and as the load and error listener. reloadPdf asks the view model
 * to fetch the file again, which delivers a new stream through the same observer.
 */
package com.torrinex.mykindergartenemployee.ui.attachments

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.MenuProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentPdfViewerBinding
import com.torrinex.mykindergartenemployee.ui.attachments.helpers.PdfLinkHandler
import com.torrinex.mykindergartenemployee.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class PdfViewerFragment : BaseFragment<FragmentPdfViewerBinding>() {

    override val layoutId: Int = R.layout.fragment_pdf_viewer
    override val screenName: String = "Pdf Viewer"
    private val navArgs by navArgs<PdfViewerFragmentArgs>()
    /**
     * Koin passes the file name and URL from the navigation arguments to the view model's
     * constructor.
     */
    override val viewModel: PdfViewerViewModel by viewModel { parametersOf(navArgs.fileName, navArgs.url) }

    private val callbacks = PdfViewerCallbacks(this)

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is started,
     * as the Activity Result API requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), callbacks)

    private val menuProvider: MenuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_image_download, menu)
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return when (menuItem.itemId) {
                R.id.image_download -> {
                    Timber.e("Pdf Viewer: Download")
                    // On P and earlier the storage permission is asked for first.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                        viewModel.downloadManager.download(viewModel.url, viewModel.fileName)
                    } else {
                        permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                    true
                }

                else -> false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title = navArgs.fileName
        // Tied to the view lifecycle, so the menu item goes away with the view.
        binding.toolbar.addMenuProvider(menuProvider, viewLifecycleOwner)
        binding.toolbar.setNavigationIcon(R.drawable.ic_navigation_back_24dp)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        // Each new stream replaces what the PDF view shows, with link handling and the load and
        // error callbacks attached.
        viewModel.attachmentStream.observe(viewLifecycleOwner) { inputStream ->
            binding.pdfView.fromStream(inputStream)
                .linkHandler(PdfLinkHandler(binding.pdfView))
                .onLoad(callbacks)
                .onError(callbacks)
                .load()
        }
    }

    /**
     * The new stream arrives through the attachmentStream observer set up in onViewCreated.
     */
    fun reloadPdf() {
        viewModel.loadAttachment()
    }
}
