package androidx.work.impl.model

import android.content.Context
import android.text.Editable
import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.ClampedCornerSize
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.FirebaseAppLifecycleListener
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.torrinex.mykindergartenemployee.model.domain.Component
import com.torrinex.mykindergartenemployee.model.domain.CountingListChild
import com.torrinex.mykindergartenemployee.model.domain.CountingListGroupHeader
import com.torrinex.mykindergartenemployee.model.domain.Incident
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarSectionType
import com.torrinex.mykindergartenemployee.ui.children.model.AttendanceCardHeader
import com.torrinex.mykindergartenemployee.ui.children.model.AttendanceChildSide
import com.torrinex.mykindergartenemployee.ui.more.whatsnew.model.type.WhatsNewType
import com.torrinex.mykindergartenemployee.ui.shared.models.EmptyItem
import com.torrinex.mykindergartenemployee.ui.shared.models.StringResItem
import java.nio.charset.Charset
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

/**
 * e picks the behaviour of the methods that branch on it. The other interface methods behave the
 * same for every e.
 */
class a_2(
    val e: Int,
) : Function<Any?, Any?>, TransportScheduleCallback, ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter, LibraryVersionComponent.VersionExtractor<Context>, ComponentRegistrarProcessor, Deferred.DeferredHandler<Any?>, OnFailureListener, Transformer<Any?, Any?>, ComponentFactory<Any?>, SuccessContinuation<Any?, Any?>, FirebaseAppLifecycleListener, OnItemBind<Any?>, ActivityResultCallback<Boolean?> {
    override fun processRegistrar(registrar: ComponentRegistrar): List<com.google.firebase.components.Component<*>> {
        return registrar.components
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(o: Any?): Any? {
        return when (e) {
            // A null list maps to null rather than to an empty list.
            0 -> (o as List<WorkSpec.WorkInfoPojo>?)?.map { it.toWorkInfo() }
            else -> {
                val report = o as CrashlyticsReport
                // The report is encoded as JSON text, and the UTF-8 bytes of that text are
                // returned.
                CrashlyticsReportJsonTransform.a.encode(report).toByteArray(Charset.forName("UTF-8"))
            }
        }
    }

    override fun apply(arg: CornerSize): CornerSize {
        // Absolute corner sizes are wrapped in ClampedCornerSize with the same value. Relative and
        // other sizes pass through unchanged.
        return if (arg is AbsoluteCornerSize) ClampedCornerSize(arg.a) else arg
    }


    /**
     * The result is ignored, so this callback has no effect for any e.
     */
    override fun onActivityResult(result: Boolean?) {
    }

    override fun countLength(p0: Editable?): Int {
        // Null text counts as length 0.
        return p0?.length ?: 0
    }

    override fun create(p0: ComponentContainer): Any? {
        // Any e not listed here falls through to TransportRegistrar.a.
        return when (e) {
            12 -> FirebaseInstallationsRegistrar.a(p0)
            16 -> FirebaseSessionsRegistrar.b(p0)
            17 -> FirebaseSessionsRegistrar.a(p0)
            25 -> AbtRegistrar.a(p0)
            26 -> TransportRegistrar.c(p0)
            27 -> TransportRegistrar.b(p0)
            else -> TransportRegistrar.a(p0)
        }
    }

    override fun handle(p0: Provider<Any?>?) {
    }

    override fun extract(arg: Context): String? {
        return when (e) {
            // A missing applicationInfo yields an empty string, not null.
            4 -> arg.applicationInfo?.targetSdkVersion?.toString() ?: ""
            5 -> arg.applicationInfo?.minSdkVersion?.toString() ?: ""
            6 -> run {
                val pm = arg.packageManager
                when {
                    // The checks run in this order, so a device that reports several features gets
                    // the first match. A device with none of them gets an empty string.
                    pm.hasSystemFeature("android.hardware.type.television") -> "tv"
                    pm.hasSystemFeature("android.hardware.type.watch") -> "watch"
                    pm.hasSystemFeature("android.hardware.type.automotive") -> "auto"
                    pm.hasSystemFeature("android.hardware.type.embedded") -> "embedded"
                    else -> ""
                }
            }
            else -> {
                // The platform returns null when no installer is recorded for the package. That
                // case yields an empty string and skips the mapping call.
                val installerPackageName = arg.packageManager.getInstallerPackageName(arg.packageName)
                if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
            }
        }
    }

    /**
     * Schedule results are discarded.
     */
    override fun onSchedule(e: Exception?) {
    }

    override fun then(p0: Any?): Task<Any?> {
        return when (e) {
            13 -> {
                // Both branches make the same call, so e does not change the returned task.
                Tasks.e(null)
            }
            else -> {
                Tasks.e(null)
            }
        }
    }

    override fun onFailure(p0: Exception) {
        // Settings fetch failures are only logged here and do not propagate.
        Logger.b.c("Error fetching settings.", p0)
    }

    // b holds the binding variable id and c the item layout
    override fun onItemBind(binding: ItemBinding<out Any?>, p1: Int, any: Any?) {
        // e picks which list this binder serves. Items that match no branch leave the binding
        // unchanged.
        when (e) {
            18 -> {
                when (any) {
                    CalendarSectionType.ACTIVITIES -> {
                        binding.b = 4
                        binding.c = 2131558564
                    }
                    CalendarSectionType.DAILY_NOTES -> {
                        binding.b = 4
                        binding.c = 2131558560
                    }
                    CalendarSectionType.ABSENCE -> {
                        // The row at position 0 gets a different line resource than later rows.
                        // That resource is bound as the extra variable 1.
                        val lineResId = if (p1 == 0) 2131231088 else 2131231083
                        binding.b = 4
                        binding.c = 2131558556
                        binding.b(1, lineResId)
                    }
                    CalendarSectionType.ATTENDANCE -> {
                        val lineResId = if (p1 == 0) 2131231088 else 2131231083
                        binding.b = 4
                        binding.c = 2131558557
                        binding.b(1, lineResId)
                    }
                }
            }
            19 -> {
                when (any) {
                    CalendarSectionType.ACTIVITIES -> {
                        binding.b = 4
                        binding.c = 2131558579
                    }
                    CalendarSectionType.DAILY_NOTES -> {
                        // Unlike the e == 18 list, daily notes here also get a position-dependent
                        // line resource.
                        val lineResId = if (p1 == 0) 2131230868 else 2131230866
                        binding.b = 4
                        binding.c = 2131558575
                        binding.b(1, lineResId)
                    }
                    CalendarSectionType.ABSENCE -> {
                        val lineResId = if (p1 == 0) 2131231078 else 2131231073
                        binding.b = 4
                        binding.c = 2131558556
                        binding.b(1, lineResId)
                    }
                    CalendarSectionType.ATTENDANCE -> {
                        val lineResId = if (p1 == 0) 2131231078 else 2131231073
                        binding.b = 4
                        binding.c = 2131558557
                        binding.b(1, lineResId)
                    }
                }
            }
            20 -> {
                when (any) {
                    is AttendanceCardHeader -> {
                        binding.b = 4
                        binding.c = 2131558554
                    }
                    is AttendanceChildSide -> {
                        binding.b = 4
                        binding.c = 2131558597
                    }
                    is Int -> {
                        binding.b = 4
                        binding.c = 2131558598
                    }
                }
            }
            21 -> {
                when (any) {
                    is CountingListGroupHeader -> {
                        binding.b = 4
                        binding.c = 2131558612
                    }
                    is CountingListChild -> {
                        binding.b = 4
                        binding.c = 2131558607
                    }
                }
            }
            23 -> {
                when (any) {
                    is EmptyItem -> {
                        binding.b = 4
                        binding.c = 2131558674
                    }
                    is WhatsNewType -> {
                        binding.b = 4
                        binding.c = 2131558673
                    }
                }
            }
            else -> {
                // Every e not listed above, including 22, binds these three item types.
                when (any) {
                    is StringResItem -> {
                        binding.b = 4
                        binding.c = 2131558668
                    }
                    is Component -> {
                        binding.b = 4
                        binding.c = 2131558599
                    }
                    is Incident -> {
                        binding.b = 4
                        binding.c = 2131558638
                    }
                }
            }
        }
    }
}
