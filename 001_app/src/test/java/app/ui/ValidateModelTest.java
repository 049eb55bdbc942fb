package app.ui;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Issue 5 job 12: Tools > Validate Model (MenuActions.undo -> MainController.showProjectInfo) checks
 * the project's model and reports a class that is both abstract and leaf to the message store.
 */
public class ValidateModelTest {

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
    assertEquals(messages.toString(), 3, messages.size());
    assertTrue(messages.get(0), messages.get(0).endsWith("Model checking started"));
    assertTrue(messages.get(1), messages.get(1).contains("An abstract element is also a leaf."));
    assertTrue(messages.get(1), messages.get(1).contains("Order"));
    assertTrue(messages.get(2), messages.get(2).endsWith("Model checking completed"));
  }
}
