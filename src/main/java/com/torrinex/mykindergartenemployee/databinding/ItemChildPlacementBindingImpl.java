/*
 * Binds a ChildPlacement to a two-week placement row and drives two included week-legend bindings.
 * setVariable marks the placement bit, and onFieldChange marks a legend bit when an included
 * binding reports a full change. executeBindings works out which week is selected and whether the
 * placement is 100, then sets visibility, bold counts, the title and each legend's week.
 * Invalidation, pending checks and the lifecycle owner are forwarded to both legends, and
 * executeBindings ends by running their bindings, so the row and its legends update in one pass.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.torrinex.mykindergartenemployee.model.domain.AttendanceDays;
import com.torrinex.mykindergartenemployee.model.domain.AttendanceWeek;
import com.torrinex.mykindergartenemployee.ui.child.models.ChildPlacement;

public class ItemChildPlacementBindingImpl extends ItemChildPlacementBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Records two placement_week_legend layouts included under the root at binding indexes 7
        // and 8, in a table sized for 10 indexes.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"placement_week_legend", "placement_week_legend"},
            new int[] {7, 8},
            new int[] {com.torrinex.mykindergartenemployee.R.layout.placement_week_legend, com.torrinex.mykindergartenemployee.R.layout.placement_week_legend});
        sViewsWithIds = new SparseIntArray();
        // The guideline is recorded at index 9 so it can be found by id; no value is written to it
        // in this class.
        sViewsWithIds.put(com.torrinex.mykindergartenemployee.R.id.guideline, 9);
    }

    public ItemChildPlacementBindingImpl(Object _bindingComponent, View _root,
            PlacementWeekLegendBinding firstLegend, View firstIndicator, TextView firstCount,
            PlacementWeekLegendBinding secondLegend, View secondIndicator, TextView secondCount,
            TextView titleView, View footerView) {
        super(_bindingComponent, _root, firstLegend, firstIndicator, firstCount, secondLegend,
                secondIndicator, secondCount, titleView, footerView);
    }

    @Override
    public void setContainedBinding(ViewDataBinding binding) {
        super.setContainedBinding(binding);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Resets to the initial-binding bit 0x8 and also invalidates both legends, so a
                // full rebind reaches the included layouts.
                mDirtyFlags = 0x8L;
        }
        firstLegend.invalidateAll();
        secondLegend.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either legend has any, checked in that order
            // and stopping at the first hit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstLegend.hasPendingBindings()) {
            return true;
        }
        if (secondLegend.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable here; other ids return false, and a value of the wrong type
        // fails at the cast.
        if (4 == variableId) {
            this.mPlacement = (ChildPlacement) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The legends are separate bindings, so each needs the owner as well.
        this.firstLegend.setLifecycleOwner(lifecycleOwner);
        this.secondLegend.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // field id 0 means every property of the included binding changed
        switch (localFieldId) {
            // Local field 0 is the first legend and 1 the second. Only fieldId 0, meaning the
            // whole included binding changed, sets the matching bit 0x1 or 0x2 and returns true;
            // any other field id returns false and leaves the flags unchanged.
            case 0 : {
                PlacementWeekLegendBinding changedFirstLegend = (PlacementWeekLegendBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                PlacementWeekLegendBinding changedSecondLegend = (PlacementWeekLegendBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChildPlacement placement = mPlacement;
        String placementTitle = null;
        AttendanceWeek placementFirstWeek = null;
        AttendanceWeek placementSecondWeek = null;
        int placementSecondWeekSelected = 0;
        int placementNotSecondWeekSelected = 0;
        boolean placementPercentage100 = false;

        // Mask 0xc is placement (0x4) or initial pass (0x8); a legend-only change (0x1 or 0x2)
        // skips this block and is handled by executeBindingsOn at the end.
        if ((dirtyFlags & 0xcL) != 0) {
                int placementPercentage = 0;
                AttendanceDays placementAttendanceDays = null;

                // The second week counts as selected when isOddWeek is false, giving 1, and true
                // gives 0. With a null placement the value stays 0, the size stays 0 and there are
                // no attendance days, so the first count is bold, nothing is hidden by the 100
                // check, and the title is formatted with 0.
                if (placement != null) {
                    // read placement.isSecondWeekSelected()
                    placementSecondWeekSelected = !placement.isOddWeek() ? 1 : 0;
                    // read placement.getPercentage()
                    placementPercentage = placement.getPlacementSize();
                    // read placement.getAttendanceDays()
                    placementAttendanceDays = placement.getAttendanceDays();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(placementSecondWeekSelected != 0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // XOR with 1 swaps 0 and 1, giving the first week's selection: secondWeekSelected
                // 1 gives 0, and 0 gives 1.
                placementNotSecondWeekSelected = placementSecondWeekSelected ^ 1;
                // read placement.getPercentage() == 100
                placementPercentage100 = (placementPercentage) == (100);
                // The title is a string resource, formatted with the placement size as its integer
                // argument, read through the title view's resources.
                placementTitle = titleView.getResources().getString(2132017906, Integer.valueOf(placementPercentage));
            if((dirtyFlags & 0xcL) != 0) {
                if(placementNotSecondWeekSelected != 0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // The first legend takes the odd week and the second the even week; if the
                // placement or its attendance days are null, both weeks stay null and the legends
                // receive null.
                if (placementAttendanceDays != null) {
                    // read placement.getAttendanceDays().getFirstWeek()
                    placementFirstWeek = placementAttendanceDays.getOddWeek();
                    // read placement.getAttendanceDays().getSecondWeek()
                    placementSecondWeek = placementAttendanceDays.getEvenWeek();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A size of exactly 100 sets every setGone in this block to true for the legends,
            // indicators, counts and footer; 99 or 101 leaves the flag false.
            GenericAdaptersKt.setGone(this.firstLegend.getRoot(), placementPercentage100);
            this.firstLegend.setWeek(placementFirstWeek);
            GenericAdaptersKt.setGone(this.firstIndicator, placementPercentage100);
            // Both indicators receive the same secondWeekSelected flag, the first through
            // setInvisible and the second through setVisibleOrInvisible.
            GenericAdaptersKt.setInvisible(this.firstIndicator, placementSecondWeekSelected != 0);
            GenericAdaptersKt.setGone(this.firstCount, placementPercentage100);
            // The counts get opposite 0/1 values: for an odd week firstCount gets 1 and
            // secondCount 0, and for an even week it is the other way round.
            TextViewAdaptersKt.setBold(this.firstCount, placementNotSecondWeekSelected);
            GenericAdaptersKt.setGone(this.secondLegend.getRoot(), placementPercentage100);
            this.secondLegend.setWeek(placementSecondWeek);
            GenericAdaptersKt.setGone(this.secondIndicator, placementPercentage100);
            GenericAdaptersKt.setVisibleOrInvisible(this.secondIndicator, placementSecondWeekSelected != 0);
            GenericAdaptersKt.setGone(this.secondCount, placementPercentage100);
            TextViewAdaptersKt.setBold(this.secondCount, placementSecondWeekSelected);
            TextViewBindingAdapter.setText(this.titleView, placementTitle);
            GenericAdaptersKt.setGone(this.footerView, placementPercentage100);
        }
        // Runs on every pass, whatever the flags, so the legends apply the weeks set above and any
        // pending changes of their own.
        executeBindingsOn(this.firstLegend);
        executeBindingsOn(this.secondLegend);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): firstLegend
        flag 1 (0x2L): secondLegend
        flag 2 (0x4L): placement
        flag 3 (0x8L): initial binding
        flag 4 (0x10L): !placement.isSecondWeekSelected() is false
        flag 5 (0x20L): !placement.isSecondWeekSelected() is true
        flag 6 (0x40L): placement.isSecondWeekSelected() is false
        flag 7 (0x80L): placement.isSecondWeekSelected() is true
    flag mapping end*/
}
