/*
 * Connects the landscape set-PIN screen to a SetPinViewModel in both directions. The pin and
 * counter LiveData flow into six checkboxes and a counter label, and taps on the title, the logo
 * and ten digit buttons flow back as view-model calls. Observer callbacks and setVariable only set
 * dirty bits under the object lock and request a rebind. executeBindings later takes and clears
 * those bits in one step and refreshes only the views whose bits are set. Each click listener
 * carries an integer id, which _internalCallbackOnClick turns into a digit, a delete or a
 * switch-user action, and text sizes and listeners are applied only on the full invalidation the
 * constructor requests last.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torrinex.mykindergartenemployee.extensions.IntExtensionsKt;
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.network.util.Event;
import com.torrinex.mykindergartenemployee.shared.utils.UiUtils;
import com.torrinex.mykindergartenemployee.ui.pinlock.setpin.SetPinViewModel;

import kotlin.Unit;

import timber.log.Timber;

/**
 * Binds the landscape set-PIN layout to a SetPinViewModel and sends every keypad click back
 * through _internalCallbackOnClick by callback id. Dirty bits: 0x1 counterText changed, 0x2 currentPin
 * changed, 0x4 view model replaced, 0x8 full invalidation.
 */
public class ActivitySetPinBindingLandImpl extends ActivitySetPinBinding implements OnClickListener.Listener {

    /**
     * Maps layout view ids to slots 21–24 of the bindings array that mapBindings fills; these
     * views get no bindings and are only cast into locals in the constructor.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362516, 21);
        viewIdMap.put(2131362668, 22);
        viewIdMap.put(2131361994, 23);
        viewIdMap.put(2131362969, 24);
    }

    // views
    public final CheckBox pinCheckBox1;
    public final CheckBox pinCheckBox2;
    public final CheckBox pinCheckBox3;
    public final CheckBox pinCheckBox4;
    public final CheckBox pinCheckBox5;
    public final CheckBox pinCheckBox6;
    // listeners
    public final OnClickListener digit8Listener;
    public final OnClickListener digit3Listener;
    public final OnClickListener clearListener;
    public final OnClickListener digit5Listener;
    public final OnClickListener digit4Listener;
    public final OnClickListener switchUserListener;
    public final OnClickListener digit6Listener;
    public final OnClickListener digit1Listener;
    public final OnClickListener digit9Listener;
    public final OnClickListener digit7Listener;
    public final OnClickListener digit2Listener;
    public final OnClickListener digit0Listener;

    /**
     * Starts with every bit set, but the constructor's closing invalidateAll call replaces it with
     * 0x8 before any binding runs.
     */
    public long dirtyFlags = -1;


    public ActivitySetPinBindingLandImpl(DataBindingComponent component, View view) {
        // Collects the layout's views into a 25-slot array (indices 0–24) that the private
        // constructor reads by fixed index.
        this(component, view, mapBindings(component, view, 25, null, viewIdMap));
    }

    private ActivitySetPinBindingLandImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Each cast depends on the view found at that slot, so a layout whose view order differs
        // would fail here with a ClassCastException.
        super(component, root, (TextView) bindings[9], (ImageView) bindings[20], (Button) bindings[19], (Button) bindings[10],
                (Button) bindings[11], (Button) bindings[12], (Button) bindings[13], (Button) bindings[14],
                (Button) bindings[15], (Button) bindings[16], (Button) bindings[17], (Button) bindings[18],
                (TextView) bindings[1], (TextView) bindings[2]);

