// Stands in for the LaunchDarkly Android client SDK (com.launchdarkly.sdk.android), which is not served:
// told which flags changed value.
package com.launchdarkly.sdk.android;

import java.util.List;

public interface LDAllFlagsListener {
    void onChange(List<String> flagKey);
}
