/*
 * Tests the class specification dialog in three ways. Two tests build it with WindowFactory on the
 * event thread without showing it. They change fields found by their page panel's name, press OK
 * and read the model element. The third opens it through the shape popup of a visible main window,
 * polls for the modal dialog from the test thread, and checks the Name field's height and the
 * check box captions.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The specification dialog of a class (WindowFactory.createWindowForComponent, as
 * Open Specification calls it; its pages built from umlui.xml by UiConfigLoader): the name and the
 * abstract flag changed, OK applies them to the model. Opened by Open Specification from
 * a class shape's popup in the main window, its 500 x 400 page shows the Name field at least as
 * high as its text and each check box with its caption (umlui.xml's preferredHeight is ipady
 * padding, and a check box's text is its editor's dialogTitleSuffix).
 */
public class ClassSpecificationDialogTest {

  /**
   * Adds every descendant of c in pre-order, each component before its own children, and returns
   * the same list.
   */
  private static List<Component> all(Container c, List<Component> into) {
    for (Component k : c.getComponents()) {
      into.add(k);
      if (k instanceof Container) {
        all((Container) k, into);
      }
    }
    return into;
  }

  /** The first component of the type inside the page panel of the property (or anywhere). */
  private static <T> T find(Container c, String property, Class<T> type) {
    // With a property, only the first page panel of that name is searched, and its result is
    // returned even if it is null. When no such panel exists the result is null.
    if (property != null) {
      for (Component k : all(c, new ArrayList<Component>())) {
        if (k instanceof PagePanel && property.equals(k.getName())) {
          return find((Container) k, null, type);
        }
      }
      return null;
    }
    for (Component k : all(c, new ArrayList<Component>())) {
      if (type.isInstance(k)) {
        return type.cast(k);
      }
    }
    return null;
  }

  @BeforeClass
  public static void start() {
    AppBootstrap.initApplication(true); // the editors registered, as at the start, before the first dialog
  }

  @Test
  public void nameAndPropertyAreAppliedOnOk() throws Exception {
    javax.swing.SwingUtilities.invokeAndWait(this::nameAndPropertyAreAppliedOnOkOnEventThread); // as a user's events run
  }

  private void nameAndPropertyAreAppliedOnOkOnEventThread() {
    Project2 project = AppBootstrap.createWorkspace();
    ModelElement5 order = project.getCurrentView().createAndAdd("Class", true);
    order.setName("Order");

    // A fresh JFrame that is never shown owns the dialog; only the content pane is used.
    EditorDialog dialog = WindowFactory.getInstance().createWindowForComponent(new JFrame(), order, null);
    Container pane = dialog.getContentPane();
    JTextField name = find(pane, "name", JTextField.class);
    assertEquals("Order", name.getText());
    name.setText("PurchaseOrder");
    find(pane, "abstract", JCheckBox.class).setSelected(true);
    // Every button labelled OK is clicked.
    for (Component k : all(pane, new ArrayList<Component>())) {
      if (k instanceof AbstractButton && "OK".equals(((AbstractButton) k).getText())) {
        ((AbstractButton) k).doClick();
      }
    }
    assertEquals("PurchaseOrder", order.getName());
    assertTrue(order.getBooleanProperty("abstract"));
    // The model finds the same element under its new name.
    assertSame(order, project.getCurrentView().findElement("PurchaseOrder"));
  }

  /** The empty first entry of the Stereotype combo takes the class's stereotype off on OK. */
  @Test
  public void emptyStereotypeEntryClearsTheStereotypeOnOk() throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      ModelRepository3.getInstance().loadUserSettings(); // the combo lists the user's stereotypes
      DiagramFrame frame = new DiagramFrame();
      ModelElement5 order = frame.getController().getProject().getCurrentView().createAndAdd("Class", true);
      // The stereotype is set on the binding directly, before the dialog is built, so the combo
      // must start on it.
      ValueBinding stereotype = (ValueBinding) order.getBinding("stereotype");
      stereotype.setLiteral("entity");
      EditorDialog dialog = WindowFactory.getInstance().createWindowForComponent(frame, order, null);
      JComboBox<?> combo = find(dialog.getContentPane(), "stereotype", JComboBox.class);
      assertEquals("entity", combo.getSelectedItem());
      // Index 0 is the empty entry.
      combo.setSelectedIndex(0);
      for (Component k : all(dialog.getContentPane(), new ArrayList<Component>()))
        if (k instanceof AbstractButton && "OK".equals(((AbstractButton) k).getText()))
          ((AbstractButton) k).doClick();
      // After OK the binding holds no value.
      assertNull(stereotype.getValue());
      frame.dispose();
    });
  }

  @Test(timeout = 120000)
  public void openSpecificationFromTheShapePopupShowsReadableEditors() throws Exception {
    DiagramFrame[] frame = {null};
    ShapeView[] order = {null};
    SwingUtilities.invokeAndWait(() -> {
      frame[0] = new DiagramFrame();
      frame[0].setSize(1000, 800);
      frame[0].setVisible(true);
      ComponentInternalFrame classes = (ComponentInternalFrame) frame[0].getController().addElement("ClassDiagram", true);
      DiagramCanvas canvas = classes.getEditor();
      canvas.setCurrentTool(((EditorPanel3) classes.getContentComponent()).getShapeType("Class"));
      canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_PRESSED, 0L, 0, 60, 60, 1, false, MouseEvent.BUTTON1));
      canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_RELEASED, 0L, 0, 60, 60, 1, false, MouseEvent.BUTTON1));
      canvas.setCurrentTool(null);
      order[0] = (ShapeView) canvas.getNodes().get(0);
      order[0].getSelectedElement().setName("Order");
    });
    SwingUtilities.invokeLater(() -> RightClickPopupJobsTest.choose(order[0], 10, 10, "Open Specification...")); // modal
    EditorDialog[] spec = {null};
    // Polls up to 600 times, 100 ms apart (about 60 seconds, inside the 120-second timeout), for
    // any showing EditorDialog.
    for (int i = 0; i < 600 && spec[0] == null; i++) {
      Thread.sleep(100);
      for (Window w : Window.getWindows())
        if (w.isShowing() && w instanceof EditorDialog)
          spec[0] = (EditorDialog) w;
    }
    assertNotNull(spec[0]);
    try {
      SwingUtilities.invokeAndWait(() -> {
        assertEquals("Class Specification", spec[0].getTitle());
        JTextField name = find(spec[0].getContentPane(), "name", JTextField.class);
        assertEquals("Order", name.getText());
        // Layout must give the Name field at least its preferred height.
        assertTrue(name.getHeight() + " < " + name.getPreferredSize().height, name.getHeight() >= name.getPreferredSize().height);
        List<String> boxes = new ArrayList<String>();
        for (Component k : all(spec[0].getContentPane(), new ArrayList<Component>()))
          if (k instanceof JCheckBox)
            boxes.add(((JCheckBox) k).getText());
        // Exactly these captions in pre-order, so no other check box may appear on the page.
        assertEquals(java.util.Arrays.asList("Abstract", "Leaf", "Active"), boxes);
      });
    } finally {
      // Both windows are disposed on the event thread even when a check failed.
      SwingUtilities.invokeAndWait(() -> {
        spec[0].dispose();
        frame[0].dispose();
      });
    }
  }
}
