/*
 * Gives the select-user layout a binding with no variables and no watched data, so the only state
 * is one dirty bit. invalidateAll sets that bit and requests a rebind, and executeBindings just
 * clears it.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

public class ActivitySelectUserFlowBindingImpl extends ActivitySelectUserFlowBinding {

  /**
   * Only bit 0x1 is used. It starts at 0 and is set only by invalidateAll.
   */
  public long mDirtyFlags;

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // No observable slots are registered, so no field change ever needs a rebind.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // Reports true for any id but stores nothing, since the layout declares no variables.
      return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Nothing to push into views; clearing the bit ends the pending state.
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
      return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  public ActivitySelectUserFlowBindingImpl(Object bindingComponent, View root,
      FragmentContainerView fragmentContainer) {
    super(bindingComponent, root, fragmentContainer);
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
