/*
 * Binds an editable announcement form row. It writes the title and content into two text fields
 * and shows a length counter for each. It also colours a receivers line and its icon by whether
 * any receivers are chosen. setVariable marks a dirty bit and requests a rebind; executeBindings
 * takes and clears the bits under the lock and recomputes only what they cover. User input flows
 * back through two reused text watchers, two focus callbacks and one click callback, and each
 * looks up the current listener when it fires.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.R;
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.generated.callback.OnFocusChangeListener;
import com.torrinex.mykindergartenemployee.ui.announcements.ManageAnnouncementListener;
import com.torrinex.mykindergartenemployee.ui.announcements.models.AnnouncementData;

public class ItemAnnouncementManageContentBindingImpl extends ItemAnnouncementManageContentBinding implements com.torrinex.mykindergartenemployee.generated.callback.OnFocusChangeListener.Listener, com.torrinex.mykindergartenemployee.generated.callback.OnClickListener.Listener {

    /**
     * Slots 8 to 13 of the 14 mapped hold views that have ids but no bindings; they are located
     * but never updated here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.announcement_manage_chosen_text_input_layout, 8);
        sViewsWithIds.put(R.id.announcement_manage_reveal_button, 9);
        sViewsWithIds.put(R.id.new_announcement_chosen_reveal_button, 10);
        sViewsWithIds.put(R.id.new_announcement_chosen_edit_text, 11);
        sViewsWithIds.put(R.id.name_input, 12);
        sViewsWithIds.put(R.id.name_awaiting_response_label, 13);
    }

    // text watchers, created once and reused across rebinds
    public AfterTextChangedImpl titleChangedListener;
    public AfterTextChangedImpl1 afterTextChangedTextAndroid;
    // bit 0: data, bit 1: listener, bit 2: initial binding
    public long mDirtyFlags = -1L;
    // views
    public final ImageView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView6;
    // listeners
    public final OnFocusChangeListener mCallback3;
    public final OnFocusChangeListener mCallback1;
    public final OnClickListener mCallback2;

    public ItemAnnouncementManageContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ItemAnnouncementManageContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (EditText) bindings[7]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (EditText) bindings[5]
        );
        // The tags served only to locate the views in mapBindings, so each is reset to null.
        this.titleInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.container.setTag(null);
        this.errorText.setTag(null);
        this.descriptionInput.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnFocusChangeListener(this, 2);
        mCallback1 = new OnFocusChangeListener(this, 3);
        mCallback2 = new OnClickListener(this, 1);
        // Only bit 0x4 is set for the first pass, which still runs every branch because both the
        // 0x5 and the 0x6 masks include it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 4 and 5 store data or listener with bits 0x1 and 0x2. The rebind is only requested,
        // not run, so several changes in a row merge into one pass.
        if (4 == variableId) {
            this.mData = (AnnouncementData) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else if (5 == variableId) {
            this.mListener = (ManageAnnouncementListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(5);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AnnouncementData data = mData;
        ManageAnnouncementListener listener = mListener;
        long dataDirtyFlags = dirtyFlags & 0x5L;
        String announcementTitleString;
        String announcementContentString;
        int noReceiversViewColor;
        Drawable iconSource;
        String titleInputCounterString;
        String descriptionInputCounterString;
        boolean data_hasNoReceivers;

        // Data work runs only for bits 0x1 or 0x4. A null data gives null texts, counts of 0 and
        // the false, has-receivers branch.
        if (dataDirtyFlags != 0L) {
            if (data != null) {
                announcementTitleString = data.getTitle();
                data_hasNoReceivers = data.getHasNoReceivers();
                announcementContentString = data.getContent();
            } else {
                announcementTitleString = null;
                data_hasNoReceivers = false;
                announcementContentString = null;
            }
            if (dataDirtyFlags != 0L) {
                // Of these bits only 0x8 is read later, for the receivers text. 168 includes it,
                // so the formatted receivers are read when receivers exist; 336 leaves it clear,
                // so that read is skipped.
                dirtyFlags |= data_hasNoReceivers ? 336L : 168L;
            }
            // Example: a title of "Trip" gives a count of 4 for mboundView4's counter, and a null
            // title gives 0; the content's length feeds mboundView6 the same way.
            int titleInputCounterCount = announcementTitleString != null ? announcementTitleString.length() : 0;
            // The colour and the icon both switch on hasNoReceivers, so the receivers line and its
            // icon always change together.
            noReceiversViewColor = data_hasNoReceivers ? ViewDataBinding.getColorFromResource(errorText, 2131100470) : ViewDataBinding.getColorFromResource(errorText, 2131100490);
            iconSource = data_hasNoReceivers ? AppCompatResources.getDrawable(mboundView3.getContext(), 2131231044)
                    : AppCompatResources.getDrawable(mboundView3.getContext(), 2131231001);
            int descriptionInputCounterCount = announcementContentString != null ? announcementContentString.length() : 0;
            titleInputCounterString = mboundView4.getResources().getString(2132017589, Integer.valueOf(titleInputCounterCount));
            descriptionInputCounterString = mboundView6.getResources().getString(2132017588, Integer.valueOf(descriptionInputCounterCount));
        } else {
            titleInputCounterString = null;
            descriptionInputCounterString = null;
            noReceiversViewColor = 0;
            iconSource = null;
            announcementTitleString = null;
            announcementContentString = null;
            data_hasNoReceivers = false;
        }

        long listenerDirtyFlags = dirtyFlags & 0x6L;
        AfterTextChangedImpl titleChanged;
        AfterTextChangedImpl1 textChanged;
        // Listener work runs for bits 0x2 or 0x4, and only with a non-null listener; otherwise
        // both watchers stay null.
        if (listenerDirtyFlags != 0L && listener != null) {
            titleChanged = titleChangedListener;
            if (titleChanged == null) {
                titleChanged = new AfterTextChangedImpl();
                titleChangedListener = titleChanged;
            }
            // Setting value on every such pass makes an existing watcher forward to the newest
            // listener.
            titleChanged.value = listener;
            textChanged = afterTextChangedTextAndroid;
            if (textChanged == null) {
                textChanged = new AfterTextChangedImpl1();
                afterTextChangedTextAndroid = textChanged;
            }
            textChanged.value = listener;
        } else {
            titleChanged = null;
            textChanged = null;
        }

        // With receivers, bit 0x8 is set and getFormattedReceivers gives the line. With none, the
        // bit is clear and the resource string below replaces it, shown in the error colour picked
        // above.
        String newAnnouncementReceiversString = (dirtyFlags & 0x8L) != 0L && data != null ? data.getFormattedReceivers() : null;
        long bindDirtyFlags = dirtyFlags & 0x5L;
        if (bindDirtyFlags != 0L) {
            if (data_hasNoReceivers) {
                newAnnouncementReceiversString = errorText.getResources().getString(2132017941);
            }
        } else {
            // When data did not change, the text stays null, but the setText below is skipped too,
            // so the shown text is kept.
            newAnnouncementReceiversString = null;
        }

        // Initial-pass wiring; it never needs redoing, because each callback looks up mListener
        // when it fires.
        if ((dirtyFlags & 0x4L) != 0) {
            GenericAdaptersKt.setEditTextTouchListener(this.titleInput);
            ViewAdaptersKt.setOnFocusChange(this.titleInput, mCallback1);
            this.container.setOnClickListener(mCallback2);
            ViewAdaptersKt.setOnFocusChange(this.descriptionInput, mCallback3);
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                // setRawInputType changes the input type to plain text with sentence
                // capitalisation without replacing the field's key listener.
                this.descriptionInput.setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
            }
        }
        if (bindDirtyFlags != 0L) {
            // titleInput receives the content and descriptionInput the title, which matches the
            // watchers below. TextViewBindingAdapter.setText leaves a field alone when its text
            // already matches, so its cursor is not reset.
            TextViewBindingAdapter.setText(this.titleInput, announcementContentString);
            this.mboundView3.setImageDrawable(iconSource);
            TextViewBindingAdapter.setText(this.mboundView4, titleInputCounterString);
            TextViewBindingAdapter.setText(this.mboundView6, descriptionInputCounterString);
            TextViewBindingAdapter.setText(this.errorText, newAnnouncementReceiversString);
            this.errorText.setTextColor(noReceiversViewColor);
            TextViewBindingAdapter.setText(this.descriptionInput, announcementTitleString);
        }
        if (listenerDirtyFlags != 0L) {
            // titleInput's watcher calls onTextChanged and descriptionInput's calls
            // onTitleChanged. With a null listener both are passed as null, which drops the
            // watcher this binding attached before.
            TextViewBindingAdapter.setTextWatcher(this.titleInput, null, null, textChanged, null);
            TextViewBindingAdapter.setTextWatcher(this.descriptionInput, null, null, titleChanged, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        ManageAnnouncementListener listener = mListener;
        if (listener != null) {
            listener.onSelectReceiversClick();
        }
    }

    @Override
    public final void _internalCallbackOnFocusChange(int sourceId, boolean hasFocus) {
        // Source 2 comes from descriptionInput and source 3 from titleInput, as wired in
        // executeBindings; any other id does nothing.
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                ManageAnnouncementListener listener = mListener;
                if (listener != null) {
                    listener.onTitleFocusChanged(hasFocus);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ManageAnnouncementListener listener = mListener;
                if (listener != null) {
                    listener.onTextFocusChanged(hasFocus);
                }
                break;
            }
        }
    }

    /**
     * Attached to descriptionInput. value is set before the watcher is attached, since
     * executeBindings only hands it out with a non-null listener.
     */
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        public ManageAnnouncementListener value;

        @Override
        public final void afterTextChanged(Editable arg0) {
            this.value.onTitleChanged(arg0);
        }
    }

    /**
     * Attached to titleInput, forwarding its text to onTextChanged; value is set in the same pass
     * that attaches it.
     */
    public static class AfterTextChangedImpl1 implements TextViewBindingAdapter.AfterTextChanged {
        public ManageAnnouncementListener value;

        @Override
        public final void afterTextChanged(Editable arg0) {
            this.value.onTextChanged(arg0);
        }
    }
}
