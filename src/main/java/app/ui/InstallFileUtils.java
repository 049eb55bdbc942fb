/*
 * Static file helpers for install steps; every public method catches any exception, logs it
 * through Log.logStringWarning and returns false. copyFile and extractResource both end in write,
 * which makes the target's parent folders, streams the input into the file and closes both
 * streams.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File steps of the installers: copying, taking a file out of the program's resources, looking
 * for texts in a file and writing settings into one. Each reports failure as false.
 */
public class InstallFileUtils {

    /** Copies a file, or a folder with its content, creating the target's folders. */
    public static boolean copyFile(File source, File target) {
        try {
            // A folder is copied child by child; the first child that fails stops the copy and
            // leaves what was already written. If listFiles gives null, the exception is caught
            // and false returned.
            if (source.isDirectory()) {
                target.mkdirs();
                File[] files = source.listFiles();
                for (int i = 0; i < files.length; i++) {
                    if (!copyFile(files[i], new File(target, files[i].getName()))) {
                        return false;
                    }
                }
                return true;
            }
            return write(new FileInputStream(source), target);
        } catch (Exception ex) {
            Log.logStringWarning("InstallFileUtils : copyFile " + ex);
            return false;
        }
    }

    /** Writes the class path resource of that name to the target. */
    public static boolean extractResource(String resource, File target) {
        try {
            // Looked up through this class's class loader, so the name is a path from the class
            // path root without a leading slash.
            InputStream in = InstallFileUtils.class.getClassLoader().getResourceAsStream(resource);
            if (in == null) {
                Log.logStringWarning("InstallFileUtils : no resource " + resource);
                return false;
            }
            return write(in, target);
        } catch (Exception ex) {
            Log.logStringWarning("InstallFileUtils : extractResource " + ex);
            return false;
        }
    }

    private static boolean write(InputStream in, File target) throws Exception {
        // Taken from the absolute file so that a bare relative name still has a parent folder to
        // create.
        File parent = target.getAbsoluteFile().getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        OutputStream out = new FileOutputStream(target);
        try {
            byte[] buffer = new byte[10240];
            int n;
            // read returns -1 at end of input, which ends the loop; the buffer is never empty, so
            // 0 does not occur.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } finally {
            out.close();
            in.close();
        }
        return true;
    }

    /**
     * With any set, true as soon as one text is found; otherwise true once every text has been
     * found, each on any line.
     */
    public static boolean fileContainsAny(File file, String[] texts, boolean any) {
        try {
            BufferedReader reader = new BufferedReader(new FileReader(file));
            try {
                // found[i] stays true once text i has been seen on any line, so the texts may be
                // spread over many lines.
                boolean[] found = new boolean[texts.length];
                String line;
                while ((line = reader.readLine()) != null) {
                    boolean all = true;
                    for (int i = 0; i < texts.length; i++) {
                        found[i] |= line.indexOf(texts[i]) >= 0;
                        if (found[i] && any) {
                            return true;
                        }
                        all &= found[i];
                    }
                    // Example with texts {"a", "b"} and any false: line "xa" sets found[0], line
                    // "b" sets found[1] and all becomes true. With no texts and any false the
                    // first line already gives true; an empty file always gives false.
                    if (all && !any) {
                        return true;
                    }
                }
            } finally {
                reader.close();
            }
        } catch (Exception ex) {
            Log.logStringWarning("InstallFileUtils : fileContainsAny " + ex);
        }
        return false;
    }

    /** Appends the text to the file, or with append false writes it as the file's whole content. */
    public static boolean appendToFile(File file, String text, boolean append) {
        try {
            OutputStream out = new FileOutputStream(file, append);
            try {
                // getBytes encodes with the platform default charset.
                out.write(text.getBytes());
            } finally {
                out.close();
            }
            return true;
        } catch (Exception ex) {
            Log.logStringWarning("InstallFileUtils : appendToFile " + ex);
            return false;
        }
    }
}
