/*
 * Context menu for a diagram element that listens to property changes on the element's model
 * element. registerWithModel adds the menu as a listener when a model element exists.
 * propertyChange then passes abstract, leaf and root changes on as booleans and visibility changes
 * as strings, all tagged Component, and ignores every other property.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.SwingUtilities;

/**
 * Context menu for a component that forwards changes of its abstract, leaf,
 * root and visibility properties.
 */
public class ComponentPropertyPanel extends ShapeContextMenu implements
        PropertyChangeListener {

    final void refreshFromModel() {
        ModelElement5 me = element.getModelElement();
        if (me != null) {
            // invokeLater runs the refresh on the Swing event thread after pending events, so this
            // method may be called from any thread.
            SwingUtilities.invokeLater(new ActionRunner(this, me));
        }
    }

    /**
     * Constructs a ComponentPropertyPanel.
     * 
     * @param element the selected element.
     */
    public ComponentPropertyPanel(DiagramElement5 element) throws Exception {
        super(element);
        this.addPopupMenuListener(new PopupVisibilityListener11(this));
    }

    public void propertyChange(PropertyChangeEvent evt) {
        String prop = evt.getPropertyName();
        if ( "abstract".equals(prop)  ||  "leaf".equals(prop)  ||  "root".equals(prop)) {
            propagateBooleanChange((ModelElement5) evt.getSource(), prop, "Component", (Boolean) evt.getNewValue());
        }
        else {
            if ("visibility".equals(prop)) {
                propagateStringChange((ModelElement5)evt.getSource(), prop, "Component", (String) evt.getNewValue());
                return;
            }
        }
    }

    final void registerWithModel() {
        ObjectModel me = element.getModelElement();
        if (me != null) {
            me.addPropertyChangeListener(this);
        }
    }
}
