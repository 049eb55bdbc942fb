/*
 * Checks that Edit > Undo reverses renames made in an element's specification dialog, and also
 * reverses the drawing of an association. @Before draws two classes, at x 60 and x 300, in a new
 * class diagram. rename opens the dialog with Alt+Enter off the event thread and waits for the
 * dialog to take the focus. It then types the name and presses OK on the event thread. item walks
 * the menu bar by labels, and @After disposes every other window and then the frame.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import javax.swing.AbstractButton;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * In the main window, two classes drawn with the palette; the second is renamed in
 * its specification dialog (Alt+Enter on the shape, the name typed, the dialog's OK). The rename is
 * recorded in the diagram's undo history (ShapeView.handlePropertyChange), so Edit > Undo brings
 * the old name back and keeps both classes. The same for an association drawn between them
 * (ElementFigure.onModelPropertyChange) renamed a second time in its specification.
 */
public class SpecificationRenameUndoTest {

  private DiagramFrame frame;
  private ComponentInternalFrame classFrame;
  private DiagramCanvas canvas;

  /**
   * Depth-first search, starting with c itself, for the first instance of type. When text is
   * given, the match is cast to AbstractButton to compare its text, so text works only with button
   * types.
   */
  private static <T> T find(Component c, Class<T> type, String text) {
    if (type.isInstance(c) && (text == null || text.equals(((AbstractButton) c).getText())))
      return type.cast(c);
    if (c instanceof Container)
      for (Component k : ((Container) c).getComponents()) {
        T found = find(k, type, text);
        if (found != null)
          return found;
      }
    return null;
  }

  /** The menu item under the labels, from the menu bar. */
  private static JMenuItem item(MenuElement menu, String... labels) {
    // Labels are matched one menu level at a time. A match on the last label returns that item;
    // otherwise the search goes into the item with the remaining labels. The first element that is
    // not a JMenuItem, such as a menu's popup, is searched in place of the current level.
    for (MenuElement e : menu.getSubElements()) {
      if (!(e instanceof JMenuItem))
        return item(e, labels);
      if (labels[0].equals(((JMenuItem) e).getText()))
        return labels.length == 1 ? (JMenuItem) e : item(e, java.util.Arrays.copyOfRange(labels, 1, labels.length));
    }
    return null;
  }

  /**
   * Alt+Enter on the element opens its (modal) specification; the name is typed and the dialog's OK
   * pressed once the dialog has the focus, as a user's typing would: only then has the class's inline
   * name editor, opened by the drawing, lost the focus and finished (a rename made while it is still
   * editing is left to it and not recorded, and it writes its old text back when the focus moves).
   */
  private static void rename(Component element, String old, String name) throws Exception {
    // invokeLater keeps the test thread free to poll while the modal dialog holds the event
    // dispatch it was opened from.
    SwingUtilities.invokeLater(() -> element.dispatchEvent(new KeyEvent(element, KeyEvent.KEY_PRESSED, 0L,
        KeyEvent.ALT_DOWN_MASK, KeyEvent.VK_ENTER, KeyEvent.CHAR_UNDEFINED)));
    Window dialog = null;
    // Checks every 100 ms for up to 600 rounds (60 s). If no EditorDialog has taken the focus by
    // then, assertNotNull fails.
    for (int i = 0; i < 600 && dialog == null; i++) {
      Thread.sleep(100);
      for (Window w : Window.getWindows())
        if (w.isFocused() && w instanceof EditorDialog)
          dialog = w;
    }
    assertNotNull(dialog);
    Window spec = dialog;
    SwingUtilities.invokeAndWait(() -> {
      JTextField field = find(spec, JTextField.class, null);
      // The field must show old, which proves the dialog opened on the element's current name
      // before it is changed.
      assertEquals(old, field.getText());
      field.setText(name);
      find(spec, AbstractButton.class, "OK").doClick();
    });
  }

