/*
 * Loads an avatar URL into a SquircleImageView through Glide, showing a solid colour while loading
 * and a placeholder logo if the load fails. A custom target switches the view's circular
 * transformation. It is turned off for the error image and back on for a loaded or cleared image,
 * so a reused view does not keep the error state.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.torrinex.mykindergartenemployee.EmployeeApp
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.view.squircle.SquircleImageView

@BindingAdapter(value = ["bind:imageUrl"], requireAll = false)
fun loadThumbnail(view: SquircleImageView, avatarUrl: String?) {
    val colorId = ContextCompat.getColor(view.context, R.color.studentProfileAvatarBackground)
    val colorDrawable = ColorDrawable(colorId)

    // Glide is bound to the application context, so the request follows the app's lifecycle rather
    // than the lifecycle of the view's screen.
    val requestBuilder = Glide.with(EmployeeApp.instance.applicationContext)
        .load(avatarUrl)
        .placeholder(colorDrawable)
        .error(R.drawable.ic_user_placeholder_logo_BLACK)
        .optionalCenterCrop()

    val target = object : CustomViewTarget<SquircleImageView, Drawable>(view) {
        override fun onLoadFailed(errorDrawable: Drawable?) {
            view.setDisableCircularTransformation(true)
            view.setImageDrawable(errorDrawable)
        }

        override fun onResourceCleared(placeholder: Drawable?) {
            view.setDisableCircularTransformation(false)
            view.setImageDrawable(placeholder)
        }

        override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?
        ) {
            view.setDisableCircularTransformation(false)
            view.setImageDrawable(resource)
        }
    }

    requestBuilder.into(target)
}
