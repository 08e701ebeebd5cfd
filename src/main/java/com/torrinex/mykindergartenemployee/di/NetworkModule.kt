/*
 * Declares one Koin module that builds the app's HTTP stack as lazily created singletons: a Gson
 * instance, four named OkHttp clients, four Retrofit instances tied to those clients by the same
 * qualifier, and Retrofit-generated API interfaces, plus a few delegates. A call on an API proxy
 * goes into its Retrofit, then through the matching client's interceptor chain to the network.
 * Only the "employee" client adds authorization, language and user-agent interceptors and a
 * token-refresh authenticator. The torrinex, aws and employee Retrofit factories call
 * setProdEnvironment on the shared SharedPrefsManager before building, so that call runs when the
 * first API bound to one of them is resolved.
 */
package com.torrinex.mykindergartenemployee.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegateImpl
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegateImpl
import com.torrinex.mykindergartenemployee.network.api.AbsenceApi
import com.torrinex.mykindergartenemployee.network.api.AnnouncementApi
import com.torrinex.mykindergartenemployee.network.api.AttendanceApi
import com.torrinex.mykindergartenemployee.network.api.AwsApi
import com.torrinex.mykindergartenemployee.network.api.CalendarApi
import com.torrinex.mykindergartenemployee.network.api.ChildApi
import com.torrinex.mykindergartenemployee.network.api.ConsentApi
import com.torrinex.mykindergartenemployee.network.api.CountingListApi
import com.torrinex.mykindergartenemployee.network.api.DailyNotesApi
import com.torrinex.mykindergartenemployee.network.api.DiaryApi
import com.torrinex.mykindergartenemployee.network.api.MessageApi
import com.torrinex.mykindergartenemployee.network.api.MunicipalityApi
import com.torrinex.mykindergartenemployee.network.api.NotificationApi
import com.torrinex.mykindergartenemployee.network.api.SessionApi
import com.torrinex.mykindergartenemployee.network.api.SettingsApi
import com.torrinex.mykindergartenemployee.network.api.SleepingListApi
import com.torrinex.mykindergartenemployee.network.api.StatusPageApi
import com.torrinex.mykindergartenemployee.network.api.UnitsApi
import com.torrinex.mykindergartenemployee.network.api.UserApi
import com.torrinex.mykindergartenemployee.network.api.TorrinexConnectApi
import com.torrinex.mykindergartenemployee.network.authenticator.TokenRefreshAuthenticator
import com.torrinex.mykindergartenemployee.network.interceptor.AcceptLanguageInterceptor
import com.torrinex.mykindergartenemployee.network.interceptor.AuthorizationInterceptor
import com.torrinex.mykindergartenemployee.network.interceptor.UserAgentInterceptor
import com.torrinex.mykindergartenemployee.network.util.InternetConnectionManager
import com.torrinex.mykindergartenemployee.persistence.sharedprefs.SharedPrefsManager
import com.torrinex.mykindergartenemployee.shared.utils.JsonTypeAdapters
import com.torrinex.mykindergartenemployee.shared.utils.UrlConstants
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit

/**
 * Koin resolves each get() by the type expected at the call site, so SharedPrefsManager and the
 * other dependencies not declared here must come from a module loaded alongside this one, or the
 * first lookup fails.
 */
