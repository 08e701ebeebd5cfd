/*
 * Binds a NotificationSetting to one switch: the switch text is the unit name and its checked
 * state follows the setting's active flag. User changes go back two ways. A click calls the
 * listener with the setting, and the inverse listener writes the new checked state into the
 * setting. setVariable stores the setting (bit 0x1) or the listener (bit 0x2). executeBindings
 * takes and clears the bits under the lock, updates the switch for bit 0x1 or the 0x4 full
 * refresh, and registers both listeners only on a full refresh.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.model.domain.NotificationSetting;
import com.torrinex.mykindergartenemployee.ui.more.notifications.NotificationSettingsListener;

public class ItemNotificationSettingsBindingImpl extends ItemNotificationSettingsBinding implements OnClickListener.Listener {

    // variables
    public final OnClickListener switchClickListener;

    /**
     * Bit 0x1 is the setting, 0x2 the listener and 0x4 a full refresh. The constructor's
     * invalidateAll overwrites the -1 with 4.
     */
    public long mDirtyFlags = -1L;

    public ItemNotificationSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // With one slot and no id table, mapBindings yields just the switch at slot 0.
        super(bindingComponent, root
            , (MaterialSwitch) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.switchView.setTag(null);
        setRootTag(root);
        // listeners
        switchClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only bit 0x4 is needed, because every update condition below includes it.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            this.mSetting = (NotificationSetting) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else if (5 == variableId) {
            this.mListener = (NotificationSettingsListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(5);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only setVariable and invalidateAll cause a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bits under the lock keeps changes made during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String settingUnitName = null;
        boolean settingActive = false;
        NotificationSetting setting = mSetting;

        if ((dirtyFlags & 0x5L) != 0) {
            if (setting != null) {
                settingUnitName = setting.getUnitName();
                // A null setting leaves the text null and the wanted checked state false.
                settingActive = setting.getActive();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // only touch the switch when its state differs, to avoid re-triggering listeners
            MaterialSwitch switchView = this.switchView;
            if (switchView.isChecked() != settingActive) {
                switchView.setChecked(settingActive);
            }
            TextViewBindingAdapter.setText(this.switchView, settingUnitName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.switchView.setOnClickListener(switchClickListener);
            // No plain checked-change listener is given, so a checked change only runs
            // checkedChangeListener.
            CompoundButtonBindingAdapter.setListeners(this.switchView, null, checkedChangeListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // The setting is read at click time and may be null. Without a listener the click does
        // nothing.
        NotificationSetting setting = mSetting;
        NotificationSettingsListener listener = mListener;
        if (listener != null) {
            listener.onNotificationSettingSwitched(setting);
        }
    }
    // writes the switch state back into the setting
    public final InverseBindingListener checkedChangeListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            ItemNotificationSettingsBinding binding = ItemNotificationSettingsBindingImpl.this;
            boolean checked = binding.switchView.isChecked();
            NotificationSetting setting = binding.mSetting;
            // With no setting bound, the switch state is not stored anywhere.
            if (setting != null) {
                setting.setActive(checked);
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): setting
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
