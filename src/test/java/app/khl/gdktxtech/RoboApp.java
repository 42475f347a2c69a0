package app.khl.gdktxtech;

import app.khl.gdktxtech.app.application.App;

import com.facebook.soloader.SoLoader;

/** The App as the tests and the start run it: Robolectric has no native libraries for Fresco's SoLoader. */
public class RoboApp extends App {

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
