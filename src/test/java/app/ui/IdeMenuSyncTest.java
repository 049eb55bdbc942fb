/*
 * A dynamic proxy stands in for EditorActions and records the name of each method called on it.
 * The ModelMenu built on it is searched for its two IDE items by text prefix, and clicking each
 * must add exactly one call, in order.
 */
package app.ui;

import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JMenuItem;
import org.junit.Test;

/**
 * Tools menu of the modeller started from an IDE: "Synchronize to <IDE>" runs the controller's
 * sync (MenuActions.deleteSelection = generateProjectCode, the model to the IDE) and "Go to <IDE>"
 * its go-to (gotoIde = IdeCallbacks.gotoIDE).
 */
public class IdeMenuSyncTest {

  @Test
  public void toolsMenuSyncAndGoToItemsCallTheirActions() throws Exception {
    javax.swing.SwingUtilities.invokeAndWait(this::toolsMenuSyncAndGoToItemsCallTheirActionsOnEventThread); // as a user's events run
  }

  private void toolsMenuSyncAndGoToItemsCallTheirActionsOnEventThread() {
    // Set before the menu is built; the items are then found only by prefix, so the exact IDE name
    // in their text doesn't matter.
    IdeConfig.getInstance().setIdeName("jbuilder");
    final List<String> calls = new ArrayList<String>();
    EditorActions controller = (EditorActions) Proxy.newProxyInstance(EditorActions.class.getClassLoader(),
        new Class[] {EditorActions.class}, (proxy, method, args) -> {
          calls.add(method.getName());
          return null;
        });
    ModelMenu menu = new ModelMenu(controller);
    JMenuItem sync = null, goTo = null;
    for (int i = 0; i < menu.getItemCount(); i++) {
      JMenuItem item = menu.getItem(i);
      // getItem returns null for separators, hence the null checks.
      if (item != null && item.getText().startsWith("Synchronize to ")) sync = item;
      if (item != null && item.getText().startsWith("Go to ")) goTo = item;
    }
    assertNotNull(sync);
    assertNotNull(goTo);
    sync.doClick();
    assertEquals("[deleteSelection]", calls.toString());
    goTo.doClick();
    assertEquals("[deleteSelection, gotoIde]", calls.toString());
  }
}
