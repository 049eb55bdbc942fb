package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.Test;

/**
 * Issue 5 job 10: the specification dialog of a class (WindowFactory.createWindowForComponent, as
 * Open Specification calls it; its pages built from umlui.xml by UiConfigLoader): the name and the
 * abstract flag changed, OK applies them to the model.
 */
public class ClassSpecificationDialogTest {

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

  @Test
  public void nameAndPropertyAreAppliedOnOk() throws Exception {
    javax.swing.SwingUtilities.invokeAndWait(this::nameAndPropertyAreAppliedOnOkOnEventThread); // as a user's events run
  }

  private void nameAndPropertyAreAppliedOnOkOnEventThread() {
    Project2 project = AppBootstrap.createWorkspace();
    ModelElement5 order = project.getCurrentView().createAndAdd("Class", true);
    order.setName("Order");

    EditorDialog dialog = WindowFactory.getInstance().createWindowForComponent(new JFrame(), order, null);
    Container pane = dialog.getContentPane();
    JTextField name = find(pane, "name", JTextField.class);
    assertEquals("Order", name.getText());
    name.setText("PurchaseOrder");
    find(pane, "abstract", JCheckBox.class).setSelected(true);
    for (Component k : all(pane, new ArrayList<Component>())) {
      if (k instanceof AbstractButton && "OK".equals(((AbstractButton) k).getText())) {
        ((AbstractButton) k).doClick();
      }
    }
    assertEquals("PurchaseOrder", order.getName());
    assertTrue(order.getBooleanProperty("abstract"));
    assertSame(order, project.getCurrentView().findElement("PurchaseOrder"));
  }
}
