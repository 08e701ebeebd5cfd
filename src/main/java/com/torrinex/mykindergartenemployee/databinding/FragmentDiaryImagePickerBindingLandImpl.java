/*
 * Binds a DiaryImagePickerViewModel to the FragmentDiaryImagePickerBinding views in the same way
 * as FragmentDiaryImagePickerBindingImpl. It observes album title, selected URIs, image list and
 * last selected URI as LiveData and routes four clicks back to the view model. The layout carries
 * one extra id-only view, and the consent-warning container shows only when the view model asks
 * for it and UiUtils reports a tablet screen type. Change callbacks set bits in mDirtyFlags under
 * the object lock. executeBindings snapshots and clears them, reads what the bits demand, then
 * updates only the affected views.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.content.res.Resources;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torrinex.mykindergartenemployee.core.CombinedLiveData;
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.network.util.Event;
import com.torrinex.mykindergartenemployee.shared.utils.UiUtils;
import com.torrinex.mykindergartenemployee.ui.diary.manage.imagepicker.DiaryImagePickerViewModel;

import java.util.List;

import kotlin.Unit;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import timber.log.Timber;

public class FragmentDiaryImagePickerBindingLandImpl extends FragmentDiaryImagePickerBinding implements OnClickListener.Listener {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Five id-only views here, placed at slots 10 to 14 after the root and the nine bound views,
    // which is why the constructor asks mapBindings for 15 slots.
    sViewsWithIds.put(2131362516, 10);
    sViewsWithIds.put(2131362735, 11);
    sViewsWithIds.put(2131362371, 12);
    sViewsWithIds.put(2131362970, 13);
    sViewsWithIds.put(2131362003, 14);
  }

  public final OnClickListener cancelListener;

  public final OnClickListener confirmListener;

  public final OnClickListener consentWarningListener;

  public final OnClickListener selectAlbumListener;

  /**
   * Pending-work bits: 0x1 album title, 0x2 selected URIs, 0x4 image list, 0x8 last selected URI,
   * 0x10 view model replaced, 0x20 full rebind. Bits 0x40 and 0x80 are only ever set on the local
   * copy inside executeBindings.
   */
  public long mDirtyFlags = -1L;

  public FragmentDiaryImagePickerBindingLandImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private FragmentDiaryImagePickerBindingLandImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot-to-field mapping matches FragmentDiaryImagePickerBindingImpl: the root is 0 and the
    // nine bound views are 1 to 9.
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.bottomBar.setTag(null);
    this.cancelButton.setTag(null);
    this.confirmButton.setTag(null);
    this.containerLayout.setTag(null);
    this.thumbnailImage.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.pictureRecycler.setTag(null);
    this.selectAlbumButton.setTag(null);
    this.selectedCountText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // listeners
    consentWarningListener = new OnClickListener(this, 3);
    // Source ids select the cases in _internalCallbackOnClick: 1 cancel, 2 confirm, 3 consent
    // container, 4 album.
    cancelListener = new OnClickListener(this, 1);
    selectAlbumListener = new OnClickListener(this, 4);
    confirmListener = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Setting 0x20 alone is enough for a full refresh because every update mask includes it; it
      // is also the only bit that attaches the click listeners.
      mDirtyFlags = 32L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 to 3 are those passed to updateLiveDataRegistration. A true return makes the
    // framework schedule a rebind, and unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAlbumTitle((MutableLiveData) object, fieldId);
      case 1 :
        return onChangeViewModelSelectedUris((MutableLiveData) object, fieldId);
      case 2 :
        return onChangeViewModelImages((CombinedLiveData) object, fieldId);
      case 3 :
        return onChangeViewModelLastSelectedUri((MutableLiveData) object, fieldId);
    }
    return false;
  }
  // field id 0 marks a change of the whole observed value
  private boolean onChangeViewModelAlbumTitle(MutableLiveData ViewModelAlbumTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSelectedUris(MutableLiveData ViewModelSelectedUris, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelImages(CombinedLiveData ViewModelImages, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLastSelectedUri(MutableLiveData ViewModelLastSelectedUri, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Accepts only variable id 9; a value of another type fails the cast, and other ids return
    // false with no change.
    if (9 == variableId) {
      mViewModel = (DiaryImagePickerViewModel) variable;
      synchronized(this) {
        // Bit 0x10 is in every update mask except 0x20, so replacing the view model re-reads all
        // observed data and the consent flag without re-attaching listeners.
        mDirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(9);
      requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and zeroing inside the lock keeps changes that land during this pass as fresh bits
      // for the next one.
      mDirtyFlags = 0;
    }
    LiveData viewModelAlbumTitle = null;
    String viewModelAlbumTitleGet = null;
    LiveData viewModelSelectedUris = null;
    int viewModelSelectedUrisGetSize = 0;
    List viewModelSelectedUrisGet = null;
    LiveData viewModelImages = null;
    List viewModelImagesGet = null;
    ItemBinding viewModelImagesItemBinding = null;
    LiveData viewModelLastSelectedUri = null;
    DiaryImagePickerViewModel viewModel = mViewModel;
    boolean viewModelConsentWarningNeeded = false;
    String selectedCountString = null;
    Uri viewModelLastSelectedUriGet = null;
    boolean hasLastSelectedUri = false;
    boolean isTabletLayout = false;
    boolean showConsentWarning = false;
    boolean viewModelSelectedUrisGetIsEmpty = false;
    boolean viewModelConfirmEnabled = false;

    if ((dirtyFlags & 0x3fL) != 0) {



        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.albumTitle
                    viewModelAlbumTitle = viewModel.getAlbumTitle();
                }
                // Re-registering on each pass follows the current view model's LiveData; a null
                // view model registers null and drops the previous observer.
                updateLiveDataRegistration(0, viewModelAlbumTitle);


                if (viewModelAlbumTitle != null) {
                    // read viewModel.albumTitle.getValue()
                    viewModelAlbumTitleGet = (String) viewModelAlbumTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedUris
                    viewModelSelectedUris = viewModel.getSelectedUris();
                }
                updateLiveDataRegistration(1, viewModelSelectedUris);


                if (viewModelSelectedUris != null) {
                    // read viewModel.selectedUris.getValue()
                    viewModelSelectedUrisGet = (List) viewModelSelectedUris.getValue();
                }


                if (viewModelSelectedUrisGet != null) {
                    // read viewModel.selectedUris.getValue().size()
                    viewModelSelectedUrisGetSize = viewModelSelectedUrisGet.size();
                    // read viewModel.selectedUris.getValue().isEmpty()
                    viewModelSelectedUrisGetIsEmpty = viewModelSelectedUrisGet.isEmpty();
                }

                // The count string resource takes the list size. A null list yields 0 yet leaves
                // isEmpty false, so confirm stays enabled, while an empty list yields 0 and
                // disables it.
                selectedCountString = this.selectedCountText.getResources().getString(2132017660, Integer.valueOf(viewModelSelectedUrisGetSize));
                viewModelConfirmEnabled = !viewModelSelectedUrisGetIsEmpty;
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.images
                    viewModelImages = viewModel.getItems();
                    // read viewModel.itemBinding
                    viewModelImagesItemBinding = viewModel.getItemBinding();
                }
                // Only the image list is observed; a new item binding is picked up when the list
                // changes, the view model is replaced or everything is invalidated.
                updateLiveDataRegistration(2, viewModelImages);


                if (viewModelImages != null) {
                    // read viewModel.images.getValue()
                    viewModelImagesGet = (List) viewModelImages.getValue();
                }
        }

        // Runs on a new last-selected URI, view model or full rebind; the thumbnail is visible
        // only for a non-null URI.
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lastSelectedUri
                    viewModelLastSelectedUri = viewModel.getLastSelectedUri();
                }
                updateLiveDataRegistration(3, viewModelLastSelectedUri);


                if (viewModelLastSelectedUri != null) {
                    // read viewModel.lastSelectedUri.getValue()
                    viewModelLastSelectedUriGet = (Uri) viewModelLastSelectedUri.getValue();
                }

                // read viewModel.lastSelectedUri.getValue() != null
                hasLastSelectedUri = viewModelLastSelectedUriGet != null;
        }
        // The consent flag is read through a plain getter, so it is refreshed only by a view model
        // swap or a full rebind, never by a LiveData change.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.consentWarningNeeded
                    viewModelConsentWarningNeeded = viewModel.getConsentWarningNeeded();
                }


                if((dirtyFlags & 0x30L) != 0) {
                    // Bits 0x80 and 0x40 exist only in this local copy and pick the branch. With
                    // flags 0x10 and the warning needed, dirtyFlags becomes 0x90, the tablet check
                    // runs, and the container shows only if that check answers TABLET.
                    if(viewModelConsentWarningNeeded) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
    }

    // Without the 0x80 bit the screen type is never queried and isTabletLayout stays false. The
    // check passes the orientation from Resources.getSystem() to UiUtils.getDeviceScreenType.
    if ((dirtyFlags & 0x80L) != 0) {
        UiUtils.WindowSizeClass windowSizeClass = UiUtils.getWindowSizeClass();
        isTabletLayout = UiUtils.getDeviceScreenType(Resources.getSystem().getConfiguration().orientation) == UiUtils.DeviceScreenType.TABLET;
    }

        // the consent warning is only shown on tablets
        showConsentWarning = ((dirtyFlags & 0x30L) != 0) ? ((viewModelConsentWarningNeeded) ? (isTabletLayout) : (false)) : false;
    if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full rebind: bottomBar taps go to the album listener and
            // containerLayout taps to the consent listener.
            this.bottomBar.setOnClickListener(selectAlbumListener);
            this.confirmButton.setOnClickListener(confirmListener);
            this.cancelButton.setOnClickListener(cancelListener);
            this.containerLayout.setOnClickListener(consentWarningListener);

            TextViewAdaptersKt.setTextLink(this.selectAlbumButton, this.selectAlbumButton.getResources().getString(2132017642));
    }
    if ((dirtyFlags & 0x34L) != 0) {

            // The item binding and list are handed to the collection adapter as read, nulls
            // included.
            BindingRecyclerViewAdapters.setAdapter(this.pictureRecycler, viewModelImagesItemBinding, viewModelImagesGet, null, null, null, null);
    }
    if ((dirtyFlags & 0x38L) != 0) {

            GenericAdaptersKt.setVisible(this.thumbnailImage, hasLastSelectedUri);
            // The URI is passed on even when null; in that case setVisible has just been given
            // false.
            ImageViewAdaptersKt.loadUri(this.thumbnailImage, viewModelLastSelectedUriGet);
    }
    if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelAlbumTitleGet);
    }
    if ((dirtyFlags & 0x30L) != 0) {

            // showConsentWarning is applied only together with the consent flag, so a change of
            // screen type is picked up only on a view model swap or full rebind.
            GenericAdaptersKt.setVisible(this.containerLayout, showConsentWarning);
    }
    if ((dirtyFlags & 0x32L) != 0) {

            this.confirmButton.setEnabled(viewModelConfirmEnabled);
            TextViewBindingAdapter.setText(this.selectedCountText, selectedCountString);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId) {
    Unit unit = Unit.INSTANCE;
    DiaryImagePickerViewModel viewModel;

    // Each case re-reads mViewModel and does nothing while it is null. Cancel delivers navigate-up
    // through postValue, on a later main-thread pass, whereas the camera and album events use
    // setValue and reach observers immediately.
    switch(sourceId) {
        case 1: {
            viewModel = mViewModel;

            if (viewModel != null) {
                Timber.Forest.e("Add Pictures: Cancel");
                viewModel.getNavigateUpEvent().postValue(new Event<>(unit));
            }
            break;
        }
        case 2: {
            viewModel = mViewModel;

            if (viewModel != null) {
                viewModel.submitSelection();
            }
            break;
        }
        case 3: {
            viewModel = mViewModel;

            if (viewModel != null) {
                Timber.Forest.e("Add Pictures: No consent receivers");
                viewModel.getOpenCameraEvent().setValue(new Event<>(unit));
            }
            break;
        }
        case 4: {
            viewModel = mViewModel;

            if (viewModel != null) {
                Timber.Forest.e("Add Pictures: Select album");
                viewModel.getOpenAlbumEvent().setValue(new Event<>(unit));
            }
            break;
        }
    }
  }
}