  @Before
  public void twoClassesInTheMainWindow() throws Exception {
    ClassRegistry6.registerClasses(); // as the start phases do
    SwingUtilities.invokeAndWait(() -> {
      frame = new DiagramFrame();
      frame.setSize(1000, 800);
      frame.setVisible(true);
      classFrame = (ComponentInternalFrame) frame.getController().addElement("ClassDiagram", true);
      canvas = classFrame.getEditor();
      // The Class tool is chosen before each of the two press-release pairs at y 60, so each pair
      // places one class.
      for (int x : new int[] {60, 300}) {
        canvas.setCurrentTool(((EditorPanel3) classFrame.getContentComponent()).getShapeType("Class"));
        canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_PRESSED, 0L, 0, x, 60, 1, false, MouseEvent.BUTTON1));
        canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_RELEASED, 0L, 0, x, 60, 1, false, MouseEvent.BUTTON1));
      }
    });
  }

  @After
  public void close() throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      // Any other windows go first, such as a specification dialog left open by a failed test, and
      // then the frame.
      for (Window w : Window.getWindows())
        if (w != frame)
          w.dispose();
      frame.dispose();
    });
  }

  @Test
  public void undoAfterASpecificationRenameBringsTheOldNameBack() throws Exception {
    ShapeView second = (ShapeView) canvas.getNodes().get(1);
    String old = second.getSelectedElement().getName();
    rename(second, old, "Shape");
    assertEquals("Shape", second.getSelectedElement().getName());

    SwingUtilities.invokeAndWait(() -> item(frame.getJMenuBar(), "Edit", "Undo").doClick());
    // Undo must restore the name without removing a class: both nodes remain, and the same view
    // shows the old name.
    assertEquals(2, canvas.getNodes().size());
    assertEquals(old, second.getSelectedElement().getName());
  }

  /** Edit > Undo right after drawing an association takes it off the diagram. */
  @Test
  public void undoAfterDrawingAnAssociationRemovesIt() throws Exception {
    drawAssociation();
    assertEquals(1, canvas.getLinks2().size());
    SwingUtilities.invokeAndWait(() -> item(frame.getJMenuBar(), "Edit", "Undo").doClick());
    assertEquals(0, canvas.getLinks2().size());
    assertEquals(2, canvas.getNodes().size());
  }

  private void drawAssociation() throws Exception {
    Component first = (Component) canvas.getNodes().get(0), second = (Component) canvas.getNodes().get(1);
    SwingUtilities.invokeAndWait(() -> {
      canvas.setCurrentTool(((EditorPanel3) classFrame.getContentComponent()).getShapeType("Association"));
      // The offsets are in the first class's coordinates: the second class's position relative to
      // the first, plus 10. So the release lands 10 pixels inside the second class, just as the
      // press does in the first. With the views at x 60 and x 300 on one row, dx is 250 and dy is
      // 10.
      int dx = second.getX() - first.getX() + 10, dy = second.getY() - first.getY() + 10;
      first.dispatchEvent(new MouseEvent(first, MouseEvent.MOUSE_PRESSED, 0L, 0, 10, 10, 1, false, MouseEvent.BUTTON1));
      first.dispatchEvent(new MouseEvent(first, MouseEvent.MOUSE_DRAGGED, 0L, MouseEvent.BUTTON1_DOWN_MASK, dx, dy, 1, false, MouseEvent.BUTTON1));
      first.dispatchEvent(new MouseEvent(first, MouseEvent.MOUSE_RELEASED, 0L, 0, dx, dy, 1, false, MouseEvent.BUTTON1));
      // Clearing the tool keeps later events on the canvas from drawing another association.
      canvas.setCurrentTool(null);
    });
  }

  /** An association drawn between the classes, named and then renamed in its specification. */
  @Test
  public void undoAfterAnAssociationSpecificationRenameBringsTheOldNameBack() throws Exception {
    drawAssociation();
    ElementFigure link = (ElementFigure) canvas.getLinks2().get(0);
    // A new association starts with an empty name. The second rename gives undo a step that goes
    // back to Owns rather than to the empty name.
    rename(link, "", "Owns");
    rename(link, "Owns", "Holds");
    assertEquals("Holds", link.getModel().getName());

    SwingUtilities.invokeAndWait(() -> item(frame.getJMenuBar(), "Edit", "Undo").doClick());
    // The link stays on the diagram after undo, and only its name changes back.
    assertEquals(1, canvas.getLinks2().size());
    assertEquals("Owns", link.getModel().getName());
  }
}
