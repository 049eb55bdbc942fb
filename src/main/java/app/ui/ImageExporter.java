/*
 * Renders the diagram held as this element's value into a report image. Pixel size comes from the
 * diagram's preferred size, a scale factor and a cap on the longer side. It then sets its own
 * display size as percentages, shrunk to fit the report area. getImage2 drives the work:
 * loadPreferences picks the percentages and factor from the report style, and computeScale shrinks
 * them to fit. It returns null when generation is not allowed, when the value is not an
 * AbstractDiagram, or when rendering yields nothing.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

public class ImageExporter extends PictureElement {

    /**
     * Percent of the rendered width shown in the report. It is 25 by default and 50 under the
     * Normal style; heightPercent follows the same values.
     */
    private float widthPercent;

    private float heightPercent;

    private int scaleFactor;

    private boolean includeShadow;

    private boolean includeBorder;

    /**
     * Pixel cap on the longer side, 1600 by default. It is raised to 4096 once a type-0 document
     * is exported, and nothing in this class lowers it again.
     */
    private double maxSize = 1600;

    public ImageExporter() {
        widthPercent = 25f;
        heightPercent = 25f;
        scaleFactor = 4;
        includeShadow = false;
        includeBorder = false;
    }

    public Image getImage2() {
        if (!ReportGenerator2.isGenerationAllowed()) {
            return null;
        }
        Image result = null;
        Object source = getValue();
        if (source != null && source instanceof AbstractDiagram) {
            AbstractDiagram diagram = (AbstractDiagram) source;
            Dimension size = diagram.getOwner().getPreferredSize(diagram);
            int imageWidth = 0;
            int imageHeight = 0;
            Rectangle reportSize = ReportGenerator2.getReportSize();
            // Style values are reloaded on every call. A style other than Fine or Normal keeps
            // whatever values were last set.
            loadPreferences();
            int factor = scaleFactor;

            if (ReportGenerator3.getCurrentDocumentType() == 0) {
                maxSize = 4096;
            }

            // Scales the longer side. At factor 4 with a 1600 cap, 300x200 gives 1200x800, while
            // 500x200 would reach 2000, so width becomes 1600 and height becomes 200*3.2=640.
            if (size.getWidth() >= size.getHeight()) {
                if (size.getWidth() * factor < maxSize) {
                    imageWidth = (int) size.getWidth() * factor;
                    imageHeight = (int) size.getHeight() * factor;
                } else {
                    imageWidth = (int) maxSize;
                    double w = imageWidth;
                    w = (w / size.getWidth());
                    imageHeight = (int) (size.getHeight() * w);
                }
            } else {
                if (size.getHeight() * factor < maxSize) {
                    imageHeight = (int) size.getHeight() * factor;
                    imageWidth = (int) size.getWidth() * factor;
                } else {
                    imageHeight = (int) maxSize;
                    double h = imageHeight;
                    h = (h / size.getHeight());
                    imageWidth = (int) (size.getWidth() * h);
                }
            }

            if (ReportGenerator3.getCurrentDocumentType() == 0) {
                // For type-0 documents the source file name comes from HtmlReportGenerator, and
                // the check below compares against the raised 4096 cap.
                setSource(HtmlReportGenerator.imageFileName(diagram));
                // a diagram smaller than maxSize is exported at its own size, without scaling
                if (Math.max(size.getWidth(),size.getHeight())<maxSize) {
                    imageWidth = (int) size.getWidth();
                    imageHeight = (int) size.getHeight();
                    setScale(1);
                }
            }

            // Output type 0 uses renderScaled and type 1 uses renderFull. Any other type leaves
            // result null, so the method returns null.
            if (ReportGenerator2.getOutputType() == 0) {
                result = diagram.getOwner().renderScaled(diagram, imageWidth, imageHeight, includeBorder, includeShadow, 4);
            } else if (ReportGenerator2.getOutputType() == 1) {
                result = diagram.getOwner().renderFull(diagram, imageWidth, imageHeight, includeBorder, includeShadow,
                        ReportGenerator2.isPreviewSupported(), 4);
            }

            if (result != null) {
                float scale = computeScale(result.getWidth(null), result.getHeight(null));
                setSize(widthPercent * scale, heightPercent * scale);
            } else {
                return null;
            }
        } else {
            return null;
        }

        return result;
    }

    public boolean hasImage() {

        // Returns true without rendering, so getImage2 can still return null.
        return true; 
    }

    private void setScaleFactor(int scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    private float getHeightPercent() {
        return heightPercent;
    }

    private int getScaleFactor() {
        return scaleFactor;
    }

    private void setHeightPercent(float heightPercent) {
        this.heightPercent = heightPercent;
    }

    /**
     * Writes a BufferedImage as PNG to a fixed path. Other image types are only logged, and write
     * errors are logged at debug level.
     */
    private void saveImage(Image image) {
        if (image instanceof BufferedImage) {
            try {
                ImageIO.write((BufferedImage) image, "png", new File("C:/a.png"));
            } catch (Exception ex) {
                Log.logStackTraceDebug(ex);
            }
        } else {
            Log.logLine("unable to save image because image type is not BufferedImage!");
        }
    }

    private void setWidthPercent(float widthPercent) {
        this.widthPercent = widthPercent;
    }

    private float getWidthPercent() {
        return widthPercent;
    }

    private void loadPreferences() {
        String f = ReportGenerator2.getStyleName();
        if ("Fine".equals(f)) {
            setWidthPercent(25f);
            setHeightPercent(25f);
            setScaleFactor(4);
        } else if ("Normal".equals(f)) {
            setWidthPercent(50f);
            setHeightPercent(50f);
            setScaleFactor(2);
        }
        // The border flag follows the report's diagram setting and the shadow flag follows its
        // page-break setting.
        includeBorder = ReportGenerator2.isDiagramEnabled();
        includeShadow = ReportGenerator2.isPageBreakEnabled();
    }

    /**
     * Returns the factor, at most 1, by which the percentages must shrink for the image to fit the
     * report area. A 2000x1000 image at 50% is 1000x500, and a 600x800 area gives min(0.6, 1.6
     * capped to 1) = 0.6.
     */
    private float computeScale(int imageWidth, int imageHeight) {
        float w = (float) imageWidth;
        float h = (float) imageHeight;
        w = w * (widthPercent / 100f);
        h = h * (heightPercent / 100f);
        Rectangle reportSize = ReportGenerator2.getReportSize();
        double rw = reportSize.getWidth();
        double rh = reportSize.getHeight();
        double ws = rw / (double) w;
        double hs = rh / (double) h;
        if (ws > 1) {
            ws = 1;
        }
        if (hs > 1) {
            hs = 1;
        }
        return Math.min((float) ws, (float) hs);
    }
}
