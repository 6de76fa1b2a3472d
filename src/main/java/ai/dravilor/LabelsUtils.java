package ai.dravilor;

import android.content.Context;
import android.support.annotation.NonNull;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Used to load labels from a file
 */
class LabelsUtils {
    /**
     * Creates a string array of labels from the inputStream data
     *
     * @param inputStream input stream with labels data
     * @return String list of labels
     */
    static String[] loadLabelsFromInputStream(InputStream inputStream) {
        // One label per line in file order, so a label's index equals its line index; blank lines
        // become empty labels, and bytes decode with the platform default charset.
        ArrayList<String> labels = new ArrayList<>();

        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            while ((line = reader.readLine()) != null) {
                labels.add(line);
            }
            reader.close();
        } catch (IOException e) {
            // Read failures become unchecked with the same message the file and asset loaders use.
            throw new RuntimeException("error reading labels file!", e);
        }

        return labels.toArray(new String[labels.size()]);
    }

    /**
     * Creates a string array of labels from a file
     *
     * @param labelsPath The model labels path
     * @return String list of labels
     */
    static String[] loadLabelsFromFile(@NonNull String labelsPath) {
        // A missing or unreadable file also surfaces as a RuntimeException, and the stream is
        // closed either way.
        try (InputStream inputStream = new FileInputStream(labelsPath)) {
            return loadLabelsFromInputStream(inputStream);
        } catch (IOException e) {
            throw new RuntimeException("error reading labels file!", e);
        }
    }

    /**
     * Creates a string array of labels from a file in assets
     *
     * @param context    a Context instance
     * @param labelsPath The model labels path
     * @return String list of labels
     */
    static String[] loadLabelsFromAssets(@NonNull Context context, @NonNull String labelsPath) {
        // The path is relative to the app's assets folder, not the file system.
        try (InputStream inputStream = context.getAssets().open(labelsPath)) {
            return loadLabelsFromInputStream(inputStream);
        } catch (IOException e) {
            throw new RuntimeException("error reading labels file!", e);
        }
    }
}
