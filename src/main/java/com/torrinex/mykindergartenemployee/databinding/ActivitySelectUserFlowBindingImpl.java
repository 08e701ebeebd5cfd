package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

/**
 * Has no variables or observed fields: D() always returns false and q() only clears the flags.
 */
public class ActivitySelectUserFlowBindingImpl extends ActivitySelectUserFlowBinding {

  public long mDirtyFlags;

  @Override
  public final boolean D(final int localFieldId, final int fieldId, final Object object) {
    return false;
  }

  @Override
  public final boolean P(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final void q() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean x() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
      return false;
  }

  @Override
  public final void y() {
    synchronized (this) {
      // Flag 0 is the only bit. x() reports true from here until q() clears it.
      mDirtyFlags = 1L;
    }
    H();
  }

  public ActivitySelectUserFlowBindingImpl(Object bindingComponent, View root,
      FragmentContainerView fragmentContainer) {
    super(bindingComponent, root, fragmentContainer);
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
