/*
 * Checks in a real main window that the detail panes follow the canvas selection. A Class is drawn
 * with the palette and clicked, after which the property table shows its name and the
 * documentation pane writes edits back to it. Both tests run entirely on the event thread inside
 * invokeAndWait and dispose the frame in finally. The second test also checks that documentation
 * changed on the model still reaches the pane after an edit.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * In the main window: the detail tabs (Property, Preview, Documentation,
 * Element Viewer) get room for their panes (16x16 tab icons), and a class clicked on the canvas
 * of the active diagram frame (DiagramDesktop's selection listener, attached on activation) is
 * shown by the property and documentation panes; a documentation edit reaches the class.
 */
public class ShapeSelectionPanesTest {

  /**
   * Sends press, release and click in that order at one point, with no modifiers and button 1, as
   * a single left click would.
   */
  private static void click(Component c, int x, int y) {
    for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED})
      c.dispatchEvent(new MouseEvent(c, id, 0L, 0, x, y, 1, false, MouseEvent.BUTTON1));
  }

  @Test
  public void clickedClassIsShownAndEditedInThePanes() throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      DiagramFrame frame = new DiagramFrame();
      try {
        frame.setSize(1000, 800);
        frame.setVisible(true);
        MainController controller = frame.getController();
        ComponentInternalFrame classFrame = (ComponentInternalFrame) controller.addElement("ClassDiagram", true);
        DiagramCanvas canvas = classFrame.getEditor();
        canvas.setCurrentTool(((EditorPanel3) classFrame.getContentComponent()).getShapeType("Class"));
        click(canvas, 60, 60);
        canvas.getSnapGrid().stopEditingNow(); // the new shape's name editor closed, as by Enter
        ModelElement5 order = classFrame.getDiagram().findByName("Class")[0].getModelElement();
        order.setName("Order");
        // A click on empty canvas at (500, 400) clears the selection, so the later click on the
        // shape changes the selection.
        click(canvas, 500, 400);
        // validate lays the frame out, so the documentation pane has a size before its height is
        // checked.
        frame.validate();

        MainWindowController window = controller.getFrameManager();
        DocumentationPane documentation = window.getPrintController();
        assertTrue(documentation.getHeight() > 0);
        // Coordinates are relative to the node itself, so (10, 10) lands inside the first shape.
        click((Component) canvas.getNodes().get(0), 10, 10);
        // The property pane's first child is a scroll pane whose view is the table. Row 0, column
        // 1 holds the name value.
        JTable properties = (JTable) ((javax.swing.JScrollPane) window.getDiagramModel().getComponent(0)).getViewport().getView();
        assertEquals("Order", properties.getValueAt(0, 1));
        documentation.textArea.setText("A customer's order.");
        click(canvas, 500, 400); // leaving the documentation for the canvas
        assertEquals("A customer's order.", order.getStringOf("documentation"));
      } finally {
        frame.dispose();
      }
    });
  }

  /** After an edit in the documentation pane, a documentation set elsewhere still shows there. */
  @Test
  public void documentationChangedElsewhereShowsAfterAnEdit() throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      DiagramFrame frame = new DiagramFrame();
      try {
        frame.setSize(1000, 800);
        frame.setVisible(true);
        MainController controller = frame.getController();
        ComponentInternalFrame classFrame = (ComponentInternalFrame) controller.addElement("ClassDiagram", true);
        DiagramCanvas canvas = classFrame.getEditor();
        canvas.setCurrentTool(((EditorPanel3) classFrame.getContentComponent()).getShapeType("Class"));
        click(canvas, 60, 60);
        canvas.getSnapGrid().stopEditingNow();
        ModelElement5 order = classFrame.getDiagram().findByName("Class")[0].getModelElement();
        click(canvas, 500, 400);
        click((Component) canvas.getNodes().get(0), 10, 10);
        DocumentationPane documentation = controller.getFrameManager().getPrintController();
        documentation.textArea.setText("A customer's order.");
        for (java.awt.event.FocusListener l : documentation.textArea.getFocusListeners()) // the user tabs out
          l.focusLost(new java.awt.event.FocusEvent(documentation.textArea, java.awt.event.FocusEvent.FOCUS_LOST));
        // Calling each focus listener directly with FOCUS_LOST is what commits the text to the
        // class here.
        assertEquals("A customer's order.", order.getStringOf("documentation"));
        // Setting the property on the model afterwards must refresh the text area, so the pane
        // keeps listening to the class after writing to it.
        order.setStringProperty("documentation", "An order of goods.");
        assertEquals("An order of goods.", documentation.textArea.getText());
      } finally {
        frame.dispose();
      }
    });
  }
}
