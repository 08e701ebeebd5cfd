/*
 * Base type for a diary section list item. It holds the bound DiaryPost and DiaryListener together
 * with the views of a swipeable row: date, date-time summary, squircle image, person name, summary
 * and trailing text. The constructor stores each view as given and passes 0 as the local field
 * count.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.model.domain.DiaryPost;
import com.torrinex.mykindergartenemployee.ui.diary.listeners.DiaryListener;
import com.torrinex.mykindergartenemployee.view.squircle.SquircleImageView;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public abstract class ItemDiarySectionBinding extends ViewDataBinding {

    /**
     * The post and listener start null and are not assigned anywhere in this class.
     */
    public DiaryPost post;
    public DiaryListener listener;
    public final TextView dateView;
    public final TextView dateTimeSummaryTextView;
    public final SquircleImageView imageView;
    public final TextView personNameTextView;
    public final TextView summaryTextView;
    /**
     * The swipe container keeps its own type here rather than a plain View, so callers can reach
     * its swipe methods.
     */
    public final SwipeLayout swipeLayout;
    public final TextView trailingView;

    public ItemDiarySectionBinding(Object _bindingComponent, View _root
        , TextView dateView, TextView dateTimeSummaryTextView, SquircleImageView imageView, TextView personNameTextView, TextView summaryTextView, SwipeLayout swipeLayout, TextView trailingView) {
        super(_bindingComponent, _root, 0);
                this.dateView = dateView;
                    this.dateTimeSummaryTextView = dateTimeSummaryTextView;
                    this.imageView = imageView;
                    this.personNameTextView = personNameTextView;
                    this.summaryTextView = summaryTextView;
                    this.swipeLayout = swipeLayout;
                    this.trailingView = trailingView;
                }
}
