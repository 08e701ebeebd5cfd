/*
 * Declares the counting-list detail screen's directly accessed views, two recycler lists plus
 * title and summary text, together with the CountingListDetailViewModel variable. The base
 * constructor reserves 7 observable field slots for the implementing binding.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.ui.countinglist.detail.CountingListDetailViewModel;

public abstract class FragmentCountingListDetailBinding extends ViewDataBinding {
  public CountingListDetailViewModel mViewModel;

  public final RecyclerView listView;

  public final TextView titleText;

  public final TextView summaryText;

  public final RecyclerView detailList;

  public FragmentCountingListDetailBinding(Object _bindingComponent, View _root,
      RecyclerView listView, TextView titleText, TextView summaryText,
      RecyclerView detailList) {
    super(_bindingComponent, _root, 7);
    this.listView = listView;
    this.titleText = titleText;
    this.summaryText = summaryText;
    this.detailList = detailList;
  }
}
