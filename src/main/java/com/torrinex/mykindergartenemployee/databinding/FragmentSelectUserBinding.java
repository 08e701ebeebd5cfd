/*
 * Abstract holder for a select-user screen's views. A subclass passes the inflated buttons, text
 * views, image view and recycler view to the constructor, which stores each one in a final field.
 * mViewModel holds the SelectUserViewModel that bindings read.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.ui.selectuser.SelectUserViewModel;

public abstract class FragmentSelectUserBinding extends ViewDataBinding {

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextView sixthTextView;


 /**
  * Left null until a subclass or caller assigns it.
  */
 public SelectUserViewModel mViewModel;

  /**
   * The views are positional, so each one must be passed in the order the parameters are declared.
   */
  public FragmentSelectUserBinding(Object _bindingComponent, View _root,
      Button firstButton, Button secondButton, Button thirdButton, TextView firstTextView,
      TextView secondTextView, TextView thirdTextView, ImageView imageView,
      RecyclerView recyclerView, TextView fourthTextView, TextView fifthTextView,
      TextView sixthTextView) {
    // The 2 reserves two observable slots in ViewDataBinding for a subclass to register LiveData
    // or observables in.
    super(_bindingComponent, _root, 2);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
  }

}
