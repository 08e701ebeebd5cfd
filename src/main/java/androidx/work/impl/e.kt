package androidx.work.impl

import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResultCallback
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.fragment.app.FragmentResultListener
import androidx.paging.PagedList
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

import com.github.chrisbanes.photoview.OnViewTapListener
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.CrashlyticsRegistrar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.DevelopmentPlatformProvider
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.AppData
import com.google.firebase.crashlytics.internal.common.BuildIdInfo
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.google.firebase.crashlytics.internal.common.CrashlyticsAppQualitySessionsSubscriber
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.crashlytics.internal.common.DataCollectionArbiter
import com.google.firebase.crashlytics.internal.common.IdManager
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers
import com.google.firebase.crashlytics.internal.network.HttpRequestFactory
import com.google.firebase.crashlytics.internal.persistence.FileStore
import com.google.firebase.crashlytics.internal.settings.SettingsController
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.installations.FirebaseInstallationsApi
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.RemoteConfigRegistrar
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop
import com.google.firebase.sessions.SessionEvent
import com.google.firebase.sessions.SessionEvents
import com.google.firebase.sessions.api.FirebaseSessionsDependencies
import com.torrinex.mykindergartenemployee.core.analytics.AnalyticsHelper
import com.torrinex.mykindergartenemployee.core.update.UpdateManagerImpl
import com.torrinex.mykindergartenemployee.databinding.FragmentImageViewerBinding
import com.torrinex.mykindergartenemployee.model.domain.AbsenceFullInfo
import com.torrinex.mykindergartenemployee.model.domain.AnnouncementFullInfo
import com.torrinex.mykindergartenemployee.model.domain.Attachment
import com.torrinex.mykindergartenemployee.model.domain.CalendarEventFullInfo
import com.torrinex.mykindergartenemployee.model.domain.ChatMessage
import com.torrinex.mykindergartenemployee.model.type.AttachmentType
import com.torrinex.mykindergartenemployee.model.type.CalendarEventParticipantsType
import com.torrinex.mykindergartenemployee.model.type.ChatMessageSenderType
import com.torrinex.mykindergartenemployee.persistence.sharedprefs.UpdateSharedPrefsManager
import com.torrinex.mykindergartenemployee.ui.announcements.detail.AnnouncementDetailViewModel
import com.torrinex.mykindergartenemployee.ui.announcements.detail.receivers.BaseAnnouncementReceiversViewModel
import com.torrinex.mykindergartenemployee.ui.announcements.receivers.SelectAnnouncementGroupsViewModel
import com.torrinex.mykindergartenemployee.ui.attachments.ImageViewerFragment
import com.torrinex.mykindergartenemployee.ui.attachments.ImageViewerViewModel
import com.torrinex.mykindergartenemployee.ui.attachments.PhotoViewListener
import com.torrinex.mykindergartenemployee.ui.attachments.models.ImageViewerData
import com.torrinex.mykindergartenemployee.ui.calendar.detail.CalendarEventDetailViewModel
import com.torrinex.mykindergartenemployee.ui.calendar.detail.participants.BaseCalendarParticipantsViewModel
import com.torrinex.mykindergartenemployee.ui.calendar.manage.BaseManageCalendarEventFragment
import com.torrinex.mykindergartenemployee.ui.calendar.manage.BaseManageCalendarEventViewModel
import com.torrinex.mykindergartenemployee.ui.calendar.manage.ContentDateItem
import com.torrinex.mykindergartenemployee.ui.calendar.manage.participants.CalendarEventSelectGroupsViewModel
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarEventData
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarRepeatOptionsSpinnerHeaderItem
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarRepeatUntilItem
import com.torrinex.mykindergartenemployee.ui.calendar.model.SelectCalendarRepeatOptionsTypeItem
import com.torrinex.mykindergartenemployee.ui.calendar.views.CalendarDayFragment
import com.torrinex.mykindergartenemployee.ui.chat.ChatViewModel
import com.torrinex.mykindergartenemployee.ui.child.ChildDetailItem
import com.torrinex.mykindergartenemployee.ui.child.ChildDetailSection
import com.torrinex.mykindergartenemployee.ui.child.ChildDetailViewModel
import com.torrinex.mykindergartenemployee.ui.child.absences.AbsencesViewModel
import com.torrinex.mykindergartenemployee.ui.child.models.ChildInformation
import com.torrinex.mykindergartenemployee.ui.child.models.ChildPlacement
import com.torrinex.mykindergartenemployee.ui.dialogs.BaseAlertDialogFragment
import com.torrinex.mykindergartenemployee.ui.shared.models.TitleSelectAllSection
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectGroup

