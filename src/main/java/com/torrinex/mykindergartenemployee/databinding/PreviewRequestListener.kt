/*
 * Glide listener that switches an ImageView's background to match the outcome of a load. The
 * preview background appears once a drawable is ready, and any background is removed when the load
 * fails.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.torrinex.mykindergartenemployee.R

class PreviewRequestListener(val imageView: ImageView) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        imageView.setBackgroundResource(0)
        // Returning false lets Glide still apply its own error handling to the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        imageView.setBackgroundResource(R.drawable.image_preview_background)
        // Returning false lets Glide set the resource on the target as usual.
        return false
    }
}
