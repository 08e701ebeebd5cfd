/*
 * Binds a CalendarEventData and a ManageCalendarListener to the event edit form, two ways for the
 * title and description. Values flow into views in executeBindings, while typing flows back
 * through the inverse listeners into the event data and through the after-text watchers to the
 * listener. Clicks and focus changes arrive through numbered callbacks that dispatch to listener
 * methods. Dirty bits are 1 for event data, 2 for listener and 4 for full refresh, and
 * executeBindings adds bit 8 or 16 to its local copy to choose the participants text.
 * invalidateAll sets only bit 4, which every group tests.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.R;
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.generated.callback.OnFocusChangeListener;
import com.torrinex.mykindergartenemployee.model.type.CalendarEventParticipantsType;
import com.torrinex.mykindergartenemployee.ui.calendar.manage.ManageCalendarListener;
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarEventData;

public class ItemCalendarManageContentBindingImpl extends ItemCalendarManageContentBinding implements OnFocusChangeListener.Listener, OnClickListener.Listener {

    /**
     * Source ids 1 to 5 let the two dispatch methods below tell the callbacks apart: 4 and 5 are
     * focus callbacks, 1 to 3 are clicks.
     */
    public final OnFocusChangeListener mCallback29;
    public final OnFocusChangeListener mCallback30;
    public final OnClickListener mCallback26;
    public final OnClickListener mCallback27;
    public final OnClickListener mCallback28;

    /**
     * Id-only views take slots 12 to 24 after the bound views in slots 0 to 11, for 25 slots in
     * total.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.descriptionHeaderText, 12);
        sViewsWithIds.put(R.id.divider2, 13);
        sViewsWithIds.put(R.id.divider3, 14);
        sViewsWithIds.put(R.id.divider4, 15);
        sViewsWithIds.put(R.id.groupText, 16);
        sViewsWithIds.put(R.id.groupOptionText, 17);
        sViewsWithIds.put(R.id.rightGroupArrow, 18);
        sViewsWithIds.put(R.id.repeatEvent, 19);
        sViewsWithIds.put(R.id.offsetText, 20);
        sViewsWithIds.put(R.id.offsetOptionText, 21);
        sViewsWithIds.put(R.id.reminderEvent, 22);
        sViewsWithIds.put(R.id.reminderText, 23);
        sViewsWithIds.put(R.id.guideline, 24);
    }

    public long mDirtyFlags = -1L;
    /**
     * The watchers are created on first need and kept; each rebind with a listener only swaps the
     * listener inside them.
     */
    public AfterTextChangedImpl descriptionWatcher;
    public AfterTextChangedImpl1 titleWatcher;
    /**
     * The participants icon, a bound view in slot 7 without an id.
     */
    public final ImageView mboundView11;

    public ItemCalendarManageContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private ItemCalendarManageContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order, e.g. titleText is slot 10 and bothLayout slot
        // 1, so the casts must follow the layout's slot numbering.
        super(
                bindingComponent,
                root,
                (TextView) bindings[10],
                (EditText) bindings[11],
                (LinearLayout) bindings[5],
                (TextView) bindings[6],
                (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[3],
                (TextView) bindings[8],
                (EditText) bindings[9],
                (ImageView) bindings[2],
                (ImageView) bindings[4]);

        this.titleText.setTag((Object) null);
        this.titleEdit.setTag((Object) null);

        ((ConstraintLayout) bindings[0]).setTag((Object) null);

        this.mboundView11 = (ImageView) bindings[7];
        this.mboundView11.setTag((Object) null);

        this.participantsLayout.setTag((Object) null);
        this.participantsText.setTag((Object) null);
        this.bothLayout.setTag((Object) null);
        this.employeesLayout.setTag((Object) null);
        this.countText.setTag((Object) null);
        this.descriptionEdit.setTag((Object) null);
        this.bothIcon.setTag((Object) null);
        this.employeesIcon.setTag((Object) null);

        this.setRootTag(root);
        // The callbacks are created before invalidateAll so the first full refresh attaches
        // non-null objects.
        this.mCallback29 = new OnFocusChangeListener(this, 4);
        this.mCallback30 = new OnFocusChangeListener(this, 5);
        this.mCallback26 = new OnClickListener(this, 1);
        this.mCallback27 = new OnClickListener(this, 2);
        this.mCallback28 = new OnClickListener(this, 3);
        this.invalidateAll();
    }

    /**
     * Runs when the description text changes and copies it into the current event data; with no
     * event data the edit is dropped. It sets no dirty bit, so it does not trigger a rebind of the
     * views.
     */
    public final InverseBindingListener descriptionInverseListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String descriptionEditText = TextViewBindingAdapter.getTextString(descriptionEdit);
            CalendarEventData eventDataDescription = eventData;
            if (eventDataDescription != null) {
                eventDataDescription.setDescription(descriptionEditText);
            }
        }
    };

    /**
     * Same write-back for the title field, through setTitle.
     */
    public final InverseBindingListener titleInverseListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String titleEditText = TextViewBindingAdapter.getTextString(titleEdit);
            CalendarEventData eventDataTitle = eventData;
            if (eventDataTitle != null) {
                eventDataTitle.setTitle(titleEditText);
            }
        }
    };

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            this.eventData = (CalendarEventData) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(4);
            this.requestRebind();
        } else if (5 == variableId) {
            this.listener = (ManageCalendarListener) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(5);
            this.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int index) {
        return false;
    }

    /**
     * sourceId 1 comes from bothLayout, 2 from employeesLayout and 3 from participantsLayout, as
     * attached in executeBindings; the listener field is read at click time, and a null listener
     * ignores the click.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        switch (sourceId) {
            case 1: {
                ManageCalendarListener listenerAllEmployeesClick = this.listener;
                if (listenerAllEmployeesClick != null) {
                    listenerAllEmployeesClick.onParticipantsChanged(CalendarEventParticipantsType.BOTH_EMPLOYEES_AND_GUARDIANS);
                }
                break;
            }
            case 2: {
                ManageCalendarListener listenerEmployeesClick = this.listener;
                if (listenerEmployeesClick != null) {
                    listenerEmployeesClick.onParticipantsChanged(CalendarEventParticipantsType.ONLY_EMPLOYEES);
                }
                break;
            }
            case 3: {
                ManageCalendarListener listenerStartDateClick = this.listener;
                if (listenerStartDateClick != null) {
                    listenerStartDateClick.onStartDateClicked();
                }
                break;
            }
        }
    }

    /**
     * viewId 4 is mCallback29 on descriptionEdit and 5 is mCallback30 on titleEdit; hasFocus is
     * passed straight on.
     */
    @Override
    public final void _internalCallbackOnFocusChange(int viewId, boolean hasFocus) {
        switch (viewId) {
            case 4: {
                ManageCalendarListener listenerRepeatToggled = this.listener;
                if (listenerRepeatToggled != null) {
                    listenerRepeatToggled.onRepeatToggled(hasFocus);
                }
                break;
            }
            case 5: {
                ManageCalendarListener listenerReminderToggled = this.listener;
                if (listenerReminderToggled != null) {
                    listenerReminderToggled.onReminderToggled(hasFocus);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CalendarEventData mViewData = this.eventData;
        ManageCalendarListener mViewStateListener = this.listener;
        String title = null;
        String description = null;
        String titleCountText = null;
        String descriptionCountText = null;
        String participantsHint = null;
        String participantsLabel = null;
        boolean hasCheckedParticipants = false;
        boolean participantsEmployeesSelected = false;
        boolean participantsAllSelected = false;
        Drawable participantsIcon = null;
        int participantsTextColor = 0;
        AfterTextChangedImpl descriptionEditTextAttrChanged = null;
        AfterTextChangedImpl1 titleEditTextAttrChanged = null;

        // Mask 5 is event data or full refresh; a null event data leaves title and description
        // null, hasCheckedParticipants false and both options unselected.
        if ((localDirtyFlags & 5L) != 0L) {
            CalendarEventParticipantsType checkedParticipants = null;
            if (mViewData != null) {
                hasCheckedParticipants = !mViewData.getHasNoParticipants();
                title = mViewData.getTitle();
                checkedParticipants = mViewData.getParticipantsType();
                description = mViewData.getDescription();
            }

            // 336 holds bits 16, 64 and 256 and 168 holds bits 8, 32 and 128, so a checked event
            // sets bit 16 (formatted participants) and an unchecked one bit 8 (the hint); these
            // bits live only in the local copy.
            if ((localDirtyFlags & 5L) != 0L) {
                // selects which participants text is read below
                localDirtyFlags |= hasCheckedParticipants ? 336L : 168L;
            }

            // The color, the icon and the participants text all follow hasCheckedParticipants, so
            // they change together.
            participantsTextColor = ViewDataBinding.getColorFromResource(this.participantsText,
                    hasCheckedParticipants ? 2131100470 : 2131100490);
            participantsIcon = AppCompatResources.getDrawable(this.mboundView11.getContext(), hasCheckedParticipants ? 2131231044 : 2131231001);
            participantsEmployeesSelected = checkedParticipants == CalendarEventParticipantsType.ONLY_EMPLOYEES;
            participantsAllSelected = checkedParticipants == CalendarEventParticipantsType.BOTH_EMPLOYEES_AND_GUARDIANS;
            // Null text counts as length 0; e.g. a title "Trip" passes 4 as the format argument of
            // the counter string.
            int titleLength = title != null ? title.length() : 0;
            int descriptionLength = description != null ? description.length() : 0;
            titleCountText = this.titleText.getResources().getString(2132017609, new Object[]{Integer.valueOf(titleLength)});
            descriptionCountText = this.countText.getResources().getString(2132017610, new Object[]{Integer.valueOf(descriptionLength)});
        }

        // Mask 6 is listener or full refresh; with a null listener both watchers stay null, and
        // the later setTextWatcher calls receive null watchers.
        if ((localDirtyFlags & 6L) != 0L && mViewStateListener != null) {
            descriptionEditTextAttrChanged = this.descriptionWatcher;
            if (descriptionEditTextAttrChanged == null) {
                descriptionEditTextAttrChanged = new AfterTextChangedImpl();
                this.descriptionWatcher = descriptionEditTextAttrChanged;
            }

            // afterTextChanged calls this listener without a null check, so it is assigned here
            // before the watcher is installed below.
            descriptionEditTextAttrChanged.listener = mViewStateListener;
            titleEditTextAttrChanged = this.titleWatcher;
            if (titleEditTextAttrChanged == null) {
                titleEditTextAttrChanged = new AfterTextChangedImpl1();
                this.titleWatcher = titleEditTextAttrChanged;
            }

            titleEditTextAttrChanged.listener = mViewStateListener;
        }

        // At most one of bits 8 and 16 is set, so only one of the two label sources is read per
        // pass.
        if ((localDirtyFlags & 8L) != 0L) {
            if (mViewData != null) {
                participantsHint = mViewData.getParticipantsLabel();
            }
        }

        if ((localDirtyFlags & 16L) != 0L) {
            if (mViewData != null) {
                participantsLabel = mViewData.formatParticipants();
            }
        }

        if ((localDirtyFlags & 5L) != 0L) {
            // An unchecked event shows the hint, while a checked one keeps the formatted text from
            // the bit 16 group.
            if (!hasCheckedParticipants) {
                participantsLabel = participantsHint;
            }

            TextViewBindingAdapter.setText(this.titleText, titleCountText);

            TextViewBindingAdapter.setText(this.titleEdit, title);

            this.mboundView11.setImageDrawable(participantsIcon);

            TextViewBindingAdapter.setText(this.participantsText, participantsLabel);

            this.participantsText.setTextColor(participantsTextColor);

            TextViewBindingAdapter.setText(this.countText, descriptionCountText);

            TextViewBindingAdapter.setText(this.descriptionEdit, description);

            // Each option icon is selected only when its participants type matches; any other type
            // selects neither.
            this.bothIcon.setSelected(participantsAllSelected);
            this.employeesIcon.setSelected(participantsEmployeesSelected);
        }

        // Full refresh only: the listeners wired here depend on no variable, because the callbacks
        // read the listener field when they fire.
        if ((localDirtyFlags & 4L) != 0L) {
            GenericAdaptersKt.setEditTextTouchListener(this.titleEdit);

            ViewAdaptersKt.setOnFocusChange(this.titleEdit, this.mCallback30);

            this.participantsLayout.setOnClickListener(this.mCallback28);

            this.bothLayout.setOnClickListener(this.mCallback26);

            this.employeesLayout.setOnClickListener(this.mCallback27);

            ViewAdaptersKt.setOnFocusChange(this.descriptionEdit, this.mCallback29);

            // The call is skipped when the build SDK level is below 3.
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                this.descriptionEdit.setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
            }
        }

        if ((localDirtyFlags & 6L) != 0L) {
            // The inverse listeners are always passed, so the write-back into eventData does not
            // depend on a listener being set.
            TextViewBindingAdapter.setTextWatcher(this.titleEdit, null, null, titleEditTextAttrChanged, titleInverseListener);


            TextViewBindingAdapter.setTextWatcher(this.descriptionEdit, null, null, descriptionEditTextAttrChanged, descriptionInverseListener);

        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone: masks 5, 6 and 4 all include it, so the first pass runs every group.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    /**
     * Forwards description edits to the listener; its listener field is assigned in
     * executeBindings before the watcher is attached.
     */
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {

        public ManageCalendarListener listener;

        @Override
        public final void afterTextChanged(Editable s) {
            this.listener.onDescriptionChanged(s);
        }
    }

    /**
     * Same for title edits, forwarded to onTitleChanged.
     */
    public static class AfterTextChangedImpl1 implements TextViewBindingAdapter.AfterTextChanged {

        public ManageCalendarListener listener;

        @Override
        public final void afterTextChanged(Editable s) {
            this.listener.onTitleChanged(s);
        }
    }
}
