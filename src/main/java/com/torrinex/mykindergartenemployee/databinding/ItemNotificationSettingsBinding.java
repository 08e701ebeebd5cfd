package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.torrinex.mykindergartenemployee.model.domain.NotificationSetting;
import com.torrinex.mykindergartenemployee.ui.more.notifications.NotificationSettingsListener;

/**
 * Declares the single MaterialSwitch of a notification setting row, along with the
 * NotificationSetting it shows and the NotificationSettingsListener that hears about switch
 * clicks.
 */
public abstract class ItemNotificationSettingsBinding extends ViewDataBinding {
  public final MaterialSwitch switchView;

  public NotificationSetting mSetting;

  public NotificationSettingsListener mListener;

  public ItemNotificationSettingsBinding(Object _bindingComponent, View _root,
      MaterialSwitch switchView) {
    // The 0 is the count of observable fields this binding watches.
    super(_bindingComponent, _root, 0);
    this.switchView = switchView;
  }
}
