/*
 * Tints the status layer of a consent card's layered background with the consent's status color,
 * or sets the plain drawable resource when it is not a layer list.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.extensions.dpToPxFloat
import com.torrinex.mykindergartenemployee.model.domain.ChildConsent

@BindingAdapter("consentStatusBackground")
fun ConstraintLayout.setConsentBackground(consent: ChildConsent) {
    // Replaces the whole background with a recolored copy of the layer list and restores the customized padding
    val top = paddingTop
    val left = paddingLeft
    val right = paddingRight
    val bottom = paddingBottom
    val currentBackground =
        ContextCompat.getDrawable(context, R.drawable.consent_background) as? LayerDrawable
    currentBackground?.let {
        // Only a GradientDrawable layer can be recolored; any other layer type keeps its color,
        // but the background is still installed.
        it.findDrawableByLayerId(R.id.consentBackgroundStatusContainer)
            ?.let { it as? GradientDrawable }
            ?.setColor(ContextCompat.getColor(context, consent.statusColorRes))
        background = it
        setPadding(left, top, right, bottom)
        // The 1 dp elevation is set only on the layer-list path; the fallback leaves elevation
        // unchanged.
        elevation = 1.dpToPxFloat()
    } ?: setBackgroundResource(R.drawable.consent_background)
}
