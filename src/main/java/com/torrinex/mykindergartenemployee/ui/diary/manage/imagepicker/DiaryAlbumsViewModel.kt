/*
 * Loads the albums once from ImagePickerManager when the view model is created and exposes them as
 * a flat list of rows. The first album is placed above a camera roll header and the remaining
 * albums below it. Row clicks arrive through onAlbumSelected, which posts an event that the
 * fragment turns into a fragment result and back navigation.
 */
package com.torrinex.mykindergartenemployee.ui.diary.manage.imagepicker

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.ui.child.absences.ScreenBindingHandler
import com.torrinex.mykindergartenemployee.ui.diary.helpers.ImagePickerManager
import com.torrinex.mykindergartenemployee.ui.diary.models.DiaryAlbum
import com.torrinex.mykindergartenemployee.ui.shared.models.StringResItem
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import timber.log.Timber

class DiaryAlbumsViewModel(
        manager: ImagePickerManager,
        dataNavigationDelegate: DataNavigationDelegate,
        errorDelegate: ErrorDelegate,
        authDelegate: AuthDelegate
) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate), DiaryAlbumListener {

    val navigateBackEvent = MutableLiveData<Event<Unit>>()
    val albumSelectedEvent = MutableLiveData<Event<DiaryAlbum>>()

    private val categoriesList = MutableLiveData<List<DiaryAlbum>?>()

    // First album, then a section header, then the remaining albums
    val items = categoriesList.map {
        val categories = ArrayList<Any>()
        // For albums [A, B, C] the rows are [A, camera roll header, B, C], and a single album
        // gives [A, header]. A null or empty list yields no rows at all, not even the header.
        if (it?.isNotEmpty() == true) {
            categories.add(it.first())
            categories.add(StringResItem(R.string.camera_roll))
            categories.addAll(it.drop(1))
        }
        categories
    }

    /**
     * Gives this view model to the row binding handler as the DiaryAlbumListener.
     */
    val bindingCallback = ScreenBindingHandler(11, this)

    init {
        // The value is set directly rather than posted, so the view model must be constructed on
        // the main thread.
        categoriesList.value = manager.loadAlbums()
    }

    override fun onAlbumSelected(album: DiaryAlbum) {
        Timber.e("Select Album: Album")
        // postValue accepts calls from any thread. If several selections are posted before the
        // main thread runs, only the last one is delivered.
        albumSelectedEvent.postValue(Event(album))
    }
}
