/*
 * A layered pane that keeps an EditableTable reference and holds an opaque PainterComponent with a
 * white background painter plus an opaque label. The table is only stored and is never added as a
 * child.
 */
package app.ui;

import javax.swing.JLabel;
import javax.swing.JLayeredPane;

public class GridController extends JLayeredPane {
   private EditableTable canvas;
   private PainterComponent frontComponent;
   private JLabel label;

    public PainterComponent getFrontComponent() {
        // Each call to the getter moves the painter to the front of its layer, including the call
        // in the constructor.
        moveToFront(frontComponent);
        return frontComponent;
    }

    public void setFrontComponent(PainterComponent aFrontComponent) {
        frontComponent = aFrontComponent;
        frontComponent.setOpaque(true);
    }

    public EditableTable getCanvas() {
        return canvas;
    }

    public void setCanvas(EditableTable aCanvas) {
        canvas = aCanvas;
    }

   public GridController(EditableTable table) {
      setCanvas(table);
      setFrontComponent(new PainterComponent(new WhiteBackgroundPainter()));
      label = new JLabel();
      label.setOpaque(true);
      add(getFrontComponent());
      add(label);
   }
}
