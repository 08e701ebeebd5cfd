/*
 * Declares the views that the enter-PIN bindings share, along with the bound EnterPinViewModel.
 * Concrete bindings fill these fields through this constructor with views cast from their own
 * bindings arrays. The count 2 passed to the base class matches the two LiveData slots, 0 and 1,
 * that the subclasses register for the error message and the entered PIN.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.pinlock.enterpin.EnterPinViewModel;

public abstract class ActivityEnterPinBinding extends ViewDataBinding {

    /**
     * Can be null: ActivityEnterPinBindingImpl passes null here, while
     * ActivityEnterPinBindingLandImpl passes a real view taken from slot 9.
     */
    public final TextView titleText;

    public final ImageView backspaceButton;

    public final Button digitButton0;

    public final Button digitButton1;

    public final Button digitButton2;

    public final Button digitButton3;

    public final Button digitButton4;

    public final Button digitButton5;

    public final Button digitButton6;

    public final Button digitButton7;

    public final Button digitButton8;

    public final Button digitButton9;

    public final TextView subtitleText;

    public final TextView errorText;

    /**
     * The subclasses assign it in setVariable for id 9, and null is accepted. While it is null,
     * every click handler skips its action and the value reads leave their locals null.
     */
    public EnterPinViewModel mViewModel;

    public ActivityEnterPinBinding(Object _bindingComponent, View _root, TextView titleText,
                                   ImageView backspaceButton, Button digitButton0, Button digitButton1, Button digitButton2, Button digitButton3,
                                   Button digitButton4, Button digitButton5, Button digitButton6, Button digitButton7, Button digitButton8,
                                   Button digitButton9, TextView subtitleText, TextView errorText) {
        super(_bindingComponent, _root, 2);
        this.titleText = titleText;
        this.backspaceButton = backspaceButton;
        this.digitButton0 = digitButton0;
        this.digitButton1 = digitButton1;
        this.digitButton2 = digitButton2;
        this.digitButton3 = digitButton3;
        this.digitButton4 = digitButton4;
        this.digitButton5 = digitButton5;
        this.digitButton6 = digitButton6;
        this.digitButton7 = digitButton7;
        this.digitButton8 = digitButton8;
        this.digitButton9 = digitButton9;
        this.subtitleText = subtitleText;
        this.errorText = errorText;
    }
}
