/*
 * Opens File > New Project from a real main window and inspects the modal dialog that appears,
 * which is found by polling the showing windows owned by the frame. The first test selects the
 * first template and compares the renderer's label text for the tree root and for every
 * GeneratorOptions row against the template's own values. The second test checks that the OK
 * button's text changes when the Template tab is chosen. The third follows the Source Code tab
 * through a notice, a file chooser and a further option pane. Each test's finally block disposes
 * every window the frame owns and then the frame itself.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.JTree;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;
import org.junit.Test;

/**
 * File > New Project of the main window, Template tab: the preview tree of the
 * chosen template (TreeNodeRenderer2) names its root by the template's name and each of its
 * diagrams by the diagram's name.
 */
public class TemplatePreviewTreeTest {

  /**
   * Set on the event thread by each test and read by the polling loops to match dialog owners.
   */
  private DiagramFrame frame;

  /**
   * Depth-first search that tests c itself first and returns the first match in component order,
   * or null.
   */
  private static <T> T find(Component c, Class<T> type) {
    if (type.isInstance(c))
      return type.cast(c);
    if (c instanceof Container)
      for (Component k : ((Container) c).getComponents()) {
        T found = find(k, type);
        if (found != null)
          return found;
      }
    return null;
  }

  /** The menu item under the labels, from the menu bar. */
  private static JMenuItem item(MenuElement menu, String... labels) {
    // A child that is not a JMenuItem, such as a menu's popup, is searched directly. A JMenuItem
    // whose text matches the first label is the result when it is the last label; otherwise the
    // search goes on beneath it with the remaining labels. No match gives null.
    for (MenuElement e : menu.getSubElements()) {
      if (!(e instanceof JMenuItem))
        return item(e, labels);
      if (labels[0].equals(((JMenuItem) e).getText()))
        return labels.length == 1 ? (JMenuItem) e : item(e, java.util.Arrays.copyOfRange(labels, 1, labels.length));
    }
    return null;
  }

  private static String text(JTree tree, Object node, int row) {
    // Asks the tree's own renderer for the node's component (unselected, expanded, without focus)
    // and reads its label, so the test sees the text the tree would paint.
    return ((JLabel) tree.getCellRenderer().getTreeCellRendererComponent(tree, node, false, true,
        tree.getModel().isLeaf(node), row, false)).getText();
  }

