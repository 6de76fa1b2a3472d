/*
 * Copies app assets into a named subdirectory of the app's cache directory and deletes them again.
 * Each public operation first calls createTargetDir, which creates the subdirectory if needed and
 * returns its absolute path, or an empty string when it cannot be created. Both removal methods
 * skip work on that empty string. extractAsset streams the asset into the directory and returns
 * the file's absolute path. An existing copy is reused unless overwrite is set, in which case it
 * is replaced. removeAllExtractedAssets deletes the subdirectory together with its contents.
 */
package ai.dravilor.visionskills;

import android.content.Context;
import android.content.res.AssetManager;
import android.support.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Extracts app assets into the app's cache directory and removes them again.
 */
final class ResourceResolver {
    private static final String TAG = "ResourceResolver";

    /**
     * Reads the assets from the context held by VisionSkillsManager on each call.
     */
    public static AssetManager getAssetManager() {
        VSLog.d(TAG, "getAssetManager called");
        return VisionSkillsManager.getAppContext().getAssets();
    }

    /**
     * The returned path is the absolute path of the copy inside the cache subdirectory; a copy
     * failure surfaces as IOException.
     */
    public static String extractAsset(@NonNull String assetFileName, @NonNull String targetDirectory, boolean overwrite)
            throws IOException, SecurityException {
        VSLog.d(TAG, "extractAsset called with " + targetDirectory);
        String outputDirectory = createTargetDir(VisionSkillsManager.getAppContext(), targetDirectory);
        return copyAssetToDir(VisionSkillsManager.getAppContext().getAssets(), assetFileName, outputDirectory, overwrite);
    }

    public static boolean removeExtractedAsset(@NonNull String extractedAssetFileName, @NonNull String targetDirectory)
            throws SecurityException {
        VSLog.d(TAG, "removeExtractedAsset called with " + extractedAssetFileName);

        // Called even for removal, so a missing directory is created before the lookup.
        String outputDirectory = createTargetDir(VisionSkillsManager.getAppContext(), targetDirectory);

        // An empty path means the directory could not be created; the method then returns false,
        // as it does when the file is absent.
        if (outputDirectory.length() > 0) {
            File fileToDelete = new File(outputDirectory, extractedAssetFileName);

            if (fileToDelete.exists()) {
                // Returns false if the file exists but cannot be deleted.
                return fileToDelete.delete();
            }
        }
        return false;
    }

    public static void removeAllExtractedAssets(@NonNull String targetDirectory)
            throws SecurityException {
        VSLog.d(TAG, "removeAllExtractedAssets called with " + targetDirectory);

        String outputDirectory = createTargetDir(VisionSkillsManager.getAppContext(), targetDirectory);

        if (outputDirectory.length() > 0) {
            File parent = new File(outputDirectory);
            // Deletes the target directory itself as well, so the next call to any method
            // recreates it.
            deleteFilesRecursively(parent);
        }
    }

    private static String createTargetDir(@NonNull Context context, @NonNull String targetDirectory)
            throws SecurityException{
        // targetDirectory is relative to the cache directory; mkdirs also creates any missing
        // parents, e.g. for "a/b".
        File destDir = new File(context.getCacheDir(), targetDirectory);

        if (!destDir.exists()) {
            if (!destDir.mkdirs()) {
                VSLog.e(TAG, "Unable to create a VisionSkill resource directory in the app local storage");
                // Failure is reported as an empty string rather than an exception, so callers must
                // check the length.
                return "";
            }
        }
        return destDir.getAbsolutePath();
    }

    private static String copyAssetToDir(@NonNull AssetManager assetManager, @NonNull String assetFile,
                                         @NonNull String outputDirectory, boolean overwrite) throws IOException, SecurityException {

        InputStream is = null;
        OutputStream os = null;

        try {
            File f = new File(outputDirectory, assetFile);

            if (f.exists()) {
                // Without overwrite, an existing file is returned as it is, whatever its contents.
                if (!overwrite) {
                    return f.getAbsolutePath();
                }

                // Even if deletion fails, FileOutputStream opens the existing file and truncates
                // it, so the copy still replaces the contents.
                if (f.delete()) {
                    VSLog.d(TAG, "Asset file deleted and will be overwritten");
                } else {
                    VSLog.e(TAG, "Asset file deletion failed");
                }
            }

            is = assetManager.open(assetFile, AssetManager.ACCESS_STREAMING);
            os = new FileOutputStream(f);
            copyStream(is, os);

            // On success each stream is closed and set to null so the finally block does not close
            // it again; after an exception, finally closes whichever is still open.
            is.close();
            is = null;
            os.flush();
            os.close();
            os = null;

            return f.getAbsolutePath();
        } finally {
            if (is != null) {
                is.close();
            }
            if (os != null) {
                os.close();
            }
        }
    }

    private static int copyStream(@NonNull InputStream input, @NonNull OutputStream output) throws IOException {
        int totalTransferredBytes = 0;
        // Copies in 4096-byte chunks so the asset is never held fully in memory.
        byte[] buffer = new byte[4096];

        int numRead;

        // read returns -1 only at end of stream; a read of 0 bytes just loops again.
        while ((numRead = input.read(buffer)) >= 0) {
            output.write(buffer, 0, numRead);
            totalTransferredBytes += numRead;
        }

        return totalTransferredBytes;
    }

    /**
     * Children are deleted before their directory because a directory must be empty to delete; the
     * result reflects only the deletion of the top-level file.
     */
    private static boolean deleteFilesRecursively(@NonNull File file) throws SecurityException {
        if (file.isDirectory()) {
            for (File child : file.listFiles()) {
                deleteFilesRecursively(child);
            }
        }
        return file.delete();
    }
}
