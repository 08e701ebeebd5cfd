/*
 * Connects an enter-PIN layout to an EnterPinViewModel. Keypad clicks call into the view model,
 * and the view model's error message, entered PIN and user name flow back into the views. Changes
 * are tracked as bits in mDirtyFlags: setVariable, the LiveData change hooks and invalidateAll set
 * bits and request a rebind, and executeBindings later takes and clears them under the same lock,
 * refreshing only the views whose masks match. Each OnClickListener carries a source id that
 * _internalCallbackOnClick switches on, so the id given in the constructor, not the field name,
 * decides which action a view triggers.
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

import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.network.util.Event;
import com.torrinex.mykindergartenemployee.ui.pinlock.enterpin.EnterPinViewModel;

import kotlin.Unit;

import timber.log.Timber;

public class ActivityEnterPinBindingImpl extends ActivityEnterPinBinding implements OnClickListener.Listener {

    /**
     * These views are found by id rather than by binding tag. mapBindings stores them in slots 21
     * and 22 of the 23-slot array, after the tagged views in slots 0 to 20.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361995, 21);
        sViewsWithIds.put(2131362968, 22);
    }
    // views
    public final TextView mboundView20;
    /**
     * The mboundView numbers do not match their slots: mboundView10 holds bindings[3], and the six
     * check boxes fill slots 3 to 8 in order of PIN position 0 to 5.
     */
    public final CheckBox mboundView10;
    public final CheckBox mboundView11;
    public final CheckBox mboundView12;
    public final CheckBox mboundView13;
    public final CheckBox mboundView14;
    public final CheckBox mboundView8;
    // listeners
    public final OnClickListener mCallback64;
    /**
     * Callback field numbers are unrelated to source ids. For example, mCallback53 carries id 1
     * and goes to digitButton1, while mCallback62 carries id 10 and goes to digitButton0.
     */
    public final OnClickListener mCallback59;
    public final OnClickListener mCallback55;
    public final OnClickListener mCallback53;
    public final OnClickListener mCallback60;
    public final OnClickListener mCallback56;
    public final OnClickListener mCallback54;
    public final OnClickListener mCallback61;
    public final OnClickListener mCallback57;
    public final OnClickListener mCallback63;
    public final OnClickListener mCallback62;
    public final OnClickListener mCallback58;

    /**
     * mapBindings walks the inflated root and fills a 23-slot array with the tagged views and the
     * id-only views from sViewsWithIds. The private constructor then casts the entries in that
     * array.
     */
    public ActivityEnterPinBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private ActivityEnterPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // titleText is passed as null, so this class never touches titleText. Slot 1 becomes
        // subtitleText and slot 2 becomes errorText, and digitButton0 comes from slot 18 while
        // digits 1 to 9 come from slots 9 to 17.
        super(bindingComponent, root
            , null
            , (ImageView) bindings[19]
            , (Button) bindings[18]
            , (Button) bindings[9]
            , (Button) bindings[10]
            , (Button) bindings[11]
            , (Button) bindings[12]
            , (Button) bindings[13]
            , (Button) bindings[14]
            , (Button) bindings[15]
            , (Button) bindings[16]
            , (Button) bindings[17]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // The tags have already served mapBindings to locate the views, so they are cleared here
        // and the views no longer carry binding markers.
        this.backspaceButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // mboundView20 is the tappable view that later receives source id 12, the select-user
        // action.
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView10 = (CheckBox) bindings[3];
        this.mboundView10.setTag(null);
        this.mboundView11 = (CheckBox) bindings[4];
        this.mboundView11.setTag(null);
        this.mboundView12 = (CheckBox) bindings[5];
        this.mboundView12.setTag(null);
        this.mboundView13 = (CheckBox) bindings[6];
        this.mboundView13.setTag(null);
        this.mboundView14 = (CheckBox) bindings[7];
        this.mboundView14.setTag(null);
        this.mboundView8 = (CheckBox) bindings[8];
        this.mboundView8.setTag(null);
        this.digitButton0.setTag(null);
        this.digitButton1.setTag(null);
        this.digitButton2.setTag(null);
        this.digitButton3.setTag(null);
        this.digitButton4.setTag(null);
        this.digitButton5.setTag(null);
        this.digitButton6.setTag(null);
        this.digitButton7.setTag(null);
        this.digitButton8.setTag(null);
        this.digitButton9.setTag(null);
        this.subtitleText.setTag(null);
        this.errorText.setTag(null);
        // Records this binding on the root view, which lets the binding be looked up from that
        // view later.
        setRootTag(root);
        // listeners
        mCallback64 = new OnClickListener(this, 12);
        mCallback59 = new OnClickListener(this, 7);
        mCallback55 = new OnClickListener(this, 3);
        mCallback53 = new OnClickListener(this, 1);
        mCallback60 = new OnClickListener(this, 8);
        mCallback56 = new OnClickListener(this, 4);
        mCallback54 = new OnClickListener(this, 2);
        mCallback61 = new OnClickListener(this, 9);
        mCallback57 = new OnClickListener(this, 5);
        mCallback63 = new OnClickListener(this, 11);
        mCallback62 = new OnClickListener(this, 10);
        mCallback58 = new OnClickListener(this, 6);
        // By this point the field initializer has set every dirty bit. invalidateAll replaces that
        // with 0x8, which still matches every mask in executeBindings, and requests the first
        // rebind.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. Because 0x8 lies inside masks 0xd, 0xe and 0xc as well as the
     * listener mask, a pending 0x1 or 0x2 bit that it overwrites would refresh the same views
     * anyway.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains, that is, from a change until executeBindings clears the
     * flags.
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
     * Only id 9 is accepted, which BR shares between model and viewModel; any other id returns
     * false and changes nothing. A value of another type at id 9 fails the cast, while null is
     * stored and unbinds the view model.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            this.mViewModel = (EnterPinViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            // Notifies property listeners on this binding that id 9 changed, before the rebind is
            // scheduled.
            notifyPropertyChanged(9);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 for the
     * error message and 1 for the entered PIN. Other slots return false, and a true return reports
     * the change as one this binding uses.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorMessage((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelEnteredPin((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(MutableLiveData<String> ViewModelErrorMessage, int fieldId) {
        // field id 0 means the observed value itself changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Of the masks, only 0xd contains bit 0x1, so the next pass reads the message
                    // and rewrites errorText alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnteredPin(MutableLiveData<String> ViewModelEnteredPin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Of the masks, only 0xe contains bit 0x2, so the next pass refreshes only the
                    // six PIN check boxes.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two stages: it first reads values from the view model for each group whose mask
     * matches, then writes to the views. For example, after only a PIN change the flags are 0x2;
     * 0x2 & 0xd and 0x2 & 0xc are both 0, so only enteredPin is read and only the check boxes are
     * updated.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means that a change arriving
        // during this pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelErrorMessageGetValue = null;
        String viewModelEnteredPinGetValue = null;
        // The view model is read once into a local, so all reads in this pass use one instance
        // even if setVariable runs meanwhile.
        EnterPinViewModel viewModel = mViewModel;
        LiveData<String> viewModelErrorMessage = null;
        String viewModelUserFullName = null;
        LiveData<String> viewModelEnteredPin = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    }
                    // Runs even without a view model: passing null drops the observer on whatever
                    // LiveData slot 0 held before, so a replaced view model stops driving
                    // errorText.
                    updateLiveDataRegistration(0, viewModelErrorMessage);

                // With no view model or no LiveData, the message stays null and is handed to
                // setText as null.
                if (viewModelErrorMessage != null) {
                    // read viewModel.errorMessage.getValue()
                    viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.enteredPin
                        viewModelEnteredPin = viewModel.getEnteredPin();
                    }
                    // Slot 1 must stay in step with case 1 in onFieldChange, or PIN changes would
                    // mark the wrong bit.
                    updateLiveDataRegistration(1, viewModelEnteredPin);

                if (viewModelEnteredPin != null) {
                    // read viewModel.enteredPin.getValue()
                    viewModelEnteredPinGetValue = viewModelEnteredPin.getValue();
                }
            }
            // userFullName is a plain field and is not observed. It refreshes only when the view
            // model is set or all bindings are invalidated.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userFullName
                        viewModelUserFullName = viewModel.getUserFullName();
                    }
            }
        }
        // Bit 0x8 comes from invalidateAll, so the click listeners are attached once per full
        // invalidation, not on every value change.
        if ((dirtyFlags & 0x8L) != 0) {
            // backspaceButton gets source id 11 (deleteDigit), and mboundView20 gets source id 12
            // (select user).
            this.backspaceButton.setOnClickListener(mCallback63);
            this.mboundView20.setOnClickListener(mCallback64);
            // digitButton0 takes mCallback62 with id 10, which case 10 turns into appendDigit(0);
            // buttons 1 to 9 take ids equal to their digit.
            this.digitButton0.setOnClickListener(mCallback62);
            this.digitButton1.setOnClickListener(mCallback53);
            this.digitButton2.setOnClickListener(mCallback54);
            this.digitButton3.setOnClickListener(mCallback55);
            this.digitButton4.setOnClickListener(mCallback56);
            this.digitButton5.setOnClickListener(mCallback57);
            this.digitButton6.setOnClickListener(mCallback58);
            this.digitButton7.setOnClickListener(mCallback59);
            this.digitButton8.setOnClickListener(mCallback60);
            this.digitButton9.setOnClickListener(mCallback61);
        }
        // Mask 0xe includes the view-model and full-invalidation bits, so the dots refresh after a
        // PIN change, a new view model or invalidateAll.
        if ((dirtyFlags & 0xeL) != 0) {
            // Each check box receives the current PIN string, which may be null, together with its
            // fixed position from 0 to 5.
            CheckBoxAdaptersKt.setCheckedByPinDigit(this.mboundView10, viewModelEnteredPinGetValue, 0);
            CheckBoxAdaptersKt.setCheckedByPinDigit(this.mboundView11, viewModelEnteredPinGetValue, 1);
            CheckBoxAdaptersKt.setCheckedByPinDigit(this.mboundView12, viewModelEnteredPinGetValue, 2);
            CheckBoxAdaptersKt.setCheckedByPinDigit(this.mboundView13, viewModelEnteredPinGetValue, 3);
            CheckBoxAdaptersKt.setCheckedByPinDigit(this.mboundView14, viewModelEnteredPinGetValue, 4);
            CheckBoxAdaptersKt.setCheckedByPinDigit(this.mboundView8, viewModelEnteredPinGetValue, 5);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelUserFullName);
        }
        // errorText is written under the same mask 0xd used to read the message above, so the
        // value is never a stale default.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.errorText, viewModelErrorMessageGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Each case reads mViewModel at click time and does nothing when it is null, so taps
        // before setVariable are ignored.
        switch(sourceId) {
            case 1: {
                EnterPinViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.appendDigit(1);
                }
                break;
            }
            case 2: {
                EnterPinViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.appendDigit(2);
                }
                break;
            }
            case 3: {
                EnterPinViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.appendDigit(3);
                }
                break;
            }
            case 4: {
                EnterPinViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.appendDigit(4);
                }
                break;
            }
            case 5: {
                EnterPinViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.appendDigit(5);
                }
                break;
            }
            case 6: {
                EnterPinViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.appendDigit(6);
                }
                break;
            }
            case 7: {
                EnterPinViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.appendDigit(7);
                }
                break;
            }
            case 8: {
                EnterPinViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.appendDigit(8);
                }
                break;
            }
            case 9: {
                EnterPinViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.appendDigit(9);
                }
                break;
            }
            // Source id 10 belongs to digitButton0, which is why it appends 0.
            case 10: {
                EnterPinViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.appendDigit(0);
                }
                break;
            }
            // Source id 11 comes from backspaceButton.
            case 11: {
                EnterPinViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.deleteDigit();
                }
                break;
            }
            // Source id 12 comes from mboundView20.
            case 12: {
                EnterPinViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    Timber.Forest.e("Enter Pin: Switch user");
                    // Sets a new Event wrapping Unit.INSTANCE on the view model's select-user
                    // LiveData, so each tap produces its own Event instance.
                    viewModel.getSelectUserEvent().setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
            // Unknown source ids are ignored.
            default:
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.errorMessage
        0x2L: viewModel.enteredPin
        0x4L: viewModel
        0x8L: all bindings (set by invalidateAll)
    */
}
