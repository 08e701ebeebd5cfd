/*
 * Declares the two text views of a medication row, detail and name, together with the Medication
 * variable that the binding implementation reads on each pass.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.model.domain.Medication;

public abstract class ItemMedicationBinding extends ViewDataBinding {
  public final TextView detailText;

  public final TextView nameText;

  /**
   * Written by setVariable in the implementation and read again on every binding pass.
   */
  public Medication mMedication;

  public ItemMedicationBinding(Object _bindingComponent, View _root,
      TextView detailText, TextView nameText) {
    super(_bindingComponent, _root, 0);
    this.detailText = detailText;
    this.nameText = nameText;
  }
}
