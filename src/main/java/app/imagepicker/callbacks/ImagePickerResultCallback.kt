/*
 * Handles a boolean activity result in one of three ways, chosen by the kind number given when the
 * callback is built, and acts on the bottom sheet fragment's members. Kinds 0 and 1 treat the
 * boolean as a camera permission answer; any other kind treats it as the outcome of taking a
 * picture. The fragment's photoUri links the branches: kind 0 sets it before launching the camera,
 * and the other-kind branch reads it afterwards.
 */
package app.imagepicker.callbacks

import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.torrinex.mykindergartenemployee.DiaryDirections
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.shared.imagepicker.ImagePickerBottomSheetFragment
import java.io.File
import androidx.fragment.app.setFragmentResult

class ImagePickerResultCallback(private val fragment: ImagePickerBottomSheetFragment, private val kind: Int) :
    ActivityResultCallback<Boolean> {

    override fun onActivityResult(isSuccessResult: Boolean) {
        // Any kind besides 0 and 1, such as 2 or -1, falls through to the else branch.
        when (kind) {
            // Camera permission result: take a picture into a fresh file
            0 -> {
                with(fragment) {
                    if (isSuccessResult) {
                        val uri: Uri = fileStorageManager.createImageUri()
                        // The URI is stored first because the picture result reaches this callback
                        // only as a Boolean.
                        photoUri = uri
                        takePictureLauncher.launch(uri)
                    } else {
                        Toast.makeText(requireContext(), getString(R.string.common_no_camera_permission), Toast.LENGTH_SHORT)
                            .show()
                        dismiss()
                    }
                }
            }

            // Camera permission result: open the diary image picker
            1 -> {
                with(fragment) {
                    if (isSuccessResult) {
                        // The fragment's consentWarningNeeded argument is passed on to the diary
                        // picker.
                        val actionDiaryImagesAdded = DiaryDirections.actionOpenDiaryImagePicker(args.consentWarningNeeded)
                        findNavController().navigateSafely(actionDiaryImagesAdded)
                    } else {
                        Toast.makeText(requireContext(), getString(R.string.common_no_camera_permission), Toast.LENGTH_SHORT)
                            .show()
                        dismiss()
                    }
                }
            }

            // Take-picture result: hand the photo back or remove the unused file
            else -> {
                with(fragment) {
                    // If photoUri is null, nothing is sent or deleted, but the sheet is still
                    // dismissed.
                    photoUri?.let {
                        if (isSuccessResult) {
                            val photoUris = arrayListOf(it)
                            // A listener must use the same request key and "images" bundle key,
                            // and it receives a one-item list.
                            setFragmentResult(
                                "image_select",
                                bundleOf("images" to photoUris)
                            )
                        } else {
                            // runCatching turns a failure to build the File into null, and a URI
                            // with no path also gives null, so delete is skipped in both cases.
                            runCatching { it.path?.let { path -> File(path) } }.getOrNull()?.delete()
                        }
                    }
                    dismiss()
                }
            }
        }
    }
}
