/*
 * Holds the four views of a selectable child row in the calendar receiver picker: check icon, root
 * layout, name text and squircle photo. It also holds the SelectChild and listener variables,
 * which the Impl subclass fills through setVariable and reads when binding.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.calendar.manage.participants.CalendarSelectReceiverChildListener;
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectChild;
import com.torrinex.mykindergartenemployee.view.squircle.SquircleImageView;

public abstract class ItemCalendarSelectReceiverChildBinding extends ViewDataBinding {
  public ItemCalendarSelectReceiverChildBinding(Object _bindingComponent, View _root,
      ImageView checkIcon, ConstraintLayout rootLayout, TextView nameText,
      SquircleImageView photoImage) {
    // The trailing 0 tells ViewDataBinding this layout has no observable fields to watch, which
    // matches the subclass's onFieldChange returning false.
    super(_bindingComponent, _root, 0);
    this.checkIcon = checkIcon;
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.photoImage = photoImage;
  }

  public final ImageView checkIcon;

  public final ConstraintLayout rootLayout;

  public final TextView nameText;

  public final SquircleImageView photoImage;

  /**
   * Written only by the subclass's setVariable. It stays null until set, in which case null values
   * are bound.
   */
  public SelectChild child;

  public CalendarSelectReceiverChildListener listener;
}
