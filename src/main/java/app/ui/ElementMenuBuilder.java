/*
 * Fills a tree context menu for a model element. It offers collapse and expand entries when the
 * element has children, and a sorting menu when the tree is sortable.
 */
package app.ui;

/**
 * Builds the menu entries for a model element.
 */
public class ElementMenuBuilder extends EventHandler2 {
    private ModelElement5 element;

    private void rebuildMenu() {
        boolean prefix = false;

        if (element != null) {
            // With no element, or an element with zero children, the collapse and expand entries
            // are skipped.
            int countOfChildren = element.childrenCount();

            if (countOfChildren > 0) {
                addCollapseExpandItems();
                prefix = true;
            }
        }

        if (isSortable()) {
            // A separator is added only when both groups are present.
            if (prefix) {
                addSeparator();
            }

            addSortingMenu();
        }
    }

    @Override
    public void handleEvent(Object extra, ExpandableTree tree) {
        // A non-model-element argument keeps the element from the previous call, so the menu may
        // reflect an older element.
        if (extra instanceof ModelElement5) {
            element = (ModelElement5) extra;
        }

        this.tree = tree;
        rebuildMenu();
    }
}
