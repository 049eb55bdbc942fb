/*
 * A context menu for one diagram element that also listens for property changes on that element's
 * model element. updateDisplay registers this menu as the listener. propertyChange forwards
 * "multiplicity" string values and "dynamic" boolean values, with their source, the property name
 * and the fixed name "SubActivity", to the propagate methods, and ignores other property names.
 * scheduleRefresh queues a NodeRunnable for the model element on the Swing event thread.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.SwingUtilities;

public class SubActivityComboBox extends ShapeContextMenu
        implements PropertyChangeListener
{
    public SubActivityComboBox (DiagramElement5 _item)
            throws Exception
    {
        super(_item);

        // A PopupMenuVisibilityListener built with this menu is attached at construction.
        addPopupMenuListener(new PopupMenuVisibilityListener(
                this));
    }

    final void scheduleRefresh ()
    {
        ModelElement5 subactivity = element
                .getModelElement();

        if (subactivity != null)
        {
            // invokeLater runs the task later on the event dispatch thread, after pending events;
            // without a model element, nothing is queued.
            SwingUtilities.invokeLater(new NodeRunnable(
                    this, subactivity));
        }
    }

    public void propertyChange (PropertyChangeEvent _event)
    {
        String propName = _event.getPropertyName();

        if ("multiplicity".equals(propName))
        { // multiplicity property
            // The new value must be a String, or the cast throws ClassCastException.
            final String multiplicity = (String) _event
                    .getNewValue();

            propagateStringChange((ModelElement5) _event
                    .getSource(), propName,
                    "SubActivity", multiplicity);
        }
        else
            if ("dynamic".equals(propName))
            {
                // The new value must be a non-null Boolean, because unboxing a null throws
                // NullPointerException.
                final boolean isDynamic = ((Boolean) _event
                        .getNewValue()).booleanValue();

                propagateBooleanChange((ModelElement5) _event
                        .getSource(), propName,
                        "SubActivity", isDynamic);
            }
    }

    final void updateDisplay ()
    {
        ObjectModel _from = element
                .getModelElement();

        // With no model element, no listener is added and property changes never reach this menu.
        if (_from != null)
        {
            _from.addPropertyChangeListener(this);
        }
    }
}
