/*
 * Binds the set-PIN layout to SetPinViewModel. The constructor maps 23 views by index, keeps six
 * pin-position checkboxes and a switch-user text, and creates twelve click listeners that each
 * carry a source id. A dirty-bit long tracks four causes: the message LiveData, the pin LiveData,
 * a new view model and a full refresh. executeBindings snapshots the bits and runs only the
 * sections whose masks they hit. Clicks come back through _internalCallbackOnClick, which
 * dispatches on the source id to digit, delete or switch-user actions on whatever view model is
 * current at click time.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torrinex.mykindergartenemployee.R;
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.network.util.Event;
import com.torrinex.mykindergartenemployee.ui.pinlock.setpin.SetPinViewModel;

import kotlin.Unit;

import timber.log.Timber;

public class ActivitySetPinBindingImpl extends ActivitySetPinBinding implements OnClickListener.Listener {

  /**
   * Shared by all instances and filled once when the class loads.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    // These two views have no bound expressions, so they are found by id at indexes 21 and 22. The
    // rest take indexes 0 to 20 from their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleText, 21);
    sViewsWithIds.put(R.id.pinLogo, 22);
  }

  // views
  public final TextView switchUserText;
  /**
   * pinCheckBox1 to pinCheckBox6 show pin positions 0 to 5 and are refreshed together whenever the
   * pin changes.
   */
  public final CheckBox pinCheckBox1;
  public final CheckBox pinCheckBox2;
  public final CheckBox pinCheckBox3;
  public final CheckBox pinCheckBox4;
  public final CheckBox pinCheckBox5;
  public final CheckBox pinCheckBox6;
  // listeners
  public final OnClickListener mCallback1;
  public final OnClickListener mCallback10;
  public final OnClickListener mCallback11;
  public final OnClickListener mCallback12;
  public final OnClickListener mCallback2;
  public final OnClickListener mCallback3;
  public final OnClickListener mCallback4;
  public final OnClickListener mCallback5;
  public final OnClickListener mCallback6;
  public final OnClickListener mCallback7;
  public final OnClickListener mCallback8;
  public final OnClickListener mCallback9;
  /**
   * Bits: 0x1 message, 0x2 pin, 0x4 view model, 0x8 full refresh. Starting at -1 sets all of them
   * until invalidateAll runs.
   */
  public long mDirtyFlags = -1L;

  public ActivitySetPinBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 23 covers indexes 0 to 22, the highest being the logo found by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));}

  private ActivitySetPinBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Buttons one to nine sit at indexes 9 to 17 and zero at 18. The logo is at 19, the hint at 1
    // and the counter at 2.
    super(bindingComponent, root, null, (ImageView) bindings[19], (Button) bindings[18], (Button) bindings[9], (Button) bindings[10], (Button) bindings[11], (Button) bindings[12], (Button) bindings[13], (Button) bindings[14], (Button) bindings[15], (Button) bindings[16], (Button) bindings[17], (TextView) bindings[1], (TextView) bindings[2]);
    TextView titleView = (TextView) bindings[21];
    ImageView pinLogo = (ImageView) bindings[22];
    // Clears the binding tags that were only needed to locate views during mapping.
    this.logoImage.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The switch-user text is kept as a field here because only this class wires its click.
    this.switchUserText = (TextView) bindings[20];
    this.switchUserText.setTag(null);
    // The checkboxes are taken from indexes 3 to 8, in pin-position order.
    this.pinCheckBox1 = (CheckBox) bindings[3];
    this.pinCheckBox1.setTag(null);
    this.pinCheckBox2 = (CheckBox) bindings[4];
    this.pinCheckBox2.setTag(null);
    this.pinCheckBox3 = (CheckBox) bindings[5];
    this.pinCheckBox3.setTag(null);
    this.pinCheckBox4 = (CheckBox) bindings[6];
    this.pinCheckBox4.setTag(null);
    this.pinCheckBox5 = (CheckBox) bindings[7];
    this.pinCheckBox5.setTag(null);
    this.pinCheckBox6 = (CheckBox) bindings[8];
    this.pinCheckBox6.setTag(null);
    this.zeroButton.setTag(null);
    this.oneButton.setTag(null);
    this.twoButton.setTag(null);
    this.threeButton.setTag(null);
    this.fourButton.setTag(null);
    this.fiveButton.setTag(null);
    this.sixButton.setTag(null);
    this.sevenButton.setTag(null);
    this.eightButton.setTag(null);
    this.nineButton.setTag(null);
    this.hintText.setTag(null);
    this.counterText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback10 = new OnClickListener(this, 10);
    mCallback6 = new OnClickListener(this, 6);
    mCallback2 = new OnClickListener(this, 2);
    mCallback11 = new OnClickListener(this, 11);
    mCallback7 = new OnClickListener(this, 7);
    mCallback3 = new OnClickListener(this, 3);
    mCallback12 = new OnClickListener(this, 12);
    mCallback8 = new OnClickListener(this, 8);
    mCallback4 = new OnClickListener(this, 4);
    mCallback1 = new OnClickListener(this, 1);
    mCallback9 = new OnClickListener(this, 9);
    mCallback5 = new OnClickListener(this, 5);
    // The first pass after this carries bit 0x8, which is the only time click listeners are
    // attached.
    invalidateAll();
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
      // Assigning 8 alone still refreshes everything, because the masks 0xd, 0xe and 0xc in
      // executeBindings all include 0x8.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  /**
   * Any slot other than 0 or 1 returns false, so no rebind is scheduled.
   */
  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Slot 0 is messageRes and slot 1 is pin. They must match the updateLiveDataRegistration(0, ...) and updateLiveDataRegistration(1, ...) calls in
    // q().
    switch (localFieldId) {
      case 0 :
        return messageRes((MutableLiveData) object, fieldId);
      case 1 :
        return pin((MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean messageRes(final MutableLiveData object, final int fieldId) {
    switch (fieldId) {
      // A LiveData change arrives with field id 0 and marks bit 0x1; other ids are ignored.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean pin(final MutableLiveData object, final int fieldId) {
    switch (fieldId) {
      // Same as the message handler, but marks bit 0x2 so only pin-dependent sections rerun.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 9 is accepted. It stores the view model, marks 0x4 and schedules a rebind;
    // any other id returns false.
    if (9 == variableId) {
      this.viewModel = (SetPinViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x4L;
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
      // Snapshot and clear under the lock, so changes during the pass are kept for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Stays 0 when there is no view model or no value, because of the unboxing below.
    int viewModelMessageRes = 0;
    LiveData viewModelMessageResLiveData = null;
    String viewModelPinValue = null;
    LiveData viewModelPin = null;
    String viewModelHint = null;
    SetPinViewModel viewModel = this.viewModel;

    // 0xf is any of the four bits. With no bits set, nothing is read or written.
    if ((dirtyFlags & 0xfL) != 0) {

        // 0xd is message, view model or full refresh. For example, a pin-only change gives 0x2 &
        // 0xd = 0, so this section is skipped.
        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
              // read viewModel.messageRes
              viewModelMessageResLiveData = viewModel.getMessageRes();
            }
            // Moves slot 0 to the current message LiveData; null just removes the old observer.
            updateLiveDataRegistration(0, viewModelMessageResLiveData);

            // read safe-unboxed viewModel.messageRes.getValue()
            viewModelMessageRes = ViewDataBinding.safeUnbox(viewModelMessageResLiveData != null ? (Integer) viewModelMessageResLiveData.getValue() : null);
        }
        // 0xe is pin, view model or full refresh; a message-only change (0x1) skips it.
        if ((dirtyFlags & 0xeL) != 0) {

            if (viewModel != null) {
              // read viewModel.pin
              viewModelPin = viewModel.getPin();
            }
            // Slot 1 watches the pin, so typing a digit that updates it sets bit 0x2.
            updateLiveDataRegistration(1, viewModelPin);

            if (viewModelPin != null) {
              // read viewModel.pin.getValue()
              viewModelPinValue = (String) viewModelPin.getValue();
            }
        }
        // 0xc is view model or full refresh only. The hint is a plain value with no observer, so
        // it is reread only when the view model is replaced or everything is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {

            if (viewModel != null) {
              // read viewModel.hint
              viewModelHint = viewModel.getHint();
            }
        }
    }
    // Attached only on a full refresh. The listeners are fixed objects that look up the view model
    // at click time, so a new view model needs no rewiring.
    if ((dirtyFlags & 0x8L) != 0) {

      // The logo acts as the delete key (source 11), and the switch-user text uses source 12.
      this.logoImage.setOnClickListener(mCallback11);
      this.switchUserText.setOnClickListener(mCallback12);
      this.zeroButton.setOnClickListener(mCallback10);
      this.oneButton.setOnClickListener(mCallback1);
      this.twoButton.setOnClickListener(mCallback2);
      this.threeButton.setOnClickListener(mCallback3);
      this.fourButton.setOnClickListener(mCallback4);
      this.fiveButton.setOnClickListener(mCallback5);
      this.sixButton.setOnClickListener(mCallback6);
      this.sevenButton.setOnClickListener(mCallback7);
      this.eightButton.setOnClickListener(mCallback8);
      this.nineButton.setOnClickListener(mCallback9);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // Each box gets the same pin string, which may be null, plus its own position, 0 to 5.
      CheckBoxAdaptersKt.setCheckedByPinDigit(this.pinCheckBox1, viewModelPinValue, 0);
      CheckBoxAdaptersKt.setCheckedByPinDigit(this.pinCheckBox2, viewModelPinValue, 1);
      CheckBoxAdaptersKt.setCheckedByPinDigit(this.pinCheckBox3, viewModelPinValue, 2);
      CheckBoxAdaptersKt.setCheckedByPinDigit(this.pinCheckBox4, viewModelPinValue, 3);
      CheckBoxAdaptersKt.setCheckedByPinDigit(this.pinCheckBox5, viewModelPinValue, 4);
      CheckBoxAdaptersKt.setCheckedByPinDigit(this.pinCheckBox6, viewModelPinValue, 5);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // The library setter skips the update when the new text equals what is shown.
      TextViewBindingAdapter.setText(this.hintText, viewModelHint);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // The int overload of setText treats the value as a string resource id, not as text.
      this.counterText.setText(viewModelMessageRes);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId) {
    switch(sourceId) {
      // Source 1 is button one, so digit 1 is sent; sources 2 to 9 follow the same pattern.
      case 1: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SetPinViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onDigitClick(1);
        }

        break;
      }
      // Source 10 is the zero button, and it sends digit 0.
      case 10: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SetPinViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onDigitClick(0);
        }

        break;
      }
      // Source 11 is the logo image, which removes a digit instead of adding one.
      case 11: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SetPinViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onDeleteClick();
        }

        break;
      }
      // Source 12 is the switch-user text. It logs the tap and sets a new Event wrapping Unit on
      // the view model's switch-user value, so whatever observes that value can react.
      case 12: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SetPinViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          Timber.Forest.e("Set Pin: Switch user");
          viewModel.getSwitchUserEvent().setValue(new Event<>(Unit.INSTANCE));
        }

        break;
      }
      // Button two sends digit 2.
      case 2: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SetPinViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onDigitClick(2);
        }

        break;
      }
      // Button three sends digit 3.
      case 3: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SetPinViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onDigitClick(3);
        }

        break;
      }
      // Button four sends digit 4.
      case 4: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SetPinViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onDigitClick(4);
        }

        break;
      }
      // Button five sends digit 5.
      case 5: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SetPinViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onDigitClick(5);
        }

        break;
      }
      // Button six sends digit 6.
      case 6: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SetPinViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onDigitClick(6);
        }

        break;
      }
      // Button seven sends digit 7.
      case 7: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SetPinViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onDigitClick(7);
        }

        break;
      }
      // Button eight sends digit 8.
      case 8: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SetPinViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onDigitClick(8);
        }

        break;
      }
      // Button nine, the last digit source, sends 9. Any id not listed falls through the switch
      // and does nothing.
      case 9: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SetPinViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onDigitClick(9);
        }

        break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.messageRes
      flag 1 (0x2L): viewModel.pin
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
