/*
 * Casts each view to TextView, and any other view type throws ClassCastException.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.view.View
import android.widget.TextView

internal object WeekDayLetterMapper : Function1<View, TextView> {

    override fun invoke(view: View): TextView {
        return view as TextView
    }
}
