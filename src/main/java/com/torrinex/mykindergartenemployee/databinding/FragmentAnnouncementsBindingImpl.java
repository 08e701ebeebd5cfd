/*
 * Binds the announcements view model to a search box, a swipe-to-refresh list of paged
 * announcements, a loading layout and two empty-state texts. Five LiveData values are watched in
 * slots 0 to 4, and each raises its own dirty bit in onFieldChange. setVariable raises 0x20, and
 * invalidateAll sets only 0x40. executeBindings snapshots the bits and, group by group, reads from
 * the view model only what changed before applying it to the views. Search typing and
 * pull-to-refresh go through two small listener classes that are created once, cached in fields
 * and pointed at the current view model on each bind.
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
import com.torrinex.mykindergartenemployee.ui.announcements.AnnouncementCallbacks;
import com.torrinex.mykindergartenemployee.ui.announcements.AnnouncementsViewModel;
import androidx.recyclerview.widget.DiffUtil;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.PagedBindingRecyclerViewAdapters;

public class FragmentAnnouncementsBindingImpl extends FragmentAnnouncementsBinding {

    // views
    public final LinearLayout mboundView2;
    /**
     * Array index 3; shows the empty-state title resource.
     */
    public final TextView mboundView3;
    /**
     * Array index 4; shows the empty-state subtitle resource.
     */
    public final TextView mboundView4;
    /**
     * Array index 5. Its spinner follows loading state, and pulling it calls the refresh listener.
     */
    public final SwipeRefreshLayout mboundView5;
    // variables
    public OnQueryTextChangeImpl mViewModelOnQueryTextChangeAnnouncementsViewModelSearchAnnouncementsAndroidxAppcompatWidgetSearchViewOnQueryTextChangeListener;
    /**
     * Cached refresh listener. It is created on the first bind that has a view model and reused
     * afterwards, with only its view model reference replaced.
     */
    public OnRefreshListenerImpl mViewModelOnRefreshListenerAndroidxSwipeRefreshLayoutOnRefreshListener;

    public FragmentAnnouncementsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven entries: 0 root layout, 1 search view, 2 loading layout, 3 and 4 empty-state
        // texts, 5 swipe layout and 6 announcements list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }
    private FragmentAnnouncementsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (SearchView) bindings[1]
            , (RecyclerView) bindings[6]
            );
        this.searchView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (SwipeRefreshLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.announcementsRecyclerView.setTag(null);
        setRootTag(root);
        // Leaves only the invalidate-all bit, so the first bind builds every view group.
        invalidateAll();
    }

    /**
     * 0x40 is in every view mask (0x60, 0x61, 0x62, 0x64, 0x68, 0x70), so each group is rebuilt on
     * the next pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any of the seven bits waits for executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 9 stores the view model and raises 0x20, which is also in every group mask. The next bind
     * therefore re-registers all five LiveData against the new object and repoints both listeners.
     * Other ids return false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            this.viewModel = (AnnouncementsViewModel) variable;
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

    /**
     * Slots map to bits as 0 announcements 0x1, 1 loading 0x2, 2 loading state 0x4, 3 empty
     * subtitle 0x8 and 4 empty title 0x10. Only field id 0 raises a bit, and a true return asks
     * for a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                LiveData viewModelAnnouncements = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                MutableLiveData viewModelLoading = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2 : {
                MutableLiveData viewModelLoadingState = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3 : {
                CombinedLiveData viewModelEmptyViewSubtitle = (CombinedLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4 : {
                CombinedLiveData viewModelEmptyViewTitle = (CombinedLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so changes flagged during this pass raise
        // bits for the following one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AnnouncementsViewModel viewModel = this.viewModel;
        VerticalSpacingItemDecoration viewModelItemDecoration;
        OnQueryTextChangeImpl viewModelSearchAnnouncementsListener;
        OnRefreshListenerImpl viewModelReloadAnnouncementsListener;
        DiffUtil.ItemCallback viewModelDiffConfig;
        AnnouncementCallbacks viewModelCallbacks;
        BindingRecyclerViewAdapter viewModelAdapter;
        PagedList viewModelAnnouncementsGetValue;
        boolean viewModelLoadingGetValueBoolean;
        boolean viewModelLoadingStateGetValueBoolean;
        int viewModelEmptyViewSubtitleGetValueInt;
        int viewModelEmptyViewTitleGetValueInt;

        // 0x7f covers all seven bits. If none is raised, every local falls back to null, false or
        // 0, and no view is updated because each later mask needs at least one bit.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Listener and decoration group: 0x60 is view model or invalidate-all. It also needs a
            // non-null view model. With a null view model the listeners and decoration become
            // null, which clears both listeners on the views.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // read viewModel.itemDecoration
                viewModelItemDecoration = viewModel.getItemDecoration();
                // Below SDK 11 no search listener is attached. From 11 up, the cached object is
                // reused and repointed at the current view model.
                if (ViewDataBinding.getBuildSdkInt() < 11) {
                    viewModelSearchAnnouncementsListener = null;
                }
                else {
                    viewModelSearchAnnouncementsListener = mViewModelOnQueryTextChangeAnnouncementsViewModelSearchAnnouncementsAndroidxAppcompatWidgetSearchViewOnQueryTextChangeListener;
                    if (viewModelSearchAnnouncementsListener == null) {
                        viewModelSearchAnnouncementsListener = new OnQueryTextChangeImpl();
                        mViewModelOnQueryTextChangeAnnouncementsViewModelSearchAnnouncementsAndroidxAppcompatWidgetSearchViewOnQueryTextChangeListener = viewModelSearchAnnouncementsListener;
                    }
                    viewModelSearchAnnouncementsListener.value = viewModel;
                }
                viewModelReloadAnnouncementsListener = mViewModelOnRefreshListenerAndroidxSwipeRefreshLayoutOnRefreshListener;
                if (viewModelReloadAnnouncementsListener == null) {
                    viewModelReloadAnnouncementsListener = new OnRefreshListenerImpl();
                    mViewModelOnRefreshListenerAndroidxSwipeRefreshLayoutOnRefreshListener = viewModelReloadAnnouncementsListener;
                }
                // Repointed even when the listener already existed, so a replaced view model
                // receives later pulls.
                viewModelReloadAnnouncementsListener.value = viewModel;
            } else {
                viewModelItemDecoration = null;
                viewModelSearchAnnouncementsListener = null;
                viewModelReloadAnnouncementsListener = null;
            }
            // 0x61 is announcements, view model or invalidate-all. A new page list also rereads
            // the diff config, callbacks and adapter, so the adapter call always gets all its
            // parts from the same view model.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData viewModelAnnouncements;
                    if (viewModel != null) {
                        // read viewModel.diffConfig
                        viewModelDiffConfig = viewModel.getDiffConfig();
                        // read viewModel.callbacks
                        viewModelCallbacks = viewModel.getCallbacks();
                        // read viewModel.announcements
                        viewModelAnnouncements = viewModel.getAnnouncements();
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    } else {
                        viewModelDiffConfig = null;
                        viewModelAnnouncements = null;
                        viewModelAdapter = null;
                        viewModelCallbacks = null;
                    }
                // Slot 0 now observes the current announcements LiveData. Its value may be null
                // and is passed on as is.
                updateLiveDataRegistration(0, viewModelAnnouncements);


                // read viewModel.announcements.getValue()
                viewModelAnnouncementsGetValue = viewModelAnnouncements != null ? (PagedList) viewModelAnnouncements.getValue() : null;
            } else {
                viewModelDiffConfig = null;
                viewModelAnnouncementsGetValue = null;
                viewModelAdapter = null;
                viewModelCallbacks = null;
            }
            // 0x62 drives the loading layout. For example, a loading change alone (0x2) matches
            // only this group and the visibility call below.
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData viewModelLoading;
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    } else {
                        viewModelLoading = null;
                    }
                updateLiveDataRegistration(1, viewModelLoading);


                // read safeUnbox(viewModel.loading.getValue())
                viewModelLoadingGetValueBoolean = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
            } else {
                viewModelLoadingGetValueBoolean = false;
            }
            // 0x64 drives the swipe spinner. A null LiveData or value unboxes to false, so the
            // spinner is turned off.
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData viewModelLoadingState;
                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingState = viewModel.getLoadingState();
                    } else {
                        viewModelLoadingState = null;
                    }
                updateLiveDataRegistration(2, viewModelLoadingState);


                // read safeUnbox(viewModel.loadingState.getValue())
                viewModelLoadingStateGetValueBoolean = ViewDataBinding.safeUnbox(viewModelLoadingState != null ? (Boolean) viewModelLoadingState.getValue() : null);
            } else {
                viewModelLoadingStateGetValueBoolean = false;
            }
            // 0x68 rereads the empty subtitle resource id from slot 3. A missing value unboxes to
            // 0.
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData viewModelEmptyViewSubtitle;
                    if (viewModel != null) {
                        // read viewModel.emptyViewSubtitle
                        viewModelEmptyViewSubtitle = viewModel.getEmptyViewSubtitle();
                    } else {
                        viewModelEmptyViewSubtitle = null;
                    }
                updateLiveDataRegistration(3, viewModelEmptyViewSubtitle);


                // read safeUnbox(viewModel.emptyViewSubtitle.getValue())
                viewModelEmptyViewSubtitleGetValueInt = ViewDataBinding.safeUnbox(viewModelEmptyViewSubtitle != null ? (Integer) viewModelEmptyViewSubtitle.getValue() : null);
            } else {
                viewModelEmptyViewSubtitleGetValueInt = 0;
            }
            // 0x70 does the same for the empty title resource id from slot 4.
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData viewModelEmptyViewTitle;
                    if (viewModel != null) {
                        // read viewModel.emptyViewTitle
                        viewModelEmptyViewTitle = viewModel.getEmptyViewTitle();
                    } else {
                        viewModelEmptyViewTitle = null;
                    }
                updateLiveDataRegistration(4, viewModelEmptyViewTitle);


                // read safeUnbox(viewModel.emptyViewTitle.getValue())
                viewModelEmptyViewTitleGetValueInt = ViewDataBinding.safeUnbox(viewModelEmptyViewTitle != null ? (Integer) viewModelEmptyViewTitle.getValue() : null);
            } else {
                viewModelEmptyViewTitleGetValueInt = 0;
            }
        } else {
            viewModelEmptyViewTitleGetValueInt = 0;
            viewModelEmptyViewSubtitleGetValueInt = 0;
            viewModelItemDecoration = null;
            viewModelLoadingGetValueBoolean = false;
            viewModelSearchAnnouncementsListener = null;
            viewModelReloadAnnouncementsListener = null;
            viewModelDiffConfig = null;
            viewModelAnnouncementsGetValue = null;
            viewModelAdapter = null;
            viewModelLoadingStateGetValueBoolean = false;
            viewModelCallbacks = null;
        }
        // These three depend only on the view model, so they are applied together: the search
        // listener, the refresh listener and the item decoration.
        if ((dirtyFlags & 0x60L) != 0) {
            // Only a text-change handler is passed; the submit handler is null.
            SearchViewBindingAdapter.setOnQueryTextListener(this.searchView, null, viewModelSearchAnnouncementsListener);
            this.mboundView5.setOnRefreshListener(viewModelReloadAnnouncementsListener);
            RecyclerViewAdaptersKt.addItemDecorationIfAbsent(this.announcementsRecyclerView, viewModelItemDecoration);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The loading layout is visible while loading is true.
            GenericAdaptersKt.setVisible(this.mboundView2, viewModelLoadingGetValueBoolean);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Empty title text from its resource id, 0 when there is no value.
            TextViewAdaptersKt.setTextRes(this.mboundView3, viewModelEmptyViewTitleGetValueInt);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Empty subtitle text from its resource id, 0 when there is no value.
            TextViewAdaptersKt.setTextRes(this.mboundView4, viewModelEmptyViewSubtitleGetValueInt);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The spinner shows while loading state is true. A false value also ends a refresh
            // started by a pull.
            this.mboundView5.setRefreshing(viewModelLoadingStateGetValueBoolean);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Paged adapter: item binding from the callbacks, the current PagedList, the view
            // model's own adapter instance, and an async differ config from its diff config.
            PagedBindingRecyclerViewAdapters.setAdapter(this.announcementsRecyclerView, BindingCollectionAdapters.toItemBinding(viewModelCallbacks), viewModelAnnouncementsGetValue, viewModelAdapter, BindingRecyclerViewAdapters.toAsyncDifferConfig(viewModelDiffConfig));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.announcements
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.loadingState
        flag 3 (0x8L): viewModel.emptyViewSubtitle
        flag 4 (0x10L): viewModel.emptyViewTitle
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/

    public static class OnQueryTextChangeImpl implements SearchViewBindingAdapter.OnQueryTextChange {

        /**
         * Set in executeBindings before this listener is handed to the search view.
         */
        public AnnouncementsViewModel value;

        /**
         * Forwards each query change to searchAnnouncements and returns false, so under the
         * SearchView contract the view still performs its default handling.
         */
        @Override
        public final boolean onQueryTextChange(String newText) {
            value.searchAnnouncements(newText);
            return false;
        }
    }

    /**
     * Its view model reference is reset each time the listener group binds. onRefresh asks that
     * view model to reload the announcements.
     */
    public static class OnRefreshListenerImpl implements SwipeRefreshLayout.OnRefreshListener {

        public AnnouncementsViewModel value;

        @Override
        public final void onRefresh() {
            value.reloadAnnouncements();
        }
    }
}
