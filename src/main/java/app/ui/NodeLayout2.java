/*
 * Lays out the children of a diagram target from its settings. Selected subdiagrams are placed in
 * a row first, with shapes in a row to their right. Edges then get increasing indices. Finally the
 * shapes' cells and the edges' two end points are reset, and the target is activated. Children are
 * found by name through findChild, and entries whose name finds nothing are skipped. Each row runs
 * left to right: the next x is the previous x plus the item's width and a gap taken from the
 * settings.
 */
package app.ui;

import java.awt.Rectangle;

public class NodeLayout2 extends AbstractCommand2 {

  public void perform(TableSettings settings, DiagramTarget target) {

    // Settings of any other kind end the call silently. The target must also be a ViewLifecycle,
    // or the cast below throws ClassCastException.
    if (settings == null || target == null) return;

    if (!(settings instanceof DiagramSettings)) return;
    DiagramSettings diagramSettings = (DiagramSettings) settings;
    ViewLifecycle viewLifecycle = (ViewLifecycle) target;

    // get the elements
    NamedItem6[] edges = diagramSettings.getEdges();
    IntegerField[] selectedSubdiagrams = diagramSettings.getSelected();
    IntegerField[] shapes = diagramSettings.getShapes();
    int x = 0;
    int top = 0;
    int bottom = 0;
    Rectangle bounds = target.getBounds3();
    // Start beside the target bounds unless the mode is 1
    if (diagramSettings.getMode() != 1) {
      // In any mode except 1, the row starts at the target's right edge; in mode 1 it starts at x
      // 0. For example, bounds at x 10 with width 100 and a left offset of 5 give x 115.
      x = (int) (bounds.getX() + bounds.getWidth());
    }
    if (diagramSettings.getMode() != 1) {
      bottom = (int) (bounds.getY() + bounds.getHeight());
    }
    x = x + diagramSettings.getLeftOffset();
    // top stays 0, so the first row sits at the label height.
    int y = top + diagramSettings.getLabelHeight();
    int nextX = x;
    if (selectedSubdiagrams != null) {

      int length = selectedSubdiagrams.length;
      int tnextX = nextX;
      int tnextY = y;
      Rectangle tbounds = null;

      for (int i = 0; i < length; i++) {
        NamedElement2 entry = selectedSubdiagrams[i];
        if (entry != null) {
          LayoutItem item = (LayoutItem) target.findChild(entry.getName14());
          if (item != null) {
            // Each child is reset before its bounds are read, then moved to the running position
            // with its size kept.
            item.reset();
            tbounds = item.getBounds();
            tbounds.setLocation(tnextX, tnextY);
            item.setBounds3(tbounds);
            // With widths 40 and 60 and a gap of 8 starting at x 115, the items land at 115 and
            // 163, and tnextX ends at 231.
            tnextX = (int) (tnextX + tbounds.getWidth() +
              diagramSettings.getGap2());
          }
        }
      }

      if (length > 0) {
        // The trailing gap is taken back before the offset is added, so shapes start at 231 - 8 +
        // offset. If no subdiagram was found, this is the starting x minus the gap plus the
        // offset.
        x = (tnextX - diagramSettings.getGap2()) +
          diagramSettings.getOffset();
        y = top + diagramSettings.getPadding();

      }
    }

    // place the shapes
    if (shapes != null) {
      int shapeCount = shapes.length;
      int tnextX = x;
      int tnextY = y;
      for (int i = 0; i < shapeCount; i++) {
        NamedElement2 entry = shapes[i];
        if (entry != null) {
          CellGrid item =
               (CellGrid) target.findChild(entry.getName14());
          if (item != null) {
            item.reset();
            Rectangle tbounds = item.getBounds();
            tbounds.setLocation(tnextX, tnextY);
            item.setBounds3(tbounds);
            // Shapes use the spacing setting, not the gap used between subdiagrams.
            tnextX = (int) (tnextX + tbounds.getWidth() + diagramSettings
                                          .getSpacing());
          }
        }

      }
      if (shapeCount > 0) {
        int edgeTop = top + diagramSettings.getWidth();
      }
    }

    // Lay out the edges
    if (edges != null) {
      int edgeCount = edges.length;

      // Indices start at the settings width and grow by the label width for each edge found. For
      // example, width 20 and label width 15 give 20, 35 and 50.
      int extentY = diagramSettings.getWidth();
      for (int i = 0; i < edgeCount; i++) {
        NamedElement2 entry = edges[i];
        if (entry != null) {
          ElementHolder4 holder =
            (ElementHolder4) target.findChild(entry.getName14());
          if (holder != null) {
            holder.setIndex(extentY);
            extentY = extentY + diagramSettings.getLabelWidth();
          }
        }
      }
    }
    // These resets run only after every shape and edge has been positioned and indexed.
    if (shapes != null) {
      int shapeCount = shapes.length;
      CellGrid item = null;
      for (int i = 0; i < shapeCount; i++) {
        NamedElement2 entry = shapes[i];
        if (entry != null) {

          item =
               (CellGrid) target.findChild(entry.getName14());
          if (item != null) {
            Measurable[] messages = item.getCells();
            if (messages != null) {
              // Cells are reset from last to first, and null cells are skipped.
              for (int j = messages.length - 1; j >= 0; j--) {
                Measurable message = messages[j];
                if (message != null) {
                  message.reset();
                }
              }
            }
          }
        }
      }
    }

    if (edges != null) {
      int edgeCount = edges.length;
      for (int i = 0; i < edgeCount; i++) {
        NamedElement2 entry = edges[i];
        if (entry != null) {
          ElementHolder4 holder =
            (ElementHolder4) target.findChild(entry.getName14());
          if (holder != null) {
            // Each end is reset only if present, so a holder that lacks one end still has the
            // other reset.
            Measurable start = holder.getFirstMeasurable();
            if (start != null) {
              start.reset();
            }
            Measurable end = holder.getSecondMeasurable();
            if (end != null) {
              end.reset();
            }
          }
        }
      }
    }
    // Activation happens once, after all placements and resets, even when all three lists are
    // null.
    viewLifecycle.activate();
  }

}
