/*
 * ArFragment set up to recognise images instead of planes. When ArFragment asks for the session
 * configuration, this fragment loads a prebuilt augmented-image database from assets into the
 * config and switches focus to auto. onCreateView hides the plane discovery hints and turns off
 * plane rendering. onAttach only logs when the device reports an OpenGL ES version below 3.0; it
 * does not stop setup.
 */
package de.dradatec.miasanmia.lens.calendar;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.ar.core.AugmentedImageDatabase;
import com.google.ar.core.Config;
import com.google.ar.core.Session;
import com.google.ar.sceneform.ux.ArFragment;

import java.io.IOException;
import java.io.InputStream;

public class AugmentedImageFragment extends ArFragment {
    private static final String TAG = "AugmentedImageFragment";

    // This is a pre-created database containing the calendar images.
    private static final String SAMPLE_IMAGE_DATABASE = "arcore/fcbdb.imgdb";

    /**
     * Compared with the GL ES version string read as a number: "3.2" passes, while "2.0" is logged
     * as too low.
     */
    private static final double MIN_OPENGL_VERSION = 3.0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Check for Sceneform being supported on this device.
        ActivityManager activityManager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String openGlVersionString = activityManager.getDeviceConfigurationInfo().getGlEsVersion();
        // parseDouble throws NumberFormatException if the reported version is not a plain decimal
        // number.
        if (Double.parseDouble(openGlVersionString) < MIN_OPENGL_VERSION) {
            Log.e(TAG, "Sceneform requires OpenGL ES 3.0 or later");
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Turn off the PlaneDiscoveryController's tap visual.
        getPlaneDiscoveryController().hide();
        // A null instruction view means no hint overlay is shown.
        getPlaneDiscoveryController().setInstructionView(null);
        // Turn off the plane discovery since we're only looking for images
        getArSceneView().getPlaneRenderer().setEnabled(false);
        return view;
    }

    @Override
    protected Config getSessionConfiguration(Session session) {
        // Starts from the base config, so the fragment's defaults stay in place and only the
        // database and the focus mode change.
        Config config = super.getSessionConfiguration(session);

        // A failed database load is only logged; the config is still returned and the session
        // still starts.
        setupAugmentedImageDatabase(config, session);
        config.setFocusMode(Config.FocusMode.AUTO);

        return config;
    }

    private void setupAugmentedImageDatabase(Config config, Session session) {
        // getContext is null while the fragment is detached, and in that case the database is
        // skipped.
        AssetManager assetManager = getContext() != null ? getContext().getAssets() : null;
        if (assetManager == null) {
            Log.e(TAG, "Context is null, cannot intitialize image database.");
            return;
        }

        // Load a prebuilt AugmentedImageDatabase.
        try (InputStream is = getContext().getAssets().open(SAMPLE_IMAGE_DATABASE)) {
            // The database is read against the session that will use this config;
            // try-with-resources closes the stream on success and on failure.
            config.setAugmentedImageDatabase(AugmentedImageDatabase.deserialize(session, is));
        } catch (IOException e) {
            Log.e(TAG, "IO exception loading augmented image database.", e);
        }
    }
}
