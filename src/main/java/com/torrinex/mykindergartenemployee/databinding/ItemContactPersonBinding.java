/*
 * Abstract binding for a contact person row that holds six TextViews together with a Relation
 * variable and a ContactPersonsActionsListener. A subclass hands in the six views in constructor
 * order and sets the two variables itself.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.model.domain.Relation;
import com.torrinex.mykindergartenemployee.ui.child.contactpersons.ContactPersonsActionsListener;

public abstract class ItemContactPersonBinding extends ViewDataBinding {
  public final TextView firstTextView;

  public final TextView secondTextView;

  public final TextView thirdTextView;

  public final TextView fourthTextView;

  public final TextView fifthTextView;

  public final TextView sixthTextView;

  /**
   * Public and mutable; nothing in this class reads it, so a subclass has to assign it when the
   * variable is bound.
   */
  public Relation mRelation;

  public ContactPersonsActionsListener mActionsListener;

  public ItemContactPersonBinding(Object _bindingComponent, View _root,
      TextView firstTextView, TextView secondTextView, TextView thirdTextView,
      TextView fourthTextView, TextView fifthTextView, TextView sixthTextView) {
    // Passes 0 observed local fields to ViewDataBinding, so no observable field inside the
    // relation is watched by this base.
    super(_bindingComponent, _root, 0);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
  }
}
