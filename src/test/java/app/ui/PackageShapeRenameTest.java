/*
 * Renames a package twice in the main window and checks the model element's name and the shape's
 * label text after each rename. The first rename types into the in-place name editor that opens
 * after drawing. The second goes through the modal specification dialog opened with Alt+Enter. The
 * modal dialog holds the event thread until it closes, so the key press is queued with
 * invokeLater, the test thread polls for the dialog, and a second invokeAndWait fills it in. The
 * frame is kept in a field so the @After method can dispose it and every other window left open.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.After;
import org.junit.Test;

/**
 * In the main window, a package drawn with the palette on a class diagram shows its name as it is
 * renamed: in place (the name editor that opens after drawing, typed and committed with
 * Ctrl+Enter) and in its specification dialog (Alt+Enter, the name typed, OK). The package tool
 * (PackageNode6) names the package shape's controller (AbstractPropertyPanel), which puts the
 * element's "name" events on the shape's label, as a class shape's controller does.
 */
public class PackageShapeRenameTest {

  /**
   * Set on the event thread during the test and read by close.
   */
  private DiagramFrame frame;

  /**
   * Sends press, then typed (only when ch is a real character), then release. Ctrl+Enter is sent
   * with '\n', so it gets a typed event too.
   */
  private static void key(Component c, int code, int modifiers, char ch) {
    c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, 0L, modifiers, code, ch));
    if (ch != KeyEvent.CHAR_UNDEFINED)
      c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_TYPED, 0L, modifiers, KeyEvent.VK_UNDEFINED, ch));
    c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_RELEASED, 0L, modifiers, code, ch));
  }

  /**
   * Depth-first search that returns the first match. When text is non-null the match is cast to
   * AbstractButton to compare its label, so text is only passed together with a button type.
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

  @After
  public void close() throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      // Dialogs and other windows are disposed first, then the main frame.
      for (Window w : Window.getWindows())
        if (w != frame)
          w.dispose();
      frame.dispose();
    });
  }

  @Test(timeout = 120000)
  public void aRenamedPackageShowsItsNewName() throws Exception {
    AppBootstrap.initApplication(true);
    ShapeView[] pkg = {null};
    SwingUtilities.invokeAndWait(() -> {
      frame = new DiagramFrame();
      frame.setSize(1000, 800);
      frame.setVisible(true);
      ComponentInternalFrame classes = (ComponentInternalFrame) frame.getController().addElement("ClassDiagram", true);
      DiagramCanvas canvas = classes.getEditor();
      canvas.setCurrentTool(((EditorPanel3) classes.getContentComponent()).getShapeType("Package"));
      canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_PRESSED, 0L, 0, 60, 60, 1, false, MouseEvent.BUTTON1));
      canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_RELEASED, 0L, 0, 60, 60, 1, false, MouseEvent.BUTTON1));
      canvas.setCurrentTool(null);
      pkg[0] = (ShapeView) canvas.getNodes().get(0);
      // The name editor opened on the new package with its name selected: "Shop" typed over it.
      Component editor = (Component) canvas.getSnapGrid();
      // The editor must already be open right after drawing, because no click or key has opened
      // it.
      assertTrue(canvas.getSnapGrid().isEditing());
      for (char c : "Shop".toCharArray())
        key(editor, KeyEvent.getExtendedKeyCodeForChar(c), 0, c);
      // Ctrl+Enter commits the typed name; the model and label are checked once invokeAndWait
      // returns.
      key(editor, KeyEvent.VK_ENTER, KeyEvent.CTRL_DOWN_MASK, '\n');
    });
    assertEquals("Shop", pkg[0].getSelectedElement().getName());
    assertEquals("Shop", pkg[0].getLabelView().getText());

    // Alt+Enter opens the package's (modal) specification: "Store" typed, OK.
    SwingUtilities.invokeLater(() -> pkg[0].dispatchEvent(new KeyEvent(pkg[0], KeyEvent.KEY_PRESSED, 0L,
        KeyEvent.ALT_DOWN_MASK, KeyEvent.VK_ENTER, KeyEvent.CHAR_UNDEFINED)));
    // Polls up to 600 times at 100 ms, about a minute and within the 120 s timeout, for a showing
    // EditorDialog.
    Window dialog = null;
    for (int i = 0; i < 600 && dialog == null; i++) {
      Thread.sleep(100);
      for (Window w : Window.getWindows())
        if (w.isShowing() && w instanceof EditorDialog)
          dialog = w;
    }
    assertNotNull(dialog);
    Window spec = dialog;
    SwingUtilities.invokeAndWait(() -> {
      JTextField field = find(spec, JTextField.class, null);
      // The dialog's first text field must hold the name committed in place.
      assertEquals("Shop", field.getText());
      field.setText("Store");
      find(spec, AbstractButton.class, "OK").doClick();
    });
    // An empty task queued after OK returns only once the events posted before it, including those
    // from closing the dialog, have run.
    SwingUtilities.invokeAndWait(() -> {});
    assertEquals("Store", pkg[0].getSelectedElement().getName());
    assertEquals("Store", pkg[0].getLabelView().getText());
  }
}
