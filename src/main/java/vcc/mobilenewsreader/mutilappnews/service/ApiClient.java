/*
 * Hands out Retrofit instances keyed by a string resource id whose text is the base URL.
 * getInstance keeps one ApiClient holding the application context. Each get... method passes its
 * resource id to client, which returns the cached Retrofit or builds and stores one on first use.
 * Every Retrofit shares the same OkHttp client, adapts calls to RxJava types and decodes bodies
 * through the String converter before Gson.
 */
package vcc.mobilenewsreader.mutilappnews.service;

import android.content.Context;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.inject.module.AppModule;

/**
 * One Retrofit per API, built on first use. The base URLs are the api_url_* settings
 * (res/values/settings.xml); every client shares the OkHttp client of AppModule.
 */
public class ApiClient {

    private static ApiClient instance;

    private final Context context;
    private final OkHttpClient okHttpClient;
    /**
     * Keyed by resource id, not by URL text: two ids holding the same URL get two separate
     * Retrofits.
     */
    private final Map<Integer, Retrofit> clients = new HashMap<>();

    private ApiClient(Context context) {
        this.context = context;
        this.okHttpClient = new AppModule().getRequestHeader();
    }

    /**
     * The first caller's context decides; later ones are ignored. A null context throws when
     * getApplicationContext is called.
     */
    public static synchronized ApiClient getInstance(Context context) {
        if (instance == null) {
            instance = new ApiClient(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Synchronized so that concurrent first requests for one id build a single Retrofit.
     * Retrofit's baseUrl throws if the URL's path does not end in a slash.
     */
    private synchronized Retrofit client(int baseUrl) {
        Retrofit retrofit = clients.get(baseUrl);
        if (retrofit == null) {
            // Converter factories are asked in the order they were added. The String factory
            // claims only String and returns null otherwise, so Gson takes every other type.
            retrofit = new Retrofit.Builder()
                    .baseUrl(context.getString(baseUrl))
                    .client(okHttpClient)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(new StringConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            clients.put(baseUrl, retrofit);
        }
        return retrofit;
    }

    public Retrofit getClientNew() {
        return client(R.string.api_url_new);
    }

    public Retrofit getClientAds() {
        return client(R.string.api_url_ads);
    }

    public Retrofit getClientConfig() {
        return client(R.string.api_url_config);
    }

    public Retrofit getRelationNews() {
        return client(R.string.api_url_relation);
    }

    public Retrofit getNewsStackK14() {
        return client(R.string.api_url_stack);
    }

    /**
     * The car API.
     */
    public Retrofit getClientVietID() {
        return client(R.string.api_url_car);
    }

    public Retrofit getAiSummary() {
        return client(R.string.api_url_ai_summary);
    }

    public Retrofit getClientAnalysis() {
        return client(R.string.api_url_analysis);
    }

    public Retrofit getClientNotify() {
        return client(R.string.api_url_notify);
    }

    public Retrofit getSettingNotification() {
        return client(R.string.api_url_setting_notification);
    }

    public Retrofit getClientBase() {
        return client(R.string.api_url_base);
    }

    public Retrofit getClientFormatLink() {
        return client(R.string.api_url_format_link);
    }

    public Retrofit getPopupNotification() {
        return client(R.string.api_url_popup_notification);
    }

    public Retrofit getClientGetReactionLiveStream() {
        return client(R.string.api_url_reaction);
    }

    /**
     * A response declared as String is the raw body text (the other types go through Gson).
     */
    private static final class StringConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // The body is read whole as text; returning null lets the next factory handle the
            // type.
            return type == String.class ? (Converter<ResponseBody, String>) ResponseBody::string : null;
        }
    }
}
