/*
 * Data binding adapters that load images into ImageView and SquircleImageView from layout
 * attributes. Each Glide request uses the application context from EmployeeApp, so a load follows
 * the application's lifecycle rather than the screen's. srcDrawRes does not use Glide and sets the
 * drawable directly.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.graphics.Typeface
import android.net.Uri
import android.util.TypedValue
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.amulyakhare.textdrawable.TextDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.torrinex.mykindergartenemployee.EmployeeApp
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.view.squircle.SquircleImageView
import java.util.Locale

@BindingAdapter(value = ["srcDraw"])
fun ImageView.loadDrawableRes(resId: Int) {
    // Resource ids of 0 or below are ignored, so the view keeps the image it already shows.
    if (resId > 0) {
        Glide
            .with(EmployeeApp.getInstance().applicationContext)
            .load(resId)
            .into(this)
    }
}

@BindingAdapter("uri")
fun ImageView.loadUri(uri: Uri?) {
    // A null Uri leaves the current image in place rather than clearing it.
    if (uri == null) return

    val options = RequestOptions()
        .fitCenter()

    Glide
        .with(EmployeeApp.getInstance().applicationContext)
        .load(uri)
        .apply(options)
        .into(this)
}

@BindingAdapter("centerCropUri")
fun ImageView.loadCenterCropUri(uri: Uri) {
    val options = RequestOptions()
        .centerCrop()

    // dontAnimate skips Glide's transition, so the cropped image appears at once.
    Glide
        .with(EmployeeApp.getInstance().applicationContext)
        .load(uri)
        .apply(options)
        .dontAnimate()
        .into(this)
}

/**
 * This runs only when both attributes are set. The initials tile is 200 by 200 px, and its 28 dp
 * font is converted to pixels through the display metrics. The tile is the placeholder while
 * loading and the error image when the load fails. Null initials give the tile no text.
 */
@BindingAdapter(value = ["imageUrl", "initials"], requireAll = true)
fun SquircleImageView.loadInitialsPlaceholder(url: String?, initials: String?) {
    val placeholder = TextDrawable.builder()
        .beginConfig()
        .height(200)
        .width(200)
        .fontSize(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                28f,
                EmployeeApp.getInstance().resources.displayMetrics
            ).toInt()
        )
        .textColor(context.getColor(R.color.colorPrimaryDark))
        .useFont(Typeface.DEFAULT)
        .bold()
        .endConfig()
        .buildRect((initials?.uppercase(Locale.getDefault()) ?: ""), context.getColor(R.color.baseline400))

    Glide
        .with(EmployeeApp.getInstance().applicationContext)
        .load(url)
        .placeholder(placeholder)
        .error(placeholder)
        .fitCenter()
        .into(this)
}

@BindingAdapter(value = ["srcDrawRes"])
fun ImageView.setDrawableResource(integer: Int?) {
    // Unlike srcDraw, this sets the drawable synchronously. A null or non-positive id leaves the
    // view unchanged.
    integer?.let { resource ->
        if (resource > 0) {
            setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    resource
                )
            )
        }
    }
}
