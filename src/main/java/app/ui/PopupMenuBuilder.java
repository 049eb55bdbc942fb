/*
 * Fills a popup menu with one item for each action in the list, each built by the factory
 * singleton and bound to the given model; an empty list adds nothing.
 */
package app.ui;

import javax.swing.JPopupMenu;

public class PopupMenuBuilder {

    protected final DelegatingList actions;

    public void populateMenu(JPopupMenu menu, ModelElement5 model) {
        ModelNode8[] current = actions.toArray();
        int count = current.length;
        if (count > 0) {
            ComponentFactory7 factory = ComponentFactory7.getInstance();
            for (int i = 0; i < count; i++) {
                menu.add(factory.createBinding(current[i], model)
                        .build());
            }
        }
    }

    public PopupMenuBuilder(DelegatingList linkedList) {
        super();
        this.actions = linkedList;
    }
}
