/*
 * BufferedImage that hands out one RecordingGraphics2D wrapping its own graphics, and exports that
 * recorder's contents through a GraphicsExporter.
 */
package app.ui;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

/**
 * Image whose graphics record every drawing command; saveToFile writes the recording as a
 * VPGraphics document.
 */
public class ExportableImage extends BufferedImage {
    private final RecordingGraphics2D graphics;

    public ExportableImage(int width, int height, int imageType) {
        super(width, height, imageType);
        graphics = new RecordingGraphics2D(createGraphics());
        // The document stores the width as the recorder's depth and the height as its size.
        graphics.getRecorder().setDepth(width);
        graphics.getRecorder().setSize(height);
    }

    public Graphics getGraphics() {
        // Every call returns the same recording instance. Drawing done through createGraphics,
        // which is not overridden, bypasses the recorder.
        return graphics;
    }

    /**
     * The exporter is given the recorder as its context and then saves to the named file.
     */
    public void saveToFile(String fileName) {
        GraphicsExporter exporter = new GraphicsExporter();
        exporter.setContext(graphics.getRecorder());
        exporter.save(fileName);
    }
}
