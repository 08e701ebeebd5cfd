package com.torrinex.mykindergartenemployee.shadows;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.sessions.SessionLifecycleClient;
import com.google.firebase.sessions.SessionLifecycleServiceBinder;
import com.scottyab.rootbeer.RootBeer;
import net.sqlcipher.database.SupportFactory;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

/**
 * What the device gives the app and Robolectric's emulated device lacks (registered in robolectric.properties):
 * SQLCipher's native library, the AndroidKeyStore, a file system of its own (RootBeer would search the host's PATH) and
 * Firebase's session service, which Robolectric binds with no binder, and Google Play services with Firebase's servers
 * (messaging token, installation id, Remote Config).
 */
public final class DeviceShadows {
    private DeviceShadows() {
    }

    /** SQLCipher's native library does not load on the JVM: the database opens unencrypted with the framework's SQLite. */
    @Implements(SupportFactory.class)
    public static class ShadowSupportFactory {
        @Implementation
        protected SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
            return new FrameworkSQLiteOpenHelperFactory().create(configuration);
        }
    }

    /**
     * A device starts each process with no WorkManager; Robolectric makes a new Application per test in one JVM, where
     * the previous application's WorkManager would still stand and the app's initialize would throw.
     */
    @Implements(WorkManager.class)
    public static class ShadowWorkManager {
        @Implementation
        protected static void initialize(Context context, Configuration configuration) {
            WorkManagerImpl old = ReflectionHelpers.getStaticField(WorkManagerImpl.class, "sDefaultInstance");
            if (old != null && old.getApplicationContext() != context.getApplicationContext()) {
                ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
                ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
            }
            WorkManagerImpl.initialize(context, configuration);
        }
    }

    /** There is no AndroidKeyStore: the master key is named but not made. */
    @Implements(MasterKeys.class)
    public static class ShadowMasterKeys {
        @Implementation
        protected static String getOrCreate(KeyGenParameterSpec spec) {
            return spec.getKeystoreAlias();
        }
    }

    /** Without the keystore the preferences are kept in plain shared preferences. */
    @Implements(EncryptedSharedPreferences.class)
    public static class ShadowEncryptedSharedPreferences {
        @Implementation
        protected static SharedPreferences create(String fileName, String masterKeyAlias, Context context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme keyScheme,
                EncryptedSharedPreferences.PrefValueEncryptionScheme valueScheme) {
            return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        }
    }

    /**
     * The emulated device has no su, magisk or busybox binaries; RootBeer's file, `which`, `getprop` and `mount` checks
     * would look at the host instead. Its other checks (root apps, test keys) run as they are.
     */
    @Implements(RootBeer.class)
    public static class ShadowRootBeer {
        /** Whether the emulated device carries an su binary (a rooted device); a test that sets it clears it again. */
        public static boolean suInstalled;

        @Implementation
        protected boolean checkForBinary(String filename) {
            return suInstalled && filename.equals("su");
        }

        @Implementation
        protected boolean checkSuExists() {
            return suInstalled;
        }

        /** `getprop` would run on the host: the emulated device's own system properties are listed in its format. */
        @Implementation
        protected String[] propsReader() {
            String[] keys = {"ro.debuggable", "ro.secure"};
            String[] lines = new String[keys.length];
            for (int i = 0; i < keys.length; i++) {
                String value = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(getClass().getClassLoader(), "android.os.SystemProperties"),
                        "get", ReflectionHelpers.ClassParameter.from(String.class, keys[i]));
                lines[i] = "[" + keys[i] + "]: [" + value + "]";
            }
            return lines;
        }

        /** `mount` would list the host's mounts: the emulated device mounts no system path read-write. */
        @Implementation
        protected String[] mountReader() {
            return new String[0];
        }
    }

    /** The review dialog is the Play Store app's, which the emulated device lacks: the library's own fake answers for it. */
    @Implements(ReviewManagerFactory.class)
    public static class ShadowReviewManagerFactory {
        @Implementation
        protected static ReviewManager create(Context context) {
            return new FakeReviewManager(context);
        }
    }

    /** A random id made once per install and kept in the app's own preferences, as the real ids are kept on the device. */
    private static String storedId(String key, int bytes) {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("device-ids", Context.MODE_PRIVATE);
        String id = prefs.getString(key, null);
        if (id == null) {
            byte[] b = new byte[bytes];
            new SecureRandom().nextBytes(b);
            id = Base64.getUrlEncoder().withoutPadding().encodeToString(b);
            prefs.edit().putString(key, id).apply();
        }
        return id;
    }

    /** Play services hands out the messaging token; without them the token is made on the device and kept. */
    @Implements(FirebaseMessaging.class)
    public static class ShadowFirebaseMessaging {
        @Implementation
        protected Task<String> getToken() {
            return Tasks.forResult(storedId("fcm-token", 105));
        }
    }

    /** The installation id is made on the device; its registration with Firebase's servers is left out. */
    @Implements(FirebaseInstallations.class)
    public static class ShadowFirebaseInstallations {
        @Implementation
        protected Task<String> getId() {
            return Tasks.forResult(storedId("fid", 16));
        }
    }

    /**
     * Remote Config's fetch asks Firebase's servers: here it takes the project's published values from the system
     * properties {@code remoteconfig.<key>} (the start command's) and {@link #publishedValues} (a test that sets them clears
     * them again) into the fetched cache; activation is the library's own.
     */
    @Implements(FirebaseRemoteConfig.class)
    public static class ShadowFirebaseRemoteConfig {
        public static final Map<String, String> publishedValues = new HashMap<>();
        @RealObject private FirebaseRemoteConfig real;

        @Implementation
        protected Task<Void> fetch() {
            try {
                Map<String, String> values = new HashMap<>();
                System.getProperties().stringPropertyNames().stream().filter(k -> k.startsWith("remoteconfig."))
                        .forEach(k -> values.put(k.substring("remoteconfig.".length()), System.getProperty(k)));
                values.putAll(publishedValues);
                ConfigContainer fetched = ConfigContainer.newBuilder().replaceConfigsWith(values).withFetchTime(new Date()).build();
                ConfigCacheClient cache = ReflectionHelpers.getField(real, "fetchedConfigsCache");
                return cache.put(fetched).continueWith(t -> null);
            } catch (org.json.JSONException e) {
                return Tasks.forException(e);
            }
        }
    }

    /** No session service answers on the emulated device: lifecycle messages stay queued instead of going to a null binder. */
    @Implements(SessionLifecycleClient.class)
    public static class ShadowSessionLifecycleClient {
        @Implementation
        protected void bindToService(SessionLifecycleServiceBinder binder) {
        }
    }
}
