/*
 * Declares the details, name and reaction text views and one nullable Allergy variable for an
 * allergy row.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.model.domain.Allergy;

public abstract class ItemAllergyBinding extends ViewDataBinding {
    @NonNull
    public final TextView detailsText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView reactionText;

    /**
     * Stores the three views and passes 0 as the local field count, so this binding watches no
     * observable fields.
     */
    public ItemAllergyBinding(Object _bindingComponent, View _root,
        TextView detailsText,
        TextView nameText,
        TextView reactionText) {
        super(_bindingComponent, _root,  0);
        this.detailsText = detailsText;
        this.nameText = nameText;
        this.reactionText = reactionText;
    }
   @Nullable
    public Allergy allergy;
}
