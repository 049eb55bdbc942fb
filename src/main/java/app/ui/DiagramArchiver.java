/*
 * Packs a shape library into one archive file: an optional icon, a nested Classes.jar, a
 * ShapeData.xml and each group's files and icons are first collected in a FileStore, then written
 * as a zip into the target file. export drives the flow and calls writeShape once per group.
 * writeShape copies the group's diagram file and hands each item, by type, to writeFilesToZip,
 * copyFileWithIcons or copyFileAndIcons. Those helpers write 20 and 40 pixel PNG icons through
 * writeScaledImage and record stored names on the descriptors with setCaption, setTitle,
 * setTooltip and setId. All of this runs before ShapeDataXmlWriter.exportLibrary receives the same
 * groups.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

public class DiagramArchiver {
    public static final int BUFFER_SIZE = 1024;
    public static final String CLASSES_JAR_NAME = "Classes.jar";
    public static final String PNG_EXTENSION = ".png";
    public static final String JAR_EXTENSION = ".jar";

    /**
     * Turns a path into a PNG file name. For a file that exists, only its last name part is kept;
     * the text from the last dot on is then dropped and .png is appended. An existing /icons/a.gif
     * gives a.png, while a path that does not exist, such as dir/b.jpg, keeps its directory and
     * gives dir/b.png.
     */
    private static String toPngName(String fileName) {
        File file = new File(fileName);
        if (file.exists()) {
            fileName = file.getName();
        }
        int dotIndex = fileName.lastIndexOf('.');
        if (dotIndex != -1) {
            fileName = fileName.substring(0, dotIndex);
        }
        return (new StringBuffer(String.valueOf(fileName))).append(".png").toString();
    }

    /**
     * Adds .jar to fileName if it lacks it, builds the archive and returns true. Any exception is
     * printed and makes the method return false, and the FileStore is disposed on both outcomes.
     */
    protected static boolean export(String fileName, String libraryName, String iconFile, ClassifierGroup[] groups) {
        if (!fileName.endsWith(".jar")) {
            fileName = (new StringBuffer(String.valueOf(fileName))).append(".jar").toString();
        }
        File file = new File(fileName);
        FileStore fileStore = new FileStore(1);
        try {
            String iconName = "";
            // An empty iconFile, or one naming a file that does not exist, stores no icon and
            // leaves iconName empty for the XML.
            if (iconFile.length() > 0) {
                File icon = new File(iconFile);
                if (icon.exists()) {
                    StoredFile storedIcon = fileStore.createItem(icon.getName());
                    OutputStream outStream = storedIcon.getOutputStream();
                    FileInputStream fis = new FileInputStream(icon);
                    byte buffer[] = new byte[1024];
                    // Copies the icon in 1024 byte chunks until read returns -1, writing only the
                    // count actually read.
                    for (int count = fis.read(buffer, 0, 1024); count != -1; count = fis.read(buffer, 0, 1024)) {
                        outStream.write(buffer, 0, count);
                    }
                    fis.close();
                    outStream.close();
                    iconName = icon.getName();
                }
            }
            StoredFile storedJar = fileStore.createItem("Classes.jar");
            OutputStream jarStream = storedJar.getOutputStream();
            // Classes.jar is a zip written through the stored item's stream. Only type 0 items add
            // entries to it; image and SVG items are placed directly in the store.
            ZipOutputStream zos = new ZipOutputStream(jarStream);
            for (int i = 0; i < groups.length; i++) {
                writeShape(fileStore, zos, groups[i]);
            }

            // If closing the zip fails, the partial Classes.jar is discarded from the store and
            // export carries on without it; jarStream is closed on either path.
            try {
                zos.close();
            } catch (Exception e) {
                jarStream.close();
                fileStore.discardItem(storedJar);
            } finally {
                jarStream.close();
            }
            // ShapeData.xml is exported only after every group has passed through writeShape, so
            // it receives the ids, captions, titles and tooltips set there.
            StoredFile storedXml = fileStore.createItem("ShapeData.xml");
            OutputStream xmlStream = storedXml.getOutputStream();
            ShapeDataXmlWriter.exportLibrary(groups, xmlStream, file.getName(), libraryName, iconName, iconFile);
            xmlStream.close();
            // A LibraryFileEntry is constructed on the output stream before the store's contents
            // are exported into the same stream as a zip.
            FileOutputStream fos = new FileOutputStream(file);
            new LibraryFileEntry(fos, libraryName);
            fileStore.exportZip(fos);
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            fileStore.dispose();
        }
        return true;
    }

    /**
     * Draws the image into a maxSize square with alpha, scaled to fit
     * with its aspect ratio kept and centred. Example: 80x40 into 20 gives scale 0.25, a 20x10
     * image at x 0, y 5. Smaller images are enlarged. The image must not be null; write errors are
     * logged, not thrown.
     */
    private static void writeScaledImage(FileStore fileStore, int maxSize, String fileName, Image image) {
        StoredFile storedPng = fileStore.createItem(fileName);
        float imgWidth = image.getWidth(null);
        float imgHeight = image.getHeight(null);
        float scale = Math.min((float) maxSize / imgWidth, (float) maxSize / imgHeight);
        int scaledWidth = (int) (scale * imgWidth);
        int scaledHeight = (int) (scale * imgHeight);
        // Centres the scaled image with integer halves. For maxSize 20 and a scaled height of 9,
        // yPos is 10 - 4 = 6, which leaves 6 rows above the image and 5 below.
        int xPos = maxSize / 2 - scaledWidth / 2;
        int yPos = maxSize / 2 - scaledHeight / 2;
        // A new TYPE_4BYTE_ABGR image starts fully transparent, so the margins around the drawn
        // image stay clear.
        BufferedImage bufImg = new BufferedImage(maxSize, maxSize, BufferedImage.TYPE_4BYTE_ABGR);
        Graphics2D graphics = bufImg.createGraphics();
        graphics.drawImage(image, xPos, yPos, scaledWidth, scaledHeight, null);
        try {
            OutputStream pngStream = storedPng.getOutputStream();
            ImageIO.write(bufImg, "png", pngStream);
            pngStream.close();
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
        }
    }

    /**
     * Handles SVG_TYPE items. If the file named by getParentName exists, it is copied to basePath
     * plus its name and that path becomes the caption. Icons are written only when getName or
     * getPath names an image; otherwise only a derived name is recorded. If the file does not
     * exist, nothing is stored and the descriptor is left unchanged.
     */
    private static void copyFileAndIcons(FileStore fileStore, String basePath, DiagramElementDescriptor descriptor) {
        File file = new File(descriptor.getParentName());
        if (file.exists()) {
            try {
                FileInputStream fis = new FileInputStream(file);
                StoredFile storedFile = fileStore.createItem((new StringBuffer(String.valueOf(basePath))).append(file.getName()).toString());
                OutputStream outStream = storedFile.getOutputStream();
                byte buffer[] = new byte[1024];
                int bytesRead = fis.read(buffer);
                for (; bytesRead != -1; bytesRead = fis.read(buffer, 0, 1024)) {
                    outStream.write(buffer, 0, bytesRead);
                }
                outStream.close();
                fis.close();
            } catch (Exception e) {
                Log.logStackTraceDebug(e);
            } finally {
                // The caption is set in finally, so it names the stored path even when copying
                // threw.
                descriptor.setCaption((new StringBuffer(String.valueOf(basePath))).append(file.getName()).toString());
            }
            String smallIconName = null;
            Image smallIcon = null;
            if (descriptor.getName() != null && descriptor.getName().length() != 0) {
                smallIconName = toPngName(descriptor.getName());
                smallIcon = (new ImageIcon(descriptor.getName())).getImage();
            } else {
                String fileName = file.getName();
                // Derives the name from the text before the first dot, so shape.v2.svg gives
                // shape20.png. The name is recorded as the title, but no image is written under
                // it. A name with no dot makes substring throw, which reaches writeShape's catch.
                smallIconName = (new StringBuffer(String.valueOf(fileName.substring(0, fileName.indexOf('.'))))).append("20").append(".png").toString();
            }
            if (smallIcon != null) {
                writeScaledImage(fileStore, 20, (new StringBuffer(String.valueOf(basePath))).append(smallIconName).toString(), smallIcon);
            }
            descriptor.setTitle(smallIconName);
            String largeIconName = null;
            Image largeIcon = null;
            if (descriptor.getPath() != null && descriptor.getPath().length() != 0) {
                largeIconName = toPngName(descriptor.getPath());
                largeIcon = (new ImageIcon(descriptor.getPath())).getImage();
            } else {
                String fileName = file.getName();
                // Same derivation as for the small icon, with the suffix 40, giving shape40.png
                // for shape.svg.
                largeIconName = (new StringBuffer(String.valueOf(fileName.substring(0, fileName.indexOf('.'))))).append("40").append(".png").toString();
            }
            if (largeIcon != null) {
                writeScaledImage(fileStore, 40, (new StringBuffer(String.valueOf(basePath))).append(largeIconName).toString(), largeIcon);
            }
            descriptor.setTooltip(largeIconName);
        }
    }

    protected static void writeShape(FileStore fileStore, ZipOutputStream zos, ClassifierGroup shapeGroup) {
        try {
            File diagramFile = new File(shapeGroup.getAuthor());
            FileInputStream fis = new FileInputStream(diagramFile);
            StoredFile storedFile = fileStore.createItem((new StringBuffer(String.valueOf(shapeGroup.getName()))).append("/").append(diagramFile.getName()).toString());
            OutputStream outStream = storedFile.getOutputStream();
            byte buffer[] = new byte[1024];
            int bytesRead = fis.read(buffer, 0, 1024);
            for (; bytesRead != -1; bytesRead = fis.read(buffer, 0, 1024)) {
                outStream.write(buffer, 0, bytesRead);
            }
            outStream.close();
            fis.close();
            // setId is reached only after the diagram file was copied in full.
            shapeGroup.setId((new StringBuffer(String.valueOf(shapeGroup.getName()))).append("/").append(diagramFile.getName()).toString());
            int itemCount = shapeGroup.size();
            for (int i = 0; i < itemCount; i++) {
                DiagramElementDescriptor descriptor = shapeGroup.getItem(i);
                if (descriptor.getType() == 0) {
                    writeFilesToZip(fileStore, zos, (new StringBuffer(String.valueOf(shapeGroup.getName()))).append('/').toString(), descriptor);
                } else if (descriptor.getType() == ShapeCreationPanel.IMAGE_TYPE) {
                    copyFileWithIcons(fileStore, (new StringBuffer(String.valueOf(shapeGroup.getName()))).append('/').toString(), descriptor);
                } else if (descriptor.getType() == ShapeCreationPanel.SVG_TYPE) {
                    copyFileAndIcons(fileStore, (new StringBuffer(String.valueOf(shapeGroup.getName()))).append('/').toString(), descriptor);
                }
            }
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
        }
    }

    /**
     * Handles IMAGE_TYPE items the same way copyFileAndIcons does, with one difference. When no
     * explicit icon path is given, the copied image file is itself loaded and scaled, so
     * writeScaledImage is called for both sizes whichever branch is taken.
     */
    private static void copyFileWithIcons(FileStore fileStore, String basePath, DiagramElementDescriptor descriptor) {
        File file = new File(descriptor.getParentName());
        if (file.exists()) {
            try {
                FileInputStream fis = new FileInputStream(file);
                StoredFile storedFile = fileStore.createItem((new StringBuffer(String.valueOf(basePath))).append(file.getName()).toString());
                OutputStream outStream = storedFile.getOutputStream();
                byte buffer[] = new byte[1024];
                int bytesRead = fis.read(buffer);
                for (; bytesRead != -1; bytesRead = fis.read(buffer, 0, 1024)) {
                    outStream.write(buffer, 0, bytesRead);
                }
                outStream.close();
                fis.close();
            } catch (Exception e) {
                Log.logStackTraceDebug(e);
            } finally {
                descriptor.setCaption((new StringBuffer(String.valueOf(basePath))).append(file.getName()).toString());
            }
            String smallIconName = null;
            Image smallIcon = null;
            if (descriptor.getName() != null && descriptor.getName().length() != 0) {
                smallIconName = toPngName(descriptor.getName());
                smallIcon = (new ImageIcon(descriptor.getName())).getImage();
            } else {
                String fileName = file.getName();
                smallIconName = (new StringBuffer(String.valueOf(fileName.substring(0, fileName.indexOf('.'))))).append("20").append(".png").toString();
                // Uses the item's own image as the icon source, so a shape like star.png gets
                // star20.png drawn from itself.
                smallIcon = (new ImageIcon(file.getAbsolutePath())).getImage();
            }
            writeScaledImage(fileStore, 20, (new StringBuffer(String.valueOf(basePath))).append(smallIconName).toString(), smallIcon);
            descriptor.setTitle(smallIconName);
            String largeIconName = null;
            Image largeIcon = null;
            if (descriptor.getPath() != null && descriptor.getPath().length() != 0) {
                largeIconName = toPngName(descriptor.getPath());
                largeIcon = (new ImageIcon(descriptor.getPath())).getImage();
            } else {
                String fileName = file.getName();
                largeIconName = (new StringBuffer(String.valueOf(fileName.substring(0, fileName.indexOf('.'))))).append("40").append(".png").toString();
                largeIcon = (new ImageIcon(file.getAbsolutePath())).getImage();
            }
            writeScaledImage(fileStore, 40, (new StringBuffer(String.valueOf(basePath))).append(largeIconName).toString(), largeIcon);
            descriptor.setTooltip(largeIconName);
        }
    }

    /**
     * Adds the regular files under directory to fileList, depth-first in listFiles order. It
     * descends into subdirectories but never adds a directory itself.
     */
    private static void collectFiles(File directory, Vector fileList) {
        File files[] = directory.listFiles();
        for (int i = 0; i < files.length; i++) {
            if (files[i].isDirectory()) {
                collectFiles(files[i], fileList);
            } else {
                fileList.addElement(files[i]);
            }
        }

    }

    /**
     * Writes the file or directory tree named by getUrl into the shared Classes.jar zip. It then
     * writes a 20 pixel icon from getImage or the getName file, and a 40 pixel icon from getIcon
     * or the getPath file. If the target does not exist, nothing is written and the descriptor is
     * unchanged.
     */
    private static void writeFilesToZip(FileStore fileStore, ZipOutputStream zos, String basePath, DiagramElementDescriptor descriptor) {
        File targetFile = new File(descriptor.getUrl());
        if (targetFile.exists()) {
            Vector fileList = new Vector();
            if (targetFile.isDirectory()) {
                collectFiles(targetFile, fileList);
            } else {
                fileList.add(targetFile);
            }
            int fileCount = fileList.size();
            try {
                for (int i = 0; i < fileCount; i++) {
                    File currentFile = (File) fileList.elementAt(i);
                    FileInputStream fis = new FileInputStream(currentFile);
                    String entryName;
                    if (targetFile.isDirectory()) {
                        // Builds a relative entry name with / separators: /lib/x/a/B.class under
                        // /lib/x becomes a/B.class. A single file keeps only its own name.
                        entryName = currentFile.getAbsolutePath().substring(targetFile.getAbsolutePath().length() + 1).replace(File.separatorChar, '/');
                    } else {
                        entryName = currentFile.getName();
                    }
                    ZipEntry zipEntry = new ZipEntry(entryName);
                    try {
                        // putNextEntry throws ZipException for an entry name already in this zip,
                        // including one added by another item. The empty catch then skips just
                        // that file and the loop continues.
                        zos.putNextEntry(zipEntry);
                        byte buffer[] = new byte[1024];
                        int bytesRead = fis.read(buffer, 0, 1024);
                        for (; bytesRead != -1; bytesRead = fis.read(buffer, 0, 1024)) {
                            zos.write(buffer, 0, bytesRead);
                        }
                        fis.close();
                        zos.closeEntry();
                    } catch (ZipException zipexception) {
                    }
                }
                // A preloaded image is used first; otherwise the file named by getName is loaded,
                // but only if it exists.
                Image icon16 = descriptor.getImage();
                if (icon16 == null && descriptor.getName() != null) {
                    File iconFile = new File(descriptor.getName());
                    if (iconFile.exists()) {
                        icon16 = (new ImageIcon(iconFile.getAbsolutePath())).getImage();
                    }
                }
                if (icon16 != null) {
                    // The stored icon name is derived from getName even when the image came from
                    // getImage.
                    String iconFileName = toPngName(descriptor.getName());
                    writeScaledImage(fileStore, 20, (new StringBuffer(String.valueOf(basePath))).append(iconFileName).toString(), icon16);
                    descriptor.setTitle(iconFileName);
                }
                Image icon32 = descriptor.getIcon();
                if (icon32 == null && descriptor.getPath() != null) {
                    File iconFile = new File(descriptor.getPath());
                    if (iconFile.exists()) {
                        icon32 = (new ImageIcon(iconFile.getAbsolutePath())).getImage();
                    }
                }
                if (icon32 != null) {
                    // Likewise, the large icon's stored name comes from getPath, wherever the
                    // image was taken from.
                    String iconFileName = toPngName(descriptor.getPath());
                    writeScaledImage(fileStore, 40, (new StringBuffer(String.valueOf(basePath))).append(iconFileName).toString(), icon32);
                    descriptor.setTooltip(iconFileName);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }
}
