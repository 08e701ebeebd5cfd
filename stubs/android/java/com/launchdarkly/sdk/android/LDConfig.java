// Stands in for the LaunchDarkly Android client SDK (com.launchdarkly.sdk.android), which is not served:
// the client's settings; the stand-in never goes online, whatever offline says.
package com.launchdarkly.sdk.android;

public final class LDConfig {

    final String mobileKey;
    final LDTimberLogging logAdapter;
    final boolean offline;

    private LDConfig(Builder builder) {
        mobileKey = builder.mobileKey;
        logAdapter = builder.logAdapter;
        offline = builder.offline;
    }

    public static final class Builder {
        private String mobileKey;
        private LDTimberLogging logAdapter;
        private boolean offline;

        public Builder mobileKey(String mobileKey) {
            this.mobileKey = mobileKey;
            return this;
        }

        public Builder logAdapter(LDTimberLogging logAdapter) {
            this.logAdapter = logAdapter;
            return this;
        }

        public Builder offline(boolean offline) {
            this.offline = offline;
            return this;
        }

        public LDConfig build() {
            return new LDConfig(this);
        }
    }
}
