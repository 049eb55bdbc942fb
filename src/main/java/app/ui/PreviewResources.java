/*
 * Gives the preview dialog's toolbar short names for three icons of the shared Icons set; the
 * class cannot be instantiated.
 */
package app.ui;

import javax.swing.ImageIcon;

/**
 * Toolbar icons of the PDF preview dialog, taken from the shared icon set.
 */
final class PreviewResources {
    static final ImageIcon firstPage = Icons.FIRST_PAGE_ICON;
    static final ImageIcon zoom = Icons.ZOOM_IN_ICON;
    static final ImageIcon navigate = Icons.NEXT_PAGE_ICON;

    private PreviewResources() {
    }
}
