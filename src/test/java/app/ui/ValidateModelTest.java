/*
 * Checks that model validation reports a class marked both abstract and leaf. One test runs
 * ModelCheckerRegistry.checkModel directly and records entries through a listener added to the
 * shared CompositeStore; the listener is removed in finally so later checks don't add to this
 * list. The other clicks Validate Model in the main window's menus and reads the message pane's
 * list. Both expect the warning, naming Order, between a start entry and a completion entry.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Tools > Validate Model (MenuActions.undo -> MainController.showProjectInfo) checks
 * the project's model and reports a class that is both abstract and leaf to the message store.
 * From the main window's menu, the message pane shows the warning and the messages
 * (its Warning and Message toggles start on).
 */
public class ValidateModelTest {

  /**
   * Item is an ordinary class, so the exact count of three entries shows that it adds nothing of
   * its own.
   */
  @Test
  public void abstractLeafClassIsReported() {
    Project2 project = AppBootstrap.createWorkspace();
    DataTypeRepository model = project.getCurrentView();
    ModelElement5 order = model.createAndAdd("Class", true);
    order.setName("Order");
    order.setBooleanProperty("abstract", true);
    order.setBooleanProperty("leaf", true);
    model.createAndAdd("Class", true).setName("Item");

    final List<String> messages = new ArrayList<String>();
    // Only entries passed to onDrag are recorded, by name; the other two callbacks are ignored.
    ActionHandler2 pane = new ActionHandler2() {
      public void onAttach(CompositeStore store) {}
      public void onDrop(CompositeStore store, TimeConstants entry) {}
      public void onDrag(CompositeStore store, TimeConstants entry) {
        messages.add(entry.getName());
      }
    };
    CompositeStore.getInstance().addListener(pane);
    try {
      new ModelCheckerRegistry().checkModel(model);
    } finally {
      CompositeStore.getInstance().removeListener(pane);
    }
    // The whole list is the failure message, so a wrong count shows every entry.
    assertEquals(messages.toString(), 3, messages.size());
    assertTrue(messages.get(0), messages.get(0).endsWith("Model checking started"));
    assertTrue(messages.get(1), messages.get(1).contains("An abstract element is also a leaf."));
    assertTrue(messages.get(1), messages.get(1).contains("Order"));
    assertTrue(messages.get(2), messages.get(2).endsWith("Model checking completed"));
  }

  /**
   * Depth-first search for the first LogPanel under c, or null.
   */
  private static LogPanel messagePane(Container c) {
    for (Component k : c.getComponents()) {
      LogPanel found = k instanceof LogPanel ? (LogPanel) k : k instanceof Container ? messagePane((Container) k) : null;
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  @Test
  public void messagePaneShowsTheWarning() throws Exception {
    // The window is built on the event thread, and doClick runs the item's action right there, so
    // the pane's list is read straight after the click.
    SwingUtilities.invokeAndWait(() -> {
      DiagramFrame frame = new DiagramFrame();
      try {
        frame.setSize(1000, 800);
        frame.setVisible(true);
        ModelElement5 order = frame.getController().getProject().getCurrentView().createAndAdd("Class", true);
        order.setName("Order");
        order.setBooleanProperty("abstract", true);
        order.setBooleanProperty("leaf", true);
        // Only the top level of each menu is searched; a null item, such as a separator's slot, is
        // skipped.
        for (int i = 0; i < frame.getJMenuBar().getMenuCount(); i++) {
          JMenu menu = frame.getJMenuBar().getMenu(i);
          for (int j = 0; j < menu.getItemCount(); j++) {
            JMenuItem item = menu.getItem(j);
            if (item != null && "Validate Model".equals(item.getText())) {
              item.doClick();
            }
          }
        }
        ListModel shown = messagePane(frame).logList.getModel();
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < shown.getSize(); i++) {
          rows.add(((TimeConstants) shown.getElementAt(i)).getName());
        }
        // the last check's three entries (the message store is shared by every check)
        assertTrue(rows.toString(), rows.size() >= 3);
        // The warning is second to last, just before the completion entry.
        String warning = rows.get(rows.size() - 2);
        assertTrue(warning, warning.contains("Order") && warning.contains("An abstract element is also a leaf."));
        assertTrue(rows.get(rows.size() - 1).endsWith("Model checking completed"));
      } finally {
        frame.dispose();
      }
    });
  }
}
