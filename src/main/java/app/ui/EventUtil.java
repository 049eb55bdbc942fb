/*
 * Abstract key adapter for editor panes, with a static lookup that finds the EditorPane behind an
 * event.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.KeyAdapter;
import java.util.EventObject;

import javax.swing.JPopupMenu;

/**
 * Base of the key handlers of an EditorPane: the pane hands its key events here, and the editing
 * actions find the pane they act on from the event.
 */
public abstract class EventUtil extends KeyAdapter {

    /**
     * Puts the handler's standard key bindings in place.
     */
    public abstract void addDefaultKeyBindings();

    /**
     * The EditorPane the event's source belongs to: the pane itself, its painter, or a popup menu
     * item shown over it. Without one, the pane that had the focus last.
     */
    public static EditorPane getEditorPane(EventObject evt) {
        if (evt != null && evt.getSource() instanceof Component) {
            Component c = (Component) evt.getSource();
            while (c != null) {
                if (c instanceof EditorPane)
                    return (EditorPane) c;
                // A popup menu is not inside the pane's component hierarchy, so the walk jumps to
                // its invoker. A menu item leads to its JPopupMenu, and that leads to the pane
                // that opened it.
                if (c instanceof JPopupMenu)
                    c = ((JPopupMenu) c).getInvoker();
                else
                    c = c.getParent();
            }
        }
        // Reached for a null event, for a source that is not a Component, or for a chain without
        // any pane.
        return EditorPane.focusedComponent;
    }
}
