/*
 * Builds the squircle outline as a Path whenever the view's size changes and clips to it in onDraw
 * before the image is drawn. setDisableCircularTransformation turns the clip off or on and
 * redraws.
 */
package com.torrinex.mykindergartenemployee.view.squircle

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sign
import kotlin.math.sin

/**
 * ImageView clipped to a squircle (the superellipse |x|^4 + |y|^4 = 1 over the view's bounds),
 * unless the clipping is turned off, e.g. for a placeholder logo that must show whole.
 */
class SquircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Rebuilt only in onSizeChanged and reused by every draw.
     */
    private val squircle = Path()
    private var disableCircularTransformation = false

    fun setDisableCircularTransformation(disable: Boolean) {
        disableCircularTransformation = disable
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Half the width and height, so at degree 0 (cos 1, sin 0) the first point is (w, h/2).
        val rx = w / 2f
        val ry = h / 2f
        squircle.reset()
        // 360 points one degree apart, joined by straight lines.
        for (degree in 0 until 360) {
            val t = Math.toRadians(degree.toDouble())
            // Raising |cos t| to 0.5 makes |x|^4 equal cos²t, and |y|^4 equal sin²t, so each point
            // sums to 1; at 45° the factor is about 0.841, not a circle's 0.707, which pushes the
            // corners out.
            val x = rx + rx * (sign(cos(t)) * abs(cos(t)).pow(0.5)).toFloat()
            val y = ry + ry * (sign(sin(t)) * abs(sin(t)).pow(0.5)).toFloat()
            if (degree == 0) squircle.moveTo(x, y) else squircle.lineTo(x, y)
        }
        squircle.close()
    }

    override fun onDraw(canvas: Canvas) {
        if (!disableCircularTransformation) canvas.clipPath(squircle)
        super.onDraw(canvas)
    }
}
