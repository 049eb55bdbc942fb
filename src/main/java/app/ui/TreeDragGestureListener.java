package app.ui;

import java.awt.datatransfer.StringSelection;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragSource;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

/**
 * Starts a drag of the selected tree nodes.
 */

public class TreeDragGestureListener extends DragAndDropAdapter {
    /**
     * Called when a gesture is recognized.
     *
     * @param event the original gesture event.
     */
    public void dragGestureRecognized(DragGestureEvent event) {
        // Drags from components other than a JTree are ignored.
        if (event.getComponent() instanceof JTree) {
            JTree tree = (JTree) event.getComponent();
            TreePath[] paths = tree.getSelectionPaths();
            if (paths != null && paths.length > 0) {
                SelectionRegistry registry = SelectionRegistry.getInstance();
                // Cleared before collecting, so items from an earlier drag do not stay in the
                // registry.
                registry.clearItems();
                registry.setSecondaryComponent(null);

                boolean initialized = false;
                int length = paths.length;
                for (int i = 0; i < length; i++) {
                    if (paths != null) {
                        Object o = paths[i].getLastPathComponent();
                        // Only ModelTreeNode2 nodes are added, and their user object must be a
                        // ModelBase or the cast throws.
                        if (o instanceof ModelTreeNode2) {
                            registry.addItem(
                                    ((ModelBase)
                                     ((ModelTreeNode2) o).getUserObject()));
                            initialized = true;
                        }
                    }
                }
                // check that some items have been selected
                if (initialized) {
                    // begin the drag with a placeholder string
                    event.startDrag(DragSource.DefaultCopyDrop,
                                    new StringSelection("nvcxiuidsfj"),
                                    this);
                    // The tree is recorded as the secondary component only after startDrag
                    // returns. If nothing was added, no drag starts and the registry is left empty
                    // with no secondary component.
                    registry.setSecondaryComponent(tree);
                }
            }
        }
    }
}
