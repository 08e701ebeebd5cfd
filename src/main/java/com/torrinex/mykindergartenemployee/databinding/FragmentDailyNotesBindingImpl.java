/*
 * Keeps the daily notes screen in step with a DailyNotesViewModel. setVariable stores the model,
 * and executeBindings observes six LiveData sources it exposes under local ids 0 to 5. Each change
 * to one of them sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits under the object lock, reads fresh values only for sources whose own bit, the
 * view model bit or the everything bit is set, and writes only the matching views. Two reusable
 * listener stubs forward search text changes and pull-to-refresh gestures to whichever view model
 * is current.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SearchViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torrinex.mykindergartenemployee.core.CombinedLiveData;
import com.torrinex.mykindergartenemployee.network.util.InternetConnectionManager;
import com.torrinex.mykindergartenemployee.network.util.NetworkState;
import com.torrinex.mykindergartenemployee.shared.views.NoInternetView;
import com.torrinex.mykindergartenemployee.ui.child.absences.ScreenBindingHandler;
import com.torrinex.mykindergartenemployee.ui.dailynotes.DailyNotesViewModel;
import androidx.recyclerview.widget.DiffUtil;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.PagedBindingRecyclerViewAdapters;

public class FragmentDailyNotesBindingImpl extends FragmentDailyNotesBinding {

  /**
   * Lookup table handed to mapBindings; its one entry sends its key to slot 8 of the nine-slot
   * bindings array.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362301, 8);
  }


  // views
  public final Group group;
  public final SwipeRefreshLayout swipeRefreshLayout;
  // listeners
  public FragmentDailyNotesBindingImpl.OnQueryTextChangeImpl
      mViewModelQueryTextChangeViewModel;
  public FragmentDailyNotesBindingImpl.OnRefreshListenerImpl
      mViewModelOnRefreshLayoutViewModel;
  // dirty bits: 0x1 pagedList, 0x2 isLoading, 0x4 loadingState, 0x8 connectionManager,
  // 0x10 emptyViewSubtitle, 0x20 emptyViewTitle, 0x40 viewModel, 0x80 everything
  public long mDirtyFlags = -1L;

  public FragmentDailyNotesBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a nine-element array, indexes 0 to 8, which the private constructor then
    // casts slot by slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  /**
   * The casts must match the positions mapBindings used: slot 7 is the RecyclerView, slot 6 the
   * SwipeRefreshLayout, slot 3 the group and slot 0 the root ConstraintLayout.
   */
  private FragmentDailyNotesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (SearchView) bindings[2]
      , (TextView) bindings[5]
      , (TextView) bindings[4]
      , (NoInternetView) bindings[1]
      , (RecyclerView) bindings[7]
      );
    // Each view's tag is cleared once the view sits in its slot, so the tags mapBindings read are
    // not left on the views.
    this.searchView.setTag(null);
    this.emptyText.setTag(null);
    this.headerText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.group = (Group) bindings[3];
    this.group.setTag(null);
    this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[6];
    this.swipeRefreshLayout.setTag(null);
    this.noInternetView.setTag(null);
    this.recyclerView.setTag(null);
    // setRootTag links this binding to its root view, and invalidateAll schedules the first full
    // bind because no observer has fired yet.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // Replaces every earlier bit, including the initial -1, with the everything bit 0x80,
        // which every mask in executeBindings includes, so the next pass recomputes and rewrites
        // all views.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        // True while any change bit is still waiting for executeBindings to consume it.
        return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id given to updateLiveDataRegistration in executeBindings; an unknown id
    // returns false and schedules nothing.
    switch (localFieldId) {
        case 0 :
            return onChangePagedList((LiveData) object, fieldId);
        case 1 :
            return onChangeIsLoading((MutableLiveData) object, fieldId);
        case 2 :
            return onChangeLoadingState((MutableLiveData) object, fieldId);
        case 3 :
            return onChangeConnectionManager((InternetConnectionManager) object, fieldId);
        case 4 :
            return onChangeEmptyViewSubtitle((CombinedLiveData) object, fieldId);
        case 5 :
            return onChangeEmptyViewTitle((CombinedLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangePagedList(LiveData pagedList, int fieldId) {
    // LiveData observers report fieldId 0; returning true makes the caller schedule a rebind, and
    // any other id is ignored. The handlers below follow the same rule with their own bits.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIsLoading(MutableLiveData isLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoadingState(MutableLiveData loadingState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeConnectionManager(InternetConnectionManager connectionManager, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmptyViewSubtitle(CombinedLiveData emptyViewSubtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmptyViewTitle(CombinedLiveData emptyViewTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 9 is accepted; any other id returns false and leaves the binding unchanged.
    // Bit 0x40 forces every view-model-dependent block to rerun, which moves all six observers
    // onto the new model's LiveData.
    if (9 == variableId) {
      this.mViewModel = (DailyNotesViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      notifyPropertyChanged(9);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Snapshot and clear under the lock: a change that arrives while views are being written
      // sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    DailyNotesViewModel viewModel = mViewModel;
    DiffUtil.ItemCallback diffCallback;
    boolean isLoading;
    OnRefreshListenerImpl refreshListener;
    boolean noInternetVisible;
    int emptyViewTitle;
    boolean refreshing;
    int emptyViewSubtitle;
    OnQueryTextChangeImpl queryTextChange;
    ScreenBindingHandler viewModelHelper;
    PagedList pagedList;

    // Each block's mask is the source's own bit plus 0xc0, the view model or everything bit. For
    // example, if only loadingState changed, dirtyFlags is 0x4 and only the 0xc4 block runs. The
    // other locals keep defaults that are never written, because the apply steps below test the
    // same masks.
    if ((0xffL & dirtyFlags) != 0L) {
        if ((dirtyFlags & 0xc1L) != 0L) {
            LiveData pagedListData;
            if (viewModel != null) {
                diffCallback = viewModel.getDiffCallback();
                pagedListData = viewModel.getPagedList();
                viewModelHelper = viewModel.getViewModelHelper();
            } else {
                diffCallback = null;
                pagedListData = null;
                viewModelHelper = null;
            }
            // Registering under id 0 moves the observer to the current LiveData, or drops it when
            // there is no model, so later pages reach onChangePagedList; pagedList stays null
            // until a value is posted.
            updateLiveDataRegistration(0, pagedListData);
            pagedList = pagedListData != null ? (PagedList) pagedListData.getValue() : null;
        } else {
            diffCallback = null;
            pagedList = null;
            viewModelHelper = null;
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            LiveData isLoadingData;
            if (viewModel != null) {
                isLoadingData = viewModel.getShowEmptyView();
            } else {
                isLoadingData = null;
            }
            updateLiveDataRegistration(1, isLoadingData);
            // safeUnbox turns a null Boolean into false, so a missing or unset source hides the
            // group.
            isLoading = ViewDataBinding.safeUnbox(isLoadingData != null ? (Boolean) isLoadingData.getValue() : null);
        } else {
            isLoading = false;
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            LiveData loadingState;
            if (viewModel != null) {
                loadingState = viewModel.getLoadingState();
            } else {
                loadingState = null;
            }
            updateLiveDataRegistration(2, loadingState);
            refreshing = ViewDataBinding.safeUnbox(loadingState != null ? (Boolean) loadingState.getValue() : null);
        } else {
            refreshing = false;
        }
        // Listeners are built only when a view model exists. With no model both stay null, and the
        // 0xc0 apply step then detaches them from the search and refresh views.
        if ((dirtyFlags & 0xc0L) != 0L && viewModel != null) {
            // Below API 11 the search listener is left null.
            if (ViewDataBinding.getBuildSdkInt() < 11) {
                queryTextChange = null;
            } else {
                // The same stub instance is kept across view model swaps; only its value field is
                // repointed at the new model.
                queryTextChange = mViewModelQueryTextChangeViewModel;
                if (queryTextChange == null) {
                    queryTextChange = new OnQueryTextChangeImpl();
                    mViewModelQueryTextChangeViewModel = queryTextChange;
                }
                queryTextChange.value = viewModel;
            }
            refreshListener = mViewModelOnRefreshLayoutViewModel;
            if (refreshListener == null) {
                refreshListener = new OnRefreshListenerImpl();
                mViewModelOnRefreshLayoutViewModel = refreshListener;
            }
            refreshListener.value = viewModel;
        } else {
            queryTextChange = null;
            refreshListener = null;
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            LiveData connectionManager;
            if (viewModel != null) {
                connectionManager = viewModel.getConnectionManager();
            } else {
                connectionManager = null;
            }
            updateLiveDataRegistration(3, connectionManager);
            NetworkState state;
            if (connectionManager != null) {
                state = (NetworkState) connectionManager.getValue();
            } else {
                state = null;
            }
            // The no-internet view shows whenever the state is missing or reports not connected.
            // For example, with a null view model and this block dirty, state is null, so
            // noInternetVisible is true.
            noInternetVisible = !(state != null ? state.getConnected() : false);
        } else {
            noInternetVisible = false;
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            LiveData subtitle;
            if (viewModel != null) {
                subtitle = viewModel.getEmptyViewSubtitle();
            } else {
                subtitle = null;
            }
            updateLiveDataRegistration(4, subtitle);
            // A null Integer unboxes to 0, and that 0 is what setTextRes receives before the
            // source has a value.
            emptyViewSubtitle = ViewDataBinding.safeUnbox(subtitle != null ? (Integer) subtitle.getValue() : null);
        } else {
            emptyViewSubtitle = 0;
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            LiveData title;
            if (viewModel != null) {
                title = viewModel.getEmptyViewTitle();
            } else {
                title = null;
            }
            updateLiveDataRegistration(5, title);
            emptyViewTitle = ViewDataBinding.safeUnbox(title != null ? (Integer) title.getValue() : null);
        } else {
            emptyViewTitle = 0;
        }
    } else {
        emptyViewTitle = 0;
        diffCallback = null;
        emptyViewSubtitle = 0;
        refreshing = false;
        pagedList = null;
        isLoading = false;
        viewModelHelper = null;
        noInternetVisible = false;
        queryTextChange = null;
        refreshListener = null;
    }
    if ((dirtyFlags & 0xc0L) != 0L) {
        // The second argument is the submit handler and stays null, so only text changes reach the
        // view model; a null queryTextChange removes the earlier listener.
        SearchViewBindingAdapter.setOnQueryTextListener(this.searchView, null, queryTextChange);
        this.swipeRefreshLayout.setOnRefreshListener(refreshListener);
    }
    if ((dirtyFlags & 0xd0L) != 0L) {
        TextViewAdaptersKt.setTextRes(this.emptyText, emptyViewSubtitle);
    }
    if ((dirtyFlags & 0xe0L) != 0L) {
        TextViewAdaptersKt.setTextRes(this.headerText, emptyViewTitle);
    }
    if ((dirtyFlags & 0xc2L) != 0L) {
        GenericAdaptersKt.setVisible(this.group, isLoading);
    }
    if ((dirtyFlags & 0xc4L) != 0L) {
        this.swipeRefreshLayout.setRefreshing(refreshing);
    }
    if ((dirtyFlags & 0xc8L) != 0L) {
        GenericAdaptersKt.setVisible(this.noInternetView, noInternetVisible);
    }
    if ((dirtyFlags & 0xc1L) != 0L) {
        // No custom adapter is supplied (null); rows are bound through the view model's helper,
        // and its diff callback becomes the async differ config.
        PagedBindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelHelper), pagedList, null,
                BindingRecyclerViewAdapters.toAsyncDifferConfig(diffCallback));
    }
  }
  // Listener Stub Implementations
  public static class OnQueryTextChangeImpl implements SearchViewBindingAdapter.OnQueryTextChange {
      public DailyNotesViewModel value;
      @Override
      public final boolean onQueryTextChange(String newText) {
        // Forwards each text change to the current view model; returning false lets SearchView go
        // on with its default handling.
        this.value.onQueryTextChange(newText);
        return false;
      }
  }
  public static class OnRefreshListenerImpl implements SwipeRefreshLayout.OnRefreshListener {
      public DailyNotesViewModel value;
      @Override
      public final void onRefresh() {
        // A swipe asks the current view model to invalidateData; the spinner itself is driven only
        // by the loadingState binding, not stopped here.
        this.value.invalidateData();
      }
  }
}
