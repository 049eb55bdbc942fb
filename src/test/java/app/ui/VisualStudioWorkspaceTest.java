/*
 * Launches the application through branovex.Main with the Visual Studio arguments and checks the
 * wiring it sets up. The IDE controller must be a ModelSync whose engine is a CodeSynchronizer
 * sharing its context's project; the tree frame must be visible with Model and Diagram tabs; a
 * separate visible frame titled Diagram must hold the current selection; and the menu item UI
 * class must be set. Every frame is disposed at the end, pass or fail.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Frame;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import org.junit.Test;

/**
 * The Visual Studio host starts the modeller with "fromIDE vstudio": showVsNetWorkspace puts the
 * model tree and the diagram into two frames of their own (VS.NET-look menus), and the sync engine
 * gets the project. NativeCommunicator's native side is the stand-in.
 */
public class VisualStudioWorkspaceTest {

  @Test
  public void treeAndDiagramFramesAreShown() {
    branovex.Main.main(new String[] {"fromIDE", "vstudio", "debug"});
    try {
      ModelSync sync = (ModelSync) IdeConfig.getInstance().getController();
      assertTrue(sync.getEngine() instanceof CodeSynchronizer);
      assertSame(sync.getContext().getProject(), sync.getEngine().getProject());
      JFrame tree = sync.getContext().getFrameManager().getFrame();
      assertTrue(tree.isVisible());
      JTabbedPane tabs = (JTabbedPane) tree.getContentPane().getComponent(0);
      assertEquals("Model", tabs.getTitleAt(0));
      assertEquals("Diagram", tabs.getTitleAt(1));
      JFrame diagram = null;
      // The last visible frame titled Diagram wins.
      for (Frame f : Frame.getFrames()) if ("Diagram".equals(f.getTitle()) && f.isVisible()) diagram = (JFrame) f;
      assertNotNull(diagram);
      assertSame(sync.getContext().getFrameManager().getCurrentSelection(), diagram.getContentPane().getComponent(0));
      // UIManager holds the UI class as its name string.
      assertEquals("app.ui.VsnetMenuItemUIWrapper", javax.swing.UIManager.get("MenuItemUI"));
    } finally {
      for (Frame f : Frame.getFrames()) f.dispose();
    }
  }
}
