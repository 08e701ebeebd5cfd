/*
 * Touch listener whose behaviour is fixed by index: 0 asks the parent view not to intercept the
 * gesture, 0 and 1 leave the event unconsumed, and any other index consumes it.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.MotionEvent;
import android.view.View;

public final class InterceptTouchListener implements View.OnTouchListener {

    public final int index;

    public InterceptTouchListener(int index) {
        this.index = index;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (index) {
        case 0 :
            view.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        case 1 :
            return false;
        }
        return true;
    }
}
