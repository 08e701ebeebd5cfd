/*
 * Declares the view fields and view model shared by layout bindings of the select-municipality
 * screen. Each concrete binding passes its views to the constructor, and the constructor stores
 * them in final fields that cannot be reassigned later. The fields mirror the kindergarten
 * screen's pattern: buttons, text views, progress bars, a list and a search view. Their binding
 * logic lives in subclasses.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.ui.login.selectmunicipality.SelectMunicipalityViewModel;

public abstract class FragmentSelectMunicipalityBinding extends ViewDataBinding {
  /**
   * Starts null; nothing here assigns it, so binding expressions see null until it is set
   * elsewhere.
   */
  public SelectMunicipalityViewModel mViewModel;

  public final ProgressBar progressBar;

  public final Button cancelButton;

  public final Button confirmButton;

  public final Button secondaryCancelButton;

  public final TextView titleText;

  public final Button secondaryConfirmButton;

  public final TextView descriptionText;

  public final TextView subtitleText;

  public final TextView headerText;

  public final TextView footerText;

  public final ProgressBar loadingIndicator;

  public final RecyclerView itemList;

  public final SearchView searchView;

  public final TextView captionText;

  public FragmentSelectMunicipalityBinding(Object _bindingComponent, View _root,
      ProgressBar progressBar, Button cancelButton, Button confirmButton, Button secondaryCancelButton,
      TextView titleText, Button secondaryConfirmButton, TextView descriptionText, TextView subtitleText,
      TextView headerText, TextView footerText, ProgressBar loadingIndicator, RecyclerView itemList,
      SearchView searchView, TextView captionText) {
    // The 3 reserves three observed-field slots in ViewDataBinding, the same count the
    // kindergarten bindings use for their three LiveData registrations.
    super(_bindingComponent, _root, 3);
    this.progressBar = progressBar;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.secondaryCancelButton = secondaryCancelButton;
    this.titleText = titleText;
    this.secondaryConfirmButton = secondaryConfirmButton;
    this.descriptionText = descriptionText;
    this.subtitleText = subtitleText;
    this.headerText = headerText;
    this.footerText = footerText;
    this.loadingIndicator = loadingIndicator;
    this.itemList = itemList;
    this.searchView = searchView;
    this.captionText = captionText;
  }
}
