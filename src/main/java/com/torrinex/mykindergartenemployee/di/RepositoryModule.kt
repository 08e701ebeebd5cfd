/*
 * Registers every repository interface of the app as a Koin singleton, each backed by its Impl
 * class. Consumers ask for the interface type, and Koin hands back one shared instance per
 * interface. Each constructor argument is filled by get(), which looks up the parameter's declared
 * type among definitions in other modules, such as APIs, DAOs, preference managers and an error
 * delegate. Instances are built lazily on first request, so the order of the blocks below does not
 * matter. A missing dependency shows up only when that repository is first injected, not when the
 * module is declared.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.AbsenceRepository
import com.torrinex.mykindergartenemployee.repository.AbsenceRepositoryImpl
import com.torrinex.mykindergartenemployee.repository.AnnouncementRepository
import com.torrinex.mykindergartenemployee.repository.AnnouncementRepositoryImpl
import com.torrinex.mykindergartenemployee.repository.AttendanceRepository
import com.torrinex.mykindergartenemployee.repository.AttendanceRepositoryImpl
import com.torrinex.mykindergartenemployee.repository.AwsRepository
import com.torrinex.mykindergartenemployee.repository.AwsRepositoryImpl
import com.torrinex.mykindergartenemployee.repository.CalendarRepository
import com.torrinex.mykindergartenemployee.repository.CalendarRepositoryImpl
import com.torrinex.mykindergartenemployee.repository.ChatRepository
import com.torrinex.mykindergartenemployee.repository.ChatRepositoryImpl
import com.torrinex.mykindergartenemployee.repository.ChildRepository
import com.torrinex.mykindergartenemployee.repository.ChildRepositoryImpl
import com.torrinex.mykindergartenemployee.repository.ConsentRepository
import com.torrinex.mykindergartenemployee.repository.ConsentRepositoryImpl
import com.torrinex.mykindergartenemployee.repository.CountingListRepository
import com.torrinex.mykindergartenemployee.repository.CountingListRepositoryImpl
import com.torrinex.mykindergartenemployee.repository.DailyNotesRepository
import com.torrinex.mykindergartenemployee.repository.DailyNotesRepositoryImpl
import com.torrinex.mykindergartenemployee.repository.DiaryRepository
import com.torrinex.mykindergartenemployee.repository.DiaryRepositoryImpl
import com.torrinex.mykindergartenemployee.repository.MunicipalityRepository
import com.torrinex.mykindergartenemployee.repository.MunicipalityRepositoryImpl
import com.torrinex.mykindergartenemployee.repository.NotificationRepository
import com.torrinex.mykindergartenemployee.repository.NotificationRepositoryImpl
import com.torrinex.mykindergartenemployee.repository.SessionRepository
import com.torrinex.mykindergartenemployee.repository.SessionRepositoryImpl
import com.torrinex.mykindergartenemployee.repository.SettingsRepository
import com.torrinex.mykindergartenemployee.repository.SettingsRepositoryImpl
import com.torrinex.mykindergartenemployee.repository.SleepingListRepository
import com.torrinex.mykindergartenemployee.repository.SleepingListRepositoryImpl
import com.torrinex.mykindergartenemployee.repository.StatusPageRepository
import com.torrinex.mykindergartenemployee.repository.StatusPageRepositoryImpl
import com.torrinex.mykindergartenemployee.repository.TokenRepository
import com.torrinex.mykindergartenemployee.repository.TokenRepositoryImpl
import com.torrinex.mykindergartenemployee.repository.UnitRepository
import com.torrinex.mykindergartenemployee.repository.UnitRepositoryImpl
import com.torrinex.mykindergartenemployee.repository.UserRepository
import com.torrinex.mykindergartenemployee.repository.UserRepositoryImpl
import org.koin.dsl.module

/**
 * The value does nothing on its own; its definitions take effect only once the module is handed to
 * Koin together with the modules that supply the APIs and DAOs used below.
 */
val repositoryModule = module {
    // The type argument decides the binding: this definition is found when StatusPageRepository is
    // requested, not when StatusPageRepositoryImpl is asked for directly.
    single<StatusPageRepository> {
        StatusPageRepositoryImpl(
            api = get()
        )
    }
    single<MunicipalityRepository> {
        MunicipalityRepositoryImpl(
            api = get()
        )
    }
    // Four dependencies are resolved here in one go; if any of them is absent from the graph,
    // creating TokenRepository throws when it is first injected.
    single<TokenRepository> {
        TokenRepositoryImpl(
            connectManager = get(),
            connectApi = get(),
            tokenDao = get(),
            errorDelegate = get()
        )
    }
    // Session state draws on three sources: shared preferences, the network API and a local DAO.
    // All three are resolved once, and this single instance keeps them for the life of the Koin
    // context.
    single<SessionRepository> {
        SessionRepositoryImpl(
            sharedPrefsManager = get(),
            sessionApi = get(),
            sessionDao = get()
        )
    }

    // At five arguments this is the widest constructor in the module, mixing a preferences
    // manager, three DAOs and one API.
    single<UserRepository> {
        UserRepositoryImpl(
            prefsManager = get(),
            userDao = get(),
            userApi = get(),
            roleDao = get(),
            unitAccessDao = get()
        )
    }
    single<SettingsRepository> {
        SettingsRepositoryImpl(
            settingsApi = get()
        )
    }
    single<AttendanceRepository> {
        AttendanceRepositoryImpl(
            attendanceApi = get()
        )
    }
    // get() matches by type, not by name, so the API and DAO here resolve separately only because
    // their parameter types differ.
    single<ChildRepository> {
        ChildRepositoryImpl(
            childApi = get(),
            unitChildDao = get()
        )
    }
    // The short names api and dao are just named arguments for readability; which object is
    // injected still depends only on the parameter types of the Impl constructor.
    single<AbsenceRepository> {
        AbsenceRepositoryImpl(
            api = get(),
            dao = get()
        )
    }
    single<UnitRepository> {
        UnitRepositoryImpl(
            unitsApi = get(),
            unitDao = get(),
            unitFilterDao = get()
        )
    }
    // Messages and conversations have their own DAOs, so both are injected next to the message
    // API.
    single<ChatRepository> {
        ChatRepositoryImpl(
            messageApi = get(),
            conversationDao = get(),
            messageDao = get()
        )
    }
    single<AnnouncementRepository> {
        AnnouncementRepositoryImpl(
            api = get(),
            dao = get()
        )
    }
    single<AwsRepository> {
        AwsRepositoryImpl(
            awsApi = get()
        )
    }
    single<NotificationRepository> {
        NotificationRepositoryImpl(
            api = get()
        )
    }
    single<DiaryRepository> {
        DiaryRepositoryImpl(
            api = get(),
            diaryPostDao = get()
        )
    }
    single<CountingListRepository> {
        CountingListRepositoryImpl(
            api = get()
        )
    }
    single<CalendarRepository> {
        CalendarRepositoryImpl(
            calendarApi = get()
        )
    }
    single<ConsentRepository> {
        ConsentRepositoryImpl(
            api = get()
        )
    }
    single<SleepingListRepository> {
        SleepingListRepositoryImpl(
            api = get()
        )
    }

    // Like the other single-API repositories here, this one is created once and shared by every
    // class that injects DailyNotesRepository.
    single<DailyNotesRepository> {
        DailyNotesRepositoryImpl(
            api = get()
        )
    }
}
