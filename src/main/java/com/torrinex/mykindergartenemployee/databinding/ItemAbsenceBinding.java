/*
 * Holds the views of one absence row inside a swipe layout, plus two bound variables: the
 * AbsenceFullInfo shown and an AbsenceListener.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemAbsenceBinding extends androidx.databinding.ViewDataBinding {
    
    @NonNull
    public final android.widget.TextView commentText;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView durationText;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView reasonText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView typeText;
    // variables
    @Nullable
    public com.torrinex.mykindergartenemployee.model.domain.AbsenceFullInfo absence;
    @Nullable
    public com.torrinex.mykindergartenemployee.ui.child.absences.AbsenceListener listener;
    // views
    @NonNull
    public final ru.rambler.libs.swipe_layout.SwipeLayout swipeLayout;

    /**
     * The parameter order differs from the other bindings: the root view comes first, and the
     * binding component sits between the last text view and the swipe layout. Callers must match
     * this order exactly.
     */
    public ItemAbsenceBinding(@NonNull View rootView, @NonNull android.widget.ImageView iconImage
        , @NonNull android.widget.TextView dateText
        , @NonNull android.widget.TextView typeText
        , @NonNull android.widget.TextView durationText
        , @NonNull android.widget.TextView reasonText
        , @NonNull android.widget.TextView statusText
        , @NonNull android.widget.TextView commentText
        , @Nullable Object _bindingComponent, @NonNull ru.rambler.libs.swipe_layout.SwipeLayout swipeLayout
    ) {
        // The 0 passed to the base class means this binding reserves no observable value slots.
        super(_bindingComponent, rootView, 0);
        this.iconImage = iconImage;
        this.dateText = dateText;
        this.typeText = typeText;
        this.durationText = durationText;
        this.reasonText = reasonText;
        this.statusText = statusText;
        this.commentText = commentText;
        this.swipeLayout = swipeLayout;
    }

}
