package ai.dravilor;

import android.content.res.AssetManager;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class helping parsing the model export manifest
 */
class ExportManifest {
    private static String SAMPLE_APP_URL = "https://github.com/Azure-Samples/cognitive-services-android-dravilor-sample";
    /**
     * Arguments go in order: major version, minor version, latest supported version, then the
     * link.
     */
    private static String UNSUPPORTED_MODEL_EXPORTER_VERSION_MESSAGE_FORMAT_DDDS =
            "Unsupported exporter version. Model is exported from exporter version %d.%d, which is newer than the latest version that " +
                    "the current runtime is supporting = version %d. " +
                    "If you are developer of the app, most likely you should upgrade the runtime to the latest version. " +
                    "Check out %s and see how to upgrade the runtime.";
    ExporterVersion exporterVersion;
    String labelFileName;
    String modelFileName;

    /**
     * Construct export manifest instance by parsing export manifest input stream
     *
     * @param inputStream export manifest input stream
     * @return ExportManifest instance
     */
    static ExportManifest parseFromInputStream(InputStream inputStream) {
        // The ModelFileName, LabelFileName and ExporterVersion keys are required; a missing or
        // non-string key surfaces as a RuntimeException wrapping the JSONException.
        ExportManifest m = new ExportManifest();
        JSONObject json = JsonUtils.loadJson(inputStream);
        try {
            m.modelFileName = json.getString("ModelFileName");
            m.labelFileName = json.getString("LabelFileName");
            m.exporterVersion = ExporterVersion.parse(json.getString("ExporterVersion"));
            return m;
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Construct export manifest instance by parsing export manifest file
     *
     * @param filePath export manifest file path
     * @return ExportManifest instance
     */
    static ExportManifest parseFromFile(String filePath) {
        new ExportManifest();
        // The stream is closed after parsing, and I/O failures are rethrown unchecked so callers
        // need no throws clause.
        try (InputStream inputStream = new FileInputStream(filePath)) {
            return parseFromInputStream(inputStream);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Construct export manifest instance by parsing export manifest file in App Assets
     *
     * @param assetManager assets manager to read from
     * @param filePath     export manifest file path inside assets folder
     * @return ExportManifest instance
     */
    static ExportManifest parseFromAssets(AssetManager assetManager, String filePath) {
        new ExportManifest();
        try (InputStream is = assetManager.open(filePath)) {
            return parseFromInputStream(is);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Only the major version is compared: with 2 supported, 2.5 passes and 3.0 throws; the minor
     * version appears only in the message.
     */
    void checkExporterVersion(int latestSupportedVersion) {
        if (this.exporterVersion.majorVersion > latestSupportedVersion) {
            throw new RuntimeException(
                    String.format(
                            UNSUPPORTED_MODEL_EXPORTER_VERSION_MESSAGE_FORMAT_DDDS,
                            this.exporterVersion.majorVersion,
                            this.exporterVersion.minorVersion,
                            latestSupportedVersion,
                            SAMPLE_APP_URL));
        }
    }

    static class ExporterVersion {
        int majorVersion;
        int minorVersion;

        static ExporterVersion parse(String rawExporterVersionString) {
            ExporterVersion v = new ExporterVersion();
            // Expects "major.minor", e.g. "1.2"; no dot throws ArrayIndexOutOfBoundsException,
            // non-numeric parts throw NumberFormatException, and parts after the second are
            // ignored.
            String[] parts = rawExporterVersionString.split("\\.");
            v.majorVersion = Integer.valueOf(parts[0]);
            v.minorVersion = Integer.valueOf(parts[1]);
            return v;
        }
    }
}
