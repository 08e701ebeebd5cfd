/*
 * Base binding for the kindergarten-selection screen: stores fourteen views handed in by a
 * subclass (two progress bars, four buttons, six text views, a recycler view and a search view)
 * and holds the view model field. The constructor only stores the references and passes the root
 * and binding component up to ViewDataBinding.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.ui.login.selectkindergarten.SelectKindergartenViewModel;

public abstract class FragmentSelectKindergartenBinding extends ViewDataBinding {
  public final ProgressBar loadingBar;

  public final Button firstButton;

  public final Button secondButton;

  public final Button thirdButton;

  public final TextView titleText;

  public final Button fourthButton;

  public final TextView subtitleText;

  public final TextView messageText;

  public final TextView emptyText;

  public final TextView footerText;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final SearchView searchView;

  public final TextView summaryText;

  public SelectKindergartenViewModel mViewModel;

  public FragmentSelectKindergartenBinding(Object bindingComponent, View root, ProgressBar loadingBar,
      Button firstButton, Button secondButton, Button thirdButton,
      TextView titleText, Button fourthButton, TextView subtitleText,
      TextView messageText, TextView emptyText, TextView footerText,
      ProgressBar progressBar, RecyclerView recyclerView,
      SearchView searchView, TextView summaryText) {
    // Three local observable slots are reserved for the LiveData a subclass observes.
    super(bindingComponent, root, 3);
    this.loadingBar = loadingBar;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.titleText = titleText;
    this.fourthButton = fourthButton;
    this.subtitleText = subtitleText;
    this.messageText = messageText;
    this.emptyText = emptyText;
    this.footerText = footerText;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.summaryText = summaryText;
  }

}
