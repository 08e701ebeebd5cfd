/*
 * Holds the announcement detail screen's progress bar and its view model, and reserves two
 * observed-field slots that the subclass fills with the loading state and the items LiveData.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.announcements.detail.AnnouncementDetailViewModel;

public abstract class FragmentAnnouncementDetailBinding extends ViewDataBinding {

  public FragmentAnnouncementDetailBinding(Object _bindingComponent, View _root,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, 2);
    this.progressBar = progressBar;
  }

  public AnnouncementDetailViewModel viewModel;

  public final ProgressBar progressBar;
}
