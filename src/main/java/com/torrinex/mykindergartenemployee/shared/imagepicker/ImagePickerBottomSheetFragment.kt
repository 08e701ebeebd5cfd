/*
 * Shows a bottom sheet whose layout binding calls back into this fragment to request camera or
 * gallery permission. Each request goes through an Activity Result launcher. All three launchers
 * (the two permission launchers and the take-picture launcher) pass their result to
 * ImagePickerResultCallback, together with this fragment and a distinct index of 0, 1 or 2. The
 * sheet forces itself fully expanded every time it starts.
 */
package com.torrinex.mykindergartenemployee.shared.imagepicker

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.DialogImagePickerBottomSheetBinding
import com.torrinex.mykindergartenemployee.persistence.helpers.FileStorageManager
import app.imagepicker.callbacks.ImagePickerResultCallback
import org.koin.android.ext.android.inject

class ImagePickerBottomSheetFragment : BottomSheetDialogFragment(), ImagePickerBottomSheetListener {

    companion object

    /**
     * Resolved by Koin on first access, not when the fragment is constructed.
     */
    val fileStorageManager: FileStorageManager by inject()

    /**
     * Read lazily from the fragment's arguments; if consent_warning_needed is missing, fromBundle
     * throws.
     */
    val args: ImagePickerBottomSheetFragmentArgs by navArgs()

    var photoUri: Uri? = null

    /**
     * Launchers are registered as field initializers because the Activity Result API requires
     * registration before the fragment is started.
     */
    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        ImagePickerResultCallback(this, 0)
    )

    private val storagePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        ImagePickerResultCallback(this, 1)
    )

    val takePictureLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture(),
        ImagePickerResultCallback(this, 2)
    )

    lateinit var binding: DialogImagePickerBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_image_picker_bottom_sheet, container, false
        )
        binding.setListener(this)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The bottom sheet container is the view's parent. Setting STATE_EXPANDED opens the whole
        // sheet at once instead of stopping at its peek height.
        view?.let {
            val parent = it.parent as View
            val behaviour = BottomSheetBehavior.from(parent)

            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun requestCameraPermission() {
        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    override fun requestGalleryPermission() {
        // From API 33, images need READ_MEDIA_IMAGES; older versions use READ_EXTERNAL_STORAGE.
        // Both go through the same launcher, so the callback gets index 1 either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            storagePermissionLauncher.launch(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            storagePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }
}
