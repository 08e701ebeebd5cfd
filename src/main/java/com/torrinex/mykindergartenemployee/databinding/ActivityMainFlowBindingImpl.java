/*
 * Connects the main-flow layout to MainFlowViewModel. The constructor maps the inflated views into
 * a ten-entry array, hands the typed ones to the parent, and attaches the included drawer-header
 * binding. A long of dirty bits records what changed: setVariable sets one bit, LiveData callbacks
 * set another, and invalidateAll sets a third. executeBindings snapshots and clears those bits,
 * reads the view model, re-registers the LiveData observer and feeds the list into the
 * RecyclerView adapter. It then always runs the header binding. Every pass and every pending check
 * also covers the header, so the two bindings refresh and report together.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.torrinex.mykindergartenemployee.R;
import com.torrinex.mykindergartenemployee.ui.child.absences.ScreenBindingHandler;
import com.torrinex.mykindergartenemployee.ui.main.MainFlowViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class ActivityMainFlowBindingImpl extends ActivityMainFlowBinding {

  /**
   * Both tables are filled once per class and shared by every instance; the bindings array index
   * of each view comes from them.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // Sized for all ten indexes, 0 to 9, that mapBindings fills.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // The drawer_header layout sits inside the view at index 1, and its own binding object is
    // stored at index 3.
    sIncludes.setIncludes(1, new String[]{"drawer_header"}, new int[]{3}, new int[]{R.layout.drawer_header});
    // Views found by id rather than by binding tag, placed at indexes 4 to 9 of the array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout, 4);
    sViewsWithIds.put(R.id.appBar, 5);
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.nav_host_fragment, 7);
    sViewsWithIds.put(R.id.bottomNavigation, 8);
    sViewsWithIds.put(R.id.navView, 9);
  }

  // views
  public final DrawerHeaderBinding drawerHeader;
  /**
   * Bit 0x1 is a drawer-list change, 0x2 a new view model and 0x4 a full refresh. Starting at -1
   * means every bit is set until the constructor's invalidateAll replaces it.
   */
  public long mDirtyFlags = -1L;

  public ActivityMainFlowBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // mapBindings walks the root once and returns the array that the private constructor unpacks
    // by index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));}

  private ActivityMainFlowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Index 0 is the root DrawerLayout and index 2 the RecyclerView; the other views come from the
    // id table.
    super(bindingComponent, root, (BottomNavigationView) bindings[8], (DrawerLayout) bindings[0], (AppBarLayout) bindings[5], (ConstraintLayout) bindings[4], (Toolbar) bindings[6], (RecyclerView) bindings[2]);
    FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[7];
    NavigationView navView = (NavigationView) bindings[9];
    // Clearing the tags that were used to locate views during mapping.
    this.drawerLayout.setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    this.drawerHeader = (DrawerHeaderBinding) bindings[3];
    // Only an existing header binding is registered as contained, so its lifecycle and rebinds
    // follow this one.
    if(this.drawerHeader != null) {
      setContainedBinding(this.drawerHeader);
    }
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Schedules the first bind pass so the list is filled without waiting for a change.
    invalidateAll();}

  @Override
  public final boolean hasPendingBindings() {
    // Reads the flags under the same lock that writers use. A change to the header alone also
    // counts as pending.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
      if (drawerHeader.hasPendingBindings()) {
        return true;
      }
      return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs: 0x4 alone is enough, because the 0x7 masks in executeBindings
      // include it.
      mDirtyFlags = 4L;
    }
    // The header is invalidated too, so a full refresh reaches both bindings.
    drawerHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the one passed to updateLiveDataRegistration for the drawer items.
        return drawerItems((MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean drawerItems(final MutableLiveData object, final int fieldId) {
    switch (fieldId) {
      // A LiveData change arrives with field id 0. Any other id returns false, so no rebind is
      // scheduled.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    drawerHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 9 is accepted. It stores the view model, marks bit 0x2 and schedules a
    // rebind. Any other id leaves state alone and returns false.
    if (9 == variableId) {
      this.viewModel = (MainFlowViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a change that arrives mid-pass sets fresh bits for
      // the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MainFlowViewModel viewModel = this.viewModel;
    List viewModelDrawerItems = null;
    LiveData viewModelDrawerItemsLiveData = null;
    ScreenBindingHandler viewModelAbsenceEventHandler = null;

    // 0x7 covers all three bits, so any change at all rereads the view model and its list.
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.absenceEventHandler
          viewModelAbsenceEventHandler = viewModel.getAbsenceEventHandler();
          // read viewModel.drawerItemsLiveData
          viewModelDrawerItemsLiveData = viewModel.getDrawerItemsLiveData();
        }
        // Replaces the slot-0 observer with the current LiveData. Passing null, when there is no
        // view model, just drops the old observer.
        updateLiveDataRegistration(0, viewModelDrawerItemsLiveData);

        // With no LiveData the list stays null, and the adapter gets a null list.
        if (viewModelDrawerItemsLiveData != null) {
          // read viewModel.drawerItemsLiveData.getValue()
          viewModelDrawerItems = (List) viewModelDrawerItemsLiveData.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // The handler is turned into the item binding that lays out each row. Both the handler and
      // the list are null when no view model is set.
      BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelAbsenceEventHandler), viewModelDrawerItems, null, null, null, null);
    }
    // execute bindings of the included drawer header
    executeBindingsOn(drawerHeader);
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.drawerItemsLiveData
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
