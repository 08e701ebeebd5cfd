/*
 * Holds the three text views of a general practitioner row, the GeneralPractitioner shown and the
 * GeneralPractitionerActionListener that handles taps, and a ViewDataBinding subclass maps the
 * data to the views.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.model.domain.GeneralPractitioner;
import com.torrinex.mykindergartenemployee.ui.child.health.GeneralPractitionerActionListener;

public abstract class ItemGeneralPractitionerBinding extends ViewDataBinding {
  public GeneralPractitioner mPractitioner;

  public GeneralPractitionerActionListener mActionListener;

  public final TextView primaryText;

  public final TextView secondaryText;

  public final TextView tertiaryText;

  /**
   * The views arrive by role, not by layout order: the implementation passes mapped index 2 as
   * primaryText, index 1 as secondaryText and index 3 as tertiaryText.
   */
  public ItemGeneralPractitionerBinding(Object _bindingComponent, View _root,
      TextView primaryText, TextView secondaryText, TextView tertiaryText) {
    super(_bindingComponent, _root, 0);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }
}
