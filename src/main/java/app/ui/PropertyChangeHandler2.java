package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class PropertyChangeHandler2 implements PropertyChangeListener {
    private final SubdiagramTreeNode node;

    public void propertyChange(PropertyChangeEvent event) {
        // Events that arrive while the node options are disabled are dropped.
        if (this.node.model.isEnabled()){
            this.node.onPropertyChange(event);
        }
    }

    PropertyChangeHandler2(SubdiagramTreeNode node) {
        this.node = node;
    }
}
