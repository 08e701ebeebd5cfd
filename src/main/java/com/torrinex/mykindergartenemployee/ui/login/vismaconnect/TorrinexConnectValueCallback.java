/*
 * Receives a Boolean from a WebView callback; the index stored at construction picks a switch
 * branch, and both branches leave the value unused, so nothing observable happens.
 */
package com.torrinex.mykindergartenemployee.ui.login.vismaconnect;

import android.webkit.ValueCallback;

public final class TorrinexConnectValueCallback implements ValueCallback<Boolean> {
    public final int message;

    public TorrinexConnectValueCallback(int message) {
        this.message = message;
    }

    @Override
    public final void onReceiveValue(Boolean value) {
        // The result is ignored; no index does anything with it.
        switch (message) {
            case 0 -> {
            }

            default -> {
            }
        }
    }

}
