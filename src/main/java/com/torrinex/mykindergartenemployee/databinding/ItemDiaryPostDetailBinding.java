/*
 * Base type for the diary post detail item. It keeps the bound post and listener and the views
 * that ItemDiaryPostDetailBindingImpl fills. The constructor stores each view as given and passes
 * 0 as the local field count.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.model.domain.DiaryPostFullInfo;
import com.torrinex.mykindergartenemployee.ui.diary.detail.DiaryDetailListener;

public abstract class ItemDiaryPostDetailBinding extends ViewDataBinding {

    /**
     * Set through variable id 4 by the subclass; while null, the texts bind empty and the comment
     * count is zero.
     */
    public DiaryPostFullInfo postInfo;
    public DiaryDetailListener detailListener;
    public final TextView attachmentsTextView;
    public final TextView contentTextView;
    public final TextView timeTextView;
    public final LinearLayout commentsLayout;
    public final View divider;
    public final TextView titleTextView;

    public ItemDiaryPostDetailBinding(Object _bindingComponent, View _root
        , TextView attachmentsTextView, TextView contentTextView, TextView timeTextView, LinearLayout commentsLayout, View divider, TextView titleTextView) {
        super(_bindingComponent, _root, 0);
                this.attachmentsTextView = attachmentsTextView;
                    this.contentTextView = contentTextView;
                    this.timeTextView = timeTextView;
                    this.commentsLayout = commentsLayout;
                    this.divider = divider;
                    this.titleTextView = titleTextView;
                }
}
