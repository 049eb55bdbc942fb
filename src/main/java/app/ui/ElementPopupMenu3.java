package app.ui;

/**
 * Popup menu that lists the items of a diagram container followed by the
 * default items; the menu is rebuilt on each handleEvent call.
 */
public class ElementPopupMenu3 extends EventHandler2
{
    private DiagramContainer2 elements;

    private void rebuildMenu()
    {
        boolean displayed = false;

        // Container items come first; a separator is added only when both groups are present.
        if (elements != null && elements.size() > 0)
        {
            addCollapseExpandItems();
            displayed = true;
        }

        if (isSortable())
        {
            if (displayed)
                addSeparator();
            addSortingMenu();
        }
    }

    public void handleEvent(Object item, ExpandableTree tree)
    {
        // Other item types keep the previously set container, whose items are listed again.
        if (item instanceof DiagramContainer2)
            elements = (DiagramContainer2) item;

        this.tree = tree;
        rebuildMenu();
    }

}
