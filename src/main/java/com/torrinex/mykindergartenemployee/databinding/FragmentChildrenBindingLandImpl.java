/*
 * Binds a ChildrenViewModel to a layout with the same seven view slots: a swipe container, a
 * no-internet view, two RecyclerViews and two included skeleton bindings. Observed sources and the
 * skeletons report changes by setting single bits in mDirtyFlags. setVariable and invalidateAll
 * add their own bits and request a rebind. executeBindings takes and clears the bits under the
 * lock, re-evaluates only the sections whose mask matches, updates the views, then runs both
 * skeletons' pending bindings. Pull-to-refresh reaches the view model through a reused
 * OnRefreshListenerImpl.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torrinex.mykindergartenemployee.R;
import com.torrinex.mykindergartenemployee.core.CombinedLiveData;
import com.torrinex.mykindergartenemployee.core.TripleCombinedLiveData;
import com.torrinex.mykindergartenemployee.network.util.InternetConnectionManager;
import com.torrinex.mykindergartenemployee.network.util.NetworkState;
import com.torrinex.mykindergartenemployee.shared.views.NoInternetView;
import com.torrinex.mykindergartenemployee.ui.child.absences.ScreenBindingHandler;
import com.torrinex.mykindergartenemployee.ui.children.ChildrenViewModel;
import com.torrinex.mykindergartenemployee.ui.children.helper.AttendanceDiffItemCallback;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentChildrenBindingLandImpl extends FragmentChildrenBinding {

    /**
     * Two layouts are included under slot 0, with their bindings placed in slots 5 and 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 3 swipe container; this class drives its loading and refreshing state and its listener.
     */
    public final SwipeRefreshLayout mboundView1;
    /**
     * Built lazily once a non-null view model is bound; later passes only swap the view model it
     * holds.
     */
    public OnRefreshListenerImpl mViewModelOnRefreshAndroidxSwipeRefreshLayoutOnRefreshListener;
    // Bit set of bindings that must be re-evaluated on the next pass
    public long mDirtyFlags = -1L;

    static {
        // Seven slots: the root, two RecyclerViews, the no-internet view, the swipe container and
        // the two includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"skeleton_units", "skeleton_children"}, new int[]{5, 6}, new int[]{R.layout.skeleton_units, R.layout.skeleton_children});
    }

    /**
     * Maps the view tree into seven slots and delegates to the private constructor.
     */
    public FragmentChildrenBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, null));
    }

    /**
     * Clears view tags, links the includes, and calls invalidateAll so the first pass has bit 256
     * and evaluates every section.
     */
    private FragmentChildrenBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, (NoInternetView) objects[2], (RecyclerView) objects[4], (SkeletonChildrenBinding) objects[6], (SkeletonUnitsBinding) objects[5], (RecyclerView) objects[1]);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.mboundView1 = (SwipeRefreshLayout) objects[3];
        this.mboundView1.setTag(null);
        this.noInternetView.setTag(null);
        this.childrenRecyclerView.setTag(null);
        // Contained bindings route their rebind requests through this binding.
        if (this.skeletonChildren != null) {
            setContainedBinding(this.skeletonChildren);
        }
        if (this.skeletonUnits != null) {
            setContainedBinding(this.skeletonUnits);
        }
        this.unitsRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Dispatches by local field id to one handler per source. Each handler accepts only fieldId 0
     * and sets a single bit: 1 skeleton children, 2 units, 4 first-load flag, 8 attendance items,
     * 16 skeleton units, 32 loading flag, 64 connection. Any other id returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object o, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSkeletonChildren((SkeletonChildrenBinding) o, fieldId);
            case 1:
                return onChangeViewModelAttendanceUnitsLiveData((CombinedLiveData) o, fieldId);
            case 2:
                return onChangeViewModelIsLoadingLiveData((MutableLiveData) o, fieldId);
            case 3:
                return onChangeViewModelAttendanceItemsLiveData((TripleCombinedLiveData) o, fieldId);
            case 4:
                return onChangeSkeletonUnits((SkeletonUnitsBinding) o, fieldId);
            case 5:
                return onChangeViewModelIsLoadingUnitsLiveData((CombinedLiveData) o, fieldId);
            case 6:
                return onChangeViewModelInternetConnectionLiveData((InternetConnectionManager) o, fieldId);
            default:
                return false;
        }
    }

    /**
     * Both includes get the same lifecycle owner, so their observers start and stop together with
     * this binding's.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.skeletonUnits.setLifecycleOwner(lifecycleOwner);
        this.skeletonChildren.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts only variable id 9. Bit 128 appears in every section mask, so swapping the view
     * model re-reads all values and re-registers every observer on the next pass.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (9 != variableId) {
            return false;
        }
        this.mViewModel = (ChildrenViewModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(9);
        requestRebind();
        return true;
    }

    /**
     * Snapshotting and zeroing the bits under the lock keeps changes made during the pass for the
     * next one. Each section runs when its mask shares a bit with the snapshot. For example, 392
     * is 256 + 128 + 8: the children list is rebuilt on a full invalidate, a new view model or an
     * items change.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChildrenViewModel childrenViewModel = this.mViewModel;
        AttendanceDiffItemCallback attendanceDiffItemCallback = null;
        ScreenBindingHandler screenBindingHandler = null;
        boolean isLoading = false;
        boolean isNotLoading = false;
        List attendanceItems = null;
        boolean showNoInternet = false;
        OnRefreshListenerImpl onRefreshListenerImpl = null;
        List units = null;
        ItemBinding itemBinding = null;
        // 494 gathers bits 2, 4, 8, 32, 64, 128 and 256; without any of them, no view-model getter
        // is called.
        if ((dirtyFlags & 494) != 0) {
            if ((dirtyFlags & 386) != 0) {
                LiveData attendanceUnitsLiveData;
                if (childrenViewModel != null) {
                    itemBinding = childrenViewModel.getUnitItemBinding();
                    attendanceUnitsLiveData = childrenViewModel.getUnitItems();
                } else {
                    attendanceUnitsLiveData = null;
                }
                // Moves the id 1 observer to the current units source, or removes it when the
                // source is null.
                updateLiveDataRegistration(1, attendanceUnitsLiveData);
                if (attendanceUnitsLiveData != null) {
                    units = (List) attendanceUnitsLiveData.getValue();
                }
            }
            if ((dirtyFlags & 420) != 0) {
                LiveData isLoadingLiveData;
                if (childrenViewModel != null) {
                    isLoadingLiveData = childrenViewModel.isFirstLoad();
                } else {
                    isLoadingLiveData = null;
                }
                updateLiveDataRegistration(2, isLoadingLiveData);
                // A null source or null value unboxes to false, meaning not loading.
                isLoading = ViewDataBinding.safeUnbox(isLoadingLiveData != null ? (Boolean) isLoadingLiveData.getValue() : null);
                // Bit 4096 or 2048 follows isLoading, and bit 1024 or 512 follows its negation.
                // 4096 or 1024 is always present afterwards, so the loading flag below is read in
                // this same pass.
                if ((dirtyFlags & 420) != 0) {
                    dirtyFlags |= isLoading ? 4096 : 2048;
                }
                isNotLoading = !isLoading;
                if ((dirtyFlags & 420) != 0) {
                    dirtyFlags |= isNotLoading ? 1024 : 512;
                }
            }
            if ((dirtyFlags & 392) != 0) {
                LiveData attendanceItemsLiveData;
                if (childrenViewModel != null) {
                    attendanceItemsLiveData = childrenViewModel.getItems();
                    attendanceDiffItemCallback = childrenViewModel.getDiffCallback();
                    screenBindingHandler = childrenViewModel.getAbsenceBinding();
                } else {
                    attendanceItemsLiveData = null;
                }
                // Id 3 tracks the attendance items; the diff callback and item binding read
                // alongside them feed the children list adapter.
                updateLiveDataRegistration(3, attendanceItemsLiveData);
                if (attendanceItemsLiveData != null) {
                    attendanceItems = (List) attendanceItemsLiveData.getValue();
                }
            }
            // A null view model leaves the listener null, which clears the swipe container's
            // listener further down.
            if ((dirtyFlags & 384) != 0 && childrenViewModel != null) {
                onRefreshListenerImpl = this.mViewModelOnRefreshAndroidxSwipeRefreshLayoutOnRefreshListener;
                if (onRefreshListenerImpl == null) {
                    onRefreshListenerImpl = new OnRefreshListenerImpl();
                    this.mViewModelOnRefreshAndroidxSwipeRefreshLayoutOnRefreshListener = onRefreshListenerImpl;
                }
                onRefreshListenerImpl.viewModel = childrenViewModel;
            }
            if ((dirtyFlags & 448) != 0) {
                LiveData internetConnectionLiveData;
                if (childrenViewModel != null) {
                    internetConnectionLiveData = childrenViewModel.getConnectionManager();
                } else {
                    internetConnectionLiveData = null;
                }
                updateLiveDataRegistration(6, internetConnectionLiveData);
                NetworkState networkState;
                if (internetConnectionLiveData != null) {
                    networkState = (NetworkState) internetConnectionLiveData.getValue();
                } else {
                    networkState = null;
                }
                // True unless a state exists and reports connected: with no view model, no source
                // or no state, the no-internet view is shown.
                showNoInternet = !(networkState != null ? networkState.getConnected() : false);
            }
        }
        boolean isLoadingUnits = false;
        // Needs 4096 or 1024, which exist exactly when the first-load section ran. A loading-flag
        // change alone still arrives here because bit 32 is in mask 420.
        if ((dirtyFlags & 5120) != 0) {
            LiveData isLoadingUnitsLiveData;
            if (childrenViewModel != null) {
                isLoadingUnitsLiveData = childrenViewModel.getLoading();
            } else {
                isLoadingUnitsLiveData = null;
            }
            updateLiveDataRegistration(5, isLoadingUnitsLiveData);
            isLoadingUnits = ViewDataBinding.safeUnbox(isLoadingUnitsLiveData != null ? (Boolean) isLoadingUnitsLiveData.getValue() : null);
        }
        boolean refreshing = false;
        boolean loading = false;
        // Example: first load true and loading true gives loading true, refreshing false. First
        // load false and loading true gives refreshing true, loading false. Loading false turns
        // both off.
        if ((dirtyFlags & 420) != 0) {
            refreshing = isNotLoading ? isLoadingUnits : false;
            loading = isLoading ? isLoadingUnits : false;
        }
        if ((dirtyFlags & 420) != 0) {
            GenericAdaptersKt.setLoading(this.mboundView1, loading);
            this.mboundView1.setRefreshing(refreshing);
        }
        // Listener and skeleton models depend only on the view model itself, hence mask 384 (256 +
        // 128).
        if ((dirtyFlags & 384) != 0) {
            this.mboundView1.setOnRefreshListener(onRefreshListenerImpl);
            this.skeletonChildren.setModel(childrenViewModel);
            this.skeletonUnits.setModel(childrenViewModel);
        }
        if ((dirtyFlags & 448) != 0) {
            GenericAdaptersKt.setVisible(this.noInternetView, showNoInternet);
        }
        // An async differ config from the view model's diff callback lets the children adapter
        // compare new lists item by item.
        if ((dirtyFlags & 392) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.childrenRecyclerView, BindingCollectionAdapters.toItemBinding(screenBindingHandler), attendanceItems, null, null, null, BindingRecyclerViewAdapters.toAsyncDifferConfig(attendanceDiffItemCallback));
        }
        // The units adapter is set without a differ config.
        if ((dirtyFlags & 386) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.unitsRecyclerView, itemBinding, units, null, null, null, null);
        }
        // Every pass ends by running the includes' pending work, which is the only effect of bits
        // 1 and 16.
        executeBindingsOn(this.skeletonUnits);
        executeBindingsOn(this.skeletonChildren);
    }

    /**
     * True while this binding has dirty bits or either include has pending bindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.skeletonUnits.hasPendingBindings()) {
            return true;
        }
        if (this.skeletonChildren.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Overwrites the bits with 256, which is in every section mask, then invalidates both includes
     * before requesting a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256;
        }
        this.skeletonUnits.invalidateAll();
        this.skeletonChildren.invalidateAll();
        requestRebind();
    }

    /**
     * Bit 1 matches no section mask; the pass it causes only re-runs the includes.
     */
    private boolean onChangeSkeletonChildren(SkeletonChildrenBinding skeletonChildrenBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 2 rebuilds the units list on the next pass.
     */
    private boolean onChangeViewModelAttendanceUnitsLiveData(CombinedLiveData combinedLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 4 re-reads the first-load flag and both indicators derived from it.
     */
    private boolean onChangeViewModelIsLoadingLiveData(MutableLiveData mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 8 rebuilds the children list on the next pass.
     */
    private boolean onChangeViewModelAttendanceItemsLiveData(TripleCombinedLiveData tripleCombinedLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 16 matches no section mask; only the includes re-run.
     */
    private boolean onChangeSkeletonUnits(SkeletonUnitsBinding skeletonUnitsBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 32 recomputes refreshing and loading through mask 420.
     */
    private boolean onChangeViewModelIsLoadingUnitsLiveData(CombinedLiveData combinedLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Bit 64 re-reads the connection state for the no-internet view.
     */
    private boolean onChangeViewModelInternetConnectionLiveData(InternetConnectionManager internetConnectionManager, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Passes a pull-to-refresh on to the view model stored by executeBindings before the listener
     * is attached.
     */
    public static class OnRefreshListenerImpl implements SwipeRefreshLayout.OnRefreshListener {
        public ChildrenViewModel viewModel;

        @Override
        public final void onRefresh() {
            this.viewModel.loadData(false, false);
        }
    }
}
