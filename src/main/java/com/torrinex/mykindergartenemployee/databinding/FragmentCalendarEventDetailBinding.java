/*
 * Base binding for the event detail screen, exposing its ProgressBar and the
 * CalendarEventDetailViewModel that FragmentCalendarEventDetailBindingImpl assigns in setVariable.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.calendar.detail.CalendarEventDetailViewModel;

public abstract class FragmentCalendarEventDetailBinding extends ViewDataBinding {
  public CalendarEventDetailViewModel mViewModel;

  public final ProgressBar progressBar;

  public FragmentCalendarEventDetailBinding(Object _bindingComponent, View _root,
      ProgressBar progressBar) {
    // Two local field slots, used by the subclass for the loading state and the items LiveData.
    super(_bindingComponent, _root, 2);
    this.progressBar = progressBar;
  }
}
