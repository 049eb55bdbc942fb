/*
 * Packages a drag of ChangeItem components for Swing data transfer under three flavors. The
 * constructor turns each component's parameter into a FourPartKey with copy(). getTransferData
 * then returns that key array, the source ProductKey, or the action code as an Integer, depending
 * on the flavor asked for.
 */
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

public class NodeTransferable implements Transferable {
    private ProductKey sourceId;
    private int action;
    private FourPartKey[] items;
    private DataFlavor[] flavors = { ChangeItem.ITEMS_FLAVOR,
        CollapsableToolBarTab.TAB_FLAVOR,
        CollapsableToolBarTab.HASH_FLAVOR };

    // Converts the components array into an array of nodes.
    private FourPartKey[] convertItems(ChangeItem[] comps) {
        FourPartKey[] pathArray = new FourPartKey[comps.length];

        for (int i = 0; i < pathArray.length; i++) {
            pathArray[i] = comps[i].getParameter().copy();
        }

        return pathArray;
    }

    public boolean isDataFlavorSupported(DataFlavor flavor) {
        for (int i = 0; i < flavors.length; i++)
            if (flavors[i].equals(flavor))
                return true;

        return false;
    }

    // Performs the actual work so drop will behave as expected.
    public Object getTransferData(DataFlavor flavor)
            throws UnsupportedFlavorException, IOException {
        if (ChangeItem.ITEMS_FLAVOR == flavor)
            return items;

        if (CollapsableToolBarTab.TAB_FLAVOR == flavor)
            return sourceId;

        if (CollapsableToolBarTab.HASH_FLAVOR == flavor)
            return new Integer(action);

        throw new UnsupportedFlavorException(flavor);
    }

    public DataFlavor[] getTransferDataFlavors() {
        return flavors;
    }

    // Creates a Transferable for an array of components and the
    // behavior of the drag operation.
    public NodeTransferable(ProductKey sourceId, ChangeItem[] items,
            int action) {
        this.sourceId = sourceId;
        // The items are converted at construction, so the transfer carries FourPartKey values
        // instead of components. A null array throws NullPointerException.
        this.items = convertItems(items);
        this.action = action;
    }
}
