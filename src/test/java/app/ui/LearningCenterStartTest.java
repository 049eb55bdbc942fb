package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;
import org.junit.Test;

/**
 * The welcome dialog's Yes asks for the start page (SplashScreen2 then calls
 * MainController.showStartPage, as the learningcenter start word does); Tools > Learning Center
 * (MenuActions.runAction -> showStartPage -> LearningCenterFrame.showAutoRun) opens the learning
 * centre with its resource tree and the home page; its Default Layout button puts the main window
 * beside the centre's column.
 */
public class LearningCenterStartTest {

  private static void write(File f, String text) throws Exception {
    f.getParentFile().mkdirs();
    FileWriter w = new FileWriter(f);
    w.write(text);
    w.close();
  }

  private static <T extends Component> T find(Container c, Class<T> type) {
    for (Component k : c.getComponents()) {
      if (type.isInstance(k))
        return type.cast(k);
      if (k instanceof Container && find((Container) k, type) != null)
        return find((Container) k, type);
    }
    return null;
  }

  private static <T> T shown(Class<T> type, Class<? extends Component> holding) throws Exception {
    for (int i = 0; i < 100; i++) {
      for (Window w : Window.getWindows())
        if (w.isShowing() && type.isInstance(w) && (holding == null || find(w, holding) != null))
          return type.cast(w);
      Thread.sleep(100);
    }
    return null;
  }

  @Test
  public void welcomeAndToolsMenuOpenTheLearningCenter() throws Exception {
    File install = Files.createTempDirectory("install").toFile();
    File lc = new File(install, "LearningCenter");
    write(new File(lc, "LearningCenter.html"), "<html><body>home</body></html>");
    write(new File(lc, "Guides/LearningResource.xml"), "<Resource type=\"html\" name=\"Guides\" path=\"html/index.html\">"
        + "<Resource type=\"html\" name=\"Pages\" path=\"html\"/></Resource>");
    write(new File(lc, "Guides/html/index.html"), "<html><body>guides</body></html>");
    LearningCenterProvider.getInstance().setLearningPath(install.getPath());

    final DiagramFrame[] frame = new DiagramFrame[1];
    final JMenuItem[] item = new JMenuItem[1];
    SwingUtilities.invokeAndWait(() -> {
      frame[0] = new DiagramFrame();
      frame[0].setVisible(true);
      JMenuBar bar = frame[0].getJMenuBar();
      for (int i = 0; i < bar.getMenuCount(); i++) {
        JMenu menu = bar.getMenu(i);
        menu.setSelected(true);
        for (Component k : menu.getMenuComponents())
          if (k instanceof JMenuItem && "Learning Center".equals(((JMenuItem) k).getText()))
            item[0] = (JMenuItem) k;
        menu.setSelected(false);
      }
    });

    // the first start's welcome dialog (modal): Yes answers 0, the start page
    final int[] answer = {-1};
    SwingUtilities.invokeLater(() -> answer[0] = WelcomeDialog.showWelcome(frame[0]));
    final Window welcome = shown(Window.class, WelcomeDialog.class);
    assertNotNull(welcome);
    SwingUtilities.invokeAndWait(() -> find(welcome, JButton.class).doClick()); // Yes, the first button
    for (int i = 0; i < 600 && answer[0] == -1; i++)
      Thread.sleep(100);
    assertEquals(0, answer[0]);

    assertNotNull(item[0]);
    SwingUtilities.invokeLater(() -> item[0].doClick());
    LearningCenterFrame center = shown(LearningCenterFrame.class, null);
    assertNotNull(center);
    assertEquals(1, center.getRootNode().getChildCount());
    assertEquals("Guides", ((IconItem) ((DiagramElement4) center.getRootNode().getChildAt(0)).getUserObject()).getTooltip());
    JEditorPane page = find(shown(Window.class, JEditorPane.class), JEditorPane.class);
    assertTrue(String.valueOf(page.getPage()), String.valueOf(page.getPage()).endsWith("LearningCenter/LearningCenter.html"));

    // double-click Pages (a folder) in the tree, Back, Forward: no forward history is left
    JToolBar bar = find(center, JToolBar.class);
    JButton back = (JButton) bar.getComponent(2), forward = (JButton) bar.getComponent(3);
    DiagramElement4 pages = (DiagramElement4) center.getRootNode().getChildAt(0).getChildAt(0);
    SwingUtilities.invokeAndWait(() -> {
      center.tree.setSelectionPath(new TreePath(pages.getPath()));
      center.tree.dispatchEvent(new MouseEvent(center.tree, MouseEvent.MOUSE_CLICKED, 0L, 0, 5, 5, 2, false));
      back.doClick();
      forward.doClick();
    });
    assertFalse(forward.isEnabled());

    // the learning centre's column widened by the user, then Default Layout: the main window
    // starts where the 220-wide column now ends
    JButton defaultLayout = (JButton) bar.getComponent(0);
    SwingUtilities.invokeAndWait(() -> {
      center.setSize(400, center.getHeight());
      defaultLayout.doClick();
    });
    assertEquals(220, center.getWidth());
    assertEquals(220, frame[0].getX());
    SwingUtilities.invokeAndWait(() -> frame[0].dispose());
  }
}
