/*
 * Context menu for a classifier shape that, once registerListener has subscribed it to the model
 * object, forwards changes of the boolean properties abstract, leaf and root to Collaboration
 * elements through the inherited propagateBooleanChange. refreshMenu defers work on the classifier
 * to the event thread, and a popup listener is attached at construction.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.SwingUtilities;

public class ClassifierMenu
extends ShapeContextMenu
implements PropertyChangeListener {
    final void refreshMenu() {
        ModelElement5 classifier = this.element.getModelObject();
        if (classifier != null) {
            SwingUtilities.invokeLater(new DelayedPerform(this, classifier));
        }
    }

    @Override
    public void propertyChange(PropertyChangeEvent e) {
        String name = e.getPropertyName();
        if ("abstract".equals(name) || "leaf".equals(name) || "root".equals(name)) {
            boolean val = (Boolean)e.getNewValue();
            this.propagateBooleanChange((ModelElement5)e.getSource(), name, "Collaboration", val);
        }
    }

    final void registerListener() {
        ObjectModel element = this.element.getModelObject();
        if (element != null) {
            element.addPropertyChangeListener(this);
        }
    }

    public ClassifierMenu(DiagramElement5 elem) throws Exception {
        super(elem);
        this.addPopupMenuListener(new PopupVisibilityListener2(this));
    }
}