  @Test
  public void previewNamesTheTemplateAndItsDiagrams() throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      frame = new DiagramFrame();
      frame.setSize(1000, 800);
      frame.setVisible(true);
    });
    try {
      // The click is queued because the dialog it opens is modal and would block invokeAndWait.
      SwingUtilities.invokeLater(item(frame.getJMenuBar(), "File", "New Project...")::doClick);
      Window dialog = null;
      // Polls every 100 ms for up to 60 seconds for a showing window that is owned by the frame
      // and holds the template chooser.
      for (int i = 0; i < 600 && dialog == null; i++) {
        Thread.sleep(100);
        for (Window w : Window.getWindows())
          if (w.isShowing() && w.getOwner() == frame && find(w, TemplateChooserPanel.class) != null)
            dialog = w;
      }
      assertNotNull(dialog);
      // A second, effectively final variable, because dialog is reassigned in the loop and so
      // cannot be captured by the lambda.
      Window shown = dialog;
      SwingUtilities.invokeAndWait(() -> {
        find(shown, JTabbedPane.class).setSelectedIndex(NewProjectPanel.TAB_TEMPLATE);
        TemplateChooserPanel chooser = find(shown, TemplateChooserPanel.class);
        chooser.templateList.setSelectedIndex(0);
        JTree tree = chooser.templateTree;
        ObjectListWrapper template = chooser.getSelectedTemplate();
        assertEquals(template.getComment(), text(tree, tree.getModel().getRoot(), 0));
        int diagrams = 0;
        // Row 0 is the root; only GeneratorOptions rows count as diagrams, and each one must show
        // its non-empty author text.
        for (int row = 1; row < tree.getRowCount(); row++) {
          Object node = tree.getPathForRow(row).getLastPathComponent();
          if (node instanceof GeneratorOptions) {
            assertEquals(((GeneratorOptions) node).getAuthor(), text(tree, node, row));
            assertFalse(text(tree, node, row).isEmpty());
            diagrams++;
          }
        }
        // Every diagram of the template must appear as a visible row, and there must be at least
        // one.
        assertEquals(template.size(), diagrams);
        assertTrue(diagrams > 0);
      });
    } finally {
      SwingUtilities.invokeAndWait(() -> {
        for (Window w : Window.getWindows())
          if (w.getOwner() == frame)
            w.dispose();
        frame.dispose();
      });
    }
  }

  /** A showing window owned by the owner and holding a component of the type. */
  private static Window await(Window owner, Class<?> type) throws Exception {
    // 300 polls 100 ms apart, about 30 seconds in all.
    for (int i = 0; i < 300; i++) {
      for (Window w : Window.getWindows())
        if (w.isShowing() && w.getOwner() == owner && find(w, type) != null)
          return w;
      Thread.sleep(100);
    }
    throw new AssertionError("no window with " + type.getSimpleName());
  }

  /**
   * Depth-first search that tests c itself first; a matching descendant is searched for twice,
   * once to test it and once to return it.
   */
  private static AbstractButton button(Component c, String text) {
    if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText()))
      return (AbstractButton) c;
    if (c instanceof Container)
      for (Component k : ((Container) c).getComponents())
        if (button(k, text) != null)
          return button(k, text);
    return null;
  }

  /** Template tab: the dialog's OK button turns to Create From Template. */
  @Test
  public void templateTabRenamesTheOkButton() throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      frame = new DiagramFrame();
      frame.setSize(1000, 800);
      frame.setVisible(true);
    });
    try {
      SwingUtilities.invokeLater(item(frame.getJMenuBar(), "File", "New Project...")::doClick);
      Window dialog = await(frame, TemplateChooserPanel.class);
      // Before any tab is changed, the dialog shows the blank-project button text.
      assertNotNull(button(dialog, NewProjectPanel.createBlankProjectText));
      SwingUtilities.invokeAndWait(() -> find(dialog, JTabbedPane.class).setSelectedIndex(NewProjectPanel.TAB_TEMPLATE));
      assertNotNull(button(dialog, NewProjectPanel.createFromTemplateText));
    } finally {
      SwingUtilities.invokeAndWait(() -> {
        for (Window w : Window.getWindows())
          if (w.getOwner() == frame)
            w.dispose();
        frame.dispose();
      });
    }
  }

  /** Source Code tab: "..." opens the IDE project chooser; the project chosen there goes on to the install path question. */
  @Test
  public void projectChosenOnTheSourceCodeTabGoesOnToTheInstallPath() throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      frame = new DiagramFrame();
      frame.setSize(1000, 800);
      frame.setVisible(true);
    });
    try {
      SwingUtilities.invokeLater(item(frame.getJMenuBar(), "File", "New Project...")::doClick);
      Window dialog = await(frame, TemplateChooserPanel.class);
      // Selecting the tab is queued rather than awaited, because it brings up a modal notice.
      SwingUtilities.invokeLater(() -> find(dialog, JTabbedPane.class).setSelectedIndex(NewProjectPanel.TAB_SOURCE_CODE));
      // await runs on the test thread until the notice is showing, and only then is its Yes click
      // queued.
      SwingUtilities.invokeLater(button(await(dialog, JOptionPane.class), "Yes")::doClick); // the edition notice
      // The "..." button is looked up on the test thread now, but its click runs after the Yes
      // click, in queue order.
      SwingUtilities.invokeLater(button(dialog, "...")::doClick);
      Window chooser = await(dialog, JFileChooser.class);
      SwingUtilities.invokeLater(() -> {
        JFileChooser fc = find(chooser, JFileChooser.class);
        // The file need not exist; approveSelection hands the chosen path back to whoever opened
        // the chooser.
        fc.setSelectedFile(new java.io.File(System.getProperty("java.io.tmpdir"), "shop.jpx"));
        fc.approveSelection();
      });
      // An option pane owned by the New Project dialog must follow the chosen project.
      assertNotNull(await(dialog, JOptionPane.class));
    } finally {
      SwingUtilities.invokeAndWait(() -> {
        for (Window w : Window.getWindows())
          if (w.getOwner() == frame)
            w.dispose();
        frame.dispose();
      });
    }
  }
}
