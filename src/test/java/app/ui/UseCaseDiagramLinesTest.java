/*
 * Opens the main window, places three use cases on a new use case diagram and joins them with
 * Include and Extend lines by dragging with the palette tools. It checks that each drag made
 * exactly one link of the right model type and that each line's visible label starts with its
 * keyword. Any exception caught on the event thread is rethrown afterwards, and the frame is
 * always disposed.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.event.MouseEvent;
import javax.swing.SwingUtilities;
import org.junit.Test;

/**
 * Include and Extend lines drawn with the palette between two use cases in the main window show
 * their keyword: the new relationship gets its default stereotype (umlmodel.xml), the tool names
 * the line's controller, which puts "<<include>>" / "<<extend>>" on the line's label view as its
 * first line, and it stays there when the new line's name editor is closed.
 */
public class UseCaseDiagramLinesTest {

  private static void send(Component c, int id, int x, int y) {
    // Only drag events carry the left-button-down mask; press and release carry no modifiers.
    int mods = id == MouseEvent.MOUSE_DRAGGED ? MouseEvent.BUTTON1_DOWN_MASK : 0;
    c.dispatchEvent(new MouseEvent(c, id, 0L, mods, x, y, 1, false, MouseEvent.BUTTON1));
  }

  private static DiagramShape place(ComponentInternalFrame frame, String type, int x, int y) {
    DiagramCanvas canvas = frame.getEditor();
    canvas.setCurrentTool(((EditorPanel3) frame.getContentComponent()).getShapeType(type));
    send(canvas, MouseEvent.MOUSE_PRESSED, x, y);
    send(canvas, MouseEvent.MOUSE_RELEASED, x, y);
    canvas.getSnapGrid().stopEditingNow(); // the name editor closed, as by Enter
    // The shape just placed is the last node in the canvas's list.
    return (DiagramShape) canvas.getNodes().get(canvas.getNodes().size() - 1);
  }

  private static ElementFigure connect(ComponentInternalFrame frame, String type, DiagramShape first, DiagramShape second) {
    DiagramCanvas canvas = frame.getEditor();
    // Links are counted before the drag, so the assertion below shows it made exactly one.
    int links = canvas.getLinks2().size();
    canvas.setCurrentTool(((EditorPanel3) frame.getContentComponent()).getShapeType(type));
    // Press 10 pixels into the first shape and end 10 pixels into the second, both in first's
    // coordinates: shapes at (40, 40) and (400, 40) give dx 370 and dy 10, with a midway drag at
    // (185, 5).
    int dx = second.getX() - first.getX() + 10, dy = second.getY() - first.getY() + 10;
    send(first, MouseEvent.MOUSE_PRESSED, 10, 10);
    send(first, MouseEvent.MOUSE_DRAGGED, dx / 2, dy / 2);
    send(first, MouseEvent.MOUSE_DRAGGED, dx, dy);
    send(first, MouseEvent.MOUSE_RELEASED, dx, dy);
    // Closes the new line's name editor, as Enter would, before its label is checked.
    canvas.getSnapGrid().stopEditingNow();
    assertEquals(type + " refused", links + 1, canvas.getLinks2().size());
    return (ElementFigure) canvas.getLinks2().get(0);
  }

  private static void assertKeyword(String keyword, ElementFigure line) {
    AnchoredLabel label = line.getLabelView();
    assertNotNull(label);
    // The label text is the failure message; the text must be non-null and begin with the keyword.
    assertTrue(label.getText(), label.getText() != null && label.getText().startsWith(keyword));
    // A label can exist yet not be drawn, so it must be visible and have a positive width.
    assertTrue("label not shown: " + label.getBounds(), label.isVisible() && label.getWidth() > 0);
  }

  @Test(timeout = 120000)
  public void includeAndExtendShowTheirKeyword() throws Exception {
    AppBootstrap.initApplication(true);
    Exception[] failed = {null};
    SwingUtilities.invokeAndWait(() -> {
      DiagramFrame frame = new DiagramFrame();
      try {
        frame.setSize(1000, 800);
        frame.setVisible(true);
        ComponentInternalFrame useCases = (ComponentInternalFrame) frame.getController().addElement("UseCaseDiagram", true);
        DiagramShape withdraw = place(useCases, "UseCase", 40, 40);
        DiagramShape login = place(useCases, "UseCase", 400, 40);
        DiagramShape help = place(useCases, "UseCase", 40, 300);
        ElementFigure include = connect(useCases, "Include", withdraw, login);
        assertEquals("Include", include.getModel().getModelName());
        ElementFigure extend = connect(useCases, "Extend", help, withdraw);
        assertEquals("Extend", extend.getModel().getModelName());
        assertKeyword("<<include>>", include);
        assertKeyword("<<extend>>", extend);
      } catch (Exception e) {
        failed[0] = e;
      } finally {
        frame.dispose();
      }
    });
    if (failed[0] != null)
      throw failed[0];
  }
}
