import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

/**
 * Carries tab info dragged from a CollapsableToolBarTab. Supports two
 * <code>DataFlavor</code> types for extracting the tab model and the tab items.
 */
public class TransferableSelection implements Transferable {
    private ProductKey source;
    /**
     * Tab flavor first, then item data. getTransferDataFlavors returns this array itself, not a
     * copy.
     */
    private DataFlavor[] flavors = { CollapsableToolBarTab.TAB_FLAVOR, TabTransferData.DATA_FLAVOR };
    private TabTransferData data;


    /**
     * @return the data formats this selection supports.
     */
    public DataFlavor[] getTransferDataFlavors()
    {
        return flavors;
    }


    /**
     * Determine whether a DataFlavor is supported.
     */
    public boolean isDataFlavorSupported(DataFlavor flavor)
    {
        // Matches with equals. getTransferData compares by reference, so only these exact flavor
        // instances return data.
        for( int i = 0; i < flavors.length; i++ ) {
            if( flavors[ i ].equals(flavor ) )
                return true;
        }
        return false;
    }


    /**
     * @param flavor format in which data is transferred.
     * @return the data in the requested flavor.
     * @exception UnsupportedFlavorException if the requested <code>DataFlavor</code> is not supported.
     * @see DataFlavor
     */
    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException
    {
        // A flavor outside these two throws UnsupportedFlavorException.
        if (CollapsableToolBarTab.TAB_FLAVOR == flavor) {
            return source;
        }
        if (TabTransferData.DATA_FLAVOR == flavor) {
            return data;
        }
        else {
            throw new UnsupportedFlavorException(flavor);
        }
    }


    public TransferableSelection(CollapsableToolBarTab owner, FourPartKey[] items)
    {
        // Both flavors carry the same tab model. The items array is passed on as given.
        source = owner.getTabModel();
        data = new TabTransferData(owner.getTabModel(), items);
    }


    public TransferableSelection(CollapsableToolBarTab src, ChangeItem[] items)
    {
        source = src.getTabModel();
        FourPartKey[] keys = convertItems(items);
        data = new TabTransferData(src.getTabModel(), keys);
    }

    /**
     * One key per item in the same order. An empty array yields an empty key array, and a null
     * element throws.
     */
    private FourPartKey[] convertItems(ChangeItem[] items)
    {
        FourPartKey[] keys = new FourPartKey[items.length];
        for( int i = 0; i < keys.length; ++i) {
            String name = items[i].getParameter().getFirst();
            String optionGroup = items[i].getParameter().getSecond();
            String optionType = items[i].getParameter().getThird();
            String keyType = items[i].getParameter().getFourth();

            FourPartKey key = new FourPartKey(name, optionGroup, optionType, keyType);
            keys[i] = key;
        }
        return keys;
    }

}
