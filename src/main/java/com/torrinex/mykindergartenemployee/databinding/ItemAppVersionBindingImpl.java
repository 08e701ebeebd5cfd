/*
 * Formats an app version into a single text view. setVariable accepts only variable id 4, stores
 * the version, sets dirty bit 0x1 and requests a rebind. executeBindings then formats the version
 * through a string resource whenever bit 0x1 or the full-refresh bit 0x2 is set.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.ui.more.models.AppVersion;

public class ItemAppVersionBindingImpl extends ItemAppVersionBinding  {

    /**
     * Pairs view keys with slots in a bindings array; this class is built from a view that is
     * already resolved and never passes the table to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at zero, so nothing is pending until setVariable or invalidateAll sets a bit.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131361998, 2);
        sViewsWithIds.put(2131362447, 3);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        if (4 == variableId) {
            this.mVersion = (AppVersion) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String versionText = null;
        AppVersion version = mVersion;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null version leaves versionText null, and the resource is still formatted with
                // that null argument, so the row always gets formatted text.
                if (version != null) {
                    versionText = version.getVersion();
                }

                versionText = versionView.getResources().getString(2132017972, versionText);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.versionView, versionText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask below, so invalidateAll forces the text to be
                // reformatted even when the version is unchanged.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public ItemAppVersionBindingImpl(Object bindingComponent, View root, TextView versionView) {
        super(bindingComponent, root, versionView);
    }
}
