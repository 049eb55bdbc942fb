/*
 * An item a tab can select, size and paint, keyed by a FourPartKey, plus the flavors used to
 * transfer such keys.
 */
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.datatransfer.DataFlavor;

/**
 * An item of a collapsable tool bar tab. Its key (FourPartKey) gives its type, label, value and
 * title; a tab shows it selected or not and paints it at a given size.
 */
public interface ChangeItem {
    Dimension DEFAULT_SIZE = new Dimension(32, 32);
    /**
     * Both flavors use FourPartKey[] as representation class and differ only in their
     * human-readable name, so DataFlavor.equals, which compares MIME types, treats them as the
     * same flavor.
     */
    DataFlavor ITEM_FLAVOR = new DataFlavor(FourPartKey[].class, "The items of Collapsable Tool Bar");
    DataFlavor ITEMS_FLAVOR = new DataFlavor(FourPartKey[].class, "The entries of Collapsable Tool Bar");

    FourPartKey getParameter();

    void setParameter(FourPartKey parameter);

    String getText();

    String getLabel();

    String getValue();

    String getTitle();

    boolean isSelected();

    void setSelected(boolean selected);

    Dimension getDimension();

    void paintBlank(Graphics g, int width, int height);

    ChangeItem copy();
}
