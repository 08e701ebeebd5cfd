/*
 * Binds a DiaryPostDetailViewModel to a post list and a loading indicator by observing its
 * loading-state and items LiveData. executeBindings shows the progress bar from the loading flag
 * and feeds the list and the view model's item adapter to the RecyclerView. Observer callbacks and
 * setVariable set bits in mDirtyFlags under the lock, and each pass refreshes only the views whose
 * masks those bits touch.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torrinex.mykindergartenemployee.ui.child.absences.ScreenBindingHandler;
import com.torrinex.mykindergartenemployee.ui.diary.detail.DiaryPostDetailViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class FragmentDiaryPostDetailBindingImpl extends FragmentDiaryPostDetailBinding {
  /**
   * Resolved from slot 2 here, since the base binding exposes only the RecyclerView.
   */
  public final ProgressBar loadingProgressBar;

  /**
   * Pending bits: 0x1 loading state, 0x2 items, 0x4 view model replaced, 0x8 full rebind set by
   * invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public FragmentDiaryPostDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots for the root, the list and the progress bar; no id-only views are listed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private FragmentDiaryPostDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.loadingProgressBar = (android.widget.ProgressBar) bindings[2];
    this.loadingProgressBar.setTag(null);
    this.postRecyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 8L;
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
    // Slots 0 and 1 match the registrations in executeBindings; any other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoadingState((MutableLiveData) object, fieldId);
      case 1 :
        return onChangeViewModelItems((LiveData) object, fieldId);
    }
    return false;
  }
  // field id 0 marks a change of the whole observed value
  private boolean onChangeViewModelLoadingState(MutableLiveData ViewModelLoadingState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelItems(LiveData ViewModelItems, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Only id 9 is taken. Bit 0x4 sits in both update masks, so a new view model refreshes both
    // the progress bar and the list.
    if (9 == variableId) {
      mViewModel = (DiaryPostDetailViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x4L;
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
      mDirtyFlags = 0;
    }
    LiveData viewModelLoadingState = null;
    boolean viewModelLoadingStateGet = false;
    ScreenBindingHandler viewModelItemAdapter = null;
    List viewModelItems = null;
    LiveData viewModelItemsData = null;
    DiaryPostDetailViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0xfL) != 0) {



        // 0xd joins loading state, view model and full rebind, and 0xe does the same for items, so
        // an items change alone leaves the progress bar untouched.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.getLoadingState();
                }
                updateLiveDataRegistration(0, viewModelLoadingState);


                Boolean loadingValue = null;
                if (viewModelLoadingState != null) {
                    // read viewModel.loadingState.getValue()
                    loadingValue = (Boolean) viewModelLoadingState.getValue();
                }
                // safeUnbox turns a null or unset loading value into false, so a missing value
                // passes false to setVisible.
                viewModelLoadingStateGet = safeUnbox(loadingValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // The item adapter is a plain getter, not observed, so a replacement takes effect
                // only with the next items change, view model swap or full rebind.
                if (viewModel != null) {
                    // read viewModel.itemAdapter
                    viewModelItemAdapter = viewModel.getItemAdapter();
                    // read viewModel.items
                    viewModelItemsData = viewModel.getItems();
                }
                updateLiveDataRegistration(1, viewModelItemsData);


                if (viewModelItemsData != null) {
                    // read viewModel.items.getValue()
                    viewModelItems = (List) viewModelItemsData.getValue();
                }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

            GenericAdaptersKt.setVisible(this.loadingProgressBar, viewModelLoadingStateGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {

            // toItemBinding converts the ScreenBindingHandler into the ItemBinding the collection
            // adapter takes.
            BindingRecyclerViewAdapters.setAdapter(this.postRecyclerView, BindingCollectionAdapters.toItemBinding(viewModelItemAdapter), viewModelItems, null, null, null, null);
    }
  }
}
