/*
 * Swing tests of the Property pane, each driven on the event thread through invokeAndWait.
 * drawClass opens a main window, adds a class diagram, draws one Class with the Class tool, names
 * it Order, and takes the property JTable from the frame manager's diagram model. The helpers send
 * press, release and click events straight to components, find rows by their name column, and
 * paint the table into an image so that every renderer runs and colours can be sampled. The Fill
 * test leaves the event thread while the modal colour dialog is up, because showing a modal dialog
 * blocks the call that opened it until the dialog closes.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.RepaintManager;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The Property pane of the main window: the rows of the diagram and of a class clicked
 * on the canvas are drawn by their own renderers (colours and fills as swatches, choices and the
 * stereotype as text); the class's Fill ("..." and the Format Fill Color dialog's OK) and
 * Stereotype (the row's list) edited there reach the class; and with the diagram's Real-time code
 * synchronization ticked there, the class clicked on the canvas shows its code in the code pane.
 */
public class PropertyPaneRowsTest {

  private DiagramFrame frame;
  private ComponentInternalFrame classFrame;
  private DiagramCanvas canvas;
  private ModelElement5 order;
  /**
   * Taken afresh in each drawClass; column 0 holds the row names and column 1 the values.
   */
  private JTable properties;

  /**
   * dispatchEvent delivers the events synchronously to the component's listeners, bypassing the
   * event queue, with button 1 and a click count of 1, so no real mouse or focus is involved.
   */
  private static void click(Component c, int x, int y) {
    for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED})
      c.dispatchEvent(new MouseEvent(c, id, 0L, 0, x, y, 1, false, MouseEvent.BUTTON1));
  }

  /** A cell clicked after the pane has laid out its rows, as the event queue does before a user's click. */
  private void clickCell(int row) {
    // Laying out pending invalid components first makes getCellRect reflect the current row
    // heights; otherwise the click could land on a row's old position after the rows changed.
    RepaintManager.currentManager(properties).validateInvalidComponents();
    Rectangle r = properties.getCellRect(row, 1, true);
    // Clicks the cell's centre; for example, a rectangle at (100, 40) sized 200 by 20 is clicked
    // at (200, 50).
    click(properties, r.x + r.width / 2, r.y + r.height / 2);
  }

  /**
   * Linear search of the name column; the first matching row wins, and a missing name fails with
   * that name in the message.
   */
  private int row(String name) {
    for (int i = 0; i < properties.getRowCount(); i++)
      if (name.equals(properties.getValueAt(i, 0)))
        return i;
    throw new AssertionError("no row " + name);
  }

  /** Paints the pane as the screen does; a renderer that refuses its row's value throws here. */
  private BufferedImage paintPane() {
    // The image takes the table's current size, so the table must already be laid out;
    // BufferedImage rejects a zero width or height.
    BufferedImage image = new BufferedImage(properties.getWidth(), properties.getHeight(), BufferedImage.TYPE_INT_RGB);
    properties.paint(image.getGraphics());
    return image;
  }

  /**
   * Depth-first, pre-order search where the first match wins; with null text any instance of type
   * matches, otherwise only an AbstractButton with exactly that text.
   */
  private static <T> T find(Container c, Class<T> type, String text) {
    for (Component k : c.getComponents()) {
      if (type.isInstance(k) && (text == null || k instanceof AbstractButton && text.equals(((AbstractButton) k).getText())))
        return type.cast(k);
      // Only components that did not match are searched further, so a match's own children are
      // never returned ahead of it.
      T found = k instanceof Container ? find((Container) k, type, text) : null;
      if (found != null)
        return found;
    }
    return null;
  }

  /**
   * One folder for the whole class, because user.home has to be set once, before any test builds a
   * window.
   */
  @ClassRule
  public static TemporaryFolder home = new TemporaryFolder();

  @BeforeClass
  public static void freshHome() {
    System.setProperty("user.home", home.getRoot().getPath()); // before the options load: no options file yet
  }

  @Before
  public void drawClass() throws Exception {
    // The test thread waits until setup has run on the event thread, so the fields set here are
    // ready when the test method starts.
    SwingUtilities.invokeAndWait(() -> {
      frame = new DiagramFrame();
      frame.setSize(1000, 800);
      frame.setVisible(true);
      MainController controller = frame.getController();
      classFrame = (ComponentInternalFrame) controller.addElement("ClassDiagram", true);
      canvas = classFrame.getEditor();
      // With the Class shape tool current, the click at (60, 60) draws a new class instead of
      // selecting.
      canvas.setCurrentTool(((EditorPanel3) classFrame.getContentComponent()).getShapeType("Class"));
      click(canvas, 60, 60);
      canvas.getSnapGrid().stopEditingNow(); // the new shape's name editor closed, as by Enter
      // The diagram's first Class shape is the one just drawn; renaming its model element is what
      // row 0 of the class's properties shows later.
      order = classFrame.getDiagram().findByName("Class")[0].getModelElement();
      order.setName("Order");
      // Laying out the frame gives the property table a size before any test paints it.
      frame.validate();
      // The frame manager's diagram model must hold a JScrollPane as component 0 whose view is the
      // JTable; otherwise these casts throw.
      properties = (JTable) ((JScrollPane) controller.getFrameManager().getDiagramModel().getComponent(0)).getViewport().getView();
    });
  }

  @After
  public void close() throws Exception {
    // Disposing the window on the event thread lets the next test start with a new one.
    SwingUtilities.invokeAndWait(() -> frame.dispose());
  }

  @Test
  public void rowsAreDrawnAndFillAndStereotypeReachTheClass() throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      // A click on empty canvas at (500, 400), far from the class at (60, 60), selects the diagram
      // itself, so the pane lists diagram rows such as Background.
      click(canvas, 500, 400);
      assertEquals("Background", properties.getValueAt(row("Background"), 0));
      // Painting runs each row's renderer; one that cannot handle its row's value throws and fails
      // the test.
      paintPane();
      // (10, 10) is in the shape's own coordinates; selecting the class puts its name in row 0's
      // value cell.
      click((Component) canvas.getNodes().get(0), 10, 10);
      assertEquals("Order", properties.getValueAt(0, 1));
      paintPane();

      // Stereotype: the row's list offers the Class stereotypes; the one chosen is the class's
      clickCell(row("Stereotype"));
      // The click starts the row's editor; the editor component is a StereotypeCellEditor, whose
      // comboBox field holds the offered stereotypes.
      JComboBox box = ((StereotypeCellEditor) properties.getEditorComponent()).comboBox;
      // Items are matched by toString and null entries are skipped; setSelectedIndex is the only
      // step that can pass the choice on to the class, which the next assertion checks.
      for (int i = 0; i < box.getItemCount(); i++)
        if (box.getItemAt(i) != null && "entity".equals(box.getItemAt(i).toString()))
          box.setSelectedIndex(i);
      // The class's stereotype attribute is a ValueBinding whose literal value is the chosen name.
      assertEquals("entity", ((ValueBinding) order.getAttribute("stereotype")).getLiteralValue());
      // prepareRenderer produces the row's rendered component without painting, so the label text
      // can be read straight off it.
      Component shown = properties.prepareRenderer(properties.getCellRenderer(row("Stereotype"), 1), row("Stereotype"), 1);
      assertEquals("entity", ((JLabel) shown).getText());

      // This click opens the Fill editor, whose "..." button is looked up after this event-thread
      // task has finished.
      clickCell(row("Fill"));
    });
    // Fill: "..." opens the modal Format Fill Color dialog; a solid yellow is taken by its OK
    AbstractButton more = find((Container) properties.getEditorComponent(), AbstractButton.class, "...");
    // invokeLater leaves this thread free to poll while doClick on the event thread blocks inside
    // the modal dialog.
    SwingUtilities.invokeLater(more::doClick);
    Window dialog = null;
    // Polls every 100 ms, up to 600 times (about a minute), for a showing window other than the
    // main frame that contains a Solid button.
    for (int i = 0; i < 600 && dialog == null; i++) {
      Thread.sleep(100);
      for (Window w : Window.getWindows())
        if (w.isShowing() && w != frame && find(w, AbstractButton.class, "Solid") != null)
          dialog = w;
    }
    assertNotNull(dialog);
    // Copied to an effectively final local so the lambdas below can use it.
    Window fillDialog = dialog;
    SwingUtilities.invokeAndWait(() -> {
      find(fillDialog, AbstractButton.class, "Solid").doClick();
      JList colors = find(fillDialog, JList.class, null);
      int yellow = 0;
      // Walks the list model until an entry's text is Yellow; entries are StyledText, hence the
      // cast.
      while (!"Yellow".equals(((StyledText) colors.getModel().getElementAt(yellow)).getText()))
        yellow++;
      // Scrolling the entry into view makes its cell bounds clickable; the click lands 20 px in
      // from the left and halfway down the entry.
      colors.ensureIndexIsVisible(yellow);
      Rectangle r = colors.getCellBounds(yellow, yellow);
      click(colors, r.x + 20, r.y + r.height / 2);
      // OK closes the dialog, which also lets the doClick queued earlier return.
      find(fillDialog, AbstractButton.class, "OK").doClick();
    });
    // A separate task, so that the dialog's closing and any events it queued have been handled
    // first.
    SwingUtilities.invokeAndWait(() -> {
      assertFalse(fillDialog.isShowing());
      Rectangle swatch = properties.getCellRect(row("Fill"), 1, true);
      // The swatch is sampled 8 px into the Fill cell and halfway down it; TYPE_INT_RGB pixels
      // read back with full alpha, as Color.yellow.getRGB() has.
      assertEquals(Color.yellow.getRGB(), paintPane().getRGB(swatch.x + 8, swatch.y + swatch.height / 2));
      // Clicking empty canvas first deselects the class, so the body is painted without its
      // selection.
      click(canvas, 500, 400);
      Component shape = (Component) canvas.getNodes().get(0);
      BufferedImage drawn = new BufferedImage(canvas.getWidth(), canvas.getHeight(), BufferedImage.TYPE_INT_RGB);
      canvas.paint(drawn.getGraphics());
      // Sampled at mid-width, 5 px above the shape's bottom edge, inside the class body.
      assertEquals(Color.yellow.getRGB(), drawn.getRGB(shape.getX() + shape.getWidth() / 2, shape.getY() + shape.getHeight() - 5));
    });
  }

  /** On a fresh start (no options file) a new class's Fill row shows the colour its body is painted with. */
  @Test
  public void newClassFillRowShowsItsPaintedColour() throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      Component shape = (Component) canvas.getNodes().get(0);
      BufferedImage drawn = new BufferedImage(canvas.getWidth(), canvas.getHeight(), BufferedImage.TYPE_INT_RGB);
      canvas.paint(drawn.getGraphics());
      // The body colour is read before the class is selected, so it is the colour the class is
      // painted with by default.
      int body = drawn.getRGB(shape.getX() + shape.getWidth() / 2, shape.getY() + shape.getHeight() - 5);
      click(shape, 10, 10);
      Rectangle swatch = properties.getCellRect(row("Fill"), 1, true);
      int shown = paintPane().getRGB(swatch.x + 8, swatch.y + swatch.height / 2);
      // Comparing as Color objects makes a failure message show the colour components.
      assertEquals(new Color(body), new Color(shown));
    });
  }

  @Test
  public void clickedClassShowsItsCodeWithRealTimeSynchronization() throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      click(canvas, 500, 400);
      // Clicking the boolean cell toggles it; the assertion confirms it is now ticked.
      clickCell(row("Real-time code synchronization"));
      assertEquals(Boolean.TRUE, properties.getValueAt(row("Real-time code synchronization"), 1)); // ticked
      // Any editing still open is stopped so the ticked value is committed before the class is
      // clicked.
      if (properties.isEditing())
        properties.getCellEditor().stopCellEditing();
    });
    // A second task, so the events raised by the toggle are handled before the class is clicked.
    SwingUtilities.invokeAndWait(() -> {
      click((Component) canvas.getNodes().get(0), 10, 10);
      // The code pane is looked for inside the class diagram's internal frame only.
      FocusableEditor codePane = find(classFrame, FocusableEditor.class, null);
      assertTrue("no code pane shown", codePane != null && codePane.isShowing());
      assertTrue(codePane.getText(), codePane.getText().contains("public class Order {"));
    });
  }
}
