/*
 * Holds the three text views of an incident row and the Incident they display, and the subclass
 * decides which field goes to which view.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.model.domain.Incident;

public abstract class ItemIncidentBinding extends ViewDataBinding {
  public Incident mIncident;

  public final TextView primaryText;

  public final TextView secondaryText;

  public final TextView tertiaryText;

  /**
   * Passes 0 observable fields to ViewDataBinding, so no field inside the incident is observed.
   */
  public ItemIncidentBinding(Object _bindingComponent, View _root,
      TextView primaryText, TextView secondaryText, TextView tertiaryText) {
    super(_bindingComponent, _root, 0);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }
}
