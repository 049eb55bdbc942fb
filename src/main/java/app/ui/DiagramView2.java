/*
 * Container view of collapsible toolbar tabs. It loads icons for free-hand items in a tab when
 * that tab is added, moved to, or set as the model, and clears those icons before children are
 * removed. Tabs reached by a move or by setModel are marked in a three-entry recent list.
 * lastIndex comes from refresh events or from the first model's size, and later models receive it
 * as their depth.
 */
package app.ui;

import java.awt.Component;

public class DiagramView2 extends ContainerView {
    public static final int CACHE_SIZE = 3;
    /**
     * -1 means neither a refresh nor a model has set the index yet; setModel tests for this value.
     */
    private int lastIndex = -1;
    private RecentList2 cache = new RecentList2(CACHE_SIZE);

    protected void addChildren(ModelChangeEvent mcEvent) {
        // The superclass adds the children first, so the tab for the event's element can be found
        // afterwards.
        super.addChildren(mcEvent);
        CollapsableToolBarTab tab = super.findChild(mcEvent.getElementKey());
        if (tab != null) {
            refreshChildren(tab);
        }
    }

    protected void handleRefresh(ValueChangeEvent vcEvent) {
        super.handleRefresh(vcEvent);
        lastIndex = vcEvent.getIndex();
    }

    protected void handleMove(ValueChangeEvent vcEvent) {
        // Icons of the target tab are loaded before the superclass handles the move; the tab is
        // marked recent afterwards.
        CollapsableToolBarTab tab = super.findChild(vcEvent.getNewValue());
        if (tab != null) {
            refreshChildren(tab);
        }
        super.handleMove(vcEvent);
        if (tab != null) {
            cache.markRecent(tab);
        }
    }

    public DiagramView2() {
    }

    public void setModel(ElementCallbacks dim) {
        super.setModel(dim);
        CollapsableToolBarTab dc = super.findChild(dim.getElement());
        if (dc != null) {
            refreshChildren(dc);
            cache.markRecent(dc);
        }
        // the first model fixes the index; later models are moved to it
        if (lastIndex == -1) {
            // For example, a first model of size 5 sets lastIndex to 5, and each later model gets
            // depth 5.
            lastIndex = dim.size();
        } else {
            dim.setDepth(lastIndex);
        }
    }

    protected void removeChildren() {
        // Clears the icons of free-hand items in each tab before the superclass removes the
        // components.
        Component[] comps = getComponents();
        for (int i = 0; i < comps.length; i++) {
            if (comps[i] instanceof CollapsableToolBarTab) {
                SelectableComponent[] shapes = ((CollapsableToolBarTab) comps[i]).getItems();
                for (int j = 0; j < shapes.length; j++) {
                    if (shapes[j] instanceof FreeHandToolBarItem) {
                        ((FreeHandToolBarItem) shapes[j]).clearIcons();
                    }
                }
            }
        }
        super.removeChildren();
    }

    public DiagramView2(ElementCallbacks dim) {
        super(dim);
    }

    protected void refreshChildren(CollapsableToolBarTab tab) {
        // A null tab is ignored; non-free-hand items in the tab are left alone.
        if (tab != null) {
            SelectableComponent[] shapes = tab.getItems();
            for (int i = 0; i < shapes.length; i++) {
                if (shapes[i] instanceof FreeHandToolBarItem) {
                    ((FreeHandToolBarItem) shapes[i]).loadIcons();
                }
            }
        }
    }
}
