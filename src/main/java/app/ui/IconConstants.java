/*
 * Holds the icons under icons/print/ as implicitly public static final fields, which classes read
 * directly or inherit by implementing the interface. None is a compile-time constant, so the first
 * read of any field initializes the whole interface and runs every ResourceLoader call below in
 * textual order. Implementing the interface does not by itself trigger that loading. If any
 * initializer throws, the interface fails to initialize and later reads of its fields fail as
 * well.
 */
package app.ui;

import javax.swing.ImageIcon;

/**
 * Icons shared by the diagram editor; each loaded once from the class path.
 */
public interface IconConstants {
    ImageIcon CLIP_MARKS_ICON = ResourceLoader.getInstance().getResourceIcon("icons/print/CLIP_MARKS_ICON.gif");
    ImageIcon CLOSE_ICON = ResourceLoader.getInstance().getResourceIcon("icons/print/CLOSE_ICON.gif");
    ImageIcon DATE_ICON = ResourceLoader.getInstance().getResourceIcon("icons/print/DATE_ICON.gif");
    ImageIcon DIAGRAM_LAYOUT_ICON = ResourceLoader.getInstance().getResourceIcon("icons/print/DIAGRAM_LAYOUT_ICON.gif");
    ImageIcon DIAGRAM_NAME_ICON = ResourceLoader.getInstance().getResourceIcon("icons/print/DIAGRAM_NAME_ICON.gif");
    ImageIcon FONT_ICON = ResourceLoader.getInstance().getResourceIcon("icons/print/FONT_ICON.gif");
    ImageIcon HEADER_FOOTER_ICON = ResourceLoader.getInstance().getResourceIcon("icons/print/HEADER_FOOTER_ICON.gif");
    /**
     * LEFT_TO_RIGHT and LEFT_TO_RIGHT_ICON load two different files, so they are separate icon
     * objects; the same holds for the TOP_TO_BOTTOM pair.
     */
    ImageIcon LEFT_TO_RIGHT = ResourceLoader.getInstance().getResourceIcon("icons/print/LEFT_TO_RIGHT.gif");
    ImageIcon LEFT_TO_RIGHT_ICON = ResourceLoader.getInstance().getResourceIcon("icons/print/LEFT_TO_RIGHT_ICON.gif");
    ImageIcon MARGINS_ICON = ResourceLoader.getInstance().getResourceIcon("icons/print/MARGINS_ICON.gif");
    ImageIcon MULTI_PAGE_ICON = ResourceLoader.getInstance().getResourceIcon("icons/print/MULTI_PAGE_ICON.gif");
    ImageIcon PAGES_ICON = ResourceLoader.getInstance().getResourceIcon("icons/print/PAGES_ICON.gif");
    ImageIcon PAGE_COUNT_ICON = ResourceLoader.getInstance().getResourceIcon("icons/print/PAGE_COUNT_ICON.gif");
    ImageIcon PAGE_NUMBER_ICON = ResourceLoader.getInstance().getResourceIcon("icons/print/PAGE_NUMBER_ICON.gif");
    ImageIcon PAGE_SETUP_ICON = ResourceLoader.getInstance().getResourceIcon("icons/print/PAGE_SETUP_ICON.gif");
    ImageIcon PAPER_LAYOUT_ICON = ResourceLoader.getInstance().getResourceIcon("icons/print/PAPER_LAYOUT_ICON.gif");
    ImageIcon PRINT_ICON = ResourceLoader.getInstance().getResourceIcon("icons/print/PRINT_ICON.gif");
    ImageIcon TIME_ICON = ResourceLoader.getInstance().getResourceIcon("icons/print/TIME_ICON.gif");
    ImageIcon TOP_TO_BOTTOM = ResourceLoader.getInstance().getResourceIcon("icons/print/TOP_TO_BOTTOM.gif");
    ImageIcon TOP_TO_BOTTOM_ICON = ResourceLoader.getInstance().getResourceIcon("icons/print/TOP_TO_BOTTOM_ICON.gif");
    /**
     * Each path literal repeats its field name, including case, so renaming a field does not
     * rename the file it loads; the string must be changed as well.
     */
    ImageIcon baseLayoutIcon = ResourceLoader.getInstance().getResourceIcon("icons/print/baseLayoutIcon.gif");
    ImageIcon FILE_NAME_ICON = ResourceLoader.getInstance().getResourceIcon("icons/print/FILE_NAME_ICON.gif");
    ImageIcon GRID_HIGHLIGHT_ICON = ResourceLoader.getInstance().getResourceIcon("icons/print/GRID_HIGHLIGHT_ICON.gif");
    ImageIcon GRID_ICON = ResourceLoader.getInstance().getResourceIcon("icons/print/GRID_ICON.gif");
    ImageIcon PAGE_STYLE_ICON = ResourceLoader.getInstance().getResourceIcon("icons/print/PAGE_STYLE_ICON.gif");
    ImageIcon PRIMARY_ICON = ResourceLoader.getInstance().getResourceIcon("icons/print/PRIMARY_ICON.gif");
    ImageIcon SECONDARY_ICON = ResourceLoader.getInstance().getResourceIcon("icons/print/SECONDARY_ICON.gif");
}
