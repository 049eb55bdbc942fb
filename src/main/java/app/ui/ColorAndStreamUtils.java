/*
 * Static helpers. colorToHex formats a Color as a lowercase #rrggbb string, copyStream writes an
 * InputStream to a file in 1024-byte reads and then closes both, and afterLastHash returns the
 * text after the last '#'. On null input each one returns null or logs rather than throwing.
 */
package app.ui;

import java.awt.Color;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class ColorAndStreamUtils {
    /**
     * Alpha is dropped. For example, Color(255, 0, 16) gives "#ff0010".
     */
    public static String colorToHex(Color color) {
        if (color != null) {
            int red = color.getRed();
            int green = color.getGreen();
            int blue = color.getBlue();
            // each component is written as two hex digits
            return (new StringBuffer()).append("#").append(String.format("%02x", red))
                    .append(String.format("%02x", green)).append(String.format("%02x", blue)).toString();
        } else {
            return null;
        }
    }

    /**
     * A read or write failure inside the loop is logged at debug level and ends the copy, keeping
     * what was already written. A failure opening the file is logged as an error.
     */
    public static void copyStream(InputStream inputstream, File file) {
        if (inputstream == null || file == null) {
            Log.info("InputStream is null or output file is null");
        } else {
            try {
                FileOutputStream fos = 
                new FileOutputStream(file);
                int i = 0;
                i = inputstream.available();
                byte buffer[] = new byte[1024];
                i = inputstream.read(buffer);
                try {
                    for (; i > 0; i = inputstream.read(buffer)) {
                        // A full buffer is written in one call. A short read writes only its first
                        // i bytes, so leftover bytes from earlier reads never reach the file.
                        if (i == 1024) {
                            fos.write(buffer);
                        } else {
                            for (int k = 0; k < i; k++) {
                                fos.write(buffer[k]);
                            }

                        }
                        buffer = new byte[1024];
                    }

                } catch (Exception exception) {
                    Log.debug(exception);
                }
                inputstream.close();
                fos.close();
            } catch (Exception ex) {
                Log.error(ex);
            }
        }
    }

    public static String afterLastHash(String s) {
        if (s != null) {
            int i = s.lastIndexOf("#");
            // A '#' at index 0 does not count as a separator, so "#abc" comes back unchanged while
            // "a#b" gives "b".
            if (i > 0) {
                return s.substring(i + 1);
            } else {
                return s;
            }
        } else {
            return null;
        }
    }
}
