/*
 * Starts a copy drag from a JTree when the selected node is a subdiagram node, putting that
 * diagram's parent model into the shared SelectionRegistry along with the tree as secondary
 * component.
 */
package app.ui;

import java.awt.Cursor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragSource;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

public class ModelTreeDragSource extends DragAndDropAdapter
{ public void dragGestureRecognized(DragGestureEvent event)
  { if (event.getComponent() instanceof JTree)
    { JTree tree = (JTree)event.getComponent();
      TreePath path = tree.getSelectionPath();
      SelectionRegistry registry = SelectionRegistry.getInstance();
      // The registry is cleared on every gesture, so a gesture that starts no drag still leaves it
      // empty.
      registry.clearItems();
      if (path != null && path.getLastPathComponent() instanceof SubdiagramTreeNode)
      { SubdiagramTreeNode node = (SubdiagramTreeNode)path.getLastPathComponent();
        AbstractDiagram diagram = (AbstractDiagram)node.getUserObject();
        registry.addItem(diagram.getParentModel());
        registry.setSecondaryComponent(tree);

        Cursor cursor1 = DragSource.DefaultCopyDrop;
        // The transferable carries only a fixed string; the dragged item travels through the
        // registry.
        Transferable data = new StringSelection("nvcxiuidsfj");
        event.startDrag(cursor1, data, this);
      }
    }
  }
}
