/*
 * Drives the code model windows from start to end. It launches from the IDE entry point and
 * collects the two CodeModelFrame windows. Total Sync in the second window creates the root, and
 * Refresh in the first window shows that root in its tree. Add Package and Add Class then build
 * shop.Order through their name prompts, and a second Total Sync must keep the same root and put
 * one Package and one Class into the model repository. The helpers find, click and add search the
 * component tree and run every click on the event thread.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import org.junit.Test;

/**
 * "fromIDE testsync" (IdeLauncher.launchFromIde, engine ModelEditor2): the Code Model windows are
 * the host. Total Sync makes the code model root, Refresh shows it in the tree, Add Package and Add
 * Class build shop.Order by hand (the name prompts answered), and Total Sync puts the hand-built
 * code model into the UML model, keeping the root the tree shows.
 */
public class CodeModelTotalSyncTest {

  /**
   * Searches the container depth-first and returns the first component of the given type whose
   * tool tip equals tip, or any component of that type when tip is null. A non-null tip casts the
   * match to AbstractButton, so a tip can only be used with button types. A hit inside a child
   * container is found by a second search of that subtree and returned, and a miss everywhere
   * gives null.
   */
  private static <T extends Component> T find(Container c, Class<T> type, String tip) {
    for (Component child : c.getComponents()) {
      if (type.isInstance(child) && (tip == null || tip.equals(((AbstractButton) child).getToolTipText())))
        return type.cast(child);
      if (child instanceof Container && find((Container) child, type, tip) != null)
        return find((Container) child, type, tip);
    }
    return null;
  }

  /**
   * invokeAndWait makes the click and all its listeners finish on the event thread before the test
   * goes on to read the model.
   */
  private static void click(AbstractButton b) throws Exception {
    SwingUtilities.invokeAndWait(b::doClick);
  }

  /** Clicks the button, then answers its name prompt. */
  private static void add(AbstractButton b, String name) throws Exception {
    // invokeLater, not invokeAndWait, so that a modal prompt opened by the click cannot block this
    // thread while it looks for the dialog.
    SwingUtilities.invokeLater(b::doClick);
    JDialog prompt = null;
    // Polls up to 600 times at 100 ms, which is about 60 seconds, for any showing JDialog, and the
    // last one listed wins. If none appears, prompt stays null and the lookup below fails with a
    // NullPointerException.
    for (int i = 0; i < 600 && prompt == null; i++) {
      Thread.sleep(100);
      for (Window w : Window.getWindows())
        if (w instanceof JDialog && w.isShowing()) prompt = (JDialog) w;
    }
    final JDialog dialog = prompt;
    SwingUtilities.invokeAndWait(() -> {
      // Takes the first text field and the first button in the dialog's component order, so the OK
      // button must come first.
      find(dialog.getContentPane(), JTextField.class, null).setText(name);
      find(dialog.getContentPane(), AbstractButton.class, null).doClick(); // OK
    });
    // An empty task queued after the OK click runs only once the events posted before it are
    // handled, so the caller sees the new element.
    SwingUtilities.invokeAndWait(() -> {});
  }

  @Test
  public void totalSyncPutsTheHandBuiltCodeModelIntoTheModel() throws Exception {
    IdeLauncher.launchFromIde(new String[0]);
    ErrorReporter engine = ((ModelSync) IdeConfig.getInstance().getController()).getEngine();
    // Total Sync and realtime sync below are read from this engine, so the launch must have picked
    // ModelEditor2.
    assertTrue(engine instanceof ModelEditor2);
    List<CodeModelFrame> frames = new ArrayList<CodeModelFrame>();
    for (Window w : Window.getWindows())
      if (w instanceof CodeModelFrame) frames.add((CodeModelFrame) w);
    // The frames keep the order Window.getWindows lists them in, and index 0 is taken as
    // ModelEditor2's window.
    assertEquals(2, frames.size());
    Container editor = frames.get(0).getContentPane(); // ModelEditor2's own window
    Container second = frames.get(1).getContentPane(); // ModelSync.addItem's window

    // Total Sync must run before Refresh, because the root is read from the engine only after the
    // sync creates it.
    click(find(second, AbstractButton.class, "Total Sync"));
    DefaultRootModel root = engine.getProjectItem().getParentNode();
    assertNotNull(root);
    click(find(editor, AbstractButton.class, "Refresh"));
    JTree tree = find(editor, JTree.class, null);
    assertSame(root, tree.getModel().getRoot());

    // The selected node is the parent for Add Package, and the new package is expected as the
    // root's first child.
    tree.setSelectionPath(new TreePath(root));
    add(find(editor, AbstractButton.class, "Add Package"), "shop");
    CodeElement shop = root.getChildren()[0];
    tree.setSelectionPath(new TreePath(new Object[] {root, shop}));
    add(find(editor, AbstractButton.class, "Add Class"), "Order");
    assertEquals("Order", shop.getChildren()[0].getName());

    // The second sync must reuse the root shown in the tree, not replace it, as the assertSame
    // after it checks.
    click(find(editor, AbstractButton.class, "Total Sync"));
    assertSame(root, engine.getProjectItem().getParentNode());
    DataTypeRepository model = engine.getModelRepository();
    assertEquals(1, model.countByName("Package"));
    assertEquals(1, model.countByName("Class"));

    // The toolbar's Start Synchronize toggle turns realtime sync on.
    click(find(editor, AbstractButton.class, "Start Synchronize"));
    assertTrue(engine.isRealtimeSyncEnabled());
    // After the toggle, the same toolbar shows a button with the Stop Synchronize tip.
    assertNotNull(find(editor, AbstractButton.class, "Stop Synchronize"));
  }
}
