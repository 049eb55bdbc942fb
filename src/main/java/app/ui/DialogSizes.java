/*
 * Constants only, read by name by the implementing classes; a few names share one object instead
 * of holding their own.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * Default sizes and texts of the UI options (UiOptions) and of the preview popup placed beside
 * its anchor. A null default means "not stored yet": the caller then picks its own value.
 */
public interface DialogSizes {
    /** Size of the hover preview popup before the user resizes it. */
    Dimension POPUP_SIZE = new Dimension(400, 300);
    /**
     * The same Dimension object as POPUP_SIZE, not a copy, so both read 400 by 300 and a change
     * made through either name shows in both.
     */
    Dimension DEFAULT_PAGE_SIZE = POPUP_SIZE;
    /** Offset of the preview popup from its anchor point. */
    Dimension ANCHOR_OFFSET = new Dimension(20, 20);
    /**
     * Likewise the same object as ANCHOR_OFFSET, so 20 by 20.
     */
    Dimension DEFAULT_VIEW_SIZE = ANCHOR_OFFSET;
    Dimension DEFAULT_MINIMUM_SIZE = null;
    /** Main window bounds. */
    Rectangle DEFAULT_BOUNDS = new Rectangle(0, 0, 800, 600);
    String DEFAULT_NAME = "";
    String DEFAULT_COLOR_NAME = null;
}
