// Stands in for the LaunchDarkly Android client SDK (com.launchdarkly.sdk.android), which is not served:
// sends the client's log lines to Timber.
package com.launchdarkly.sdk.android;

import timber.log.Timber;

public final class LDTimberLogging {

    private LDTimberLogging() {
    }

    public static LDTimberLogging adapter() {
        return new LDTimberLogging();
    }

    void log(String message) {
        Timber.tag("LaunchDarkly").d(message);
    }
}
