/*
 * Holds the two text views of a food reservation row and the FoodReservation they show, and a
 * subclass fills them in when the reservation is set.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.model.domain.FoodReservation;

public abstract class ItemFoodReservationBinding extends ViewDataBinding {
  public FoodReservation mReservation;

  public final TextView primaryText;

  public final TextView secondaryText;

  /**
   * Passes 0 observable fields to ViewDataBinding, so no field inside the reservation is observed.
   */
  public ItemFoodReservationBinding(Object _bindingComponent, View _root,
      TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, 0);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
