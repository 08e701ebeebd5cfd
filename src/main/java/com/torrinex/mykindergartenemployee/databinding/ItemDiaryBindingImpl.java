/*
 * Binds one diary post row inside a swipe layout: a DiaryPost fills the texts, the thumbnail and
 * the date label, and a DiaryListener receives delete and edit events. setVariable marks the post
 * (0x1) or the listener (0x2) dirty and requests a rebind. executeBindings then takes and clears
 * the bits, redraws the post-driven views and, on the initial pass, installs three callbacks. A
 * click on the inner container calls onDiaryPostDelete. A click on the image view in slot 8, or
 * the swipe layout reaching its clamp, calls onDiaryPostEdit. Each callback reads mPost and
 * mListener at the moment it fires.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.R;
import com.torrinex.mykindergartenemployee.generated.callback.Function0;
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.model.domain.DiaryPost;
import com.torrinex.mykindergartenemployee.model.type.ColorType;
import com.torrinex.mykindergartenemployee.model.type.ColorTypeKt;
import com.torrinex.mykindergartenemployee.shared.databinding.SwipeLayoutAdaptersKt;
import com.torrinex.mykindergartenemployee.ui.diary.listeners.DiaryListener;

public class ItemDiaryBindingImpl extends ItemDiaryBinding implements com.torrinex.mykindergartenemployee.generated.callback.OnClickListener.Listener, com.torrinex.mykindergartenemployee.generated.callback.Function0.Listener {

    /**
     * Views that have ids but no binding expressions; mapBindings places them in slots 9 and 10,
     * which is why it is asked for 11 slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline, 9);
        sViewsWithIds.put(R.id.bottomBarrier, 10);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    public final android.widget.ImageView mboundView8;
    // listeners
    public final OnClickListener mCallback3;
    public final Function0 mCallback1;
    public final OnClickListener mCallback2;

    public ItemDiaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ItemDiaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.torrinex.mykindergartenemployee.view.squircle.SquircleImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (ru.rambler.libs.swipe_layout.SwipeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.dateView.setTag(null);
        this.swipeLayout.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.torrinex.mykindergartenemployee.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.torrinex.mykindergartenemployee.generated.callback.Function0(this);
        mCallback2 = new com.torrinex.mykindergartenemployee.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Returns true only for ids 4 and 5; a value of the wrong type for either id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // variable id 4: post
        if (4 == variableId) {
            this.mPost = (DiaryPost) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        // variable id 5: listener
        else if (5 == variableId) {
            this.mListener = (DiaryListener) variable;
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
        // Nothing inside a DiaryPost is observed, so edits to a post already bound show only after
        // setVariable(4, ...) is called again.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared together under the lock, so bits set by a concurrent
            // setVariable after this point trigger their own rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringPostContent = null;
        java.lang.String stringPostImageUrl = null;
        java.lang.String stringPostPublishedDate = null;
        java.lang.String stringPostCountText = null;
        int dateColor = 0;
        boolean postHasImage = false;
        com.torrinex.mykindergartenemployee.model.domain.DiaryPost post = mPost;
        boolean postPublished = false;
        boolean postPublishedNot = false;

        // Mask 0x5 is post (0x1) or initial binding (0x4); a listener change (0x2) matches neither
        // mask and redraws nothing.
        if ((dirtyFlags & 0x5L) != 0) {
                if (post != null) {
                    // The gray color resource is looked up only for a non-null post; for a null
                    // post dateColor stays 0.
                    dateColor = ColorTypeKt.getColorResId(ColorType.COLOR_8_GRAY);
                    // read post.formattedPublishedDate
                    stringPostPublishedDate = post.getFormattedPublishedDate();
                    // The title goes to countView and the content to titleView, as the setText
                    // calls below show.
                    stringPostCountText = post.getTitle();
                    stringPostImageUrl = post.getThumbnailUrl();
                    // read post.content
                    stringPostContent = post.getContent();
                    // read post.published
                    postPublished = post.isPublished();
                }

            // These lines run outside the null check, so a null post gives postHasImage false and
            // postPublishedNot true. A published post with a thumbnail URL gives postHasImage true
            // and postPublishedNot false.
            postHasImage = stringPostImageUrl != null;
                // read !post.published
                postPublishedNot = !postPublished;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, stringPostContent);
            TextViewBindingAdapter.setText(this.subtitleView, stringPostPublishedDate);
            GenericAdaptersKt.setVisible(this.imageView, postHasImage);
            // loadThumbnail is still called when the URL is null, after setVisible has received
            // false for that case.
            SquircleViewAdaptersKt.loadThumbnail(this.imageView, stringPostImageUrl);
            TextViewAdaptersKt.setTextColorRes(this.dateView, dateColor);
            // dateView receives true for an unpublished post and false for a published one,
            // together with the gray text color set just above.
            GenericAdaptersKt.setVisibleOrInvisible(this.dateView, postPublishedNot);
            TextViewBindingAdapter.setText(this.countView, stringPostCountText);
        }
        // Listeners are set once, on the initial pass; they need no rebinding because each
        // callback reads mPost and mListener when it fires.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView8.setOnClickListener(mCallback3);
            SwipeLayoutAdaptersKt.setOnSwipeClampReached(this.swipeLayout, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackInvoke() {
        // localize variables for thread safety
        // post
        com.torrinex.mykindergartenemployee.model.domain.DiaryPost post = mPost;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.torrinex.mykindergartenemployee.ui.diary.listeners.DiaryListener listener = mListener;



        // With no listener the swipe clamp event is dropped; a null post is still passed to
        // onDiaryPostEdit.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listener.onDiaryPostEdit(post);
        }
    }
    public final void _internalCallbackOnClick(int sourceId) {
        // Any source id other than 2 or 3 does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // post
                com.torrinex.mykindergartenemployee.model.domain.DiaryPost post = mPost;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.torrinex.mykindergartenemployee.ui.diary.listeners.DiaryListener listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    // A click on the container deletes; with a null listener the click is ignored.
                    listener.onDiaryPostDelete(post);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // post
                com.torrinex.mykindergartenemployee.model.domain.DiaryPost post = mPost;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.torrinex.mykindergartenemployee.ui.diary.listeners.DiaryListener listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    // A click on the slot 8 image view leads to the same edit call as the swipe
                    // clamp.
                    listener.onDiaryPostEdit(post);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): post
        flag 1 (0x2L): listener
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
