package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.SwingUtilities;

/**
 * Popup menu for an element that follows changes of the element's boolean flags.
 * 
 */
public class PopupAwareFigure extends ShapeContextMenu implements
        PropertyChangeListener {

    /**
     * Create the menu for the given view element.
     * 
     * @param element view for this menu
     */
    public PopupAwareFigure(final DiagramElement5 element)
            throws Exception {
        super(element);

        this.addPopupMenuListener(new PopupMenuHandler(this));
    }

    /**
     * Defer the update until the event thread handles it.
     */
    final void updateLater() {

        // Nothing is queued when the view has no model element. Otherwise the work runs later on
        // the event dispatch thread.
        final ModelElement5 theClass = this.element.getElement();
        if (theClass != null) {
            SwingUtilities.invokeLater(new DeferredDispatch(this, theClass));
        }
    }

    /**
     * Propagate changes of the abstract, active, leaf and root flags.
     * 
     * @param evt property change event
     */
    public void propertyChange(final PropertyChangeEvent evt) {

        final String property = evt.getPropertyName();
        if ("abstract".equals(property)
                || "active".equals(property)
                || "leaf".equals(property)
                || "root".equals(property)) {
            // For these four properties the new value must be a non-null Boolean, or the cast and
            // unboxing throw.
            final boolean value = ((Boolean) evt.getNewValue()).booleanValue();

            // The changed element is taken from the event source, so the change is applied to the
            // element that fired it.
            this.propagateBooleanChange((ModelElement5) evt
                    .getSource(), property, "NARY", value);
        }
    }

    /**
     * Register this menu as listener of the model element.
     */
    final void registerListener() {
        // register with the model
        final ObjectModel model = this.element.getElement();
        if (model != null) {
            model.addPropertyChangeListener(this);
        }
    }
}
