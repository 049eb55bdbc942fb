/*
 * Checks that with no key installed the licence manager reports unlicensed and fails its check. It
 * then has the manager draw its watermark on a blank image and looks for any changed pixel.
 */
package app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;

import org.junit.Test;

/**
 * With no key the licence state is unlicensed and every image the program renders for export
 * carries the watermark.
 */
public class LicenseWatermarkTest {

    @Test
    public void unlicensedStartMarksExportedImages() {
        LicenseManager2 licence = LicenseManager2.getInstance();
        assertFalse(licence.isLicensed());
        assertFalse(licence.checkLicense());

        // A new TYPE_INT_RGB image is all black, and getRGB reports every untouched pixel as
        // 0xFF000000.
        BufferedImage image = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
        licence.drawWatermark(image.getGraphics(), 400, 300, false);
        boolean marked = false;
        // The scan stops at the first pixel that differs from black, which is enough to show that
        // something was drawn.
        for (int x = 0; x < 400 && !marked; x++) {
            for (int y = 0; y < 300 && !marked; y++) {
                marked = image.getRGB(x, y) != 0xFF000000;
            }
        }
        assertTrue(marked);
    }
}
