/*
 * Binds a title section with a select-all control. A count label shows the section's string
 * resource. The select-all text view takes its text from a group-selection LiveData, and its
 * visibility, enabled state and alpha from a select-all state LiveData; the listener returns both
 * for the section's type. Setters and LiveData callbacks only raise bits in mDirtyFlags and
 * request a rebind, and executeBindings later takes and clears those bits and updates only the
 * views whose inputs changed. A click on the select-all view hands the current section to the
 * listener.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.ui.shared.listeners.SelectReceiverGroupListener;
import com.torrinex.mykindergartenemployee.ui.shared.models.TitleSelectAllSection;
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.GroupType;

import java.util.List;

public class ItemTitleSelectAllSectionBindingImpl extends ItemTitleSelectAllSectionBinding implements com.torrinex.mykindergartenemployee.generated.callback.OnClickListener.Listener {

    /**
     * Bits: 0x1 group-selection LiveData changed, 0x2 select-all state LiveData changed, 0x4
     * section set, 0x8 listener set, 0x10 full invalidation. Bits from 0x20 upward are only set on
     * the local copy inside executeBindings. The constructor's invalidateAll replaces the starting
     * -1 with 0x10.
     */
    public long mDirtyFlags = -1L;
    /**
     * Click callback built once with this binding as its listener and source id 1; it is attached
     * only on a pass that has the 0x10 bit.
     */
    public final OnClickListener mCallback1;

    public ItemTitleSelectAllSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's three bound views into slots 0 to 2 before the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemTitleSelectAllSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.selectAllView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // click callback.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x10 lies inside every mask executeBindings tests, so this
            // one bit refreshes all views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left, including a LiveData bit raised by onFieldChange, means a rebind is
            // still owed.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 carries the section and id 5 the listener; any other id is left unset and reported
        // with false.
        if (4 == variableId) {
            this.section = (TitleSelectAllSection) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        else if (5 == variableId) {
            this.listener = (SelectReceiverGroupListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the group-selection LiveData and slot 1 the select-all state LiveData,
        // matching the ids given to updateLiveDataRegistration. Only fieldId 0 marks them dirty,
        // and returning true asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a change that lands while views
            // are written raises fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleSelectAllSection section = this.section;
        SelectReceiverGroupListener listener = this.listener;
        List<?> viewModelSelectAllStateValue = null;
        boolean selectAllEnabled = false;
        boolean sectionEnabled;
        int selectAllTextColor;
        String selectAllText;
        int sectionStringResId;
        float selectAllAlpha;
        boolean viewModelSelectAllStateSizeGreaterThanZero;

        // 0x1f covers all five input bits; when none is set every derived value takes its default
        // and no view below is written.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Section or full invalidation (0x14) drives the text colour and the count label's
            // resource; a null section gives resource 0 and disabled.
            if ((dirtyFlags & 0x14L) != 0) {
                if (section != null) {
                    // read section.stringResId
                    sectionStringResId = section.getStringResId();
                    // read section.enabled
                    sectionEnabled = section.getEnabled();
                } else {
                    sectionStringResId = 0;
                    sectionEnabled = false;
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if (sectionEnabled) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // One of two colour resources is picked by the section's enabled flag.
                selectAllTextColor = getColorFromResource(selectAllView, sectionEnabled ? 2131100484 : 2131100473);
            } else {
                selectAllTextColor = 0;
                sectionStringResId = 0;
                sectionEnabled = false;
            }
            GroupType sectionType = null;
            // The type is read whenever a section exists because both LiveData lookups below are
            // keyed by it, even when only the listener changed.
            if (section != null) {
                // read section.type
                sectionType = section.getType();
            }

            // 0x1d is group-selection LiveData, section, listener or full invalidation, so the
            // observed LiveData and the select-all text are recomputed.
            if ((dirtyFlags & 0x1dL) != 0) {
                LiveData<?> viewModelGroupSelection = null;
                if (listener != null) {
                    viewModelGroupSelection = listener.getGroupSelection(sectionType);
                }
                // Registering under slot 0 replaces the LiveData observed before, and a null
                // argument drops the observation when there is no listener.
                updateLiveDataRegistration(0, viewModelGroupSelection);

                // safeUnbox turns a missing LiveData, a null value or false into false; with no
                // listener, for example, the unselected string is shown.
                boolean viewModelGroupSelectionIsSelected = ViewDataBinding.safeUnbox(viewModelGroupSelection != null ? (Boolean) viewModelGroupSelection.getValue() : null);
                if ((dirtyFlags & 0x1dL) != 0) {
                    if (viewModelGroupSelectionIsSelected) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // The text is one of two string resources, chosen by whether the group is
                // currently selected.
                selectAllText = ((viewModelGroupSelectionIsSelected) ? (selectAllView.getResources().getString(2132017296)) : (selectAllView.getResources().getString(2132017309)));
            } else {
                selectAllText = null;
            }
            // 0x1e is select-all state LiveData, section, listener or full invalidation, so
            // visibility, enabled state and alpha are recomputed.
            if ((dirtyFlags & 0x1eL) != 0) {
                LiveData<?> viewModelSelectAllState = null;
                if (listener != null) {
                    viewModelSelectAllState = listener.getSelectAllState(sectionType);
                }
                updateLiveDataRegistration(1, viewModelSelectAllState);

                if (viewModelSelectAllState != null) {
                    viewModelSelectAllStateValue = (List<?>) viewModelSelectAllState.getValue();
                }

                // A null LiveData or null list counts as size 0. A list of 3 gives true and alpha
                // 1.0, while an empty list gives false and alpha 0.5.
                viewModelSelectAllStateSizeGreaterThanZero = (viewModelSelectAllStateValue != null ? viewModelSelectAllStateValue.size() : 0) > 0;
                if ((dirtyFlags & 0x1eL) != 0) {
                    if (viewModelSelectAllStateSizeGreaterThanZero) {
                        dirtyFlags |= 0x1040L;
                    }
                    else {
                        dirtyFlags |= 0x820L;
                    }
                }

                selectAllAlpha = ((viewModelSelectAllStateSizeGreaterThanZero) ? (1.0f) : (0.5f));
            } else {
                viewModelSelectAllStateSizeGreaterThanZero = false;
                selectAllAlpha = 0.0f;
            }
        } else {
            viewModelSelectAllStateSizeGreaterThanZero = false;
            selectAllTextColor = 0;
            sectionStringResId = 0;
            sectionEnabled = false;
            selectAllText = null;
            selectAllAlpha = 0.0f;
        }
        // 0x40 is raised when the select-all state is non-empty, so the section's enabled flag is needed
        if ((dirtyFlags & 0x40L) != 0) {
            // Needed when only the select-all LiveData changed: the section block above was
            // skipped then, and sectionEnabled still held its default false.
            if (section != null) {
                // read section.enabled
                sectionEnabled = section.getEnabled();
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (sectionEnabled) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
        }

        // Enabled only when the list is non-empty and the section is enabled; an empty list keeps
        // the view disabled whatever the section says.
        if ((dirtyFlags & 0x1eL) != 0 && viewModelSelectAllStateSizeGreaterThanZero) {
            selectAllEnabled = sectionEnabled;
        }

        if ((dirtyFlags & 0x1eL) != 0) {
            GenericAdaptersKt.setVisible(this.selectAllView, viewModelSelectAllStateSizeGreaterThanZero);
            this.selectAllView.setEnabled(selectAllEnabled);
            // The alpha setter is called only on SDK 11 and above.
            if(getBuildSdkInt() >= 11) {
                this.selectAllView.setAlpha(selectAllAlpha);
            }
        }
        // The callback object never changes and reads section and listener at click time, so it is
        // attached only on full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.selectAllView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            TextViewBindingAdapter.setText(this.selectAllView, selectAllText);
        }
        // Colour and count label depend only on the section, so they are rewritten only for 0x14.
        if ((dirtyFlags & 0x14L) != 0) {
            this.selectAllView.setTextColor(selectAllTextColor);
            TextViewAdaptersKt.setTextRes(this.countView, sectionStringResId);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        TitleSelectAllSection section = this.section;
        SelectReceiverGroupListener listener = this.listener;
        if (listener != null) {
            // The section is passed as it is and may be null; without a listener the click is
            // dropped.
            listener.onSelectAllToggled(section);
        }
    }
}
