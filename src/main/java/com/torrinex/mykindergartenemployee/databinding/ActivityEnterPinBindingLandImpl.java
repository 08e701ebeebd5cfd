/*
 * Binds an EnterPinViewModel to an enter-PIN layout with the same dirty-flag scheme as
 * ActivityEnterPinBindingImpl. Here, however, titleText is a real view that triggers the
 * select-user action, and the three text sizes depend on screen size. setVariable, the LiveData
 * hooks and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes the
 * bits under the lock, reads only values whose masks match and writes the matching views. Source
 * ids use a different numbering from ActivityEnterPinBindingImpl, so they cannot be copied between
 * the two classes.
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

import com.torrinex.mykindergartenemployee.extensions.IntExtensionsKt;
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.network.util.Event;
import com.torrinex.mykindergartenemployee.shared.utils.UiUtils;
import com.torrinex.mykindergartenemployee.ui.pinlock.enterpin.EnterPinViewModel;

import kotlin.Unit;

import timber.log.Timber;

public class ActivityEnterPinBindingLandImpl extends ActivityEnterPinBinding implements OnClickListener.Listener {

    /**
     * These four views are found by id instead of by tag. mapBindings puts them in slots 21 to 24
     * of the 25-slot array, after the tagged views in slots 0 to 20.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362516, 21);
        sViewsWithIds.put(2131362668, 22);
        sViewsWithIds.put(2131361994, 23);
        sViewsWithIds.put(2131362969, 24);
    }
    // views
    public final CheckBox mboundView10;
    public final CheckBox mboundView11;
    public final CheckBox mboundView12;
    public final CheckBox mboundView13;
    public final CheckBox mboundView14;
    /**
     * mboundView5 holds slot 8 and serves PIN position 5; the other five check boxes take slots 3
     * to 7 for positions 0 to 4.
     */
    public final CheckBox mboundView5;
    // listeners
    public final OnClickListener mCallback64;
    /**
     * Field numbers do not follow source ids: mCallback66 carries id 1 for titleText, and
     * mCallback52 carries id 12 for backspaceButton.
     */
    public final OnClickListener mCallback60;
    public final OnClickListener mCallback66;
    public final OnClickListener mCallback61;
    public final OnClickListener mCallback59;
    public final OnClickListener mCallback58;
    public final OnClickListener mCallback54;
    public final OnClickListener mCallback63;
    public final OnClickListener mCallback52;
    public final OnClickListener mCallback57;
    public final OnClickListener mCallback55;
    public final OnClickListener mCallback56;

    /**
     * mapBindings fills a 25-slot array with the tagged views plus the four id-only views listed
     * in sViewsWithIds.
     */
    public ActivityEnterPinBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private ActivityEnterPinBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // titleText comes from slot 9, digitButton0 from slot 19, digitButton1 to digitButton9
        // from slots 10 to 18, and backspaceButton from slot 20.
        super(bindingComponent, root
            , (TextView) bindings[9]
            , (ImageView) bindings[20]
            , (Button) bindings[19]
            , (Button) bindings[10]
            , (Button) bindings[11]
            , (Button) bindings[12]
            , (Button) bindings[13]
            , (Button) bindings[14]
            , (Button) bindings[15]
            , (Button) bindings[16]
            , (Button) bindings[17]
            , (Button) bindings[18]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // titleText's tag is cleared as well, because it is a bound view in this layout.
        this.titleText.setTag(null);
        this.backspaceButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        this.mboundView5 = (CheckBox) bindings[8];
        this.mboundView5.setTag(null);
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
        setRootTag(root);
        // listeners
        mCallback64 = new OnClickListener(this, 8);
        mCallback60 = new OnClickListener(this, 4);
        mCallback66 = new OnClickListener(this, 1);
        mCallback61 = new OnClickListener(this, 9);
        mCallback59 = new OnClickListener(this, 5);
        mCallback58 = new OnClickListener(this, 10);
        mCallback54 = new OnClickListener(this, 6);
        mCallback63 = new OnClickListener(this, 11);
        mCallback52 = new OnClickListener(this, 12);
        mCallback57 = new OnClickListener(this, 7);
        mCallback55 = new OnClickListener(this, 3);
        mCallback56 = new OnClickListener(this, 2);
        // Replaces the all-ones initial flags with 0x8, which matches every mask and is also the
        // only bit that runs the font-size block, then requests the first rebind.
        invalidateAll();
    }

    /**
     * Assigning 0x8 instead of OR-ing loses nothing, because 0x8 also falls inside masks 0xd, 0xe
     * and 0xc, so every value is re-read.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true from any change until executeBindings has cleared the flags.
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
     * Accepts only id 9, which BR shares between model and viewModel; other ids return false. A
     * null value is stored, after which click handlers ignore taps.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            this.mViewModel = (EnterPinViewModel) variable;
            synchronized(this) {
                // 0x4 alone refreshes errorMessage, enteredPin and userFullName, since masks 0xd, 0xe
                // and 0xc all contain it.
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

    /**
     * Dispatches on the slot passed to updateLiveDataRegistration: 0 for the error message and 1
     * for the entered PIN. Unknown slots return false.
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
                    // Bit 0x1 matches only mask 0xd, so the next pass rewrites errorText alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnteredPin(MutableLiveData<String> ViewModelEnteredPin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 matches only mask 0xe, so only the six PIN check boxes update.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after invalidateAll the flags are 0x8, so the font sizes are computed, all three
     * values are read, listeners and text sizes are set and every view is written. After
     * setVariable alone the flags are 0x4, which skips both 0x8 blocks but refreshes all text and
     * dots.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock keeps changes that arrive mid-pass as fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<String> viewModelErrorMessage = null;
        String viewModelEnteredPinGetValue = null;
        EnterPinViewModel viewModel = mViewModel;
        int viewModelErrorMessageFontSize = 0;
        int viewModelSubtitleFontSize = 0;
        int viewModelTitleFontSize = 0;
        String viewModelUserFullName = null;
        String viewModelErrorMessageGetValue = null;
        LiveData<String> viewModelEnteredPin = null;

        // The sizes depend only on UiUtils.isSmallScreen, not on the view model, so they are
        // computed only on full invalidation. Small screens get 12 for the error, 20 for the
        // subtitle and 14 for the title; other screens get 18, 24 and 16, each passed through
        // toPx.
        if ((dirtyFlags & 0x8L) != 0) {
            viewModelErrorMessageFontSize = UiUtils.isSmallScreen() ? IntExtensionsKt.toPx(12) : IntExtensionsKt.toPx(18);
            viewModelSubtitleFontSize = UiUtils.isSmallScreen() ? IntExtensionsKt.toPx(20) : IntExtensionsKt.toPx(24);
            viewModelTitleFontSize = UiUtils.isSmallScreen() ? IntExtensionsKt.toPx(14) : IntExtensionsKt.toPx(16);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    }
                    // Passing null when no view model is bound drops any earlier observer held in
                    // slot 0.
                    updateLiveDataRegistration(0, viewModelErrorMessage);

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
                    // Slot 1 must match case 1 in onFieldChange for PIN changes to set bit 0x2.
                    updateLiveDataRegistration(1, viewModelEnteredPin);

                if (viewModelEnteredPin != null) {
                    // read viewModel.enteredPin.getValue()
                    viewModelEnteredPinGetValue = viewModelEnteredPin.getValue();
                }
            }
            // userFullName is not observed. It refreshes only when the view model is set or all
            // bindings are invalidated.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userFullName
                        viewModelUserFullName = viewModel.getUserFullName();
                    }
            }
        }
        // This block and the font-size block both test 0x8, so the size locals' zero defaults are
        // never applied to a view.
        if ((dirtyFlags & 0x8L) != 0) {
            // text sizes use unit 0 (pixels)
            this.titleText.setOnClickListener(mCallback66);
            this.titleText.setTextSize(0, viewModelTitleFontSize);
            this.backspaceButton.setOnClickListener(mCallback52);
            // digitButton0 gets mCallback63, id 11, which appends 0; digitButton7 gets
            // mCallback64, id 8, which appends 7.
            this.digitButton0.setOnClickListener(mCallback63);
            this.digitButton1.setOnClickListener(mCallback56);
            this.digitButton2.setOnClickListener(mCallback55);
            this.digitButton3.setOnClickListener(mCallback60);
            this.digitButton4.setOnClickListener(mCallback59);
            this.digitButton5.setOnClickListener(mCallback54);
            this.digitButton6.setOnClickListener(mCallback57);
            this.digitButton7.setOnClickListener(mCallback64);
            this.digitButton8.setOnClickListener(mCallback61);
            this.digitButton9.setOnClickListener(mCallback58);
            this.subtitleText.setTextSize(0, viewModelSubtitleFontSize);
            this.errorText.setTextSize(0, viewModelErrorMessageFontSize);
        }
        // A PIN change, a new view model or full invalidation all fall under mask 0xe and refresh
        // the six dots.
        if ((dirtyFlags & 0xeL) != 0) {
            // Each position from 0 to 5 is passed with the current PIN string, which is null when
            // no view model or value exists.
            CheckBoxAdaptersKt.setCheckedByPinDigit(this.mboundView10, viewModelEnteredPinGetValue, 0);
            CheckBoxAdaptersKt.setCheckedByPinDigit(this.mboundView11, viewModelEnteredPinGetValue, 1);
            CheckBoxAdaptersKt.setCheckedByPinDigit(this.mboundView12, viewModelEnteredPinGetValue, 2);
            CheckBoxAdaptersKt.setCheckedByPinDigit(this.mboundView13, viewModelEnteredPinGetValue, 3);
            CheckBoxAdaptersKt.setCheckedByPinDigit(this.mboundView14, viewModelEnteredPinGetValue, 4);
            CheckBoxAdaptersKt.setCheckedByPinDigit(this.mboundView5, viewModelEnteredPinGetValue, 5);
        }
        // With no view model bound, the name local stays null and is passed to setText as null.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelUserFullName);
        }
        // errorText uses the value read under the same mask 0xd above.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.errorText, viewModelErrorMessageGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Each case reads mViewModel at click time and skips its action when no view model is
        // bound.
        switch(sourceId) {
            // Source id 1 comes from titleText.
            case 1: {
                EnterPinViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Logs with Timber at error level, then sets a new Event wrapping
                    // Unit.INSTANCE on the view model's select-user LiveData.
                    Timber.Forest.e("Enter Pin: Switch user");
                    viewModel.getSelectUserEvent().setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
            // Ids 2 to 10 append digits 1 to 9, always one less than the id.
            case 2: {
                EnterPinViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.appendDigit(1);
                }
                break;
            }
            case 3: {
                EnterPinViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.appendDigit(2);
                }
                break;
            }
            case 4: {
                EnterPinViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.appendDigit(3);
                }
                break;
            }
            case 5: {
                EnterPinViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.appendDigit(4);
                }
                break;
            }
            case 6: {
                EnterPinViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.appendDigit(5);
                }
                break;
            }
            case 7: {
                EnterPinViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.appendDigit(6);
                }
                break;
            }
            case 8: {
                EnterPinViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.appendDigit(7);
                }
                break;
            }
            case 9: {
                EnterPinViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.appendDigit(8);
                }
                break;
            }
            case 10: {
                EnterPinViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.appendDigit(9);
                }
                break;
            }
            // Id 11 belongs to digitButton0.
            case 11: {
                EnterPinViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.appendDigit(0);
                }
                break;
            }
            // Id 12 belongs to backspaceButton.
            case 12: {
                EnterPinViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.deleteDigit();
                }
                break;
            }
            // Unknown ids do nothing.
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