        // Slots 21–24 are read into locals that are never used again, so these views stay
        // reachable only through the layout.
        TextView textView23 = (TextView) bindings[23];
        Guideline guide1 = (Guideline) bindings[21];
        LinearLayout lin1 = (LinearLayout) bindings[22];
        ImageView img2 = (ImageView) bindings[24];
        // Clears the tag of every view held in a field, from here through counterText.
        this.titleText.setTag(null);
        this.logoImage.setTag(null);
        ConstraintLayout con1 = (ConstraintLayout) bindings[0];
        con1.setTag(null);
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
        // Stores this binding on the root view.
        setRootTag(root);
        // listeners
        digit8Listener = new com.torrinex.mykindergartenemployee.generated.callback.OnClickListener(this, 9);
        // Listener ids are the cases of _internalCallbackOnClick: ids 2–10 give digits 1–9
        // (digit3Listener has id 4), 11 gives digit 0, 12 deletes and 1 switches user. The field
        // names match the digits, not the ids.
        digit3Listener = new com.torrinex.mykindergartenemployee.generated.callback.OnClickListener(this, 4);
        clearListener = new com.torrinex.mykindergartenemployee.generated.callback.OnClickListener(this, 12);
        digit5Listener = new com.torrinex.mykindergartenemployee.generated.callback.OnClickListener(this, 6);
        digit4Listener = new com.torrinex.mykindergartenemployee.generated.callback.OnClickListener(this, 5);
        switchUserListener = new com.torrinex.mykindergartenemployee.generated.callback.OnClickListener(this, 1);
        digit6Listener = new com.torrinex.mykindergartenemployee.generated.callback.OnClickListener(this, 7);
        digit1Listener = new com.torrinex.mykindergartenemployee.generated.callback.OnClickListener(this, 2);
        digit9Listener = new com.torrinex.mykindergartenemployee.generated.callback.OnClickListener(this, 10);
        digit7Listener = new com.torrinex.mykindergartenemployee.generated.callback.OnClickListener(this, 8);
        digit2Listener = new com.torrinex.mykindergartenemployee.generated.callback.OnClickListener(this, 3);
        digit0Listener = new com.torrinex.mykindergartenemployee.generated.callback.OnClickListener(this, 11);
        // Must come after the listeners exist, since the full bind it queues attaches them to the
        // buttons.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int sourceId, Object observable, int fieldId) {
        switch (sourceId) {
            case 0: {
                return onChangeViewModelCounterText((MutableLiveData) observable, fieldId);
            }
            case 1: {
                return onChangeViewModelCurrentPin((MutableLiveData) observable, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelCounterText(MutableLiveData counterText, int fieldId) {
        // Only fieldId 0, the whole-value change of a LiveData, marks the counter bit 0x1; other
        // ids leave the flags alone and return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurrentPin(MutableLiveData currentPin, int fieldId) {
        // Same rule as the counter handler, but marks bit 0x2 so only the pin checkboxes are
        // refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 9 is accepted. The field is set directly and bit 0x4 makes the counter,
        // hint and pin views reread from the new model; any other id returns false and changes
        // nothing.
        if (9 == variableId) {
            this.viewModel = (SetPinViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int id) {
        // Runs on a tap with the listener's id. Every case reads viewModel into a local once and
        // ignores the tap when no model is bound, so clicks before setVariable do nothing.
        switch (id) {
            case 1: {
                SetPinViewModel viewModel1 = this.viewModel;
                if (viewModel1 != null) {
                    // Logs at error level, then wraps Unit in a new Event and sets it on the view
                    // model's switch-user event.
                    Timber.Forest.e("Set Pin: Switch user");
                    viewModel1.getSwitchUserEvent().setValue(new Event<>(Unit.INSTANCE));
                }
                return;
            }
            case 2: {
                SetPinViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.onDigitClick(1);
                }
                return;
            }
            case 3: {
                SetPinViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.onDigitClick(2);
                }
                return;
            }
            case 4: {
                SetPinViewModel viewModel4 = this.viewModel;
                if (viewModel4 != null) {
                    viewModel4.onDigitClick(3);
                }
                return;
            }
            case 5: {
                SetPinViewModel viewModel5 = this.viewModel;
                if (viewModel5 != null) {
                    viewModel5.onDigitClick(4);
                }
                return;
            }
            case 6: {
                SetPinViewModel viewModel6 = this.viewModel;
                if (viewModel6 != null) {
                    viewModel6.onDigitClick(5);
                }
                return;
            }
            case 7: {
                SetPinViewModel viewModel7 = this.viewModel;
                if (viewModel7 != null) {
                    viewModel7.onDigitClick(6);
                }
                return;
            }
            case 8: {
                SetPinViewModel viewModel8 = this.viewModel;
                if (viewModel8 != null) {
                    viewModel8.onDigitClick(7);
                }
                return;
            }
            case 9: {
                SetPinViewModel viewModel9 = this.viewModel;
                if (viewModel9 != null) {
                    viewModel9.onDigitClick(8);
                }
                return;
            }
            case 10: {
                SetPinViewModel viewModel10 = this.viewModel;
                if (viewModel10 != null) {
                    viewModel10.onDigitClick(9);
                }
                return;
            }
            case 11: {
                SetPinViewModel viewModel11 = this.viewModel;
                if (viewModel11 != null) {
                    // Id 11 maps to digit 0, since ids 2–10 are taken by digits 1–9.
                    viewModel11.onDigitClick(0);
                }
                return;
            }
            case 12: {
                SetPinViewModel viewModel12 = this.viewModel;
                if (viewModel12 != null) {
                    // Id 12, wired to logoImage, calls onDeleteClick; as the last case it needs no
                    // return.
                    viewModel12.onDeleteClick();
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        // Copies and zeroes the dirty bits inside one lock, so a LiveData change that arrives
        // during binding sets fresh bits and triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int valueTitleText = 0;
        int valueHintText = 0;
        int valueCounterText = 0;
        SetPinViewModel viewModel = this.viewModel;
        if ((0x8L & dirtyFlags) != 0) {
            // Sizes depend only on the screen, so they are computed on full invalidation alone: a
            // small screen gives title, hint and counter toPx(14), toPx(20) and toPx(12),
            // otherwise toPx(16), toPx(24) and toPx(18).
            valueTitleText = UiUtils.isSmallScreen() ? IntExtensionsKt.toPx(14) : IntExtensionsKt.toPx(16);
            valueHintText = UiUtils.isSmallScreen() ? IntExtensionsKt.toPx(20) : IntExtensionsKt.toPx(24);
            valueCounterText = UiUtils.isSmallScreen() ? IntExtensionsKt.toPx(12) : IntExtensionsKt.toPx(18);
        }

        int counterTextViewModelCounterText = 0;
        String viewModelCurrentPinGet = null;
        String viewModelHintText1 = null;
        // Mask 0xf covers every bit, and the inner masks pick sources: 0xd is counter, model or
        // full, 0xc is model or full, and 0xe is pin, model or full. A pin change alone (0x2)
        // passes only the 0xe test, so the counter and hint keep their last values.
        if ((0xfL & dirtyFlags) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData viewModelCounterText = viewModel != null ? viewModel.getMessageRes() : null;
                // Registering the counter LiveData in slot 0 is what routes its changes to
                // onFieldChange with sourceId 0; a null model passes null here.
                updateLiveDataRegistration(0, viewModelCounterText);
                // safeUnbox turns a null model, LiveData or value into 0.
                counterTextViewModelCounterText = ViewDataBinding.safeUnbox(viewModelCounterText != null ? (Integer) viewModelCounterText.getValue() : null);
            }
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // The hint is read through a plain getter, not LiveData, so it changes on screen
                // only when the model is replaced or all bindings are invalidated.
                viewModelHintText1 = viewModel.getHint();
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData viewModelCurrentPin = viewModel != null ? viewModel.getPin() : null;
                // Slot 1 ties the pin LiveData to sourceId 1 in onFieldChange.
                updateLiveDataRegistration(1, viewModelCurrentPin);
                viewModelCurrentPinGet = viewModelCurrentPin != null ? (String) viewModelCurrentPin.getValue() : null;
            }

        }
        // Listeners and sizes are set once per full invalidation, since neither depends on the
        // view model.
        if ((0x8L & dirtyFlags) != 0) {
            // unit 0 is TypedValue.COMPLEX_UNIT_PX
            this.titleText.setOnClickListener(switchUserListener);
            this.titleText.setTextSize(0, valueTitleText);
            this.logoImage.setOnClickListener(clearListener);
            this.zeroButton.setOnClickListener(digit0Listener);
            this.oneButton.setOnClickListener(digit1Listener);
            this.twoButton.setOnClickListener(digit2Listener);
            this.threeButton.setOnClickListener(digit3Listener);
            this.fourButton.setOnClickListener(digit4Listener);
            this.fiveButton.setOnClickListener(digit5Listener);
            this.sixButton.setOnClickListener(digit6Listener);
            this.sevenButton.setOnClickListener(digit7Listener);
            this.eightButton.setOnClickListener(digit8Listener);
            this.nineButton.setOnClickListener(digit9Listener);
            this.hintText.setTextSize(0, valueHintText);
            this.counterText.setTextSize(0, valueCounterText);
        }
        if ((0xeL & dirtyFlags) != 0) {
            // Each checkbox gets the same pin string with its position 0 through 5; a null pin is
            // passed through unchanged.
            CheckBoxAdaptersKt.setCheckedByPinDigit(this.pinCheckBox1, viewModelCurrentPinGet, 0);
            CheckBoxAdaptersKt.setCheckedByPinDigit(this.pinCheckBox2, viewModelCurrentPinGet, 1);
            CheckBoxAdaptersKt.setCheckedByPinDigit(this.pinCheckBox3, viewModelCurrentPinGet, 2);
            CheckBoxAdaptersKt.setCheckedByPinDigit(this.pinCheckBox4, viewModelCurrentPinGet, 3);
            CheckBoxAdaptersKt.setCheckedByPinDigit(this.pinCheckBox5, viewModelCurrentPinGet, 4);
            CheckBoxAdaptersKt.setCheckedByPinDigit(this.pinCheckBox6, viewModelCurrentPinGet, 5);
        }
        if ((0xcL & dirtyFlags) != 0) {
            // A null model and a null hint both reach setText as null.
            TextViewBindingAdapter.setText(this.hintText, viewModelHintText1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The int overload of TextView.setText takes a string resource id, so the value read
            // from getMessageRes is used as a resource id, not as a count.
            this.counterText.setText(counterTextViewModelCounterText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8 rather than OR-ing it in; this is enough because every view block in
            // executeBindings tests a mask that includes 0x8.
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
