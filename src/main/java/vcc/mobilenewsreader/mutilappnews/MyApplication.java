package vcc.mobilenewsreader.mutilappnews;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import vcc.mobilenewsreader.mutilappnews.inject.component.AppComponent;
import vcc.mobilenewsreader.mutilappnews.inject.component.DaggerAppComponent;
import vcc.mobilenewsreader.mutilappnews.inject.module.AppModule;
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils;

/**
 * The application: builds the Dagger component and watches whether the app is in the foreground.
 */
public class MyApplication extends Application {

    private AppComponent component;

    private final AppObserver observer = new AppObserver();

    @Override
    public void onCreate() {
        super.onCreate();
        component = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        registerActivityLifecycleCallbacks(observer);
        // MainActivity reloads the content after a long stay in the background
        CommonUtils.setIsReload(true);
    }

    public AppComponent getComponent() {
        return component;
    }

    public AppObserver getObserver() {
        return observer;
    }

    /**
     * Counts the started activities. When the last one stops the app has gone to the background
     * and FINISH_RELOAD_ACTION is sent (MainActivity arms its reload timer); when one starts
     * again RESUME_RELOAD_ACTION is sent.
     */
    public class AppObserver implements ActivityLifecycleCallbacks {

        private int started;

        @Override
        public void onActivityStarted(Activity activity) {
            if (started++ == 0) {
                sendBroadcast(new Intent(CommonUtils.RESUME_RELOAD_ACTION).setPackage(getPackageName()));
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (--started == 0) {
                sendBroadcast(new Intent(CommonUtils.FINISH_RELOAD_ACTION).setPackage(getPackageName()));
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
