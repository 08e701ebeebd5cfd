/*
 * Holds the views of the set-PIN screen: a title, a logo, digit buttons zero through nine, a hint
 * line and a counter line. It also holds the SetPinViewModel variable that the subclass binds. The
 * constructor only stores the handles it receives; wiring clicks and values is left to the
 * subclass.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.pinlock.setpin.SetPinViewModel;

/**
 * The ten digit buttons are separate fields, so the subclass can give each its own click source.
 */
public abstract class ActivitySetPinBinding extends ViewDataBinding {

  // views
  public final TextView titleText;
  public final ImageView logoImage;
  public final Button zeroButton;
  public final Button oneButton;
  public final Button twoButton;
  public final Button threeButton;
  public final Button fourButton;
  public final Button fiveButton;
  public final Button sixButton;
  public final Button sevenButton;
  public final Button eightButton;
  public final Button nineButton;
  /**
   * The subclass fills this from the view model's hint.
   */
  public final TextView hintText;
  /**
   * The subclass sets this from the view model's message resource.
   */
  public final TextView counterText;
  // variables
  public SetPinViewModel viewModel;
  public ActivitySetPinBinding(final java.lang.Object bindingComponent,
      final android.view.View root, final TextView titleText,
      final ImageView logoImage, final Button zeroButton,
      final Button oneButton, final Button twoButton,
      final Button threeButton, final Button fourButton,
      final Button fiveButton, final Button sixButton,
      final Button sevenButton, final Button eightButton,
      final Button nineButton, final TextView hintText,
      final TextView counterText) {
    // Two observable slots: the subclass uses 0 for the message resource and 1 for the entered
    // pin.
    super(bindingComponent, root, 2);
    this.titleText = titleText;
    this.logoImage = logoImage;
    this.zeroButton = zeroButton;
    this.oneButton = oneButton;
    this.twoButton = twoButton;
    this.threeButton = threeButton;
    this.fourButton = fourButton;
    this.fiveButton = fiveButton;
    this.sixButton = sixButton;
    this.sevenButton = sevenButton;
    this.eightButton = eightButton;
    this.nineButton = nineButton;
    this.hintText = hintText;
    this.counterText = counterText;
  }
}
