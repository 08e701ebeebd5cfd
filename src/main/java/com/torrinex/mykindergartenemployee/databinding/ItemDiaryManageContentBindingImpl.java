/*
 * Binds one diary post being written to its edit form. The form has title and content fields with
 * length counters, a receivers line whose text, icon and colour follow hasNoChildren(), and an
 * add-attachment row that is hidden at 50 attachments. setVariable stores the post data (id 4) or
 * the ManageDiaryListener (id 5), sets a dirty bit and requests a rebind. executeBindings then
 * takes and clears the bits and refreshes only the groups they cover. Typed text flows into the
 * post data through inverse listeners and to the listener through after-change handlers. Clicks
 * and focus changes return through numbered callbacks dispatched by source id.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.graphics.drawable.Drawable;
import android.text.Editable;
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
import com.torrinex.mykindergartenemployee.ui.diary.manage.ManageDiaryListener;
import com.torrinex.mykindergartenemployee.ui.diary.models.DiaryPostData;

import java.util.List;

public class ItemDiaryManageContentBindingImpl extends ItemDiaryManageContentBinding implements OnClickListener.Listener, OnFocusChangeListener.Listener {

    /**
     * Maps views that have no binding expression to slots 11 to 19 of the 20-slot array that
     * mapBindings fills, so they are located but never updated here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header_view, 11);
        sViewsWithIds.put(R.id.heading_image_view, 12);
        sViewsWithIds.put(R.id.infoSectionView, 13);
        sViewsWithIds.put(R.id.contentSectionView, 14);
        sViewsWithIds.put(R.id.attachmentSectionInfoLabel, 15);
        sViewsWithIds.put(R.id.attachmentSectionButtonLabel, 16);
        sViewsWithIds.put(R.id.separator, 17);
        sViewsWithIds.put(R.id.attachment_icon, 18);
        sViewsWithIds.put(R.id.receiver_separator, 19);
    }
    // views
    public final ImageView iconView;
    // listeners
    public final OnClickListener mCallback1;
    /**
     * Created on the first bind that has a listener and then reused. Each rebind with a dirty
     * listener overwrites its value, so the watcher already attached to descriptionEdit calls the
     * current listener's onTitleChanged.
     */
    public AfterTextChangedImpl infoWatcher;
    /**
     * The same reuse scheme as infoWatcher, but attached to contentEdit and forwarding to
     * onContentChanged.
     */
    public AfterTextChangedImpl1 titleWatcher;
    public final OnFocusChangeListener mCallback3;
    public final OnFocusChangeListener mCallback4;
    public final OnClickListener mCallback2;
    // Writes the title field's text back into the post data
    public final InverseBindingListener titleinfoAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(descriptionEdit);
            DiaryPostData info = mPostData;
            // Text typed before any post data is bound is dropped rather than stored.
            if (info != null) {
                info.setTitle(callbackArg_0);
            }
        }
    };
    // Writes the content field's text back into the post data
    public final InverseBindingListener titleinfoTitleAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(contentEdit);
            DiaryPostData info = mPostData;
            if (info != null) {
                info.setContent(callbackArg_0);
            }
        }
    };

    public ItemDiaryManageContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 20 is the slot count: indices 0 to 10 hold the tagged views and 11 to 19 the views
        // listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private ItemDiaryManageContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (EditText) bindings[7]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (EditText) bindings[5]
            );
        this.rootLayout.setTag(null);
        this.countView.setTag(null);
        this.subtitleView.setTag(null);
        this.contentEdit.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.iconView = (ImageView) bindings[3];
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.extraLayout.setTag(null);
        this.dateView.setTag(null);
        this.hintView.setTag(null);
        this.descriptionEdit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 1);
        mCallback3 = new OnFocusChangeListener(this, 2);
        mCallback4 = new OnFocusChangeListener(this, 3);
        // Runs last, after every view field and callback exists, so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 means the post data changed, 0x2 the listener changed and 0x4 a full
                // rebind. Setting only 0x4 is enough, because the group masks 0x5 and 0x6 both
                // include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Any id other than 4 or 5 leaves everything untouched and returns false, telling the
            // caller this layout has no such variable.
            if (4 == variableId) {
                this.mPostData = (DiaryPostData) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(4);
                requestRebind();
            }
            else if (5 == variableId) {
                this.mListener = (ManageDiaryListener) variable;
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
        // Returns false for every field, so nothing inside DiaryPostData triggers a rebind here.
        // New content shows only after setVariable or invalidateAll.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the bits under the lock means a setVariable that races with this
        // pass leaves its bit set for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DiaryPostData info = mPostData;
        ManageDiaryListener listener = mListener;
        boolean infoAttachmentAllowed = false;
        String infoContent = null;
        String infoTitle = null;
        boolean infoAllParents = false;
        Drawable iconDrawable = null;
        int receiversColor = 0;
        String contentCounterText = null;
        String titleCounterText = null;
        String attachmentsCounterText = null;

        if ((dirtyFlags & 0x5L) != 0) {
            List<?> infoAttachments = null;
            if (info != null) {
                // A null list counts as room. For example, 49 attachments keep the row visible,
                // while 50 hide it.
                infoAttachmentAllowed = info.getAttachments() == null || info.getAttachments().size() < 50;
                infoContent = info.getContent();
                infoTitle = info.getTitle();
                infoAttachments = info.getAttachments();
                infoAllParents = info.hasNoChildren();
            }
            // 0x20 marks that the receivers text has to be read from the post data
            dirtyFlags |= infoAllParents ? 336L : 168L;
            // Null text counts as length 0. For example, the title "Hi" makes the title counter
            // format the number 2.
            int infoContentLength = (infoContent != null) ? infoContent.length() : 0;
            int infoTitleLength = (infoTitle != null) ? infoTitle.length() : 0;
            int infoAttachmentsSize = (infoAttachments != null) ? infoAttachments.size() : 0;

            // With null post data infoAllParents stays false, so the second drawable and second
            // colour are used.
            iconDrawable = infoAllParents ? AppCompatResources.getDrawable(iconView.getContext(), 2131231044) : AppCompatResources.getDrawable(iconView.getContext(), 2131231001);
            receiversColor = infoAllParents ? ViewDataBinding.getColorFromResource(dateView, 2131100470) : ViewDataBinding.getColorFromResource(dateView, 2131100490);
            contentCounterText = subtitleView.getResources().getString(2132017662, Integer.valueOf(infoContentLength));
            titleCounterText = hintView.getResources().getString(2132017663, Integer.valueOf(infoTitleLength));
            attachmentsCounterText = titleView.getResources().getString(2132017660, Integer.valueOf(infoAttachmentsSize));
        }

        AfterTextChangedImpl titleChangedHandler = null;
        AfterTextChangedImpl1 contentChangedHandler = null;
        // With a null listener both handlers stay null. setTextWatcher then gets no after-change
        // callback, but the inverse listeners still write edits into the post data.
        if ((dirtyFlags & 0x6L) != 0 && listener != null) {
            if (infoWatcher == null) {
                infoWatcher = new AfterTextChangedImpl();
            }
            titleChangedHandler = infoWatcher;
            titleChangedHandler.value = listener;
            if (titleWatcher == null) {
                titleWatcher = new AfterTextChangedImpl1();
            }
            contentChangedHandler = titleWatcher;
            contentChangedHandler.value = listener;
        }

        // Only the has-children case reads formatted receivers. The fixed string below replaces
        // the value when hasNoChildren() is true.
        String receiversText = (dirtyFlags & 0x20L) != 0 && info != null ? info.getFormattedReceivers() : null;
        if ((dirtyFlags & 0x5L) != 0) {
            if (infoAllParents) {
                receiversText = dateView.getResources().getString(2132017941);
            }
        } else {
            receiversText = null;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            GenericAdaptersKt.setVisible(this.rootLayout, infoAttachmentAllowed);
            TextViewBindingAdapter.setText(this.subtitleView, contentCounterText);
            TextViewBindingAdapter.setText(this.contentEdit, infoContent);
            this.iconView.setImageDrawable(iconDrawable);
            TextViewBindingAdapter.setText(this.titleView, attachmentsCounterText);
            TextViewBindingAdapter.setText(this.dateView, receiversText);
            this.dateView.setTextColor(receiversColor);
            TextViewBindingAdapter.setText(this.hintView, titleCounterText);
            TextViewBindingAdapter.setText(this.descriptionEdit, infoTitle);
        }
        // Only invalidateAll sets 0x4, so click and focus callbacks, the styled label, the touch
        // listener and the input type are applied once per full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
            TextViewAdaptersKt.setStyledText(this.countView, countView.getResources().getString(2132017642));
            GenericAdaptersKt.setEditTextTouchListener(this.contentEdit);
            ViewAdaptersKt.setOnFocusChange(this.contentEdit, mCallback4);
            this.extraLayout.setOnClickListener(mCallback2);
            ViewAdaptersKt.setOnFocusChange(this.descriptionEdit, mCallback3);
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                this.descriptionEdit.setRawInputType(16385);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Each field pairs its listener handler with the inverse listener that writes the same
            // property: contentEdit goes to setContent and descriptionEdit to setTitle.
            TextViewBindingAdapter.setTextWatcher(this.contentEdit, null, null, contentChangedHandler, titleinfoTitleAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.descriptionEdit, null, null, titleChangedHandler, titleinfoAndroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        public ManageDiaryListener value;
        @Override
        public final void afterTextChanged(Editable arg0) {
            // value is assigned before executeBindings hands this watcher to setTextWatcher.
            value.onTitleChanged(arg0);
        }
    }
    public static class AfterTextChangedImpl1 implements TextViewBindingAdapter.AfterTextChanged {
        public ManageDiaryListener value;
        @Override
        public final void afterTextChanged(Editable arg0) {
            value.onContentChanged(arg0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId, boolean callbackArg_0) {
        // Focus events are dropped while no listener is bound, and source ids other than 2 and 3
        // are ignored.
        ManageDiaryListener listener = mListener;
        if (listener != null) {
            switch(sourceId) {
                case 2: {
                    listener.onTitleFocusChanged(callbackArg_0);
                    break;
                }
                case 3: {
                    listener.onContentFocusChanged(callbackArg_0);
                    break;
                }
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // The listener is read at click time, so a newly set listener takes effect without a
        // rebind, and a click with none bound does nothing.
        switch(sourceId) {
            case 4: {
                ManageDiaryListener listener = mListener;
                if (listener != null) {
                    listener.onAddAttachmentClicked();
                }
                break;
            }
            case 1: {
                ManageDiaryListener listener = mListener;
                if (listener != null) {
                    listener.onSelectReceiversClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
