/*
 * Context menu for a pseudo state that listens to its model element. attachToModel registers it as
 * a property listener. propertyChange passes pseudoKind changes on as HistoryState string changes.
 * updateFromModel schedules a deferred refresh.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.SwingUtilities;

/**
 * Context menu for a pseudo state shape.
 */
public class PseudoStateMenu extends ShapeContextMenu implements PropertyChangeListener {

    public PseudoStateMenu(DiagramElement5 diagramElement) throws Exception {
        super(diagramElement);
        addPopupMenuListener(new PopupMenuHandler3(this));
    }

    /**
     * Does nothing when the shape has no model element.
     */
    final void updateFromModel() {
        final ModelElement5 modelElement = element.getModelElement();
        if (modelElement != null) {
            // invokeLater runs the refresh later on the event dispatch thread, after the current
            // events are processed.
            SwingUtilities.invokeLater(new DeferredRefresh(this, modelElement));
        }
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        final String property = evt.getPropertyName();
        if ("pseudoKind".equals(property)) {
            propagateStringChange((ModelElement5) evt.getSource(), property, "HistoryState", (String) evt.getNewValue());
        }
    }

    /**
     * Does nothing when the shape has no model element.
     */
    final void attachToModel() {
        final ObjectModel modelElement = element.getModelElement();
        if (modelElement != null) {
            modelElement.addPropertyChangeListener(this);
        }
    }
}