val networkModule = module {
    single<HttpLoggingInterceptor> {
        HttpLoggingInterceptor().apply {
            // Level NONE makes this interceptor pass traffic through without logging; every client
            // adds this one instance, so raising the level here turns on logging for all four
            // clients at once.
            level = HttpLoggingInterceptor.Level.NONE
        }
    }

    // OkHttp consults this authenticator only on the employee client, when a response comes back
    // 401; the request it returns is sent as a retry, and returning null gives up and hands the
    // 401 to the caller.
    single<TokenRefreshAuthenticator> {
        TokenRefreshAuthenticator(
            get(),
            get(),
            get()
        )
    }

    // Its single dependency is resolved by type, and only the employee client uses it.
    single<AuthorizationInterceptor> {
        AuthorizationInterceptor(
            get()
        )
    }

    single<UserAgentInterceptor> {
        UserAgentInterceptor()
    }

    // Bound with a named argument, so renaming that constructor parameter breaks this binding at
    // compile time rather than at runtime.
    single<AcceptLanguageInterceptor> {
        AcceptLanguageInterceptor(
            sharedPrefsManager = get()
        )
    }

    single<Gson> {
        // This one Gson feeds the statuspage, torrinex and employee converters, so any adapter
        // registered here changes JSON handling for all three.
        GsonBuilder().also { gson ->

            gson.registerTypeAdapter(
                LocalDateTime::class.java,
                JsonTypeAdapters.defaultAdapter
            )

            gson.registerTypeAdapter(
                LocalDateTime::class.java,
                JsonTypeAdapters.secondaryAdapter
            )
        }.create()
    }

    // The status, Torrinex and AWS clients have no authenticator and no authorization or language
    // interceptors. Requests through them carry no token, and a 401 response is returned as-is.
    single<OkHttpClient>(named("statuspage")) {
        // Connect may wait up to 60 seconds and each read up to 15; the other three clients use
        // the same values.
        OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(get<HttpLoggingInterceptor>())
            .build()
    }

    single<OkHttpClient>(named("torrinex")) {
        OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(get<HttpLoggingInterceptor>())
            .build()
    }

    single<OkHttpClient>(named("aws")) {
        OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(get<HttpLoggingInterceptor>())
            .build()
    }

    // Application interceptors run in the order added, so the logger runs after the language,
    // user-agent and authorization interceptors. The authenticator's retry is issued further down
    // the chain and does not pass through these four again, so that request must carry its own
    // credentials.
    single<OkHttpClient>(named("employee")) {
        OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .authenticator(get<TokenRefreshAuthenticator>())
            .addInterceptor(get<AcceptLanguageInterceptor>())
            .addInterceptor(get<UserAgentInterceptor>())
            .addInterceptor(get<AuthorizationInterceptor>())
            .addInterceptor(get<HttpLoggingInterceptor>())
            .build()
    }

    // Scalars is added before Gson, and Retrofit uses the first factory that accepts a type, so
    // String and primitive bodies are handled as plain text and everything else goes through Gson;
    // torrinex and employee use the same order.
    single<Retrofit>(named("statuspage")) {
        // Retrofit rejects a base URL whose path does not end in a slash, and that error surfaces
        // when this single is first resolved.
        Retrofit.Builder()
            .baseUrl(UrlConstants.Env.PROD.statusPageUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(get<Gson>()))
            .client(get<OkHttpClient>(named("statuspage")))
            .build()
    }

    // Koin singles are lazy, so this proxy, its Retrofit and its client are built only on first
    // request.
    single<StatusPageApi> {
        get<Retrofit>(named("statuspage")).create(StatusPageApi::class.java)
    }

    // Unlike the statuspage factory, this one calls setProdEnvironment before building, so the
    // first resolution of TorrinexConnectApi runs that call as a side effect.
    single<Retrofit>(named("torrinex")) {
        val sharedPrefsManager = get<SharedPrefsManager>()
        sharedPrefsManager.setProdEnvironment()

        Retrofit.Builder()
            .baseUrl(UrlConstants.Env.PROD.torrinexUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(get<Gson>()))
            .client(get<OkHttpClient>(named("torrinex")))
            .build()
    }

    single<TorrinexConnectApi> {
        get<Retrofit>(named("torrinex")).create(TorrinexConnectApi::class.java)
    }

    // No converter factories are added, so AwsApi methods can only use body types Retrofit handles
    // on its own, such as OkHttp's RequestBody and ResponseBody.
    single<Retrofit>(named("aws")) {
        val sharedPrefsManager = get<SharedPrefsManager>()
        sharedPrefsManager.setProdEnvironment()

        Retrofit.Builder()
            .baseUrl(UrlConstants.Env.PROD.apiUrl)
            .client(get<OkHttpClient>(named("aws")))
            .build()
    }

    single<AwsApi> {
        get<Retrofit>(named("aws")).create(AwsApi::class.java)
    }


    // Every employee API below shares this Retrofit, and with it one client, its interceptors, its
    // authenticator and its connection pool.
    single<Retrofit>(named("employee")) {
        val sharedPrefsManager = get<SharedPrefsManager>()

        // This factory runs once as a single, but the torrinex and aws factories make the same
        // call, so up to three calls happen over the app's life, one per Retrofit first resolved.
        sharedPrefsManager.setProdEnvironment()

        Retrofit.Builder()
            .baseUrl(UrlConstants.Env.PROD.apiUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(get<Gson>()))
            .client(get<OkHttpClient>(named("employee")))
            .build()
    }

    // Each create call returns a proxy whose methods are parsed from the interface's annotations,
    // and the proxy is kept as a single here.
    single<AnnouncementApi> {
        get<Retrofit>(named("employee")).create(AnnouncementApi::class.java)
    }
    single<ChildApi>{
        get<Retrofit>(named("employee")).create(ChildApi::class.java)
    }
    single<AttendanceApi>{
        get<Retrofit>(named("employee")).create(AttendanceApi::class.java)
    }
    single<UnitsApi>{
        get<Retrofit>(named("employee")).create(UnitsApi::class.java)
    }
    single<AbsenceApi>{
        get<Retrofit>(named("employee")).create(AbsenceApi::class.java)
    }
    single<DiaryApi>{
        get<Retrofit>(named("employee")).create(DiaryApi::class.java)
    }
    single<SessionApi>{
        get<Retrofit>(named("employee")).create(SessionApi::class.java)
    }
    single<MunicipalityApi>{
        get<Retrofit>(named("employee")).create(MunicipalityApi::class.java)
    }
    single<SettingsApi>{
        get<Retrofit>(named("employee")).create(SettingsApi::class.java)
    }
    single<UserApi>{
        get<Retrofit>(named("employee")).create(UserApi::class.java)
    }
    single<MessageApi>{
        get<Retrofit>(named("employee")).create(MessageApi::class.java)
    }
    single<NotificationApi>{
        get<Retrofit>(named("employee")).create(NotificationApi::class.java)
    }
    single<CountingListApi>{
        get<Retrofit>(named("employee")).create(CountingListApi::class.java)
    }
    single<CalendarApi>{
        get<Retrofit>(named("employee")).create(CalendarApi::class.java)
    }
    single<ConsentApi>{
        get<Retrofit>(named("employee")).create(ConsentApi::class.java)
    }

    single<SleepingListApi> {
        get<Retrofit>(named("employee")).create(SleepingListApi::class.java)
    }

    single<DailyNotesApi> {
        get<Retrofit>(named("employee")).create(DailyNotesApi::class.java)
    }
    // Takes no dependencies; the one instance is shared by every consumer that asks for
    // DataNavigationDelegate.
    single<DataNavigationDelegate> {
        DataNavigationDelegateImpl()
    }
    // Its one constructor argument is resolved by type from the graph when the manager is first
    // requested.
    single<InternetConnectionManager> {
        InternetConnectionManager(
            get()
        )
    }

    // The manager argument is resolved by its declared parameter type, and Koin matches it against
    // the singles in the graph.
    single<ErrorDelegate> {
        ErrorDelegateImpl(manager = get())
    }
}
