package app.ui;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Utility class for creating and extracting jar files.
 */
public class JarBuilder {

    /**
     * Input files with this entry name are never copied into a jar. A manifest is written only
     * when createJar receives a main class.
     */
    public static final String manifestPath = "META-INF/MANIFEST.MF";

    // add a specified file to the JAR file we are building
    private static void addFileToJar(String componentNameDirectory, String path, JarOutputStream jar) {
        // The whole file is read into one buffer sized from the file length.
        try {
            File objFile = new File(path);
            byte[] buf = new byte[(int) objFile.length()];
            FileInputStream inputStream = new FileInputStream(objFile);
            DataInputStream dataInputStream = new DataInputStream(inputStream);
            dataInputStream.readFully(buf, 0, buf.length);

            // build the entry name relative to the component directory
            String entryname = "";
            // The entry name is the path after the base and one separator, with backslashes turned
            // into slashes. Base C:\in with path C:\in\sub\a.txt gives sub/a.txt. A base equal to
            // the path gives the file name. If the base is not found, the name stays empty.
            int indexPath = path.indexOf(componentNameDirectory);
            if (path.equals(componentNameDirectory)) {
                entryname = objFile.getName();
            } else if (indexPath >= 0) {
                entryname = path.substring(indexPath + componentNameDirectory.length() + 1).replace('\\', '/');
            }
            // Blank names and the manifest path are skipped. A failed entry write is logged, and
            // the file streams are still closed.
            if (entryname.trim().length() > 0 && !entryname.equals(JarBuilder.manifestPath)) {
                try {
                    jar.putNextEntry(new JarEntry(entryname));
                    jar.write(buf);
                } catch (Exception ex) {
                    Log.logThrowableError(ex);
                }
            }

            dataInputStream.close();
            inputStream.close();
        } catch (Exception ex) {
            Log.logThrowableError(ex);
        }
    }

    /**
     * Compares canonical paths, so ".." segments are resolved first. The appended separator keeps
     * a sibling such as /out2 from matching /out.
     */
    private static boolean isInsideDirectory(File directory, File target) throws IOException {
        String base = directory.getCanonicalPath();
        if (!base.endsWith(File.separator)) {
            base = base + File.separator;
        }
        return target.getCanonicalPath().startsWith(base);
    }

