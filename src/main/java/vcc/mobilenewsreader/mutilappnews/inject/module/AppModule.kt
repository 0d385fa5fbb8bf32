/*
 * Dagger module that supplies three singleton-scoped objects: an OkHttpClient with an
 * Accept-Language header, 30-second connect and read timeouts and HTTP logging; the application as
 * a Context; and the default SharedPreferences. The private isDev flag sets how much the client
 * logs and whether a curl interceptor is added. Both the Context and the SharedPreferences
 * providers read the application passed to the constructor, which defaults to null.
 */
package vcc.mobilenewsreader.mutilappnews.inject.module

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import vcc.mobilenewsreader.mutilappnews.MyApplication

@dagger.Module
class AppModule(val application: MyApplication? = null) {
    /**
     * Read when the client is built; false gives BASIC logging and no curl interceptor.
     */
    private var isDev: Boolean = false

    @Provides
    @Singleton
    fun getRequestHeader(): OkHttpClient? {
        var client: OkHttpClient? = null
        val logging = HttpLoggingInterceptor()
        // BODY level logs headers and full request and response bodies; outside dev only the request
        // and response lines are logged.
        logging.level = if (isDev) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.BASIC
        client = OkHttpClient.Builder()
            // every request asks for Vietnamese content
            .addInterceptor { chain ->
                val original = chain.request()
                val request =
                    original.newBuilder().addHeader("Accept-Language", "vn").build()
                chain.proceed(request)
            }
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(logging)
            .apply { if (isDev) addInterceptor(CurlLoggingInterceptor()) }
            .build()
        return client
    }

    @Provides
    @Singleton
    fun provideAppSharedPrefs(): Context? {
        // Returns null when the module was built without an application.
        return application
    }

    @Provides
    @Singleton
    fun provideSharedPrefs(): SharedPreferences? {
        return PreferenceManager.getDefaultSharedPreferences(application)

    }
}
