/*
 * Holder for a drag-and-drop payload. DATA_FLAVOR has this class as its representation class, so a
 * transfer handler can check for that flavor and cast the transfer data to TabTransferData.
 */
import java.awt.datatransfer.DataFlavor;

/**
 * What a dragged tool bar tab carries: the tab's key and the keys of its items.
 */
public class TabTransferData {
    public static final DataFlavor DATA_FLAVOR = new DataFlavor(TabTransferData.class, "The items of a Collapsable Tool Bar tab");

    private final ProductKey tabKey;
    private final FourPartKey[] items;

    public TabTransferData(ProductKey tabKey, FourPartKey[] items) {
        this.tabKey = tabKey;
        // The array is kept as given and getItems returns that same array.
        this.items = items;
    }

    public ProductKey getTabKey() {
        return tabKey;
    }

    public FourPartKey[] getItems() {
        return items;
    }
}
