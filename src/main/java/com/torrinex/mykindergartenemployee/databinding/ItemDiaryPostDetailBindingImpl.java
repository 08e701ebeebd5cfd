package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.R;
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.model.domain.DiaryPostFullInfo;
import com.torrinex.mykindergartenemployee.ui.diary.detail.DiaryDetailListener;

import java.util.List;

public class ItemDiaryPostDetailBindingImpl extends ItemDiaryPostDetailBinding implements OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // heading_barrier has no binding expression and takes slot 8 of the 9 slots.
        sViewsWithIds.put(R.id.heading_barrier, 8);
    }
    // views
    public final TextView commentCountView;
    // listeners
    public final OnClickListener mCallback6;

    public ItemDiaryPostDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 slots: 0 to 7 for the tagged views and 8 for the barrier.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ItemDiaryPostDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[2]
            , (View) bindings[6]
            , (TextView) bindings[4]
            );
        this.attachmentsTextView.setTag(null);
        this.contentTextView.setTag(null);
        this.timeTextView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.commentCountView = (TextView) bindings[3];
        this.commentCountView.setTag(null);
        this.commentsLayout.setTag(null);
        this.divider.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the postInfo mask 0x5 and the one-time setup check, so a
                // full rebind refreshes everything.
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
            if (4 == variableId) {
                this.postInfo = (DiaryPostFullInfo) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(4);
                requestRebind();
            }
            else if (5 == variableId) {
                this.detailListener = (DiaryDetailListener) variable;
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
        long dirtyFlags;
        // Copying and clearing under the lock keeps bits set by a concurrent setVariable for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DiaryPostFullInfo info = postInfo;
        boolean postInfoHasAttachments = false;
        String postInfoContent = null;
        String postInfoTimeDisplay = null;
        String postInfoTitle = null;
        String commentCountText = null;

        if ((dirtyFlags & 0x5L) != 0) {
            List<?> postInfoAttachments = null;
            List<?> postInfoComments = null;
            // With null postInfo every text stays null and the comment count is 0.
            if (info != null) {
                postInfoTimeDisplay = info.getFormattedPublishedDate();
                postInfoTitle = info.getTitle();
                postInfoAttachments = info.getAttachments();
                postInfoComments = info.getChildren();
                postInfoContent = info.getContent();
            }
            // A null attachments list is not treated as empty. Trace: null gives isEmpty false, so
            // the label is shown; an empty list hides it; one attachment shows it.
            boolean postInfoAttachmentsIsEmpty = postInfoAttachments != null && postInfoAttachments.isEmpty();
            // getChildren() supplies the count. For example, 3 children give 3 and a null list
            // gives 0.
            int postInfoCommentsCount = (postInfoComments != null) ? postInfoComments.size() : 0;
            postInfoHasAttachments = !postInfoAttachmentsIsEmpty;
            commentCountView.getResources().getQuantityString(2131886090, postInfoCommentsCount, Integer.valueOf(postInfoCommentsCount));
            // getQuantityString picks the plural form by the count and also formats the count in,
            // so 1 and 3 can read differently.
            commentCountText = commentCountView.getResources().getQuantityString(2131886090, postInfoCommentsCount, Integer.valueOf(postInfoCommentsCount));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The attachments label and the divider share one flag and always appear or hide
            // together.
            GenericAdaptersKt.setVisible(this.attachmentsTextView, postInfoHasAttachments);
            TextViewBindingAdapter.setText(this.contentTextView, postInfoContent);
            TextViewBindingAdapter.setText(this.timeTextView, postInfoTimeDisplay);
            TextViewBindingAdapter.setText(this.commentCountView, commentCountText);
            GenericAdaptersKt.setVisible(this.divider, postInfoHasAttachments);
            TextViewBindingAdapter.setText(this.titleTextView, postInfoTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Applied once per full rebind; the underline does not depend on postInfo.
            TextViewAdaptersKt.setUnderline(this.commentCountView, true);
            this.commentsLayout.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Reads the listener at click time; with none bound the click does nothing.
        DiaryDetailListener detailListener = this.detailListener;
        if (detailListener != null) {
            detailListener.onCloseRequested();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
