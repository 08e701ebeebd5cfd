/*
 * Keeps the diary list screen in step with a DiaryViewModel. Five LiveData sources are observed
 * under ids 0 to 4: the paged list, the loading flag, the loading state, and the empty view's
 * title and subtitle. Each change sets a bit and requests a rebind, and setVariable sets the view
 * model bit. executeBindings snapshots and clears the bits, recomputes only the affected values
 * and writes only their views, including an item decoration and the view model's own RecyclerView
 * adapter. Reusable stubs forward search text to onQueryTextChange and swipes to refresh.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SearchViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torrinex.mykindergartenemployee.core.CombinedLiveData;
import com.torrinex.mykindergartenemployee.shared.itemdecoration.VerticalSpacingItemDecoration;
import com.torrinex.mykindergartenemployee.ui.diary.DiaryFragmentListener;
import com.torrinex.mykindergartenemployee.ui.diary.DiaryViewModel;
import androidx.recyclerview.widget.DiffUtil;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.PagedBindingRecyclerViewAdapters;

public class FragmentDiaryBindingImpl extends FragmentDiaryBinding {

  // listeners
  public FragmentDiaryBindingImpl.OnQueryTextChangeImpl
      mViewModelQueryTextChangeViewModel;
  public FragmentDiaryBindingImpl.OnRefreshListenerImpl
      mViewModelOnRefreshLayoutViewModel;
  // dirty bits: 0x1 pagedList, 0x2 loading, 0x4 loadingState, 0x8 emptyViewSubtitle,
  // 0x10 emptyViewTitle, 0x20 viewModel, 0x40 everything
  public long mDirtyFlags = -1L;
  // views
  public final LinearLayout emptyLayout;
  public final TextView emptyTitleView;
  public final TextView emptySubtitleView;
  public final SwipeRefreshLayout swipeRefreshLayout;

  public FragmentDiaryBindingImpl(DataBindingComponent bindingComponent, View root) {
    // No lookup table is passed, so the seven slots, 0 to 6, are filled from the views' own tags.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
  }

  /**
   * Slot 2 is the empty layout, slots 3 and 4 its title and subtitle views, slot 5 the
   * SwipeRefreshLayout and slot 6 the RecyclerView.
   */
  private FragmentDiaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (SearchView) bindings[1]
      , (RecyclerView) bindings[6]
      );
    this.searchView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.emptyLayout = (LinearLayout) bindings[2];
    this.emptyLayout.setTag(null);
    this.emptyTitleView = (TextView) bindings[3];
    this.emptyTitleView.setTag(null);
    this.emptySubtitleView = (TextView) bindings[4];
    this.emptySubtitleView.setTag(null);
    this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[5];
    this.swipeRefreshLayout.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // 0x40 is included in every mask in executeBindings, so a full invalidation rewrites every
        // view.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids match the updateLiveDataRegistration calls in executeBindings; unknown ids return false.
    switch (localFieldId) {
        case 0 :
            return onChangePagedList((LiveData) object, fieldId);
        case 1 :
            return onChangeLoading((MutableLiveData) object, fieldId);
        case 2 :
            return onChangeLoadingState((MutableLiveData) object, fieldId);
        case 3 :
            return onChangeEmptyViewSubtitle((CombinedLiveData) object, fieldId);
        case 4 :
            return onChangeEmptyViewTitle((CombinedLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangePagedList(LiveData pagedList, int fieldId) {
    // Only fieldId 0 from a LiveData change sets the bit and returns true, which schedules the
    // rebind; the other handlers work the same way.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoading(MutableLiveData loading, int fieldId) {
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
  private boolean onChangeEmptyViewSubtitle(CombinedLiveData emptyViewSubtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmptyViewTitle(CombinedLiveData emptyViewTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable id 9 sets the view model. Bit 0x20 reruns every block, so all observers move to the
    // new model's LiveData.
    if (9 == variableId) {
      this.mViewModel = (DiaryViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x20L;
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
      // Bits are taken and cleared under the lock, so a change during this pass sets a new bit for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    DiaryViewModel viewModel = mViewModel;
    VerticalSpacingItemDecoration itemDecoration;
    OnQueryTextChangeImpl queryTextChange;
    OnRefreshListenerImpl refreshListener;
    DiffUtil.ItemCallback diffCallback;
    DiaryFragmentListener listener;
    BindingRecyclerViewAdapter adapter;
    PagedList pagedList;
    boolean loading;
    boolean refreshing;
    int emptyViewSubtitle;
    int emptyViewTitle;

    // 0x7f is the union of all bits, and each block tests its own bit OR 0x60. For example, flags
    // 0x8 from a subtitle change run only the 0x68 block. Only emptySubtitleView is then
    // rewritten, because the apply steps use the same masks.
    if ((0x7fL & dirtyFlags) != 0L) {
        // The decoration and both listeners depend on the view model alone, so bit 0x60 covers
        // them; with no model all three stay null.
        if ((dirtyFlags & 0x60L) != 0L && viewModel != null) {
            itemDecoration = viewModel.getItemDecoration();
            // Below API 11 no search listener is created.
            if (ViewDataBinding.getBuildSdkInt() < 11) {
                queryTextChange = null;
            } else {
                // One stub per binding is reused; its value is repointed at the current model.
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
            itemDecoration = null;
            queryTextChange = null;
            refreshListener = null;
        }
        // The diff callback, item listener, adapter and paged list are read together, so the
        // RecyclerView setup at the end always uses a set taken from one model.
        if ((dirtyFlags & 0x61L) != 0L) {
            LiveData pagedListData;
            if (viewModel != null) {
                diffCallback = viewModel.getDiff();
                listener = viewModel.getListener();
                pagedListData = viewModel.getPagedList();
                adapter = viewModel.getAdapter();
            } else {
                diffCallback = null;
                pagedListData = null;
                adapter = null;
                listener = null;
            }
            // Moves id 0 onto the current paged list LiveData, or drops it for a null model, so
            // new pages reach onChangePagedList.
            updateLiveDataRegistration(0, pagedListData);
            pagedList = pagedListData != null ? (PagedList) pagedListData.getValue() : null;
        } else {
            diffCallback = null;
            pagedList = null;
            adapter = null;
            listener = null;
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            LiveData loadingData;
            if (viewModel != null) {
                loadingData = viewModel.getLoading();
            } else {
                loadingData = null;
            }
            updateLiveDataRegistration(1, loadingData);
            // A null or unset Boolean becomes false, which hides the empty layout.
            loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
        } else {
            loading = false;
        }
        if ((dirtyFlags & 0x64L) != 0L) {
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
        if ((dirtyFlags & 0x68L) != 0L) {
            LiveData subtitle;
            if (viewModel != null) {
                subtitle = viewModel.getEmptyViewSubtitle();
            } else {
                subtitle = null;
            }
            updateLiveDataRegistration(3, subtitle);
            emptyViewSubtitle = ViewDataBinding.safeUnbox(subtitle != null ? (Integer) subtitle.getValue() : null);
        } else {
            emptyViewSubtitle = 0;
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            LiveData title;
            if (viewModel != null) {
                title = viewModel.getEmptyViewTitle();
            } else {
                title = null;
            }
            updateLiveDataRegistration(4, title);
            // A missing Integer unboxes to 0 before it reaches setTextRes.
            emptyViewTitle = ViewDataBinding.safeUnbox(title != null ? (Integer) title.getValue() : null);
        } else {
            emptyViewTitle = 0;
        }
    } else {
        emptyViewTitle = 0;
        emptyViewSubtitle = 0;
        itemDecoration = null;
        loading = false;
        queryTextChange = null;
        refreshListener = null;
        diffCallback = null;
        pagedList = null;
        adapter = null;
        refreshing = false;
        listener = null;
    }
    if ((dirtyFlags & 0x60L) != 0L) {
        // The submit handler is null, so only text changes are forwarded; a null queryTextChange
        // removes the previous listener.
        SearchViewBindingAdapter.setOnQueryTextListener(this.searchView, null, queryTextChange);
        this.swipeRefreshLayout.setOnRefreshListener(refreshListener);
        // Runs on every view model or full pass with the model's current decoration, which is null
        // when there is no model.
        RecyclerViewAdaptersKt.addItemDecorationIfAbsent(this.recyclerView, itemDecoration);
    }
    if ((dirtyFlags & 0x62L) != 0L) {
        GenericAdaptersKt.setVisible(this.emptyLayout, loading);
    }
    if ((dirtyFlags & 0x70L) != 0L) {
        TextViewAdaptersKt.setTextRes(this.emptyTitleView, emptyViewTitle);
    }
    if ((dirtyFlags & 0x68L) != 0L) {
        TextViewAdaptersKt.setTextRes(this.emptySubtitleView, emptyViewSubtitle);
    }
    if ((dirtyFlags & 0x64L) != 0L) {
        this.swipeRefreshLayout.setRefreshing(refreshing);
    }
    if ((dirtyFlags & 0x61L) != 0L) {
        // Unlike the daily notes screen, the view model's own adapter is passed, together with its
        // item listener, the current page list and the diff callback as the async differ config.
        PagedBindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(listener), pagedList, adapter,
                BindingRecyclerViewAdapters.toAsyncDifferConfig(diffCallback));
    }
  }
  // Listener Stub Implementations
  public static class OnQueryTextChangeImpl implements SearchViewBindingAdapter.OnQueryTextChange {
      public DiaryViewModel value;
      @Override
      public final boolean onQueryTextChange(String newText) {
        // Returning false after forwarding lets SearchView continue its default handling of the
        // change.
        this.value.onQueryTextChange(newText);
        return false;
      }
  }
  public static class OnRefreshListenerImpl implements SwipeRefreshLayout.OnRefreshListener {
      public DiaryViewModel value;
      @Override
      public final void onRefresh() {
        // A swipe calls refresh on the current model; the spinner is driven only by the
        // loadingState binding.
        this.value.refresh();
      }
  }
}
