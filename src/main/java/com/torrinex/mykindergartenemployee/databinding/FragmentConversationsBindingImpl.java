/*
 * Binds the conversations screen to a ConversationsViewModel: a search view, a swipe-to-refresh
 * container, an empty-state layout with title and subtitle, and a paged recycler list. setVariable
 * and five observed LiveData slots set bits in mDirtyFlags, and executeBindings clears them under
 * the lock and updates only the affected views. One search listener and one refresh listener are
 * created once and repointed at the current view model on each view-model rebind. Here bit 0x20 is
 * the view model and 0x40 means all.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SearchViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torrinex.mykindergartenemployee.R;
import com.torrinex.mykindergartenemployee.core.CombinedLiveData;
import com.torrinex.mykindergartenemployee.ui.conversation.ConversationsViewModel;
import androidx.recyclerview.widget.DiffUtil;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.PagedBindingRecyclerViewAdapters;

public class FragmentConversationsBindingImpl extends FragmentConversationsBinding {
    /**
     * Holds ids of views that carry no binding expression; R.id.toolbarDivider is placed at index
     * 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Cached search listener, repointed at the current view model whenever bit 0x20 or 0x40 is
     * bound.
     */
    public OnQueryTextChangeImpl mViewModelOnQueryTextChangeAndroidxDatabindingAdaptersSearchViewBindingAdaptersOnQueryTextChangeComTorrinexMykindergartenemployeeUiConversationConversationsViewModel;
    /**
     * Cached refresh listener, repointed the same way as the search listener.
     */
    public OnRefreshListenerImpl mViewModelOnRefreshRefreshAndroidArch;
    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x40.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final SwipeRefreshLayout swipeRefresh;

    static {
        sViewsWithIds.put(R.id.toolbarDivider, 7);
    }

    public FragmentConversationsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots, indices 0 to 7; index 7 comes from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentConversationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is the search view and 6 the recycler list stored by the superclass; index 7 is
        // cast to NestedScrollView into a local.
        super(bindingComponent, root, (SearchView) bindings[1], (RecyclerView) bindings[6]);
        NestedScrollView scrollView = (NestedScrollView) bindings[7];
        this.searchView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[5];
        this.swipeRefresh.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Slot 0 is the paged list, 1 showEmptyView, 2 the loading state, 3 the empty-view subtitle
     * and 4 the empty-view title, the last two being CombinedLiveData. A known slot sets its bit
     * and returns true only for fieldId 0; others return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long flag;
        switch (localFieldId) {
            case 0:
                LiveData viewModelPagedList = (LiveData) object;
                flag = 0x1L;
                break;
            case 1:
                MutableLiveData viewModelShowEmptyView = (MutableLiveData) object;
                flag = 0x2L;
                break;
            case 2:
                MutableLiveData viewModelIsLoading = (MutableLiveData) object;
                flag = 0x4L;
                break;
            case 3:
                CombinedLiveData viewModelEmptyViewSubtitle = (CombinedLiveData) object;
                flag = 0x8L;
                break;
            case 4:
                CombinedLiveData viewModelEmptyViewTitle = (CombinedLiveData) object;
                flag = 0x10L;
                break;
            default:
                return false;
        }
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= flag;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Accepts only variable id 9. The new view model sets bit 0x20, which makes every block
     * re-read and re-register its LiveData; any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            this.mViewModel = (ConversationsViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Snapshots and clears the dirty bits inside one lock. For example, when only emptyViewTitle
     * changes, dirtyFlags is 0x10: 0x10 & 0x70 is non-zero, so the title's text resource is set.
     * But 0x10 & 0x68 is 0, so the subtitle is left alone and nothing else runs.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ConversationsViewModel viewModel = mViewModel;
        BindingRecyclerViewAdapter viewModelAdapter;
        ItemBinding viewModelItemBinding;
        boolean viewModelShowEmptyViewGetValue;
        boolean viewModelIsLoadingGetValue;
        OnRefreshListenerImpl viewModelOnRefreshRefresh;
        int viewModelEmptyViewSubtitleGetValue;
        int viewModelEmptyViewTitleGetValue;
        DiffUtil.ItemCallback viewModelDiff;
        PagedList viewModelPagedListGetValue;
        OnQueryTextChangeImpl viewModelOnQueryTextChange;

        // 0x7f spans all seven bits. The defaults in the else branch never reach a view, because
        // every setter's mask lies inside 0x7f.
        if ((dirtyFlags & 0x7fL) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L) {
                LiveData viewModelPagedList;
                if (viewModel != null) {
                    // read viewModel.diff, viewModel.pagedList, viewModel.adapter and viewModel.itemBinding
                    viewModelDiff = viewModel.getDiff();
                    viewModelPagedList = viewModel.getPagedList();
                    viewModelAdapter = viewModel.getAdapter();
                    viewModelItemBinding = viewModel.getItemBinding();
                } else {
                    viewModelDiff = null;
                    viewModelPagedList = null;
                    viewModelAdapter = null;
                    viewModelItemBinding = null;
                }
                // Slot 0 follows the current paged list, so each new PagedList value re-runs this
                // block and the final setAdapter call with fresh diff, adapter and item binding.
                updateLiveDataRegistration(0, viewModelPagedList);
                if (viewModelPagedList != null) {
                    viewModelPagedListGetValue = (PagedList) viewModelPagedList.getValue();
                } else {
                    viewModelPagedListGetValue = null;
                }
            } else {
                viewModelDiff = null;
                viewModelPagedListGetValue = null;
                viewModelAdapter = null;
                viewModelItemBinding = null;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                LiveData viewModelShowEmptyView;
                if (viewModel != null) {
                    // read viewModel.showEmptyView
                    viewModelShowEmptyView = viewModel.getShowEmptyView();
                } else {
                    viewModelShowEmptyView = null;
                }
                updateLiveDataRegistration(1, viewModelShowEmptyView);
                viewModelShowEmptyViewGetValue = ViewDataBinding.safeUnbox(viewModelShowEmptyView != null ? (Boolean) viewModelShowEmptyView.getValue() : null);
            } else {
                viewModelShowEmptyViewGetValue = false;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                LiveData viewModelIsLoading;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                } else {
                    viewModelIsLoading = null;
                }
                updateLiveDataRegistration(2, viewModelIsLoading);
                viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
            } else {
                viewModelIsLoadingGetValue = false;
            }
            // Listeners are rebuilt only when the view model changes. With a null model both stay
            // null, and the setters at the end detach whatever was bound before.
            if ((dirtyFlags & 0x60L) != 0L && viewModel != null) {
                // the query listener is only bound from API level 11 on
                if (ViewDataBinding.getBuildSdkInt() < 11) {
                    viewModelOnQueryTextChange = null;
                } else {
                    viewModelOnQueryTextChange = mViewModelOnQueryTextChangeAndroidxDatabindingAdaptersSearchViewBindingAdaptersOnQueryTextChangeComTorrinexMykindergartenemployeeUiConversationConversationsViewModel;
                    if (viewModelOnQueryTextChange == null) {
                        viewModelOnQueryTextChange = new OnQueryTextChangeImpl();
                        mViewModelOnQueryTextChangeAndroidxDatabindingAdaptersSearchViewBindingAdaptersOnQueryTextChangeComTorrinexMykindergartenemployeeUiConversationConversationsViewModel = viewModelOnQueryTextChange;
                    }
                    viewModelOnQueryTextChange.value = viewModel;
                }
                viewModelOnRefreshRefresh = mViewModelOnRefreshRefreshAndroidArch;
                if (viewModelOnRefreshRefresh == null) {
                    viewModelOnRefreshRefresh = new OnRefreshListenerImpl();
                    mViewModelOnRefreshRefreshAndroidArch = viewModelOnRefreshRefresh;
                }
                viewModelOnRefreshRefresh.value = viewModel;
            } else {
                viewModelOnQueryTextChange = null;
                viewModelOnRefreshRefresh = null;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                LiveData viewModelEmptyViewSubtitle;
                if (viewModel != null) {
                    // read viewModel.emptyViewSubtitle
                    viewModelEmptyViewSubtitle = viewModel.getEmptyViewSubtitle();
                } else {
                    viewModelEmptyViewSubtitle = null;
                }
                updateLiveDataRegistration(3, viewModelEmptyViewSubtitle);
                // A missing subtitle or title value unboxes to 0, and that 0 is passed to
                // setTextRes as is.
                viewModelEmptyViewSubtitleGetValue = ViewDataBinding.safeUnbox(viewModelEmptyViewSubtitle != null ? (Integer) viewModelEmptyViewSubtitle.getValue() : null);
            } else {
                viewModelEmptyViewSubtitleGetValue = 0;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                LiveData viewModelEmptyViewTitle;
                if (viewModel != null) {
                    // read viewModel.emptyViewTitle
                    viewModelEmptyViewTitle = viewModel.getEmptyViewTitle();
                } else {
                    viewModelEmptyViewTitle = null;
                }
                updateLiveDataRegistration(4, viewModelEmptyViewTitle);
                viewModelEmptyViewTitleGetValue = ViewDataBinding.safeUnbox(viewModelEmptyViewTitle != null ? (Integer) viewModelEmptyViewTitle.getValue() : null);
            } else {
                viewModelEmptyViewTitleGetValue = 0;
            }
        } else {
            viewModelEmptyViewTitleGetValue = 0;
            viewModelPagedListGetValue = null;
            viewModelShowEmptyViewGetValue = false;
            viewModelOnQueryTextChange = null;
            viewModelAdapter = null;
            viewModelItemBinding = null;
            viewModelEmptyViewSubtitleGetValue = 0;
            viewModelIsLoadingGetValue = false;
            viewModelOnRefreshRefresh = null;
            viewModelDiff = null;
        }
        // The search listener goes in the text-change argument, leaving the submit argument null;
        // both listeners are bound only on view-model or full rebinds.
        if ((dirtyFlags & 0x60L) != 0L) {
            SearchViewBindingAdapter.setOnQueryTextListener(this.searchView, null, viewModelOnQueryTextChange);
            this.swipeRefresh.setOnRefreshListener(viewModelOnRefreshRefresh);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            GenericAdaptersKt.setVisible(this.mboundView2, viewModelShowEmptyViewGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            TextViewAdaptersKt.setTextRes(this.mboundView3, viewModelEmptyViewTitleGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            TextViewAdaptersKt.setTextRes(this.mboundView4, viewModelEmptyViewSubtitleGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            this.swipeRefresh.setRefreshing(viewModelIsLoadingGetValue);
        }
        // Only bit 0x40 triggers this, so the divider decoration is added on each full
        // invalidation, not on view-model changes.
        if ((dirtyFlags & 0x40L) != 0L) {
            RecyclerViewAdaptersKt.addDividerDecoration(this.recyclerView, false);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            // toAsyncDifferConfig wraps the view model's diff callback for the paged adapter;
            // list, item binding, adapter and diff all come from the same view-model read.
            PagedBindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelPagedListGetValue, viewModelAdapter, BindingRecyclerViewAdapters.toAsyncDifferConfig(viewModelDiff));
        }
    }

    /**
     * True while any bit of mDirtyFlags remains set.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Overwrites with 0x40, the all bit, which every mask includes, so the next pass rebinds every
     * view and adds the divider again.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    // Listener Stub Implementations
    public static class OnQueryTextChangeImpl implements SearchViewBindingAdapter.OnQueryTextChange {
        /**
         * Points at the view model bound last; set only when the device's SDK level is 11 or
         * higher.
         */
        public ConversationsViewModel value;

        /**
         * Forwards every text change to the view model and returns false, so the SearchView still
         * carries out its own default handling.
         */
        @Override
        public final boolean onQueryTextChange(String newText) {
            value.onQueryTextChange(newText);
            return false;
        }
    }

    public static class OnRefreshListenerImpl implements SwipeRefreshLayout.OnRefreshListener {
        /**
         * Points at the view model bound last, set on each view-model rebind.
         */
        public ConversationsViewModel value;

        /**
         * A pull-to-refresh calls refresh on the view model; the spinner then tracks the loading
         * LiveData observed in slot 2.
         */
        @Override
        public final void onRefresh() {
            value.refresh();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.pagedList
        flag 1 (0x2L): viewModel.showEmptyView
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel.emptyViewSubtitle
        flag 4 (0x10L): viewModel.emptyViewTitle
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): all
    flag mapping end*/
}
