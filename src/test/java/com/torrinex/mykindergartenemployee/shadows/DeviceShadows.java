package com.torrinex.mykindergartenemployee.shadows;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import com.google.firebase.sessions.SessionLifecycleClient;
import com.google.firebase.sessions.SessionLifecycleServiceBinder;
import com.scottyab.rootbeer.RootBeer;
import net.sqlcipher.database.SupportFactory;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * What the device gives the app and Robolectric's emulated device lacks (registered in robolectric.properties):
 * SQLCipher's native library, the AndroidKeyStore, a file system of its own (RootBeer would search the host's PATH) and
 * Firebase's session service, which Robolectric binds with no binder.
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
     * The emulated device has no su, magisk or busybox binaries; RootBeer's file and `which` checks would look at the
     * host instead. Its other checks (root apps, test keys, dangerous properties, writable paths) run as they are.
     */
    @Implements(RootBeer.class)
    public static class ShadowRootBeer {
        @Implementation
        protected boolean checkForBinary(String filename) {
            return false;
        }

        @Implementation
        protected boolean checkSuExists() {
            return false;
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
