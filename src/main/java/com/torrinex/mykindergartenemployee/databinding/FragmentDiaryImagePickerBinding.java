/*
 * Declares the nine views and the view model slot shared by FragmentDiaryImagePickerBindingImpl
 * and FragmentDiaryImagePickerBindingLandImpl. Those subclasses look the views up once from the
 * inflated layout and pass them in through this constructor. They also hold all observation and
 * click handling.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.ui.diary.manage.imagepicker.DiaryImagePickerViewModel;

public abstract class FragmentDiaryImagePickerBinding extends ViewDataBinding {
  public final ConstraintLayout bottomBar;

  public final TextView cancelButton;

  public final TextView confirmButton;

  public final ConstraintLayout containerLayout;

  public final RecyclerView pictureRecycler;

  public final TextView selectAlbumButton;

  public final TextView selectedCountText;

  public final ImageView thumbnailImage;

  public final TextView titleText;

  /**
   * Set by setVariable in the subclasses and null until then; every read there checks for null
   * first.
   */
  public DiaryImagePickerViewModel mViewModel;

  public FragmentDiaryImagePickerBinding(Object _bindingComponent, View _root,
      ConstraintLayout bottomBar, TextView titleText, TextView confirmButton,
      TextView cancelButton, ImageView thumbnailImage, TextView selectedCountText,
      RecyclerView pictureRecycler, ConstraintLayout containerLayout, TextView selectAlbumButton) {
    // The final argument reserves four observed slots, matching the LiveData that subclasses
    // register under local ids 0 to 3.
    super(_bindingComponent, _root, 4);
    this.bottomBar = bottomBar;
    this.titleText = titleText;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.thumbnailImage = thumbnailImage;
    this.selectedCountText = selectedCountText;
    this.pictureRecycler = pictureRecycler;
    this.containerLayout = containerLayout;
    this.selectAlbumButton = selectAlbumButton;
  }
}
