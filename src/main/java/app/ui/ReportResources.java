/*
 * Holds two shared icon constants for the report preview; the private constructor blocks
 * instantiation.
 */
package app.ui;

import javax.swing.ImageIcon;

/**
 * Page view icons of the report preview, taken from the shared icon set.
 */
final class ReportResources {
    static final ImageIcon page = Icons.FIT_WINDOW_ICON;
    static final ImageIcon pageWidth = Icons.FIT_WIDTH_ICON;

    private ReportResources() {
    }
}
