/*
 * Keeps one process-wide licence state, reached through getInstance, that the renderers consult
 * before drawing. Every painting method tests isLicensed and, where it paints, calls
 * paintWatermark, which works on a copy of the caller's Graphics so the caller's own settings stay
 * unchanged. drawWatermark can force the mark onto a licensed copy, drawOverlay marks only while
 * active, and renderTo and renderImage mark whenever no key is present. The two image factories
 * build transparent ARGB images: one carries the watermark on request, the other the registered
 * user's name.
 */
package app.ui;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;

/**
 * Holds the licence state that LicenseManager sets once a key was found: status 0 (no key, the
 * start state), 1 (a key), 2 (an active key) or 3 (an accepted key). The licence type, the edition
 * and the edition type all follow the status. Until a key is found, every image that the callers
 * render gets the unregistered watermark.
 */
public class LicenseManager2 {

    /**
     * paintWatermark measures this text with the chosen font so that it can centre it.
     */
    private static final String WATERMARK = "Unregistered copy";

    /**
     * Created lazily by getInstance; the synchronized getter makes concurrent first calls share
     * one instance.
     */
    private static LicenseManager2 instance;

    /**
     * Only 0 counts as unlicensed. getLicenseType, getEdition and getEditionType all return this
     * value unchanged.
     */
    private int status = 0;

    /**
     * Read only by getScaledImage; while it is null, that image stays fully transparent.
     */
    private String userName;

    private Object workspace;

    public static synchronized LicenseManager2 getInstance() {
        if (instance == null) {
            instance = new LicenseManager2();
        }
        return instance;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Any nonzero status counts as licensed, including values outside 1 to 3 such as -1.
     */
    public boolean isLicensed() {
        return status != 0;
    }

    /** True when a key was found; the caller decides what an unlicensed copy may do. */
    public boolean checkLicense() {
        return isLicensed();
    }

    public int getLicenseType() {
        return status;
    }

    public int getEdition() {
        return status;
    }

    public int getEditionType() {
        return status;
    }

    /** Keeps the workspace whose output this licence state marks. */
    public void register(Object workspace) {
        this.workspace = workspace;
    }

    public void drawWatermark(Graphics graphics, int width, int height, boolean includeWatermark) {
        // Paints for an unlicensed copy, and also for a licensed one when the caller passes
        // includeWatermark as true.
        if (!isLicensed() || includeWatermark) {
            paintWatermark(graphics, width, height);
        }
    }

    public void drawOverlay(Graphics graphics, int width, int height, boolean active) {
        if (active && !isLicensed()) {
            paintWatermark(graphics, width, height);
        }
    }

    /**
     * Unlike drawWatermark, this method never marks a licensed copy.
     */
    public void renderTo(Graphics graphics, int width, int height, boolean opaque) {
        if (!isLicensed()) {
            paintWatermark(graphics, width, height);
        }
    }

    public void renderImage(Graphics graphics, int width, int height) {
        if (!isLicensed()) {
            paintWatermark(graphics, width, height);
        }
    }

    /** A transparent page-sized image that carries the watermark when asked. */
    public Image getFullPageImage(int width, int height, boolean withWatermark) {
        // Math.max keeps each side at least 1, because BufferedImage rejects a zero or negative
        // size. The watermark is still laid out for the requested width and height.
        BufferedImage image = new BufferedImage(Math.max(width, 1), Math.max(height, 1), BufferedImage.TYPE_INT_ARGB);
        if (withWatermark) {
            // A TYPE_INT_ARGB image starts with every pixel transparent, so only the watermark
            // pixels get set.
            Graphics g = image.getGraphics();
            paintWatermark(g, width, height);
            g.dispose();
        }
        return image;
    }

    /** A transparent image of the given size naming the licensed user at its foot. */
    public Image getScaledImage(int width, int height) {
        BufferedImage image = new BufferedImage(Math.max(width, 1), Math.max(height, 1), BufferedImage.TYPE_INT_ARGB);
        if (userName != null) {
            Graphics g = image.getGraphics();
            g.setColor(Color.GRAY);
            g.setFont(new Font("Dialog", Font.PLAIN, 9));
            // The baseline sits 4 px above the requested height; for example, a height of 20 puts
            // it at y 16.
            g.drawString("Registered to " + userName, 2, height - 4);
            g.dispose();
        }
        return image;
    }

    /** Draws the watermark text across the middle of the area, half transparent. */
    private void paintWatermark(Graphics graphics, int width, int height) {
        // The copy from create() takes the composite, font and rotation. The finally block
        // disposes of it even if drawing throws.
        Graphics2D g = (Graphics2D) graphics.create();
        try {
            Composite composite = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.35f);
            g.setComposite(composite);
            g.setColor(Color.GRAY);
            // The font size is a tenth of the shorter side, but at least 12: an 800×600 area gives
            // 60, and a 100×80 area gives 12.
            g.setFont(new Font("Dialog", Font.BOLD, Math.max(12, Math.min(width, height) / 10)));
            FontMetrics fm = g.getFontMetrics();
            // Rotates about the centre by the angle of the diagonal. For 800×600 that is
            // atan2(600, 800) ≈ 36.87°, so the text runs from the top-left corner towards the
            // bottom-right.
            g.transform(AffineTransform.getRotateInstance(Math.atan2(height, width), width / 2.0, height / 2.0));
            // x centres the string's width. Adding half the ascent to the middle line puts the
            // letters roughly astride the centre.
            g.drawString(WATERMARK, (width - fm.stringWidth(WATERMARK)) / 2, height / 2 + fm.getAscent() / 2);
        } finally {
            g.dispose();
        }
    }
}
