package app.ui;

/**
 * static interface for xml keys.
 */
public interface ToolBarXmlKeys {
    /**
     * Constants ending in _TAG start uppercase. The others are lowercase camelCase keys. Each must
     * match the XML text exactly.
     */
    String ROOT = "root";

    String TOOL_BAR_TAG = "ToolBar";

    /* tool bar tabs */

    String TOOL_BAR_TABS_TAG = "ToolBarTabs";

    /* a single tool bar */

    String TOOL_BAR_TAB_TAG = "ToolBarTab";

    String TOOL_BAR_NAME = "toolBarName";

    String EXPAND_TAB = "expandTab";

    String TOOL_BAR_TAB_NAME = "toolBarTabName";

    String TOOL_BAR_TAB_ID = "toolBarTabID";

    String TOOL_BAR_TAB_ICON_PATH = "toolBarTabIconPath";

    String TOOL_BAR_TAB_INDEX = "toolBarTabIndex";

    /* tool bar items */

    String ITEMS_TAG = "Items";

    /* a single item */

    String ITEM_TAG = "Item";

    String ITEM_TYPE = "itemType";

    String ITEM_INDEX = "itemIndex";

    String ITEM_ID = "itemID";

    String ITEM_NAME = "itemName";

    String ITEM_DESCRIPTION = "itemDescription";

    String ITEM_LAYOUT = "itemLayout";
}
