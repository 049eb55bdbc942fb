/*
 * Context menu for a diagram element that follows property changes on the element's model. attach
 * registers the menu as a property listener on that model. propertyChange forwards the abstract,
 * leaf and root flags and the visibility text through the inherited propagate methods under the
 * kind "Node". applyLater queues an ApplyTask on the Swing event thread. Both attach and
 * applyLater do nothing when the element has no model.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.SwingUtilities;

public class NodeTreeItem extends ShapeContextMenu implements PropertyChangeListener {
    public NodeTreeItem(DiagramElement5 e) throws Exception {
        super(e);
        addPopupMenuListener(new PopupVisibilityListener(this));
    }

    final void applyLater() {
        ModelElement5 n = element.getModelElement();
        if (n != null)
            SwingUtilities.invokeLater(new ApplyTask(this,n));
    }

    public void propertyChange(PropertyChangeEvent e) {
        String pname = e.getPropertyName();
        if ("abstract".equals(pname) || "leaf".equals(pname)
            || "root".equals(pname)) {
            propagateBooleanChange((ModelElement5)e.getSource(), pname, "Node",
                                   (Boolean)e.getNewValue());
        } else if ("visibility".equals(pname)) {
            propagateStringChange((ModelElement5)e.getSource(), pname, "Node",
                                  (String)e.getNewValue());
        }
    }

    final void attach() {
        ObjectModel n = element.getModelElement();
        if (n != null)
            n.addPropertyChangeListener(this);
    }

}
