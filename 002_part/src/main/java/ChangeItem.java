import java.awt.Dimension;
import java.awt.datatransfer.DataFlavor;

/**
 * An item of a collapsable tool bar tab.
 */
public interface ChangeItem {
    Dimension DEFAULT_SIZE = new Dimension(32, 32);
    DataFlavor ITEM_FLAVOR = new DataFlavor(FourPartKey[].class, "The items of Collapsable Tool Bar");
    DataFlavor ITEMS_FLAVOR = new DataFlavor(ChangeNode[].class, "The entries of Collapsable Tool Bar");
}
