package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.io.File;
import java.nio.file.Files;
import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Tools > VP-IDE (ToolsMenu2 -> MenuActions.buildProject -> MainController.setViewMode(2))
 * generates the Java code and turns the main window into the IDE view (the IDE card, the IDE menu bar
 * PropertyTabsPanel with the Project, Edit, Navigate, Build, Option and Tools menus on the IDE bridge). The
 * IDE hands back through the host callback (DiagramTypeChecker.resetMode -> setViewMode(1)), which
 * reverses the project's source folder, edited meanwhile, into the model.
 */
public class IdeViewSwitchTest {

  @Rule public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void switchesToTheIdeViewAndBack() throws Exception {
    File dir = folder.getRoot();
    MainController[] held = new MainController[1];
    SwingUtilities.invokeAndWait(() -> {
      try {
        DiagramFrame frame = new DiagramFrame();
        MainController controller = frame.getController();
        held[0] = controller;
        controller.getProject().setCurrentFile(new File(dir, "shop.vpp")); // the switch needs a saved project
        controller.getProject().getCurrentView().createAndAdd("Class", true).setName("Order");
        controller.setViewMode(1); // the UML view of the edition with the IDE

        ToolsMenu2 tools = null;
        JMenuBar umlMenus = frame.getJMenuBar();
        for (int i = 0; i < umlMenus.getMenuCount(); i++)
          if (umlMenus.getMenu(i) instanceof ToolsMenu2)
            tools = (ToolsMenu2) umlMenus.getMenu(i);
        tools.vpIdeItem.doClick();

        assertEquals(2, controller.getViewMode());
        PropertyTabsPanel ideMenus = (PropertyTabsPanel) frame.getJMenuBar();
        assertTrue(ideMenus.getMenu(0) instanceof ProjectMenu2);
        assertTrue(ideMenus.getMenu(4) instanceof BuildMenu);
        EditMenu edit = (EditMenu) ideMenus.getMenu(1); // Edit lists its commands, whose shortcuts then work
        assertEquals(7, edit.getItemCount());
        assertSame(edit.undoItem, edit.getItem(0));
        Component shown = null;
        for (Component card : frame.getContentPane().getComponents())
          if (card.isVisible())
            shown = card;
        assertTrue(shown instanceof ContentPanel2);

        // a source edited in the IDE, in the Java source folder of the project
        File src = new File(dir, "src");
        src.mkdirs();
        Files.writeString(new File(src, "Customer.java").toPath(), "public class Customer {\n  private String name;\n}\n");
        controller.getSelectionHandler().resetMode();

        assertEquals(1, controller.getViewMode());
        assertSame(umlMenus, frame.getJMenuBar());
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    });
    // the reverse runs as a task beside the event thread
    Object customer = null;
    for (int i = 0; i < 600 && customer == null; i++) {
      Thread.sleep(100);
      customer = held[0].getProject().getCurrentView().findByNameInFolder("Class", "Customer");
    }
    assertNotNull(customer);
  }
}
