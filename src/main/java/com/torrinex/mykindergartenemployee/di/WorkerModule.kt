/*
 * Registers the app's background work with Koin: one shared WorkManager and a factory for each
 * announcement, diary-post and calendar-event worker. When WorkManager asks Koin's worker factory
 * for one of these classes, the matching block builds it, taking use cases, the application
 * context and helper objects from the graph. Each `get()` is resolved by the constructor
 * parameter's type when the worker is created, so a missing definition fails then rather than at
 * startup.
 */
package com.torrinex.mykindergartenemployee.di

import androidx.work.WorkManager
import com.torrinex.mykindergartenemployee.workers.announcement.CreateAnnouncementWorker
import com.torrinex.mykindergartenemployee.workers.announcement.DeleteAnnouncementAttachmentWorker
import com.torrinex.mykindergartenemployee.workers.announcement.UpdateAnnouncementWorker
import com.torrinex.mykindergartenemployee.workers.announcement.UploadAnnouncementAttachmentWorker
import com.torrinex.mykindergartenemployee.workers.calendar.CreateCalendarEventWorker
import com.torrinex.mykindergartenemployee.workers.calendar.PublishCalendarEventWorker
import com.torrinex.mykindergartenemployee.workers.calendar.UpdateCalendarEventWorker
import com.torrinex.mykindergartenemployee.workers.calendar.UploadCalendarEventAttachmentWorker
import com.torrinex.mykindergartenemployee.workers.diary.DeleteDiaryPostAttachmentWorker
import com.torrinex.mykindergartenemployee.workers.diary.PublishDiaryPostDraftWorker
import com.torrinex.mykindergartenemployee.workers.diary.SaveDiaryWorker
import com.torrinex.mykindergartenemployee.workers.diary.UpdateDiaryPostWorker
import com.torrinex.mykindergartenemployee.workers.diary.UploadDiaryPostAttachmentWorker
import org.koin.androidx.workmanager.dsl.worker
import org.koin.dsl.module

/**
 * Kept as a top-level value so it can be passed to Koin's module list at startup alongside the
 * other modules.
 */
val workerModule = module {

    // The inner `get()` resolves the Context held in the graph; `single` keeps this one instance
    // for every injection of WorkManager.
    single { WorkManager.getInstance(get()) }

    // Announcements

    worker { params ->
        CreateAnnouncementWorker(
            createAnnouncementUseCase = get(),
            context = get(),
            tempDataHolder = get(),
            workerParameters = params.get()
        )
    }

    // As in every entry, the parameters hold the WorkerParameters passed in for this run; they
    // never come from the graph.
    worker { params ->
        UpdateAnnouncementWorker(
            updateAnnouncementUseCase = get(),
            context = get(),
            tempDataHolder = get(),
            workerParameters = params.get()
        )
    }

    // Like the create and update announcement workers, this takes the temp data holder, presumably
    // the store for input too large for WorkManager's input data.
    worker { params ->
        UploadAnnouncementAttachmentWorker(
            uploadAnnouncementAttachmentUseCase = get(),
            context = get(),
            tempDataHolder = get(),
            workerParameters = params.get()
        )
    }

    // Unlike the other announcement workers, this one gets no temp data holder, so all its input
    // must come through the worker parameters.
    worker { params ->
        DeleteAnnouncementAttachmentWorker(
            deleteAnnouncementAttachmentUseCase = get(),
            context = get(),
            workerParameters = params.get()
        )
    }

    // Diary posts

    worker { params ->
        UploadDiaryPostAttachmentWorker(
            uploadDiaryPostAttachmentUseCase = get(),
            context = get(),
            fileStorageManager = get(),
            workerParameters = params.get()
        )
    }

    // Takes no use case or other dependency, only the context and this run's parameters.
    worker { params ->
        SaveDiaryWorker(
            context = get(),
            workerParameters = params.get()
        )
    }

    // Also built without the temp data holder.
    worker { params ->
        PublishDiaryPostDraftWorker(
            publishDiaryPostDraftUseCase = get(),
            context = get(),
            workerParameters = params.get()
            )
    }

    // Arguments are named, so listing the temp data holder before the context does not change how
    // they bind.
    worker { params ->
        UpdateDiaryPostWorker(
            updateDiaryPostUseCase = get(),
            tempDataHolder = get(),
            context = get(),
            workerParameters = params.get()
        )
    }

    // Built from its use case, the context and the parameters only.
    worker { params ->
        DeleteDiaryPostAttachmentWorker(
            deleteDiaryPostAttachmentUseCase = get(),
            context = get(),
            workerParameters = params.get()
        )
    }

    // Calendar events

    worker { params ->
        PublishCalendarEventWorker(
            publishCalendarEventUseCase = get(),
            context = get(),
            tempDataHolder = get(),
            workerParameters = params.get()
        )
    }

    // Same dependency set as the publish worker above.
    worker { params ->
        CreateCalendarEventWorker(
            createCalendarEventUseCase = get(),
            context = get(),
            tempDataHolder = get(),
            workerParameters = params.get()
        )
    }

    // The parameter is named `useCase` rather than after its type, but Koin still resolves it by
    // type.
    worker { params ->
        UploadCalendarEventAttachmentWorker(
            useCase = get(),
            context = get(),
            tempDataHolder = get(),
            workerParameters = params.get()
        )
    }

    // Closes the calendar group with the same use case, context and temp data holder pattern.
    worker { params ->
        UpdateCalendarEventWorker(
            updateCalendarEventUseCase = get(),
            context = get(),
            tempDataHolder = get(),
            workerParameters = params.get()
        )
    }
}
