/*
 * Callbacks for a tap and for a scale change with its new factor.
 */
package com.torrinex.mykindergartenemployee.ui.attachments

interface PhotoViewListener {
    fun onTap()
    fun onScaleChanged(scaleFactor: Float)
}
