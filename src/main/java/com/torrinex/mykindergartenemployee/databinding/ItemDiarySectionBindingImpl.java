/*
 * Binds a DiaryPost and a DiaryListener to a diary list row made of text views, a
 * SquircleImageView thumbnail, an icon, a root layout and a SwipeLayout. setVariable stores the
 * post or listener, sets a dirty bit and requests a rebind. executeBindings later consumes those
 * bits: it copies post fields into the views when the post bit 0x1 or the full bit 0x4 is set, and
 * attaches the click and swipe callbacks only on 0x4. The callbacks read post and listener when
 * they fire, so row clicks call onDiaryPostDelete while icon clicks and reaching the swipe clamp
 * call onDiaryPostEdit. The methods read and write mDirtyFlags only under the instance lock.
 */
package com.torrinex.mykindergartenemployee.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemDiarySectionBindingImpl extends ItemDiarySectionBinding implements com.torrinex.mykindergartenemployee.generated.callback.OnClickListener.Listener, com.torrinex.mykindergartenemployee.generated.callback.Function0.Listener {

    /**
     * Puts two keys into binding slots 10 and 11 so mapBindings records those views in the 12-slot
     * array; no field here is assigned from those slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362832, 10);
        sViewsWithIds.put(2131362031, 11);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView iconView;
    // variables
    public final com.torrinex.mykindergartenemployee.generated.callback.OnClickListener mCallback2;
    /**
     * Click callback with source id 2; it is attached to rootLayout, and the handler routes id 2
     * to onDiaryPostDelete.
     */
    public final com.torrinex.mykindergartenemployee.generated.callback.OnClickListener mCallback1;
    /**
     * Takes no source id; it is attached to the swipe layout's clamp event and forwards to
     * onDiaryPostEdit.
     */
    public final com.torrinex.mykindergartenemployee.generated.callback.Function0 mCallback3;

    /**
     * mapBindings walks the inflated root into a 12-slot array: slot 0 is the layout root, slots
     * 1, 2 and 4–8 feed the base type's views, and slots 3 and 9 become rootLayout and iconView.
     */
    public ItemDiarySectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ItemDiarySectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.torrinex.mykindergartenemployee.view.squircle.SquircleImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (ru.rambler.libs.swipe_layout.SwipeLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Each view's tag is reset to null after mapBindings has used it to find the view;
        // setRootTag then attaches this binding to root.
        this.summaryTextView.setTag(null);
        this.dateTimeSummaryTextView.setTag(null);
        this.imageView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[9];
        this.iconView.setTag(null);
        this.dateView.setTag(null);
        this.personNameTextView.setTag(null);
        this.swipeLayout.setTag(null);
        this.trailingView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.torrinex.mykindergartenemployee.generated.callback.OnClickListener(this, 3);
        // The handler switches on these source ids, 3 for the icon and 2 for the row, so swapping
        // them would swap edit and delete.
        mCallback1 = new com.torrinex.mykindergartenemployee.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.torrinex.mykindergartenemployee.generated.callback.Function0(this);
        // Runs after the callbacks are created because the first executeBindings pass attaches
        // them to the views.
        invalidateAll();
    }

    /**
     * Replaces all pending bits, including the all-ones field initializer, with 0x4. Since 0x4 &
     * 0x5 is non-zero, the next pass sets both the post-derived values and the listeners.
     */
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

    /**
     * Id 4 stores post and sets bit 0x1; any id other than 4 or 5 changes nothing and returns
     * false. Example: setting a post leaves 0x1, which matches mask 0x5 but not 0x4, so the next
     * pass updates the texts and image without reattaching listeners.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            this.post = (com.torrinex.mykindergartenemployee.model.domain.DiaryPost) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else if (5 == variableId) {
            // Bit 0x2 matches neither 0x5 nor 0x4, so a new listener updates no view. The
            // callbacks still see it because they read listener when fired.
            this.listener = (com.torrinex.mykindergartenemployee.ui.diary.listeners.DiaryListener) variable;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setVariable call during this
        // pass adds bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String postTitle = null;
        java.lang.String postDisplayDate = null;
        java.lang.String postContent = null;
        boolean postIsPublished = false;
        com.torrinex.mykindergartenemployee.model.domain.DiaryPost post = this.post;
        int androidxUiColorsColor8Gray = 0;
        boolean postThumbnailUrlNotNull = false;
        java.lang.String postFormattedPublishedDate = null;
        java.lang.String postThumbnailUrl = null;
        boolean postIsPublishedNot = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null post every value keeps its default: texts and thumbnail URL are
                // null, the color resource is 0 and isPublished is false. As a result, imageView
                // gets false for visibility and personNameTextView gets true.
                if (post != null) {
                    // read post.title
                    postTitle = post.getTitle();
                    // read com.torrinex.mykindergartenemployee.model.type.ColorTypeKt.getColorResId(com.torrinex.mykindergartenemployee.model.type.ColorType.COLOR_8_GRAY)
                    androidxUiColorsColor8Gray = com.torrinex.mykindergartenemployee.model.type.ColorTypeKt.getColorResId(com.torrinex.mykindergartenemployee.model.type.ColorType.COLOR_8_GRAY);
                    // read post.displayDate
                    postDisplayDate = post.getDisplayDate();
                    // read post.formattedPublishedDate
                    postFormattedPublishedDate = post.getFormattedPublishedDate();
                    // read post.thumbnailUrl
                    postThumbnailUrl = post.getThumbnailUrl();
                    // read post.content
                    postContent = post.getContent();
                    // read post.isPublished
                    postIsPublished = post.isPublished();
                }


                // read post.thumbnailUrl != null
                postThumbnailUrlNotNull = (postThumbnailUrl) != (null);

            // read !post.isPublished
            postIsPublishedNot = !postIsPublished;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.summaryTextView, postContent);
            TextViewBindingAdapter.setText(this.dateTimeSummaryTextView, postFormattedPublishedDate);
            // Visibility and the thumbnail load both come from thumbnailUrl. A null URL passes
            // false to setVisible and null to loadThumbnail.
            com.torrinex.mykindergartenemployee.databinding.GenericAdaptersKt.setVisible(this.imageView, postThumbnailUrlNotNull);
            com.torrinex.mykindergartenemployee.databinding.SquircleViewAdaptersKt.loadThumbnail(this.imageView, postThumbnailUrl);
            TextViewBindingAdapter.setText(this.dateView, postDisplayDate);
            com.torrinex.mykindergartenemployee.databinding.TextViewAdaptersKt.setTextColorRes(this.personNameTextView, androidxUiColorsColor8Gray);
            // The value is !isPublished: a published post passes false to setVisibleOrInvisible
            // and an unpublished one passes true.
            com.torrinex.mykindergartenemployee.databinding.GenericAdaptersKt.setVisibleOrInvisible(this.personNameTextView, postIsPublishedNot);
            TextViewBindingAdapter.setText(this.trailingView, postTitle);
        }
        // Listeners are set only on a full invalidation; they hold no bound values, so later
        // variable changes never need to reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
            this.iconView.setOnClickListener(mCallback2);
            com.torrinex.mykindergartenemployee.shared.databinding.SwipeLayoutAdaptersKt.setOnSwipeClampReached(this.swipeLayout, mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {

            // localize variables for thread safety
            // post
            com.torrinex.mykindergartenemployee.model.domain.DiaryPost post = this.post;
            // listener != null
            boolean listenerJavaLangObjectNull = false;
            // listener
            com.torrinex.mykindergartenemployee.ui.diary.listeners.DiaryListener listener = this.listener;



            // With no listener the click is dropped. Otherwise post is passed as read at click
            // time and may be null: source 2 (row) calls onDiaryPostDelete, source 3 (icon) calls
            // onDiaryPostEdit, and any other id does nothing.
            listenerJavaLangObjectNull = (listener) != (null);
            if (listenerJavaLangObjectNull) {


                if (sourceId == 2) {
                    listener.onDiaryPostDelete(post);
                }
                else if (sourceId == 3) {
                    listener.onDiaryPostEdit(post);
                }
            }
    }
    /**
     * Fired by the swipe clamp callback; when a listener is set, it passes the current post to
     * onDiaryPostEdit, the same call an icon click makes.
     */
    @Override
    public final void _internalCallbackInvoke() {

            // localize variables for thread safety
            // post
            com.torrinex.mykindergartenemployee.model.domain.DiaryPost post = this.post;
            // listener != null
            boolean listenerJavaLangObjectNull = false;
            // listener
            com.torrinex.mykindergartenemployee.ui.diary.listeners.DiaryListener listener = this.listener;



            listenerJavaLangObjectNull = (listener) != (null);
            if (listenerJavaLangObjectNull) {


                listener.onDiaryPostEdit(post);
            }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
