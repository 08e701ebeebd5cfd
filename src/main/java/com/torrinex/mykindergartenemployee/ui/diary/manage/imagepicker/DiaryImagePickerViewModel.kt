/*
 * Holds the image picker's state: the URIs of the current album, the user's ordered selection and
 * the album title. album and selectedUris are combined into items, the per-image list with
 * selection flags that the grid binds to. Taps arrive through toggleImage, and user actions leave
 * as events that the fragment observes.
 */
package com.torrinex.mykindergartenemployee.ui.diary.manage.imagepicker

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.BR
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.core.CombinedLiveData
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.shared.utils.ResourceProvider
import com.torrinex.mykindergartenemployee.ui.diary.helpers.ImagePickerManager
import com.torrinex.mykindergartenemployee.ui.diary.models.DiaryImage
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding
import timber.log.Timber

class DiaryImagePickerViewModel(
    val consentWarningNeeded: Boolean,
    val imagePickerManager: ImagePickerManager,
    resourceProvider: ResourceProvider,
    navigationDelegate: DataNavigationDelegate,
    errorDelegate: ErrorDelegate,
    authDelegate: AuthDelegate
) : BaseViewModel(authDelegate, navigationDelegate, errorDelegate), DiaryImagePickerListener {

    val navigateUpEvent = MutableLiveData<Event<Unit>>()
    val openCameraEvent = MutableLiveData<Event<Unit>>()
    val openAlbumEvent = MutableLiveData<Event<Unit>>()
    val submitEvent = MutableLiveData<Event<List<Uri>>>()
    val album = MutableLiveData<List<Uri>>()
    val albumTitle = MutableLiveData(
        resourceProvider.getString(R.string.add_picture_album_entry_default)
    )
    val selectedUris = MutableLiveData<List<Uri>>(emptyList())
    val lastSelectedUri = MutableLiveData<Uri?>(null)
    /**
     * Keeps the album's order and marks each URI as selected if it appears in selectedUris. With
     * no album loaded, the result is an empty list.
     */
    val items =
        CombinedLiveData(
            album,
            selectedUris
        ) { allUris, selectedUris ->
            val result = mutableListOf<DiaryImage>()

            allUris?.map {
                val isSelected = selectedUris?.contains(it) ?: false

                DiaryImage(isSelected, it)
            }?.let {
                result.addAll(it)
            }

            return@CombinedLiveData result
        }
    val itemBinding = ItemBinding.of<DiaryImage>(BR.item, R.layout.item_diary_picker_image)
        .apply {
            // Each item layout gets this ViewModel as its imagePickerListener, so a tap on an
            // image reaches toggleImage.
            bindExtra(BR.imagePickerListener, this@DiaryImagePickerViewModel)
        }

    init {
        album.value = imagePickerManager.loadImages(null)
    }

    fun submitSelection() {
        selectedUris.value?.let {
            Timber.e("Add Pictures: Add")

            // selectedUris starts as an empty list, so an empty selection is still submitted.
            submitEvent.postValue(Event(it))
        }
    }

    override fun toggleImage(uri: Uri) {
        Timber.e("Add Pictures: Picture")

        val speicherUri = selectedUris.value?.toMutableList()
            ?: mutableListOf()

        // Removing is always allowed, but adding is capped at 50, so tapping an unselected image
        // at the cap does nothing.
        if (speicherUri.contains(uri)) {
            speicherUri.remove(uri)
            selectedUris.value = speicherUri
        } else if (speicherUri.size < 50) {
            speicherUri.add(uri)
            selectedUris.value = speicherUri
        }

        // Holds the last entry of the selection list. For example, selecting A and then B and then
        // deselecting B gives A, and deselecting everything gives null.
        lastSelectedUri.value = selectedUris.value?.lastOrNull()
    }
}
