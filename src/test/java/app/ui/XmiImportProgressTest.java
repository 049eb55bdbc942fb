/*
 * Runs an XMI import through the main window end to end. The menu click is posted to the event
 * thread as a FutureTask, because it blocks inside modal dialogs, while the test thread polls the
 * open windows for the import dialog, fills its path and presses OK, then waits until the progress
 * dialog has been shown and closed. click.get() then returns or rethrows the click's failure.
 * Last, the model, the Billing diagram's shape count and the Product shape's bounds on the open
 * diagram are checked.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Rectangle;
import java.awt.Window;
import java.io.File;
import java.util.Iterator;
import javax.swing.JMenuItem;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;
import org.junit.Test;

/**
 * Tools > Import from XMI... on the main window. The import dialog takes an XMI file
 * of three classes, an association and a class diagram; after OK the "Importing xmi..." progress
 * dialog (EditorDialog over ProgressDialogPanel, parent the main window) opens, runs its task and
 * closes, and the classes, the association and the diagram come into the project, each shape at
 * the place and of the size its geometry gives.
 */
public class XmiImportProgressTest {

  @Test(timeout = 60000)
  public void importRunsAndTheProgressDialogCloses() throws Exception {
    // One slot so the event-thread lambda can hand the frame back.
    DiagramFrame[] frame = new DiagramFrame[1];
    SwingUtilities.invokeAndWait(() -> {
      frame[0] = new DiagramFrame();
      frame[0].setSize(900, 700);
      frame[0].setVisible(true);
    });
    Project2 project = frame[0].getController().getProject();
    try {
      JMenuItem item = find(frame[0].getJMenuBar(), "Import from XMI...");
      // Wrapping doClick lets the test thread wait for the click to finish and receive any
      // exception it threw.
      java.util.concurrent.FutureTask<Void> click = new java.util.concurrent.FutureTask<>(item::doClick, null);
      SwingUtilities.invokeLater(click); // the import runs in the click, after the progress dialog
      EditorDialog importDialog = waitForPane(ImportPanel.class);
      ImportPanel panel = (ImportPanel) importDialog.getPane();
      // Runs while the click is still blocked in the modal import dialog, whose event loop
      // dispatches this too.
      SwingUtilities.invokeAndWait(() -> {
        panel.treeView.pathField.setText(new File("src/test/resources/orders-class-diagram.xmi").getAbsolutePath());
        panel.getDefaultButton().doClick(); // OK
      });
      // The progress dialog must belong to the main window.
      EditorDialog progress = waitForPane(ProgressDialogPanel.class);
      assertSame(frame[0], progress.getOwner());
      // Polls every 100 ms until the progress dialog is gone; the test's timeout bounds this.
      while (progress.isShowing())
        Thread.sleep(100);
      click.get();

      DataTypeRepository model = project.getCurrentView();
      for (String name : new String[] {"Customer", "Invoice", "Product"})
        assertNotNull(name, model.findByNameInFolder("Class", name));
      assertNotNull(model.findByNameInFolder("Association", "pays"));
      // Stays -1 if no diagram is named Billing; the last one with that name wins. Four shapes are
      // the three classes and the association.
      int shapes = -1;
      for (Iterator it = project.getCurrentDocument().iterateDiagramTypes(); it.hasNext();)
        for (AbstractDiagram diagram : ((DiagramContainer2) it.next()).getDiagrams())
          if ("Billing".equals(diagram.getName()))
            shapes = diagram.toArray3().length;
      assertEquals(4, shapes);
      // the opened diagram shows Product as its geometry 950, 950, 300, 150 gives: lower than the
      // others, as high as they are
      Rectangle[] product = new Rectangle[1];
      // Bounds are read on the event thread; shapes without a shape model are skipped before their
      // element is compared.
      SwingUtilities.invokeAndWait(() -> {
        for (ManagedInternalFrame f : frame[0].getController().getDiagramFrames())
          if (f instanceof ComponentInternalFrame)
            for (Object view : ((ComponentInternalFrame) f).getEditor().getNodes())
              if (((ShapeView) view).getShapeModel() != null // an association end's label has none
                  && model.findByNameInFolder("Class", "Product") == ((ShapeView) view).getShapeModel().getModelElement())
                product[0] = ((ShapeView) view).getBounds();
      });
      assertNotNull(product[0]);
      // (950 - 200) / 3 = 250 and 150 / 3 = 50, the same scaling that x and width get.
      assertEquals(250, product[0].y);
      assertEquals(50, product[0].height);
    } finally {
      SwingUtilities.invokeAndWait(() -> frame[0].dispose());
    }
  }

  /**
   * Polls every 100 ms, up to 300 times (about 30 s), for a showing EditorDialog whose pane is of
   * the given type; otherwise fails naming the type.
   */
  private static EditorDialog waitForPane(Class<?> type) throws Exception {
    for (int i = 0; i < 300; i++) {
      for (Window w : Window.getWindows())
        if (w instanceof EditorDialog && w.isShowing() && type.isInstance(((EditorDialog) w).getPane()))
          return (EditorDialog) w;
      Thread.sleep(100);
    }
    throw new AssertionError("no dialog of " + type.getSimpleName());
  }

  /**
   * Depth-first search for the first menu item with exactly this text; menus themselves can match,
   * and null means none.
   */
  private static JMenuItem find(MenuElement menu, String text) {
    for (MenuElement e : menu.getSubElements()) {
      if (e instanceof JMenuItem && text.equals(((JMenuItem) e).getText()))
        return (JMenuItem) e;
      JMenuItem found = find(e, text);
      if (found != null)
        return found;
    }
    return null;
  }
}
