// Stands in for the LaunchDarkly Android client SDK (com.launchdarkly.sdk.android), which is not served:
// a client whose flag values come from a local source instead of LaunchDarkly's servers.
//
// The local source is the Java system properties "launchdarkly.flag.<flag key>" (true or false), read
// again whenever a context is identified. A boolean flag the source does not name is on, so every
// feature the app gates behind a flag can be reached.
package com.launchdarkly.sdk.android;

import android.app.Application;

import com.launchdarkly.sdk.LDContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;

public class LDClient {

    private static final String FLAG_PROPERTY_PREFIX = "launchdarkly.flag.";

    private static volatile LDClient instance;

    private final LDConfig config;
    private final List<LDAllFlagsListener> allFlagsListeners = new CopyOnWriteArrayList<>();
    private volatile LDContext context;
    private volatile Map<String, Boolean> flags;

    private LDClient(LDConfig config, LDContext context) {
        this.config = config;
        this.context = context;
        this.flags = readFlags();
    }

    /** Starts the client for this context; the returned future is already complete. */
    public static Future<LDClient> init(Application application, LDConfig config, LDContext context) {
        LDClient client = new LDClient(config, context);
        instance = client;
        client.log("initialized for context " + context.getKey());
        return CompletableFuture.completedFuture(client);
    }

    public static LDClient get() {
        LDClient client = instance;
        if (client == null) {
            throw new IllegalStateException("LDClient.get() called before LDClient.init()");
        }
        return client;
    }

    /** Switches to this context and reloads the flags; listeners hear of the flags that changed. */
    public Future<Void> identify(LDContext context) {
        this.context = context;
        Map<String, Boolean> previous = flags;
        Map<String, Boolean> current = readFlags();
        flags = current;
        log("identified context " + context.getKey());
        List<String> changed = new ArrayList<>();
        for (String key : previous.keySet()) {
            if (!previous.get(key).equals(current.get(key))) changed.add(key);
        }
        for (String key : current.keySet()) {
            if (!previous.containsKey(key)) changed.add(key);
        }
        if (!changed.isEmpty()) {
            for (LDAllFlagsListener listener : allFlagsListeners) listener.onChange(changed);
        }
        return CompletableFuture.completedFuture(null);
    }

    /** The flag's value from the local source; a flag it does not name is on. */
    public boolean boolVariation(String flagKey, boolean defaultValue) {
        Boolean value = flags.get(flagKey);
        boolean result = value != null ? value : true;
        log("flag " + flagKey + " = " + result);
        return result;
    }

    public void registerAllFlagsListener(LDAllFlagsListener listener) {
        allFlagsListeners.add(listener);
    }

    private static Map<String, Boolean> readFlags() {
        Map<String, Boolean> values = new HashMap<>();
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith(FLAG_PROPERTY_PREFIX)) {
                values.put(name.substring(FLAG_PROPERTY_PREFIX.length()), Boolean.parseBoolean(System.getProperty(name)));
            }
        }
        return values;
    }

    private void log(String message) {
        if (config.logAdapter != null) config.logAdapter.log(message);
    }
}
