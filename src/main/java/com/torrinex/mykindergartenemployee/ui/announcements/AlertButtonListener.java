/*
 * Logs through Timber, at error level, whether a dialog button counts as positive, using an index
 * fixed when the listener is created rather than the which argument Android passes in.
 */
package com.torrinex.mykindergartenemployee.ui.announcements;

import android.content.DialogInterface;

import timber.log.Timber;

public final class AlertButtonListener implements DialogInterface.OnClickListener {
    public final int pressedButton;

    public AlertButtonListener(int pressedButton) {
        this.pressedButton = pressedButton;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only the listeners with index 2, 8 and 20 belong to positive buttons.
        switch (this.pressedButton) {
            case 2, 8, 20 -> Timber.Forest.e("alert: positive");

            default -> Timber.Forest.e("alert: negative");
        }
    }

}
