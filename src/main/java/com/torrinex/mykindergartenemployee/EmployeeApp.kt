/*
 * Boots the application process. onCreate first initializes Firebase and starts Koin, and only
 * then touches the injected managers, because their lazy inject delegates resolve from Koin on
 * first use. It then applies the stored language, clears temp files and initializes the
 * feature-flag manager. Filtered views of authDelegate's user and child info are observed forever
 * to keep flag identity, stored data, data refresh and analytics in step with the signed-in user.
 * An ApplicationObserver is then attached to the process lifecycle.
 */
package com.torrinex.mykindergartenemployee

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.distinctUntilChanged
import androidx.work.Configuration
import androidx.work.DelegatingWorkerFactory
import com.google.firebase.FirebaseApp
import com.torrinex.mykindergartenemployee.core.analytics.AnalyticsHelper
import com.torrinex.mykindergartenemployee.core.analytics.CrashlyticsTree
import com.torrinex.mykindergartenemployee.core.launchdarkly.LaunchDarklyManager
import com.torrinex.mykindergartenemployee.core.update.UpdateManager
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.di.helperModule
import com.torrinex.mykindergartenemployee.di.networkModule
import com.torrinex.mykindergartenemployee.di.persistenceModule
import com.torrinex.mykindergartenemployee.di.repositoryModule
import com.torrinex.mykindergartenemployee.di.useCaseModule
import com.torrinex.mykindergartenemployee.di.viewModelModule
import com.torrinex.mykindergartenemployee.di.workerModule
import com.torrinex.mykindergartenemployee.extensions.distinctUntilChanged
import com.torrinex.mykindergartenemployee.persistence.helpers.FileStorageManager
import com.torrinex.mykindergartenemployee.persistence.sharedprefs.SharedPrefsManager
import com.torrinex.mykindergartenemployee.shared.lifecycle.ApplicationObserver
import com.torrinex.mykindergartenemployee.view.LifecycleApp
import com.yariksoffice.lingver.Lingver
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.androidx.workmanager.koin.workManagerFactory
import org.koin.core.context.startKoin
import timber.log.Timber

class EmployeeApp : LifecycleApp(), Configuration.Provider {

    val sharedPrefsManager: SharedPrefsManager by inject()
    val analyticsHelper: AnalyticsHelper by inject()
    val launchDarklyManager: LaunchDarklyManager by inject()
    val updateManager: UpdateManager by inject()
    val fileStorageManager: FileStorageManager by inject()
    val dataNavigationDelegate: DataNavigationDelegate by inject()
    val authDelegate: AuthDelegate by inject()

    lateinit var applicationObserver: ApplicationObserver

    override fun onCreate() {
        super.onCreate()
        // Assigned before anything else so the companion's lateinit instance is set for code run
        // later in onCreate; reading it earlier throws UninitializedPropertyAccessException.
        instance = this
        // Reads its options (google_app_id, api key, project id) from the string resources.
        FirebaseApp.initializeApp(this)

        startKoin {
            androidContext(this@EmployeeApp)
            workManagerFactory()
            modules(
                listOf(
                    networkModule,
                    persistenceModule,
                    repositoryModule,
                    helperModule,
                    viewModelModule,
                    workerModule,
                    useCaseModule
                )
            )
        }

        Timber.plant(CrashlyticsTree())


        Lingver.init(this, sharedPrefsManager.getLanguage().locale)
        fileStorageManager.clearTempFiles()
        launchDarklyManager.initialize()

        // The lambda is true only when customerId differs, including a change between a null and a
        // non-null user, so identifyUser follows customer switches.
        authDelegate.userInfoLiveData.distinctUntilChanged { old, new ->
            old?.user?.customerId != new?.user?.customerId
        }.observeForever {
            launchDarklyManager.identifyUser()
        }

        authDelegate.userInfoLiveData.distinctUntilChanged().observeForever {
            // Read before setUserInfo overwrites it, so filterUnits is compared with the stored
            // value; for example, a stored null user against a new one with units triggers
            // doDataUpdate.
            val prevUserInfo = sharedPrefsManager.getUserInfo()
            sharedPrefsManager.setUserInfo(it)
            if(prevUserInfo?.filterUnits != it?.filterUnits) {
                dataNavigationDelegate.doDataUpdate()
            }
        }

        // When any of these four fields changes, tracking is stopped and restarted only for a
        // non-null user, so a null emission leaves it stopped.
        authDelegate.userInfoLiveData.distinctUntilChanged { old, new ->
            (old?.user?.id != new?.user?.id ||
                    old?.user?.customerName != new?.user?.customerName ||
                    old?.user?.customerNumber != new?.user?.customerNumber ||
                    old?.user?.language != new?.user?.language)
        }.observeForever { userInfo ->
            analyticsHelper.stopTracking()
            userInfo?.let {
                analyticsHelper.startTracking(it)
            }
        }

        // Persists every childInfo emission, with no de-duplication.
        authDelegate.childInfo.observeForever {
            sharedPrefsManager.setChildInfos(it)
        }

        applicationObserver = ApplicationObserver(updateManager, authDelegate, dataNavigationDelegate)
        ProcessLifecycleOwner.get().lifecycle.addObserver(applicationObserver)
    }


    /**
     * The getter builds a fresh Configuration on each read, with KoinWorkerFactory inside a
     * DelegatingWorkerFactory so workers are created from Koin definitions.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(DelegatingWorkerFactory().apply {
                addFactory(KoinWorkerFactory())
            }).build()

    companion object {
        lateinit var instance: EmployeeApp

        // Java callers see requireInstance(); the rename avoids a JVM clash with the getInstance
        // accessor generated for the lateinit property.
        @JvmName("requireInstance")
        fun getInstance() = instance
    }
}
