package app.khl.gdktxtech;

import app.khl.gdktxtech.app.application.App;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.soloader.SoLoader;

import org.robolectric.shadows.ShadowEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

/** The App as the tests and the start run it: Robolectric has no native libraries for Fresco's SoLoader. */
public class RoboApp extends App {

    /**
     * The device's storage, with the public folders (DCIM) under it as on a device, at one place for the whole run:
     * classes keep paths in statics (AlbumSelectedView's camera folder, Config.DEVICE_PATH, FileProvider's roots).
     */
    private static Path storage;

    @Override
    public void onCreate() {
        try {
            if (storage == null) {
                storage = Files.createTempDirectory("khcome-storage");
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        SoLoader.setInTestMode();
        super.onCreate();
        // Nor for Fresco's native byte buffers and JPEG transcoder, so pictures never finished loading: App's pipeline
        // (downsampling on) is set up again with Fresco's own switch for that, which uses its Java ones instead.
        Fresco.shutDown();
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this).setDownsampleEnabled(true)
                .experiment().setNativeCodeDisabled(true).build());
    }
}
