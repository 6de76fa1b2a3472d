package de.dradatec.miasanmia.magazine.custom;

import android.util.Log;

import de.dradatec.miasanmia.magazine.EMagazineConfig;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class DecompressFast {
    private String _zipFile;
    private String _location;

    public DecompressFast(String zipFile, String location) {
        _zipFile = zipFile;
        _location = location;
        // Creates the target directory up front so that top-level files can be opened.
        _dirChecker("");
    }

    public void unzip() {
        try {
            FileInputStream fin = new FileInputStream(_zipFile);
            ZipInputStream zin = new ZipInputStream(fin);
            // Paths are built as _location + entry name with no separator added, so _location must
            // end with one.
            String baseDir = new File(_location).getCanonicalPath();
            ZipEntry ze = null;
            while ((ze = zin.getNextEntry()) != null) {
                // skip entries that would be written outside the target directory
                if (!new File(_location + ze.getName()).getCanonicalPath().startsWith(baseDir)) {
                    zin.closeEntry();
                    continue;
                }

                if (ze.isDirectory()) {
                    // File entries rely on their parent directory existing already, either from
                    // the constructor or from an earlier directory entry.
                    _dirChecker(ze.getName());
                } else {

                    FileOutputStream fout = null;

                    // fall back to a name without '?' when the path cannot be opened
                    try {
                        fout = new FileOutputStream(_location + ze.getName());
                    } catch (FileNotFoundException e) {
                        fout = new FileOutputStream(_location + ze.getName().replaceAll("\\?", "_"));
                        // Records that the '?'-free naming was used; nothing here ever clears the
                        // flag.
                        EMagazineConfig.INSTANCE.setBUGGY_HUAWEI(true);
                    }

                    BufferedOutputStream bufout = new BufferedOutputStream(fout);
                    byte[] buffer = new byte[1024];
                    int read = 0;
                    while ((read = zin.read(buffer)) != -1) {
                        bufout.write(buffer, 0, read);
                    }

                    // The buffer is flushed before the entry is closed, so its last bytes are
                    // written.
                    bufout.close();
                    zin.closeEntry();
                    fout.close();
                }

            }
            zin.close();
        } catch (Exception e) {
            // Any failure ends extraction and is only logged: files already written remain, and
            // the caller gets no signal.
            Log.e("Decompress", "unzip: " + e.getLocalizedMessage());
        }
    }

    private void _dirChecker(String dir) {
        File f = new File(_location + dir);

        if (!f.isDirectory()) {
            f.mkdirs();
        }
    }
}
