/*
 * Keeps the selected components of one toolbar tab, the owner, and tells TransitionListeners after
 * each change. setItems replaces the selection, addItems extends it for the same owner or starts
 * afresh for a new one, removeItems drops components from the owner's selection, and clear
 * deselects everything. Each change also sets the components' own selected flag. After clear, both
 * selected and owner are null; at the start, selected is an empty array.
 */
package app.ui;

import java.util.EventListener;
import java.util.Vector;

import javax.swing.event.EventListenerList;

public class SelectionModel2 implements SelectionModel {
    /**
     * Cached TransitionListener class, resolved by name on first use through class$ and shared by
     * all instances.
     */
    static Class listenerType;
    protected EventListenerList listeners;
    private SelectableComponent[] selected = new SelectableComponent[0];
    private CollapsableToolBarTab owner;

    public int getSelectionCount() {
        int size = 0;
        if (selected != null) {
            size = selected.length;
        }
        return size;
    }

    /**
     * Looks up a class by name and turns a missing class into NoClassDefFoundError.
     */
    static Class class$(String string) {
        try {
            return Class.forName(string);
        } catch (ClassNotFoundException classNotFoundException) {
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }

    private void fireSelectionChanged(SelectableComponent[] arrselectableComponent) {
        // Listeners receive their own copy, so later changes to selected do not alter an event
        // already sent.
        SelectableComponent[] arrselectableComponent2 = new SelectableComponent[arrselectableComponent.length];
        for (int i2 = 0; i2 < arrselectableComponent.length; ++i2) {
            arrselectableComponent2[i2] = arrselectableComponent[i2];
        }
        ItemsEvent itemsEvent = new ItemsEvent((Object)this, arrselectableComponent2);
        Object[] arrobject = this.listeners.getListenerList();
        // The listener list holds type and listener in pairs; walking back by two reaches the most
        // recently added listener first and skips listeners of other types.
        for (int i4 = arrobject.length - 2; i4 >= 0; i4 -= 2) {
            if (arrobject[i4] != (listenerType == null ? (listenerType = SelectionModel2.class$("app.ui.TransitionListener")) : listenerType)) continue;
            ((TransitionListener)arrobject[i4 + 1]).handleEvent(itemsEvent);
        }
    }

    public void removeSelectionListener(TransitionListener transitionListener) {
        this.listeners.remove(listenerType == null ? (listenerType = SelectionModel2.class$("app.ui.TransitionListener")) : listenerType, transitionListener);
    }

    public void removeItems(CollapsableToolBarTab collapsableToolBarTab, SelectableComponent[] arrselectableComponent) {
        // Calls that name another tab, or come after clear, change nothing.
        if (this.owner != collapsableToolBarTab || this.selected == null) {
            return;
        }
        Vector vector = new Vector();
        for (int i2 = 0; i2 < this.selected.length; ++i2) {
            // Matching is by identity; matched components are deselected, and the rest keep their
            // order.
            if (this.containsSelected(arrselectableComponent, this.selected[i2])) {
                this.selected[i2].setSelected(false);
                continue;
            }
            vector.addElement(this.selected[i2]);
        }
        this.selected = new SelectableComponent[vector.size()];
        vector.toArray(this.selected);
        this.fireSelectionChanged(this.selected);
    }

    public SelectionModel2() {
        this.listeners = new EventListenerList();
    }

    public EventListener[] getListeners(Class class_) {
        return this.listeners.getListeners(class_);
    }

    public void addItems(CollapsableToolBarTab collapsableToolBarTab, SelectableComponent[] arrselectableComponent) {
        if (collapsableToolBarTab == null || arrselectableComponent == null) {
            return;
        }
        if (this.owner != collapsableToolBarTab) {
            // Switching owner deselects the old tab's components first.
            this.clear();
            this.owner = collapsableToolBarTab;
            // The caller's array itself is stored here, unlike in setItems, which copies it.
            this.selected = arrselectableComponent;
            if (arrselectableComponent != null) {
                for (int i2 = 0; i2 < arrselectableComponent.length; ++i2) {
                    arrselectableComponent[i2].setSelected(true);
                }
                this.fireSelectionChanged(this.selected);
            }
        } else {
            Vector vector = new Vector();
            for (int i3 = 0; i3 < this.selected.length; ++i3) {
                vector.addElement(this.selected[i3]);
            }
            for (int i4 = 0; i4 < arrselectableComponent.length; ++i4) {
                // Duplicates, judged by equals, are skipped and not reselected; new components are
                // appended in the order given.
                if (vector.contains((Object)arrselectableComponent[i4])) continue;
                vector.addElement(arrselectableComponent[i4]);
                arrselectableComponent[i4].setSelected(true);
            }
            this.selected = new SelectableComponent[vector.size()];
            vector.toArray(this.selected);
            this.fireSelectionChanged(this.selected);
        }
    }

    public void addSelectionListener(TransitionListener transitionListener) {
        this.listeners.add(listenerType == null ? (listenerType = SelectionModel2.class$("app.ui.TransitionListener")) : listenerType, transitionListener);
    }

    private boolean containsSelected(SelectableComponent[] arrselectableComponent, SelectableComponent selectableComponent) {
        for (int i2 = 0; i2 < arrselectableComponent.length; ++i2) {
            if (arrselectableComponent[i2] != selectableComponent) continue;
            return true;
        }
        return false;
    }

    public void setItems(CollapsableToolBarTab collapsableToolBarTab, SelectableComponent[] arrselectableComponent) {
        if (collapsableToolBarTab == null || arrselectableComponent == null) {
            return;
        }
        // Clearing always comes first, so this also works when the owner stays the same; old
        // components are deselected even if they are reselected next.
        this.clear();
        this.owner = collapsableToolBarTab;
        // Copied, so later changes to the caller's array do not touch the selection.
        this.selected = new SelectableComponent[arrselectableComponent.length];
        if (arrselectableComponent != null) {
            for (int i2 = 0; i2 < arrselectableComponent.length; ++i2) {
                this.selected[i2] = arrselectableComponent[i2];
                this.selected[i2].setSelected(true);
            }
            this.fireSelectionChanged(this.selected);
        }
    }

    public SelectableComponent[] getItems() {
        if (this.selected != null) {
            // Returns a copy, or null after clear.
            SelectableComponent[] arrselectableComponent = new SelectableComponent[this.selected.length];
            for (int i2 = 0; i2 < arrselectableComponent.length; ++i2) {
                arrselectableComponent[i2] = this.selected[i2];
            }
            return arrselectableComponent;
        }
        return null;
    }

    public void clear() {
        if (this.selected != null) {
            for (int i2 = 0; i2 < this.selected.length; ++i2) {
                // No event is fired, so listeners are not told of a clear.
                this.selected[i2].setSelected(false);
            }
            this.selected = null;
            this.owner = null;
        }
    }

    public CollapsableToolBarTab getRoot() {
        return this.owner;
    }
}
