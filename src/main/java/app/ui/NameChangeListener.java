/*
 * On a "name" property change, re-renders the title of every panel in the owner's panels vector,
 * then lays out the owner again. Other property names are ignored.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class NameChangeListener implements PropertyChangeListener {

    private final ComponentStrip owner;

    public void propertyChange(PropertyChangeEvent e) {
        if ("name".equals(e.getPropertyName())) {
            int size = owner.panels.size();
            for (int i = 0; i < size; i++) {
                ((ModelPanel5) owner.panels.
                        elementAt(i)).renderTitle();
            }
            owner.doLayout();
        }
    }

    NameChangeListener(ComponentStrip owner) {
        this.owner = owner;
    }

}
