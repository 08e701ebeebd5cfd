/*
 * Data binding adapters that set TextView text, colour, typeface and underline from layout
 * attributes. The resource-id adapters skip non-positive ids, so an unset attribute leaves the
 * view as it is. The span-based adapters replace the view's text with a styled copy. The last
 * three functions carry no binding annotation.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.InterceptTouchListener

@BindingAdapter(value = ["bind:textRes"], requireAll = false)
fun setTextRes(view: TextView, textRes: Int) {
    // Non-positive ids are skipped, which keeps the text already in the view.
    if (textRes > 0) view.text = view.context.getString(textRes)
}

@BindingAdapter(value = ["bind:textColorRes"], requireAll = false)
fun TextView.setTextColorRes(textColorRes: Int) {
    if (textColorRes > 0) setTextColor(context.getColor(textColorRes))
}

@BindingAdapter(value = ["bind:boldPrefix", "bind:normalText"], requireAll = false)
fun setBoldPrefix(view: TextView, boldPrefix: String?, normalText: String?) {
    // For example, prefix "Age:" and text "4" give "Age: 4" with bold over 0..4. A null prefix
    // yields a zero-length bold span and a leading space.
    val spannableStringBuilder = SpannableStringBuilder("${boldPrefix.orEmpty()} ${normalText.orEmpty()}")
    spannableStringBuilder.setSpan(
        StyleSpan(Typeface.BOLD), 0, boldPrefix?.length ?: 0,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    view.text = spannableStringBuilder
}

@BindingAdapter(value = ["bind:textStyle"], requireAll = false)
fun setTextStyle(view: TextView, style: Int) {
    // The bound value is passed as the second argument of Typeface.create, with italic fixed to
    // false, and the new typeface builds on the current one.
    view.typeface = Typeface.create(view.typeface, style, false)
}

@BindingAdapter(value = ["bind:textLink"], requireAll = false)
fun setTextLink(view: TextView, textLink: String) {
    view.setOnTouchListener(InterceptTouchListener(1))
    val underlineSpan: UnderlineSpan = object : UnderlineSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = view.resources.getColor(R.color.base_accent, null)
        }
    }
    // Works on the text already in the view, so that text must be set before this runs. For
    // example, "Read the terms" with link "TERMS" underlines 9..14 in base_accent.
    val str = view.text.toString()
    val spannableString = SpannableString(str)
    // Only the first case-insensitive match is underlined. If the text does not contain textLink,
    // nothing is underlined.
    val start = str.indexOf(textLink, 0, true)
    if (start < 0) return
    spannableString.setSpan(
        underlineSpan, start, start + textLink.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    view.text = spannableString
}

@BindingAdapter(value = ["bind:typefaceStyle"], requireAll = false)
fun TextView.setTypefaceStyle(typefaceStyle: Int) {
    // A null family makes the view use the default typeface in the given style.
    setTypeface(null, typefaceStyle)
}

@BindingAdapter(value = ["bind:withUnderline"], requireAll = false)
fun setUnderline(view: TextView, underline: Boolean) {
    // Sets or clears only the underline bit and keeps the other paint flags.
    view.paintFlags = if (underline) {
        view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    } else {
        view.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
    }
}

@BindingAdapter(value = ["bind:underlinedText"], requireAll = false)
fun setUnderlinedText(view: TextView, text: String?) {
    // Null or blank text leaves the current text unchanged.
    text?.takeUnless { it.isBlank() }?.let {
        val spannable = SpannableString(it)
        spannable.setSpan(UnderlineSpan(), 0, text.length, 0)
        view.text = spannable
    }
}

fun setBold(view: TextView, bold: Int) {
    view.setTypeface(null, if (bold != 0) Typeface.BOLD else Typeface.NORMAL)
}

fun setActionText(view: TextView, actionText: String?) {
    // Only toggles the enabled state, and the text itself is not set here.
    view.isEnabled = !actionText.isNullOrEmpty()
}

fun setStyledText(view: TextView, styledText: String) {
    view.text = HtmlCompat.fromHtml(styledText, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
