/*
 * Carries a toolbar tab together with its item keys. The DataFlavor names this class as its
 * representation class, while this class itself only holds the two values.
 */
package app.ui;

import java.awt.datatransfer.DataFlavor;

public class ToolBarTabTransferable {

    private ModelElementKey tab;

    public static final DataFlavor flavor = new DataFlavor(ToolBarTabTransferable.class, "A Package of VPCollapsableToolBarTab and CollapsableToolBarItemModel array");

    private ModelKey[] items;

    public ModelKey[] getItems() {
        return items;
    }

    public ModelElementKey getTab() {
        return tab;
    }

    public ToolBarTabTransferable(ModelElementKey tab, ModelKey[] items) {
        this.tab = tab;
        this.items = items;
    }
}
