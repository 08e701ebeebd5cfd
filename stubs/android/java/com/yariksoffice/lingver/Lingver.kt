// Stands in for Lingver (com.yariksoffice.lingver.Lingver), which is not served: keeps the app's chosen
// locale in SharedPreferences and applies it to the default Locale and to the resources of the
// application and of every activity created afterwards.
package com.yariksoffice.lingver

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.LocaleList
import java.util.Locale

class Lingver private constructor(private val application: Application, defaultLocale: Locale) {

    private val prefs = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    private var locale: Locale = prefs.getString(KEY_LANGUAGE_TAG, null)?.let(Locale::forLanguageTag) ?: defaultLocale

    /** Stores the locale and applies it to this context and to the application. */
    fun setLocale(context: Context, locale: Locale) {
        this.locale = locale
        prefs.edit().putString(KEY_LANGUAGE_TAG, locale.toLanguageTag()).apply()
        applyTo(context)
        if (context !== application) applyTo(application)
    }

    private fun applyTo(context: Context) {
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocales(LocaleList(locale))
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    private fun register() {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = applyTo(activity)
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        application.registerComponentCallbacks(object : ComponentCallbacks {
            // A system configuration change brings back the system locale: put the chosen one back.
            override fun onConfigurationChanged(newConfig: Configuration) = applyTo(application)
            @Deprecated("Deprecated in Java")
            override fun onLowMemory() {}
        })
        applyTo(application)
    }

    companion object {
        private const val PREFERENCES_NAME = "lingver_preferences"
        private const val KEY_LANGUAGE_TAG = "language_tag"

        private var instance: Lingver? = null

        @JvmStatic
        fun getInstance(): Lingver = checkNotNull(instance) { "Lingver.init(application, locale) has not run" }

        /** Uses the stored locale, or defaultLocale when none was stored yet. */
        @JvmStatic
        fun init(application: Application, defaultLocale: Locale): Lingver {
            return Lingver(application, defaultLocale).also {
                instance = it
                it.register()
            }
        }
    }
}
