/*
 * Contract for tool bar entries that a tab can select, copy and paint into a given width and
 * height. ITEMS_FLAVOR lets arrays of ModelKey move through data transfer.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.datatransfer.DataFlavor;

/**
 * An item of a collapsable tool bar tab. Its key (ModelKey) gives its type, label, title and
 * extra; a tab shows it selected or not and paints it at its content size.
 */
public interface SelectableComponent {
    Dimension DEFAULT_SIZE = new Dimension(32, 32);
    /**
     * The flavor's representation class is ModelKey[], so a transfer carries keys rather than
     * components.
     */
    DataFlavor ITEMS_FLAVOR = new DataFlavor(ModelKey[].class, "The entries of Collapsable Tool Bar");

    String getText();

    String getTitle();

    String getSubtitle();

    String getTooltip();

    ModelKey getFormat();

    void setTextFormat(ModelKey format);

    Dimension getContentSize();

    boolean isSelected();

    void setSelected(boolean selected);

    SelectableComponent copy();

    void paintRect(Graphics g, int width, int height);
}