import java.time.LocalDate
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

import org.json.JSONException

/**
 * One object serves many single-method callback interfaces. Methods with several cases branch on
 * e, and f holds the object that branch acts on, cast to the type that case expects; an e that
 * does not match the cast throws ClassCastException.
 */
class e(
    @JvmField val e: Int,
    @JvmField val f: Any?,
) : SupportSQLiteOpenHelper.Factory,
    SynchronizationGuard.CriticalSection<Any?>,
    AccessibilityViewCommand,
    ComponentFactory<Any?>,
    Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Task<Any?>>,
    SuccessContinuation<ConfigContainer?, ConfigFetchHandler.FetchResponse?>,
    Transformer<SessionEvent, ByteArray>,
    OnCompleteListener<Boolean>,
    OnViewTapListener,
    OnItemBind<Any?>,
    ActivityResultCallback<Any?>,
    FragmentResultListener
{
    override fun onComplete(task: Task<Boolean>) {
        val updateManager = f as UpdateManagerImpl
        if (task.isSuccessful) {
            val activated: Boolean = task.result
            val prefsManager: UpdateSharedPrefsManager = updateManager.updateSharedPrefsManager
            // The check runs only after the fetch task succeeded. It goes on if the fetch
            // activated new values or the last prompt is at least 7 days old (7 × 86,400,000 =
            // 604,800,000 ms). Math.abs also counts a saved time in the future, after the clock
            // moved back, by its distance from now.
            if (activated || Math.abs(prefsManager.lastSoftUpdatePromptTime() - System.currentTimeMillis()) >= TimeUnit.DAYS.toMillis(7L)) {
                val remoteConfig: FirebaseRemoteConfig = updateManager.remoteConfig

                // Boolean lookup: activated values first, then the defaults
                val enabledHandler = remoteConfig.g
                val enabledCache = enabledHandler.c
                val activatedEnabledContainer = enabledCache.c()
                val activatedEnabled: String? = if (activatedEnabledContainer != null) {
                    try {
                        activatedEnabledContainer.b.getString("soft_update_enabled")
                    } catch (ignored: JSONException) {
                        null
                    }
                } else {
                    null
                }
                val falsePattern = ConfigGetParameterHandler.f
                val truePattern = ConfigGetParameterHandler.e
                var softUpdateEnabled = true
                // Only an activated value that matches the true or false pattern is used. A value
                // that matches neither falls through to the defaults and is not treated as false.
                if (activatedEnabled != null && truePattern.matcher(activatedEnabled).matches()) {
                    enabledHandler.a("soft_update_enabled", enabledCache.c())
                } else if (activatedEnabled != null && falsePattern.matcher(activatedEnabled).matches()) {
                    enabledHandler.a("soft_update_enabled", enabledCache.c())
                    softUpdateEnabled = false
                } else {
                    // The default decides only when the activated value is missing or unreadable.
                    // A missing default, or one that matches neither pattern, logs through b and
                    // disables the prompt. A default that matches the true pattern keeps it
                    // enabled.
                    val defaultEnabledContainer = enabledHandler.d.c()
                    val defaultEnabled: String? = if (defaultEnabledContainer != null) {
                        try {
                            defaultEnabledContainer.b.getString("soft_update_enabled")
                        } catch (ignored: JSONException) {
                            null
                        }
                    } else {
                        null
                    }
                    if (defaultEnabled != null) {
                        if (!truePattern.matcher(defaultEnabled).matches()) {
                            if (!falsePattern.matcher(defaultEnabled).matches()) {
                                ConfigGetParameterHandler.b("soft_update_enabled", "Boolean")
                            }
                            softUpdateEnabled = false
                        }
                    } else {
                        ConfigGetParameterHandler.b("soft_update_enabled", "Boolean")
                        softUpdateEnabled = false
                    }
                }

                // Long lookup: activated values first, then the defaults
                val versionHandler = remoteConfig.g
                val versionCache = versionHandler.c
                val activatedVersionContainer = versionCache.c()
                // getLong throws JSONException when the key is absent or the value cannot be read
                // as a number, and the lookup then moves on to the defaults.
                val activatedVersion: Long? = if (activatedVersionContainer != null) {
                    try {
                        activatedVersionContainer.b.getLong("soft_update_version")
                    } catch (ignored: JSONException) {
                        null
                    }
                } else {
                    null
                }
                val latestVersion: Long
                if (activatedVersion != null) {
                    versionHandler.a("soft_update_version", versionCache.c())
                    latestVersion = activatedVersion
                } else {
                    val defaultVersionContainer = versionHandler.d.c()
                    var defaultVersion: Long? = null
                    if (defaultVersionContainer != null) {
                        try {
                            defaultVersion = defaultVersionContainer.b.getLong("soft_update_version")
                        } catch (ignored: JSONException) {
                        }
                    }
                    if (defaultVersion != null) {
                        latestVersion = defaultVersion
                    } else {
                        ConfigGetParameterHandler.b("soft_update_version", "Long")
                        // A missing version falls back to 0, which never exceeds 130022, so no
                        // prompt is shown.
                        latestVersion = 0L
                    }
                }
                // The remote version must be strictly greater than 130022. The prompt time is
                // saved before the listener is called, so the 7-day window restarts from this
                // prompt.
                if (softUpdateEnabled && latestVersion > 130022L) {
                    prefsManager.saveSoftUpdatePromptTime(System.currentTimeMillis())
                    updateManager.updateListener.onSoftUpdateAvailable()
                }
            }
        }
    }

    override fun apply(event: SessionEvent): ByteArray {
        val encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(event)
        Log.d("EventGDTLogger", "Session Event Type: " + event.eventType.name)
        // The encoder's string result is sent as UTF-8 bytes.
        return encoded.toByteArray(Charsets.UTF_8)
    }

    override fun b(view: View): Boolean {
        val dragHandleView = f as BottomSheetDragHandleView
        val handled: Boolean
        // When j is false the tap is reported as not handled and the sheet state is left as it is.
        if (!dragHandleView.j) {
            handled = false
        } else {
            val behavior: BottomSheetBehavior<*> = dragHandleView.h
            val canHalfExpand = !behavior.f
            // 3 = expanded, 4 = collapsed, 6 = half expanded
            val nextState = when (behavior.P) {
                // From collapsed or expanded, the tap goes to half-expanded unless f is set, and
                // otherwise flips between expanded and collapsed. Any other state goes to expanded
                // or collapsed depending on k.
                4 -> if (canHalfExpand) 6 else 3
                3 -> if (canHalfExpand) 6 else 4
                else -> if (dragHandleView.k) 3 else 4
            }
            behavior.setState(nextState)
            handled = true
        }
        return handled
    }

    override fun onActivityResult(result: Any?) {
        when (e) {
            20 -> {
                val granted = result as Boolean?
                val fragment = f as ImageViewerFragment
                // A denied request only shows a toast. Nothing is downloaded and the request is
                // not repeated.
                if (granted!!) {
                    val viewModel = fragment.viewModelLazy.value as ImageViewerViewModel
                    val currentItem = (fragment.binding as FragmentImageViewerBinding).viewPager.currentItem
                    val list = viewModel.images.value as List<ImageViewerData>?
                    if (list != null) {
                        // getOrNull guards against a pager position beyond the current list, so a
                        // shrunken list skips the download instead of throwing.
                        val data = list.getOrNull(currentItem)
                        if (data != null) {
                            val url = data.url
                            val fileName = data.fileName
                            viewModel.imageDownloader.download(url, fileName)
                        }
                    }
                } else {
                    Toast.makeText(fragment.B0(), fragment.X(2132017205), Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                val uri = result as Uri?
                val fragment = f as BaseManageCalendarEventFragment
                // A null Uri means nothing was picked, and the result is ignored.
                if (uri != null) {
                    val context = fragment.T()
                    val contentResolver: ContentResolver? = context?.contentResolver
                    val type: String? = if (contentResolver != null) {
                        // A failing getType is treated like an unknown type, so the user sees the
                        // wrong-format dialog.
                        try {
                            contentResolver.getType(uri)
                        } catch (ignored: Throwable) {
                            null
                        }
                    } else {
                        null
                    }
                    if (AttachmentType.fromMimeType(type) != null) {
                        // If the query returns null, neither the attachment nor any dialog
                        // follows. use closes the cursor on every path.
                        contentResolver?.query(uri, null, null, null, null)?.use { cursor ->
                            val nameIndex = cursor.getColumnIndex("_display_name")
                            val sizeIndex = cursor.getColumnIndex("_size")
                            cursor.moveToFirst()
                            val displayName = cursor.getString(nameIndex)
                            val size = cursor.getLong(sizeIndex)
                            // The limit is 10 × 1024 × 1024 bytes. A file of exactly 10,485,760
                            // bytes is rejected.
                            if (size < 10485760L) {
                                val viewModel: BaseManageCalendarEventViewModel = fragment.viewModel
                                viewModel.addAttachment(uri, displayName!!)
                            } else {
                                val analyticsHelper: AnalyticsHelper = fragment.analyticsHelper
                                val bundle = Bundle()
                                bundle.putLong("size", size)
                                analyticsHelper.logEvent("calendar_attachment_too_large", bundle)
                                BaseAlertDialogFragment.newInstance(BaseAlertDialogFragment.Type.API_MESSAGE,
                                    fragment.X(2132017565), true).show(fragment.S(), "File size")
                            }
                        }
                    } else {
                        val analyticsHelper: AnalyticsHelper = fragment.analyticsHelper
                        val bundle = Bundle()
                        // The logged type is "unknown" when no MIME type could be read.
                        bundle.putString("type", type ?: "unknown")
                        analyticsHelper.logEvent("calendar_attachment_wrong_format", bundle)
                        BaseAlertDialogFragment.newInstance(BaseAlertDialogFragment.Type.API_MESSAGE,
                            fragment.X(2132017200), true).show(fragment.S(), "File format")
                    }
                }
            }
        }
    }

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val context = f as Context
        // Only the name and callback are taken from the incoming configuration. Its other settings
        // are not carried over, and d and e are always set to true.
        val builder = SupportSQLiteOpenHelper.Configuration.builder(context)
        builder.b = configuration.name
        builder.c = configuration.callback
        builder.d = true
        builder.e = true
        return FrameworkSQLiteOpenHelperFactory().create(builder.build())
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val fragment = f as CalendarDayFragment
        // as? makes a missing "date" entry, or one of another type, a no-op instead of a crash.
        val date = result.getSerializable("date") as? LocalDate
        if (date != null) {
            fragment.viewModel.selectDate(date, false)
        }
    }

    override fun create(container: ComponentContainer): Any? {
        when (e) {
            // The instance held in f is returned as the component as is.
            6 -> return f
            7 -> {
                val registrar = f as CrashlyticsRegistrar
                val startTime = System.currentTimeMillis()
                val app = container.get(FirebaseApp::class.java)
                val installationsApi = container.get(FirebaseInstallationsApi::class.java)
                val nativeComponent = container.getDeferred(CrashlyticsNativeComponent::class.java)
                val analyticsConnector = container.getDeferred(AnalyticsConnector::class.java)
                val remoteConfigInterop = container.getDeferred(FirebaseRemoteConfigInterop::class.java)
                val backgroundExecutor = container.get(registrar.a) as ExecutorService
                val blockingExecutor = container.get(registrar.b) as ExecutorService
                val lightweightExecutor = container.get(registrar.c) as ExecutorService
                app.a()
                val context: Context = app.a
                val packageName = context.packageName
                val logger = Logger.b
                logger.d("Initializing Firebase Crashlytics 19.4.2 for $packageName")
                val workers = CrashlyticsWorkers(backgroundExecutor, blockingExecutor)
                val fileStore = FileStore(context)
                val arbiter = DataCollectionArbiter(app)
                val idManager = IdManager(context, packageName, installationsApi, arbiter)
                val nativeComponentProxy = CrashlyticsNativeComponentDeferredProxy(nativeComponent)
                val analyticsProxy = AnalyticsDeferredProxy(analyticsConnector)
                val sessionsSubscriber = CrashlyticsAppQualitySessionsSubscriber(arbiter, fileStore)
                FirebaseSessionsDependencies.register(sessionsSubscriber)
                val remoteConfigProxy = RemoteConfigDeferredProxy(remoteConfigInterop)
                val core = CrashlyticsCore(app, idManager, nativeComponentProxy, arbiter,
                    com.google.firebase.crashlytics.a_2(analyticsProxy),
                    com.google.firebase.crashlytics.a_2(analyticsProxy), fileStore, sessionsSubscriber,
                    remoteConfigProxy, workers)
                app.a()
                val googleAppId: String = app.c.b
                // The current mapping-file resource name is tried first and the older build_id
                // name only when it is absent. 0 means the resource was not found.
                var mappingFileIdRes = CommonUtils.d(context, "com.google.firebase.crashlytics.mapping_file_id", "string")
                if (mappingFileIdRes == 0) {
                    mappingFileIdRes = CommonUtils.d(context, "com.crashlytics.android.build_id", "string")
                }
                val mappingFileId: String? = if (mappingFileIdRes != 0) {
                    context.resources.getString(mappingFileIdRes)
                } else {
                    null
                }
                val buildIdInfoList = ArrayList<BuildIdInfo>()
                val libsRes = CommonUtils.d(context, "com.google.firebase.crashlytics.build_ids_lib", "array")
                val archsRes = CommonUtils.d(context, "com.google.firebase.crashlytics.build_ids_arch", "array")
                val buildIdsRes = CommonUtils.d(context, "com.google.firebase.crashlytics.build_ids_build_id", "array")
                // Build ids are recorded only when all three arrays exist and have the same
                // length. Entry i pairs libs[i], archs[i] and buildIds[i]; otherwise the list
                // stays empty and the mismatch is logged.
                if (libsRes != 0 && archsRes != 0 && buildIdsRes != 0) {
                    val libs = context.resources.getStringArray(libsRes)
                    val archs = context.resources.getStringArray(archsRes)
                    val buildIds = context.resources.getStringArray(buildIdsRes)
                    if (libs.size == buildIds.size && archs.size == buildIds.size) {
                        for (i in buildIds.indices) {
                            buildIdInfoList.add(BuildIdInfo(libs[i], archs[i], buildIds[i]))
                        }
                    } else {
                        logger.b(String.format("Lengths did not match: %d %d %d", libs.size, archs.size,
                            buildIds.size), null)
                    }
                } else {
                    logger.b(String.format("Could not find resources: %d %d %d", libsRes, archsRes, buildIdsRes),
                        null)
                }
                logger.b("Mapping file ID is: $mappingFileId", null)
                for (info in buildIdInfoList) {
                    logger.b(StringBuilder("Build id for ").append(info.a).append(" on ").append(info.b)
                        .append(": ").append(info.c).toString(), null)
                }
                val developmentPlatformProvider = DevelopmentPlatformProvider(context)
                val crashlytics: FirebaseCrashlytics? = run {
                    val installerPackageName: String
                    val versionCode: String
                    val versionName: String
                    val appData: AppData
                    try {
                        val appPackageName = context.packageName
                        installerPackageName = idManager.d()
                        val packageInfo = context.packageManager.getPackageInfo(appPackageName, 0)
                        versionCode = packageInfo.longVersionCode.toString()
                        // A null versionName is reported as "0.0".
                        versionName = packageInfo.versionName ?: "0.0"
                        appData = AppData(googleAppId, mappingFileId, buildIdInfoList, installerPackageName,
                            appPackageName, versionCode, versionName, developmentPlatformProvider)
                    } catch (ex: PackageManager.NameNotFoundException) {
                        logger.c("Error retrieving app package info.", ex)
                        return@run null
                    }
                    logger.e("Installer package name is: $installerPackageName")
                    val settingsController = SettingsController.c(context, googleAppId, idManager,
                        HttpRequestFactory(), versionCode, versionName, fileStore, arbiter)
                    settingsController.e(workers).d(lightweightExecutor, androidx.work.impl.model.a_2(10))
                    if (core.d(appData, settingsController)) {
                        core.o.a.a(com.google.firebase.crashlytics.internal.common.f(core, settingsController, 0))
                    }
                    FirebaseCrashlytics(core)
                }
                val elapsed = System.currentTimeMillis() - startTime
                // The time is measured from the start of this case, and only runs longer than 16
                // ms are logged.
                if (elapsed > 16L) {
                    logger.b("Initializing Crashlytics blocked main for $elapsed ms", null)
                }
                return crashlytics
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                return RemoteConfigRegistrar.a(f as Qualified<ScheduledExecutorService>, container)
            }
        }
    }

    override fun execute(): Any? {
        when (e) {
            // Cases 1 and 2 return the store's result. Case 3 and the default run for their effect
            // and return null.
            1 -> return (f as ClientHealthMetricsStore).c()
            2 -> return (f as EventStore).b()
            3 -> {
                (f as Uploader).i.e()
                return null
            }
            else -> {
                val initializer = f as WorkInitializer
                @Suppress("UNCHECKED_CAST")
                for (context in initializer.b.Z() as Iterable<TransportContext>) {
                    initializer.c.a(context, 1)
                }
                return null
            }
        }
    }

    // Runs once the deferred dependency becomes available, which may be after startup or never.
    override fun handle(provider: Provider<Any?>) {
        when (e) {
            8 -> {
                val nativeComponentProxy = f as CrashlyticsNativeComponentDeferredProxy
                Logger.b.b("Crashlytics native component now available.", null)
                val component = provider.get() as CrashlyticsNativeComponent
                // The component is stored in the proxy's b so later lookups through the proxy see
                // it.
                nativeComponentProxy.b.set(component)
            }
            else -> {
                (provider.get() as FirebaseRemoteConfigInterop).a(f as CrashlyticsRemoteConfigListener)
                Logger.b.b("Registering RemoteConfig Rollouts subscriber", null)
            }
        }
    }

    override fun g() {
        val listener = f as PhotoViewListener
        listener.onPhotoTapped()
    }

    // The incoming task is not inspected, so f runs whether that task succeeded or failed.
    override fun then(task: Task<Any?>): Task<Any?> {
        when (e) {
            10 -> {
                @Suppress("UNCHECKED_CAST")
                return (f as Callable<Task<Any?>>).call()
            }
            else -> {
                (f as Runnable).run()
                // The Runnable runs synchronously and the continuation then finishes with a null
                // result.
                return Tasks.forResult(null)
            }
        }
    }

    override fun then(container: ConfigContainer?): Task<ConfigFetchHandler.FetchResponse?> {
        // The container is ignored. The response held in f is the result even when the container
        // is null.
        return Tasks.forResult(f as ConfigFetchHandler.FetchResponse?)
    }

    // In cases that test item types, an item matching none of them leaves itemBinding as the
    // previous call set it.
    override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: Any?) {
        when (e) {
            17 -> {
                val viewModel = f as AnnouncementDetailViewModel
                if (item is AnnouncementFullInfo) {
                    itemBinding.b = 4
                    itemBinding.c = 2131558540
                    itemBinding.bindExtra(5, viewModel)
                } else if (item is Attachment) {
                    itemBinding.b = 4
                    itemBinding.c = 2131558551
                    itemBinding.bindExtra(5, viewModel)
                }
            }
            18 -> {
                val viewModel = f as BaseAnnouncementReceiversViewModel
                if (item is SelectGroup) {
                    itemBinding.b = 4
                    itemBinding.c = 2131558544
                    itemBinding.bindExtra(5, viewModel)
                } else {
                    itemBinding.b = 4
                    itemBinding.c = 2131558543
                }
                itemBinding.bindExtra(3, viewModel.isEditMode)
            }
            19 -> {
                val viewModel = f as SelectAnnouncementGroupsViewModel
                if (item is TitleSelectAllSection) {
                    itemBinding.b = 4
                    itemBinding.c = 2131558549
                    itemBinding.bindExtra(5, viewModel)
                    itemBinding.bindExtra(9, viewModel)
                } else if (item is SelectGroup) {
                    itemBinding.b = 4
                    itemBinding.c = 2131558548
                    itemBinding.bindExtra(5, viewModel)
                }
            }
            21 -> {
                val viewModel = f as CalendarEventDetailViewModel
                if (item is CalendarEventFullInfo) {
                    itemBinding.b = 4
                    itemBinding.c = 2131558569
                    itemBinding.bindExtra(5, viewModel)
                    itemBinding.bindExtra(6, viewModel.dateFormatter)
                } else if (item is Attachment) {
                    itemBinding.b = 4
                    itemBinding.c = 2131558551
                    itemBinding.bindExtra(5, viewModel)
                }
            }
            22 -> {
                val viewModel = f as BaseCalendarParticipantsViewModel
                if (item is SelectGroup) {
                    itemBinding.b = 4
                    itemBinding.c = 2131558649
                    itemBinding.bindExtra(5, viewModel)
                } else {
                    itemBinding.b = 4
                    itemBinding.c = 2131558648
                }
                itemBinding.bindExtra(3, viewModel.isEditMode)
            }
            24 -> {
                val viewModel = f as BaseManageCalendarEventViewModel
                if (item is CalendarEventData) {
                    itemBinding.b = 4
                    itemBinding.c = 2131558570
                    itemBinding.bindExtra(5, viewModel)
                } else if (item is Attachment) {
                    itemBinding.b = 4
                    itemBinding.c = 2131558640
                    itemBinding.bindExtra(5, viewModel)
                } else if (item is ContentDateItem) {
                    itemBinding.b = 4
                    itemBinding.c = 2131558571
                    itemBinding.bindExtra(5, viewModel)
                } else if (item is CalendarRepeatOptionsSpinnerHeaderItem) {
                    itemBinding.b = 4
                    itemBinding.c = 2131558583
                    itemBinding.bindExtra(5, viewModel)
                } else if (item is SelectCalendarRepeatOptionsTypeItem) {
                    itemBinding.b = 4
                    itemBinding.c = 2131558584
                    itemBinding.bindExtra(5, viewModel)
                } else if (item is CalendarRepeatUntilItem) {
                    itemBinding.b = 4
                    itemBinding.c = 2131558585
                    itemBinding.bindExtra(5, viewModel)
                }
            }
            25 -> {
                val viewModel = f as CalendarEventSelectGroupsViewModel
                if (item is TitleSelectAllSection) {
                    itemBinding.b = 4
                    itemBinding.c = 2131558669
                    itemBinding.bindExtra(5, viewModel)
                } else if (item is SelectGroup) {
                    // The when covers every CalendarEventParticipantsType value, so a new value
                    // will not compile until it gets a layout here.
                    val layoutRes = when (viewModel.participantsType) {
                        CalendarEventParticipantsType.ONLY_EMPLOYEES -> 2131558656
                        CalendarEventParticipantsType.BOTH_EMPLOYEES_AND_GUARDIANS -> 2131558655
                    }
                    itemBinding.b = 4
                    itemBinding.c = layoutRes
                    itemBinding.bindExtra(5, viewModel)
                }
            }
            27 -> {
                // The item is cast without a type check, so any non-ChatMessage item throws
                // ClassCastException.
                val message = item as ChatMessage
                val viewModel = f as ChatViewModel
                // Only employee senders get 2131558643. Every other sender type gets 2131558642.
                val layoutRes = if (message.sender.type == ChatMessageSenderType.EMPLOYEE) 2131558643 else 2131558642
                itemBinding.b = 4
                itemBinding.c = layoutRes
                itemBinding.bindExtra(5, viewModel)
            }
            28 -> {
                val viewModel = f as ChildDetailViewModel
                if (item is ChildInformation) {
                    itemBinding.b = 4
                    itemBinding.c = 2131558592
                } else if (item is ChildPlacement) {
                    itemBinding.b = 4
                    itemBinding.c = 2131558593
                } else if (item is ChildDetailSection) {
                    itemBinding.b = 4
                    itemBinding.c = 2131558595
                } else if (item is ChildDetailItem) {
                    itemBinding.b = 4
                    itemBinding.c = 2131558594
                    itemBinding.bindExtra(5, viewModel)
                }
            }
            else -> {
                // The item is cast without a type check, so any non-AbsenceFullInfo item throws
                // ClassCastException.
                val absence = item as AbsenceFullInfo
                val viewModel = f as AbsencesViewModel
                // previousSection stays null when the list is missing, the item is first, or the
                // previous entry is out of range or not loaded. Such an item then gets the header
                // layout unless its own sectionTitle is also null.
                var previousSection: String? = null
                @Suppress("UNCHECKED_CAST")
                val pagedList = viewModel.pagedList.value as PagedList<AbsenceFullInfo>?
                if (pagedList != null && position > 0) {
                    val storage = pagedList.h
                    val previousPosition = position - 1
                    // The index is checked against storage.b() before get, so the last loaded item
                    // never reads past the end.
                    if (storage.b() > previousPosition) {
                        val previous = storage.get(previousPosition) as AbsenceFullInfo?
                        if (previous != null) {
                            previousSection = previous.sectionTitle
                        }
                    }
                }
                // Items continuing the previous item's section are shown without a header
                val layoutRes = if (position != 0 && absence.sectionTitle == previousSection) 2131558533 else 2131558535
                itemBinding.b = 4
                itemBinding.c = layoutRes
                itemBinding.bindExtra(5, viewModel)
            }
        }
    }
}
