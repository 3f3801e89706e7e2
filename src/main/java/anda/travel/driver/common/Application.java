/*
 * Starts the app: it keeps the instance for getContext, initialises LitePal, builds the Dagger
 * graph and registers a foreground/background listener that only logs.
 */
package anda.travel.driver.common;

import android.content.Context;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.common.dagger.AppModule;
import anda.travel.driver.common.dagger.DaggerAppComponent;
import anda.travel.driver.util.BaseTaskSwitch;
import anda.travel.driver.util.BaseTaskSwitch$OnTaskSwitchListener;
import anda.travel.utils.Logger;

import org.litepal.LitePal;

/**
 * The app's Application: builds the Dagger graph and starts what nothing else starts (the local
 * store, the foreground/background watch).
 */
public class Application extends android.app.Application {

    private static Application instance;
    private static AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so anything that reads getContext later in onCreate, such as ApiConfig
        // through the graph, gets a non-null context. Before onCreate runs, getContext returns
        // null.
        instance = this;
        LitePal.initialize(this);
        // The graph's providers are built lazily, so this only wires them and creates no
        // repository yet.
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
        BaseTaskSwitch.getInstance(this).setOnTaskSwitchListener(new BaseTaskSwitch$OnTaskSwitchListener() {
            @Override
            public void onTaskStart() {
                Logger.d("app to foreground");
            }

            @Override
            public void onTaskStop() {
                Logger.d("app to background");
            }
        });
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    public static Context getContext() {
        return instance;
    }
}
