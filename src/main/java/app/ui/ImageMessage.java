/*
 * Writes a three-line text message: the width tag and width, the height tag and height, then the
 * request tag, each line ending in a newline. For 640 by 480 the lines are widthTag640,
 * heightTag480 and reqImageTag. Write errors are logged, not thrown.
 */
package app.ui;

import java.io.OutputStream;

/**
 * Tells the client the size of the image it is to send, and asks for it.
 */
public class ImageMessage implements StreamExporter, DocMarkers {
    private int width;
    private int height;

    public void setDimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setIndented(boolean indented) {
    }

    public void exportTo(OutputStream out) {
        try {
            out.write((widthTag + width + "\n" + heightTag + height + "\n" + reqImageTag + "\n").getBytes());
            out.flush();
        } catch (Exception e) {
            Log.logThrowableWarning(e);
        }
    }
}
