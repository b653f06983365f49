/*
 * Sets up the app once per process: it stores itself for static access, sets up the Hawk store
 * with NoEncryption, and then builds the single AppComponent that other code reaches through
 * getInstance().getAppComponent().
 */
package pl.zennoro.mobile;

import android.app.Application;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.NoEncryption;

import pl.zennoro.mobile.di.AppComponent;
import pl.zennoro.mobile.di.DaggerAppComponent;

/**
 * The application: initialises the key-value store and builds the one AppComponent that every
 * screen injects from.
 */
public class AppController extends Application {

    private static AppController instance;

    private AppComponent appComponent;

    public static AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This is assigned first, so getInstance() returns null only before this point.
        instance = this;
        Hawk.init(this).setEncryption(new NoEncryption()).build();
        appComponent = DaggerAppComponent.builder().context(this).build();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