    private static byte[] readEntry(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] chunk = new byte[512];
        int count;
        while ((count = in.read(chunk)) != -1) {
            bos.write(chunk, 0, count);
        }
        return bos.toByteArray();
    }

    /**
     * Shared static flag for polling. createJar clears it on entry and sets it on exit, even when
     * the build failed.
     */
    private static boolean finished = false;

    public static boolean isFinished() {
        return finished;
    }

    /**
     * Manual round trip: jars one directory, then extracts it again.
     */
    public static void main(String[] args) {
        Vector inputFileVector = new Vector();
        inputFileVector.add("d:\\temp\\abcd");
        createJar(inputFileVector, "d:/temp/aabb.jar", null);
        extractZip("d:/temp/aabb.jar", "d:/temp/hw2");
    }

    /**
     * Perform unzipping of files
     *
     * @param zipFile   input zip file
     * @param output directory where the files should be extracted. The zip structure is preserved
     */
    public static void unzip(String zipFile, String output) {
        try {
            File file = new File(output);
            if (!file.exists()) {
                file.mkdirs();
            }

            FileInputStream fis = new FileInputStream(zipFile);
            try {
                ZipInputStream zis = new ZipInputStream(fis);
                try {
                    ZipEntry ze = null;
                    while ((ze = zis.getNextEntry()) != null) {
                        if (!ze.isDirectory()) {
                            // check file size
                            int fileSize = (int) ze.getSize();
                            // getSize returns -1 when the entry's size is unknown. Such entries
                            // are read until the entry ends.
                            // read file to array of bytes; a single read may return fewer bytes

                            byte[] buffer = fileSize < 0 ? readEntry(zis) : new byte[fileSize];
                            int offset = 0;
                            // Loops because a single read may return fewer bytes. If the entry
                            // ends early, the rest of the buffer stays zero and is still written.
                            while (offset < fileSize) {
                                int read = zis.read(buffer, offset, fileSize - offset);
                                if (read < 0) {
                                    break;
                                }
                                offset += read;
                            }

                            // prepare file, for output stream
                            String fileName = output + File.separator + ze.getName();
                            File newFile = new File(fileName);
                            // Entries that would land outside the output directory, such as ../x,
                            // are skipped.
                            if (!isInsideDirectory(file, newFile)) {
                                continue;
                            }
                            File parent = newFile.getParentFile();
                            if (!parent.exists()) {
                                parent.mkdirs();
                            }

                            FileOutputStream fos = new FileOutputStream(newFile);
                            try {
                                fos.write(buffer);
                            } finally {
                                fos.close();
                            }
                        }
                        zis.closeEntry();
                    }
                } finally {
                    zis.close();
                }
            } finally {
                fis.close();
            }

        } catch (Exception ex) {
            Log.logThrowableError(ex);
        }
    }

    /**
     * Perform unzipping of files
     *
     * @param zipFile   input zip file
     * @param output directory where the files should be extracted. The zip structure is preserved
     */
    public static void extractZip(String zipFile, String output) {
        try {
            File file = new File(output);
            if (!file.exists())
                file.mkdirs();
            InputStream is = new BufferedInputStream(new FileInputStream(zipFile));
            try {
                ZipInputStream zis = new ZipInputStream(is);
                try {
                    ZipEntry entry;

//  Process each entry
                    while ((entry = zis.getNextEntry()) != null) {
                        // Skip directory entries
                        if (!entry.isDirectory()) {
                            String fileName = entry.getName();
                            String tempFileName = output + File.separator + fileName;
                            File fileTemp = new File(tempFileName);
                            if (!isInsideDirectory(file, fileTemp)) {
                                continue;
                            }
                            File parent = fileTemp.getParentFile();

                            // Create the directory if it doesn't exist
                            if (!parent.exists())
                                parent.mkdirs();

                            FileOutputStream fos = new FileOutputStream(fileTemp);
                            try {
                                // Copies in 512-byte chunks, so entries of unknown size are
                                // handled too. read returns -1 at the end of each entry.
                                // getNextEntry closes the previous entry, so no closeEntry call is
                                // needed.
                                byte data[] = new byte[512];
                                int count = 0;
                                while ((count = zis.read(data)) > 0) {
                                    fos.write(data, 0, count);
                                }
                            } finally {
                                fos.close();
                            }
                        }
                    }
                } finally {
                    zis.close();
                }
            } finally {
                is.close();
            }
        } catch (Exception e) {
            Log.logThrowableError(e);
        }
    }

    /**
     * Creates a JAR file that contains a given set of input files
     *
     * @param componentNameDirectory files and directories to add to the archive
     * @param path  the name of the archive to create. jar extension is NOT added automatically
     * @param mainClassName the name of the main class. If this is not null,
     *                      a manifest file gets created for the resulting jar
     */
    public static void createJar(Vector componentNameDirectory, String path, String mainClassName) {
        finished = false; // reset finished flag
        JarOutputStream jar = null;
        try {
            FileOutputStream outputStream = new FileOutputStream(path);
            try {
                jar = new JarOutputStream(outputStream);
                // Entries are compressed with DEFLATE.
                jar.setMethod(ZipOutputStream.DEFLATED);
                for (Iterator innerIter = componentNameDirectory.iterator(); innerIter.hasNext();) {
                    String subPath = innerIter.next().toString();

                    File objFile = new File(subPath);
                    // Missing input paths are skipped silently. A directory serves as its own
                    // base, so its entries are named relative to it.
                    if (objFile.exists()) {
                        if (objFile.isDirectory()) {
                            addDirectoryToJar(subPath, subPath, jar);
                        } else {
                            addFileToJar(subPath, subPath, jar);
                        }
                    }
                }

                if (mainClassName != null) {
                    // output the manifest file to the jar
                    JarEntry je = new JarEntry(JarBuilder.manifestPath);
                    // Each manifest line ends in \n and the text ends with a blank line, which the
                    // manifest format needs to read the last attribute. getBytes uses the platform
                    // default charset.
                    String manifestString = new String("Manifest-Version: 1.0\n" +
                            "Main-Class: " + mainClassName + "\n\n");
                    jar.putNextEntry(je);
                    byte[] buffer = manifestString.getBytes();
                    jar.write(buffer, 0, buffer.length);
                }
                // finish writes the archive's central directory before the stream is closed.
                jar.finish();
            } finally {
                jar.close();
            }
        } catch (Exception ex) {
            Log.logThrowableError(ex);
        }
        finished = true;
    }

    private static void addDirectoryToJar(String componentNameDirectory, String path, JarOutputStream jar) {
        File baseContainer = new File(path);
        File[] filesInDirectory = baseContainer.listFiles();

        // listFiles returns null for unreadable paths, which then add nothing. Recursion keeps the
        // original base, so nested entry names stay relative to it.
        if (filesInDirectory != null) {
            for (int i = 0; i < filesInDirectory.length; i++) {
                File objFile = filesInDirectory[i];
                String subPath = objFile.getPath();
                if (objFile.isDirectory()) {
                    addDirectoryToJar(componentNameDirectory, subPath, jar);
                } else {
                    addFileToJar(componentNameDirectory, subPath, jar);
                }
            }
        }
    }
}
