/*
 * Picture element whose image can come from a model element instead of a file. When the path is
 * the fromModel marker and the element is a ModelElement5, getImage2 loads either a Stereotype's
 * iconPath file or a registry icon for the element type. For document type 0 it also records the
 * source file name and raw bytes. For other document types it may scale the stereotype image to
 * the absolute size. Every other case, and any exception, falls back to the superclass image.
 */
package app.ui;

import java.awt.Image;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import javax.swing.ImageIcon;

public class StereotypeIcon extends PictureElement {

    public static final String SOURCE_FROM_MODEL = "fromModel";

    public Image getImage2() {
        if (SOURCE_FROM_MODEL.equals(getPath()) && getElement() != null) {
            Object element = getElement();
            if (element instanceof ModelElement5) {
                try {
                    // In this branch a non-Stereotype element only stores its registry icon bytes
                    // and returns null, so callers such as hasImage must also check getImageData.
                    if (ReportGenerator3.getCurrentDocumentType() == 0) {
                        if (((ModelElement5) element).getElementType().equals("Stereotype")) {
                            String iconPath = ((ModelElement5) element).getStringOf("iconPath");
                            setSource(fileNameOf(iconPath));
                            InputStream inputStream = new FileInputStream(new File(iconPath));
                            byte[] bytes = HtmlReportGenerator.readAllBytes(inputStream);
                            setImageData(bytes);
                            Image img = new ImageIcon(bytes).getImage();
                            setImage(img);
                            return new ImageIcon(bytes).getImage();
                        } else {
                            String icon = UmlElementRegistry.getInstance().getDescription((ModelElement5) element);
                            setSource(fileNameOf(icon));
                            InputStream inputStream = ResourceLoader.getInstance().getResourceStream(icon);
                            byte[] bytes = HtmlReportGenerator.readAllBytes(inputStream);
                            setImageData(bytes);
                            return null;
                        }
                    } else {
                        if (((ModelElement5) element).getElementType().equals("Stereotype")) {
                            String iconPath = ((ModelElement5) element).getStringOf("iconPath");
                            InputStream inputStream = new FileInputStream(new File(iconPath));
                            byte[] bytes = HtmlReportGenerator.readAllBytes(inputStream);
                            Image img = new ImageIcon(bytes).getImage();
                            if (getAbsHeight() > 0 && getAbsWidth() > 0) {
                                int width = img.getWidth(null);
                                int height = img.getHeight(null);
                                // The longer side decides whether the absolute width or the
                                // absolute height sets the scale; the initial 100 is always
                                // overwritten.
                                float scale = 100;
                                if (width >= height) {
                                    scale = getAbsWidth() / width;
                                } else {
                                    scale = getAbsHeight() / height;
                                }
                                width = (int) (width * scale);
                                height = (int) (height * scale);
                                return img.getScaledInstance(width, height, Image.SCALE_FAST);
                            } else
                                return img;
                        } else {
                            return UmlElementRegistry.getInstance().loadIcon(((ModelElement5) element).getElementType()).getImage();
                        }
                    }
                } catch (Exception e) {
                    Log.logStackTraceDebug(e);
                    return super.getImage2();
                }
            } else { // not a ModelElement object
                return super.getImage2();
            }
        } else { // not sourced from model
            return super.getImage2();
        }
    }

    /**
     * True if there is either an image or stored image data. Calling getImage2 here may reread
     * files and update the source and image data as a side effect.
     */
    public boolean hasImage() {
        if (getImage2() == null && getImageData() == null)
            return false;
        else
            return true;
    }

    /**
     * Takes the text after the last slash, or else after the last platform separator, so a/b/c.png
     * gives c.png. An index of 0 counts as no separator, so /icon.png is returned unchanged.
     */
    private String fileNameOf(String fullPath) {
        if (fullPath != null) {
            int index = fullPath.lastIndexOf("/");
            if (index > 0) {
                return fullPath.substring(index + 1);
            } else {
                index = fullPath.lastIndexOf(File.separator);
                if (index > 0) {
                    return fullPath.substring(index + 1);
                } else {
                    return fullPath;
                }
            }
        } else return null;
    }
}
