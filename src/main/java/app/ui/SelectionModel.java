package app.ui;

import java.util.EventListener;

/**
 * An interface for containing and operating on the state defined by
 * a set of SelectableComponents.
 *
 */
public interface SelectionModel {
    
    /**
     * Selection listeners are added and removed here. getListeners returns the registered
     * listeners of a given type.
     */
    public void addSelectionListener(TransitionListener listener);
    public void removeSelectionListener(TransitionListener listener);
    
    /**
     * Returns the root toolbar component of this selection model.
     *
     * @return CollapsableToolBarTab the root of the selection model.
     */
    public CollapsableToolBarTab getRoot();

    /**
     * Returns the number of items in the selection.
     *
     * @return int the number of items in the selection
     */
    public int getSelectionCount();

    /**
     * Adds a list of items to the selection owned by the given toolbar
     * parent.
     *
     * @param parent the owner of this toolbar list.
     * @param items  the toolbar items of the selection.
     */
    void addItems(CollapsableToolBarTab parent, SelectableComponent[] items);

    public EventListener[] getListeners(Class listenerType);
    
    /**
     * Removes a list of items from the selection owned by the given toolbar
     * parent.
     *
     * @param parent the owner of this toolbar list.
     * @param items  the toolbar items of the selection.
     */
    void removeItems(CollapsableToolBarTab parent, SelectableComponent[] items);

    /**
     * Returns the toolbar items of the selection.
     *
     * @return SelectableComponent[] the toolbar items in an array.
     */
    SelectableComponent[] getItems();

    /**
     * Replaces the current selection items owned by the given toolbar
     * parent with the given items.
     *
     * @param parent the parent to which the selection is owned.
     * @param items  the items to replace the current selection.
     */
    void setItems(CollapsableToolBarTab parent, SelectableComponent[] items);

    /**
     * Clears the current selection.
     */
    void clear();
}
